package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * A device that senses pressure.
 *
 * @property [metadata] Metadata about the [DeviceType].
 * @property [standardTraits] The mandatory and optional [Trait]s for this [PressureSensorDevice].
 */
public class PressureSensorDevice internal constructor(
  public override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(
  traitProvider = traitProvider,
  eventProvider = eventProvider,
  partsProvider = partsProvider,
) {
  /**
   * Returns the companion, so every instance reports the same factory.
   */
  public override val factory: DeviceTypeFactory<out PressureSensorDevice>
    get() = Companion

  public override fun toString(): String =
      "PressureSensorDevice(metadata=$metadata,standardTraits=StandardTraits(identify=${standardTraits.identify},pressureMeasurement=${standardTraits.pressureMeasurement},),)"

  /**
   * Only standardTraits feeds the hash; metadata does not. Objects that equals accepts always have
   * equal standardTraits, so the hashes stay consistent with equals.
   */
  public override fun hashCode(): Int = standardTraits.hashCode() + 1

  public override fun equals(other: Any?): Boolean {
    // The base class must accept first. Type, traits and metadata are compared only after it does.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is PressureSensorDevice) {
      return false
    }
    if (standardTraits != other.standardTraits) {
      return false
    }
    if (other.metadata != metadata) {
      return false
    }
    return true
  }

  /**
   * Defines the StandardTraits for PressureSensorDevice
   *
   * @property [identify] A node in a Matter fabric may use the Identify cluster to physically
   * identify itself.
   * @property [pressureMeasurement] Attributes and commands for configuring the measurement of
   * pressure, and reporting pressure measurements.
   */
  public class StandardTraits internal constructor(
    traitProvider: TraitProvider,
  ) {
    /**
     * Resolved from the provider on first access, then cached. The default lazy mode is
     * synchronized, so concurrent first reads share one initialization.
     */
    public val identify: Identify by lazy(IdentifyTraitLazyInitializer(traitProvider))

    public val pressureMeasurement: PressureMeasurement by
    lazy(PressureMeasurementTraitLazyInitializer(traitProvider))

    /**
     * Reading both properties here forces both lazy initializers to run. The same holds for
     * hashCode and equals.
     */
    public override fun toString(): String =
        "StandardTraits(identify=$identify,pressureMeasurement=$pressureMeasurement,)"

    /**
     * Sum of both trait hashes plus 1. For example, hashes 10 and 20 give 31.
     */
    public override fun hashCode(): Int =
        (identify?.hashCode() ?: 0) + 1 + (pressureMeasurement?.hashCode() ?: 0)

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (identify != other.identify) {
        return false
      }
      if (pressureMeasurement != other.pressureMeasurement) {
        return false
      }
      return true
    }
  }

  /**
   * The companion is the device-type factory; construction is delegated to
   * PressureSensorDeviceFactory.
   */
  public companion object : DeviceTypeFactory<PressureSensorDevice>(
    PressureSensorDeviceFactory,
  ) {
    public const val TYPE_ID: String = "home.matter.0000.types.0305"

    public const val IS_UTILITY_TYPE: Boolean = false

    public override fun toString(): String = "matter.standard.type.PressureSensorDevice"
  }
}
