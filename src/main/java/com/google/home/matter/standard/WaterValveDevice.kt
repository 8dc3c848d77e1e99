/*
 * Describes the water valve device type, which exposes three optional standard traits that are
 * looked up from the trait provider only when first read. The companion object is this type's
 * factory and holds its type id and utility flag, and each instance's factory property points back
 * to it. Equality needs the superclass check plus matching traits and metadata, while hashing uses
 * the traits alone.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider

/** A device that is used to control water valves. */
public class WaterValveDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val factory: DeviceTypeFactory<WaterValveDevice> = Companion

  companion object :
    DeviceTypeFactory<WaterValveDevice>(
      WaterValveDeviceTypeFactory
    ) {
    const val TYPE_ID = "home.matter.0000.types.0042"
    /** Indicates whether this device type is a utility device type. */
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.WaterValveDevice"
  }

  override fun equals(other: Any?): Boolean {
    // The superclass check runs before the identity shortcut, so even the same reference must pass
    // it.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is WaterValveDevice) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  /**
   * Only the traits feed the hash, which stays consistent with equals because equal devices must
   * have equal traits.
   */
  override fun hashCode(): Int = standardTraits.hashCode() + 1

  override fun toString(): String {
    // Building this string reads every trait, which triggers any lookups that have not happened
    // yet.
    return """WaterValveDevice(metadata=$metadata,standardTraits=StandardTraits(identify=${standardTraits.identify},""" +
        """valveConfigurationAndControl=${standardTraits.valveConfigurationAndControl},""" +
        """flowMeasurement=${standardTraits.flowMeasurement},),)"""
  }

  /** Holder class for the standard traits of this device type. */
  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each trait is fetched once, on first access, and then cached, and it stays null when the
     * provider has no such trait.
     */
    val identify: Identify? by
      lazy { traitProvider.getTrait(Identify) }
    val valveConfigurationAndControl: ValveConfigurationAndControl? by
      lazy { traitProvider.getTrait(ValveConfigurationAndControl) }
    val flowMeasurement: FlowMeasurement? by
      lazy { traitProvider.getTrait(FlowMeasurement) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (identify != other.identify) return false
      if (valveConfigurationAndControl != other.valveConfigurationAndControl) return false
      if (flowMeasurement != other.flowMeasurement) return false
      return true
    }

    override fun hashCode(): Int {
      // A missing trait counts as 0, so a holder with all three traits absent hashes to 1.
      return (identify?.hashCode() ?: 0) + 1 +
          (valveConfigurationAndControl?.hashCode() ?: 0) +
          (flowMeasurement?.hashCode() ?: 0)
    }

    override fun toString(): String {
      return """StandardTraits(identify=$identify,""" +
          """valveConfigurationAndControl=$valveConfigurationAndControl,""" +
          """flowMeasurement=$flowMeasurement,""" +
          """)"""
    }
  }
}
