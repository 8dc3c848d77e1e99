/*
 * Describes the boiler device type: one trait in googleTraits and three in standardTraits, beside
 * the metadata. Each trait property asks the TraitProvider on its first read and keeps the answer,
 * null included. The companion object is the factory. Comparing, hashing or printing a device
 * reads every trait property.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

/** The Boiler device type: the traits its factory lists, each looked up once on first read. */
public class GoogleBoilerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleBoilerDevice> = Companion

  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Lazy and synchronized, so getTrait runs at most once, even from several threads. An absent
     * trait stays null.
     */
    public val extendedTemperatureControl: ExtendedTemperatureControl? by lazy { traitProvider.getTrait(ExtendedTemperatureControl) }

    override fun equals(other: Any?): Boolean =
      this === other || other is GoogleTraits &&
        extendedTemperatureControl == other.extendedTemperatureControl

    /**
     * With the single trait absent this is 1; otherwise it is 1 plus that trait's hash.
     */
    override fun hashCode(): Int = 1 + (extendedTemperatureControl?.hashCode() ?: 0)

    override fun toString(): String = "GoogleTraits(extendedTemperatureControl=$extendedTemperatureControl,)"
  }

  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * The three standard traits use the same lazy lookup, each with its own cached result.
     */
    public val temperatureControl: TemperatureControl? by lazy { traitProvider.getTrait(TemperatureControl) }

    public val temperatureMeasurement: TemperatureMeasurement? by lazy { traitProvider.getTrait(TemperatureMeasurement) }

    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    override fun equals(other: Any?): Boolean =
      this === other || other is StandardTraits &&
        temperatureControl == other.temperatureControl &&
        temperatureMeasurement == other.temperatureMeasurement &&
        onOff == other.onOff

    /**
     * An order-free sum. For example, with only onOff present, it is 1 plus onOff's hash.
     */
    override fun hashCode(): Int = 1 + (temperatureControl?.hashCode() ?: 0) + (temperatureMeasurement?.hashCode() ?: 0) + (onOff?.hashCode() ?: 0)

    override fun toString(): String = "StandardTraits(temperatureControl=$temperatureControl,temperatureMeasurement=$temperatureMeasurement,onOff=$onOff,)"
  }

  /**
   * The factory here comes from BoilerTypeFactory.instance and not from an object named after the
   * device.
   */
  public companion object : DeviceTypeFactory<GoogleBoilerDevice>(BoilerTypeFactory.instance) {
    public const val TYPE_ID: String = "home.matter.6006.types.015d"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleBoilerDevice"
  }

  /**
   * Equal only when metadata and both trait groups match; the providers are not compared.
   */
  override fun equals(other: Any?): Boolean =
    this === other || other is GoogleBoilerDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  /**
   * Metadata is left out of the hash. A boiler with no traits present hashes to 3.
   */
  override fun hashCode(): Int = 1 + googleTraits.hashCode() + standardTraits.hashCode()

  override fun toString(): String = "GoogleBoilerDevice(metadata=$metadata,googleTraits=$googleTraits,standardTraits=$standardTraits,)"
}
