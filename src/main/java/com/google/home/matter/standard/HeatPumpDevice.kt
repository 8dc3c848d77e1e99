/*
 * Models a Matter heat pump as a DeviceType whose only trait group is StandardTraits, which holds
 * the optional Identify trait. The constructor hands the trait, event and parts providers to the
 * DeviceType base. Equality and hashing combine the base comparison with the trait group and the
 * metadata. The companion object is both the factory returned by factory and the holder of the
 * type's identifier constants.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * Heat Pump device type.
 *
 * @property metadata Metadata for the device. See [DeviceType.Metadata].
 */
public class HeatPumpDevice public constructor(
  public override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<HeatPumpDevice> = HeatPumpDevice

  /**
   * The base DeviceType check must pass before the identity shortcut is reached; after that the
   * types, the trait groups and the metadata must all match. Comparing the groups reads each
   * side's lazy identify, which can trigger a trait lookup.
   */
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is HeatPumpDevice) {
      return false
    }
    if (standardTraits != other.standardTraits) {
      return false
    }
    if (metadata != other.metadata) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Metadata is left out of the hash, but equal devices still hash alike because equals requires
    // equal trait groups.
    return 1 + standardTraits.hashCode()
  }

  override fun toString(): String {
    return "HeatPumpDevice(metadata=$metadata,standardTraits=StandardTraits(identify=${standardTraits.identify},),)"
  }

  /**
   * Factory for [HeatPumpDevice].
   */
  public companion object : DeviceTypeFactory<HeatPumpDevice>(
    HeatPumpDeviceTypeFactory
  ) {
    /**
     * Device type identifier: 0x0309
     */
    public const val TYPE_ID: String = "home.matter.0000.types.0309"

    // Constant for being a utility device type
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.HeatPumpDevice"
  }

  public class StandardTraits(
    traitProvider: TraitProvider,
  ) {

    /**
     * See the [Identify] snippet class for available helper functions.
     */
    public val identify: Identify? by lazy {
      traitProvider.getTrait(Identify)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (identify != other.identify) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Kotlin's hashCode on a null value returns 0, so a device without Identify hashes to 1
      // here.
      return 1 +  identify.hashCode()
    }

    override fun toString(): String {
      return "StandardTraits(identify=$identify,)"
    }
  }
}
