/*
 * Describes the coffee maker device type: two traits in googleTraits and three in standardTraits,
 * next to the metadata. Each trait property calls the TraitProvider on first read and keeps the
 * result, null included. The companion object is the factory. equals, hashCode and toString go
 * through both groups and so complete any pending lookups.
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

/** The CoffeeMaker device type: the traits its factory lists, each looked up once on first read. */
public class GoogleCoffeeMakerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleCoffeeMakerDevice> = Companion

  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Lazy and synchronized by default. After the first read, the value is fixed, even if the
     * provider would later return a trait.
     */
    public val cook: Cook? by lazy { traitProvider.getTrait(Cook) }

    public val extendedTemperatureControl: ExtendedTemperatureControl? by lazy { traitProvider.getTrait(ExtendedTemperatureControl) }

    override fun equals(other: Any?): Boolean =
      this === other || other is GoogleTraits &&
        cook == other.cook &&
        extendedTemperatureControl == other.extendedTemperatureControl

    /**
     * Two terms plus 1, so a group with neither trait present hashes to 1.
     */
    override fun hashCode(): Int = 1 + (cook?.hashCode() ?: 0) + (extendedTemperatureControl?.hashCode() ?: 0)

    override fun toString(): String = "GoogleTraits(cook=$cook,extendedTemperatureControl=$extendedTemperatureControl,)"
  }

  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * The three standard traits are looked up the same way, each on its own first read.
     */
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    public val temperatureControl: TemperatureControl? by lazy { traitProvider.getTrait(TemperatureControl) }

    public val temperatureMeasurement: TemperatureMeasurement? by lazy { traitProvider.getTrait(TemperatureMeasurement) }

    override fun equals(other: Any?): Boolean =
      this === other || other is StandardTraits &&
        onOff == other.onOff &&
        temperatureControl == other.temperatureControl &&
        temperatureMeasurement == other.temperatureMeasurement

    /**
     * An order-free sum over three traits. With none of them present, it gives 1.
     */
    override fun hashCode(): Int = 1 + (onOff?.hashCode() ?: 0) + (temperatureControl?.hashCode() ?: 0) + (temperatureMeasurement?.hashCode() ?: 0)

    override fun toString(): String = "StandardTraits(onOff=$onOff,temperatureControl=$temperatureControl,temperatureMeasurement=$temperatureMeasurement,)"
  }

  /**
   * Built from GoogleCoffeeMakerDeviceFactory; every instance reports this object as its factory.
   */
  public companion object : DeviceTypeFactory<GoogleCoffeeMakerDevice>(GoogleCoffeeMakerDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.010d"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleCoffeeMakerDevice"
  }

  /**
   * Metadata plus both trait groups decide equality; the event and parts providers do not.
   */
  override fun equals(other: Any?): Boolean =
    this === other || other is GoogleCoffeeMakerDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  /**
   * Leaves metadata out of the hash. With no traits present, the result is 3.
   */
  override fun hashCode(): Int = 1 + googleTraits.hashCode() + standardTraits.hashCode()

  override fun toString(): String = "GoogleCoffeeMakerDevice(metadata=$metadata,googleTraits=$googleTraits,standardTraits=$standardTraits,)"
}
