/*
 * Describes a device type that exposes up to three standard traits and names its companion object
 * as its factory. Equality, hashing and the text form use only the metadata and the StandardTraits
 * holder, not the trait, event or part providers handed to the base class. StandardTraits asks its
 * provider for each trait on first read and keeps the result; a trait the provider does not return
 * stays null.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The CookSurface device type: its traits through [CookSurfaceDeviceFactory]. */
public class CookSurfaceDevice(
  override val metadata: DeviceType.Metadata,
  traitSource: TraitProvider,
  eventProvider: HasEvents,
  partProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitSource, eventProvider, partProvider) {
  /**
   * The companion object is the factory, so every instance reports the same factory value.
   */
  override val factory: DeviceTypeFactory<CookSurfaceDevice> = Companion

  override fun equals(other: Any?): Boolean =
    other is CookSurfaceDevice && metadata == other.metadata && standardTraits == other.standardTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits).hashCode()

  override fun toString(): String = "CookSurfaceDevice(metadata=$metadata, standardTraits=$standardTraits)"

  public companion object : DeviceTypeFactory<CookSurfaceDevice>(CookSurfaceDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.0077"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.CookSurfaceDevice"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * lazy runs getTrait at most once per holder; later reads return the cached result, including
     * a cached null.
     */
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }
    public val temperatureControl: TemperatureControl? by lazy { traitProvider.getTrait(TemperatureControl) }
    public val temperatureMeasurement: TemperatureMeasurement? by lazy { traitProvider.getTrait(TemperatureMeasurement) }

    /**
     * Comparing reads all three lazy properties, so equals, hashCode and toString each trigger any
     * trait lookups not yet made.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && onOff == other.onOff && temperatureControl == other.temperatureControl && temperatureMeasurement == other.temperatureMeasurement

    override fun hashCode(): Int = listOf<Any?>(onOff, temperatureControl, temperatureMeasurement).hashCode()

    override fun toString(): String = "StandardTraits(onOff=$onOff, temperatureControl=$temperatureControl, temperatureMeasurement=$temperatureMeasurement)"
  }
}
