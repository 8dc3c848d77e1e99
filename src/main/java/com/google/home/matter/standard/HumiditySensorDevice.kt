/*
 * Models the HumiditySensor device type as a DeviceType whose traits are grouped into a Google
 * holder and a standard holder. Each holder resolves its traits from a TraitProvider lazily, on
 * first access. The companion ties the class to HumiditySensorDeviceTypeFactory and exposes its
 * type id and utility flag. Equality, hashing and toString on the device go through metadata and
 * both holders, which read every trait, so calling any of them resolves all five traits.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedFanControl
import com.google.home.google.ExtendedOperationalState
import com.google.home.google.RelativeHumidityControl

/** The HumiditySensor device type: its traits through [HumiditySensorDeviceTypeFactory]. */
public class HumiditySensorDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Returns the companion, so code holding only a DeviceType can reach this type's factory.
   */
  override val factory: DeviceTypeFactory<HumiditySensorDevice> = Companion

  /**
   * The providers are not compared; two devices with equal metadata and equal resolved traits are
   * equal.
   */
  override fun equals(other: Any?): Boolean =
    other is HumiditySensorDevice && metadata == other.metadata && standardTraits == other.standardTraits && googleTraits == other.googleTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits, googleTraits).hashCode()

  override fun toString(): String = "HumiditySensorDevice(metadata=$metadata, standardTraits=$standardTraits, googleTraits=$googleTraits)"

  public companion object : DeviceTypeFactory<HumiditySensorDevice>(HumiditySensorDeviceTypeFactory) {
    /**
     * Declared const, so it can appear in annotations and in when branches.
     */
    public const val TYPE_ID: String = "home.matter.0000.types.0307"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.HumiditySensorDevice"
  }

  /** The Google traits of this device type, looked up on first read. */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Each lookup runs once per holder instance, and lazy caches its result, null included.
     */
    public val relativeHumidityControl: RelativeHumidityControl? by lazy { traitProvider.getTrait(RelativeHumidityControl) }
    public val extendedFanControl: ExtendedFanControl? by lazy { traitProvider.getTrait(ExtendedFanControl) }
    public val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }

    /**
     * Comparing reads all three lazy properties, triggering any lookup not yet done; hashCode and
     * toString do the same.
     */
    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && relativeHumidityControl == other.relativeHumidityControl && extendedFanControl == other.extendedFanControl && extendedOperationalState == other.extendedOperationalState

    override fun hashCode(): Int = listOf<Any?>(relativeHumidityControl, extendedFanControl, extendedOperationalState).hashCode()

    override fun toString(): String = "GoogleTraits(relativeHumidityControl=$relativeHumidityControl, extendedFanControl=$extendedFanControl, extendedOperationalState=$extendedOperationalState)"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Resolved on first read and cached, like the Google traits.
     */
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    public val relativeHumidityMeasurement: RelativeHumidityMeasurement? by lazy { traitProvider.getTrait(RelativeHumidityMeasurement) }

    /**
     * Reads both lazy properties, so equality can trigger trait lookups.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && identify == other.identify && relativeHumidityMeasurement == other.relativeHumidityMeasurement

    override fun hashCode(): Int = listOf<Any?>(identify, relativeHumidityMeasurement).hashCode()

    override fun toString(): String = "StandardTraits(identify=$identify, relativeHumidityMeasurement=$relativeHumidityMeasurement)"
  }
}
