/*
 * Models a Matter doorbell as a DeviceType whose only typed traits are Identify and Switch. Each
 * trait is looked up from the trait provider the first time it is read. Equality combines the base
 * DeviceType check with the trait pair and the metadata, and the companion object serves as the
 * factory and holds the type id.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** Matter doorbell device */
public class DoorbellDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Returns the companion object, so every instance shares one factory.
   */
  public override val factory: DeviceTypeFactory<DoorbellDevice> = Companion

  public override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is DoorbellDevice) return false

    return standardTraits == other.standardTraits && other.metadata == metadata
  }

  /**
   * Metadata is left out of the hash; this stays consistent with equals because equal devices
   * always have equal standardTraits.
   */
  public override fun hashCode(): Int = standardTraits.hashCode() + 1

  public override fun toString(): String =
    "DoorbellDevice(metadata=$metadata,standardTraits=StandardTraits(identify=${standardTraits.identify},switch=${standardTraits.switch},),)"

  public class StandardTraits(traitProvider: TraitProvider) {
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }

    public val switch: Switch? by lazy { traitProvider.getTrait(Switch) }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      return identify == other.identify && switch == other.switch
    }

    /**
     * Calling this or equals forces both lazy lookups; a missing trait is null and hashes to 0, so
     * two absent traits give a hash of 1.
     */
    public override fun hashCode(): Int = identify.hashCode() + 1 + switch.hashCode()

    public override fun toString(): String = "StandardTraits(identify=$identify,switch=$switch,)"
  }

  public companion object : DeviceTypeFactory<DoorbellDevice>(DoorbellDeviceFactory) {
    public override fun toString(): String = "matter.standard.type.DoorbellDevice"

    /** Indicates if this DeviceType is considered utility type, e.g. AggergatorDevice, BridgeDevice */
    public const val IS_UTILITY_TYPE: Boolean = false

    public const val TYPE_ID: String = "home.matter.0000.types.0148"
  }
}
