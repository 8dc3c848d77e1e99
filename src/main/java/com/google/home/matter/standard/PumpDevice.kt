/*
 * Models a pump device type on top of DeviceType, with seven optional standard traits held in
 * StandardTraits. Each trait is looked up through the shared TraitProvider the first time it is
 * read, and a lazy delegate keeps it after that. The companion object serves as the factory, and
 * the factory property hands it back. Device equality checks the base class first, then the trait
 * set, then metadata. Hashing uses only the trait set, so toString, equals and hashCode each force
 * every trait lookup.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * Represents a Pump device.
 */
class PumpDevice(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  /** An object containing the device's standard traits */
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Instances are built through PumpDeviceTypeFactory, and toString returns the qualified type
   * name. TYPE_ID and IS_UTILITY_TYPE are fixed constants for this type.
   */
  companion object : DeviceTypeFactory<PumpDevice>(PumpDeviceTypeFactory) {
    override fun toString(): String {
      return "matter.standard.type.PumpDevice"
    }

    const val TYPE_ID = "home.matter.0000.types.0303"
    const val IS_UTILITY_TYPE = false
  }

  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Every trait property here follows the same pattern: its finder object is invoked on the
     * first successful read, and the result, null included, is cached for later reads.
     */
    val identify: Identify? by lazy(IdentifyTraitGetter(traitProvider))

    val onOff: OnOff? by lazy(OnOffTraitProvider(traitProvider))

    val pumpConfigurationAndControl: PumpConfigurationAndControl? by lazy(PumpConfigurationTraitProvider(traitProvider))

    val levelControl: LevelControl? by lazy(LevelControlTraitProvider(traitProvider))

    val temperatureMeasurement: TemperatureMeasurement? by lazy(TemperatureMeasurementTraitProvider(traitProvider))

    val pressureMeasurement: PressureMeasurement? by lazy(PressureMeasurementTraitLookup(traitProvider))

    val flowMeasurement: FlowMeasurement? by lazy(FlowMeasurementTraitProvider(traitProvider))

    override fun toString(): String =
      buildString {
        append("StandardTraits(")
        append("identify=${identify},")
        append("onOff=${onOff},")
        append("pumpConfigurationAndControl=${pumpConfigurationAndControl},")
        append("levelControl=${levelControl},")
        append("temperatureMeasurement=${temperatureMeasurement},")
        append("pressureMeasurement=${pressureMeasurement},")
        append("flowMeasurement=${flowMeasurement},")
        append(")")
      }

    /**
     * Traits are compared in declaration order, and the comparison stops at the first mismatch.
     * Reading the other instance's traits triggers their lookups as well.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is StandardTraits) {
        return false
      }
      if (this.identify != other.identify) {
        return false
      } else if (this.onOff != other.onOff) {
        return false
      } else if (this.pumpConfigurationAndControl != other.pumpConfigurationAndControl) {
        return false
      } else if (this.levelControl != other.levelControl) {
        return false
      } else if (this.temperatureMeasurement != other.temperatureMeasurement) {
        return false
      } else if (this.pressureMeasurement != other.pressureMeasurement) {
        return false
      } else if (this.flowMeasurement != other.flowMeasurement) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // The hash is the sum of the trait hashes plus one, with each absent trait counting as 0. If
      // all seven are absent the result is 1. If only onOff is present and hashes to 5, the result
      // is 0 + 1 + 5 = 6.
      var result = identify?.hashCode() ?: 0
      result = result + 1 + (onOff?.hashCode() ?: 0)
      result = result + (pumpConfigurationAndControl?.hashCode() ?: 0)
      result = result + (levelControl?.hashCode() ?: 0)
      result = result + (temperatureMeasurement?.hashCode() ?: 0)
      result = result + (pressureMeasurement?.hashCode() ?: 0)
      result = result + (flowMeasurement?.hashCode() ?: 0)
      return result
    }
  }

  override val factory: DeviceTypeFactory<PumpDevice> = PumpDevice

  override fun toString(): String =
    "PumpDevice(metadata=${metadata},standardTraits=StandardTraits(identify=${standardTraits.identify}," +
      "onOff=${standardTraits.onOff}," +
      "pumpConfigurationAndControl=${standardTraits.pumpConfigurationAndControl}," +
      "levelControl=${standardTraits.levelControl}," +
      "temperatureMeasurement=${standardTraits.temperatureMeasurement}," +
      "pressureMeasurement=${standardTraits.pressureMeasurement}," +
      "flowMeasurement=${standardTraits.flowMeasurement},),)"

  override fun equals(other: Any?): Boolean {
    // DeviceType.equals must agree before the identity or type checks are reached.
    if (!super.equals(other)) {
      return false
    } else if (this === other) {
      return true
    } else if (other !is PumpDevice) {
      return false
    }
    if (this.standardTraits != other.standardTraits) {
      // Metadata is compared only after the traits match, so a trait mismatch returns without
      // touching metadata.
      return false
    } else if (other.metadata != this.metadata) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // One is added to the trait hash, so a pump with no traits hashes to 2. Metadata is not
    // included, which stays consistent with equals.
    var result = standardTraits.hashCode()
    result = result + 1
    return result
  }
}
