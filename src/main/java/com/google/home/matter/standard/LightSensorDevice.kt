/*
 * Models a device type that exposes up to two standard traits, identify and illuminance
 * measurement, both looked up through the supplied TraitProvider. The companion object acts as the
 * DeviceTypeFactory and holds the type id string. The nested StandardTraits resolves each trait
 * lazily on first access. Equality, hashing and printing of the device all rest on the metadata
 * plus those resolved traits.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The LightSensor device type: its traits through [LightSensorDeviceFactory]. */
public class LightSensorDevice(
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
  override val metadata: DeviceType.Metadata,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Returns the companion object, so every instance reports the same factory.
   */
  override val factory: DeviceTypeFactory<LightSensorDevice> = Companion

  override fun equals(other: Any?): Boolean =
    other is LightSensorDevice && metadata == other.metadata && standardTraits == other.standardTraits

  /**
   * Combines the same two values that equals compares, so equal devices hash alike.
   */
  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits).hashCode()

  override fun toString(): String = "LightSensorDevice(metadata=$metadata, standardTraits=$standardTraits)"

  public companion object : DeviceTypeFactory<LightSensorDevice>(LightSensorDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.0106"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.LightSensorDevice"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Null when the provider has no such trait; the lookup runs once, and its result, null
     * included, is kept for later reads.
     */
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    public val illuminanceMeasurement: IlluminanceMeasurement? by lazy { traitProvider.getTrait(IlluminanceMeasurement) }

    /**
     * Comparing reads both lazy properties, so calling equals runs the trait lookups if they have
     * not run yet.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && identify == other.identify && illuminanceMeasurement == other.illuminanceMeasurement

    override fun hashCode(): Int = listOf<Any?>(identify, illuminanceMeasurement).hashCode()

    override fun toString(): String = "StandardTraits(identify=$identify, illuminanceMeasurement=$illuminanceMeasurement)"
  }
}
