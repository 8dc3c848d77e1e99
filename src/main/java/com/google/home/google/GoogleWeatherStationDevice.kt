/*
 * Models a WeatherStation as a DeviceType whose traits come lazily from a TraitProvider. A small
 * group holds extended air quality and smoke level concentration. A standard group holds eight
 * measurement traits covering gases, particulates, pressure, temperature and air quality. Each
 * property runs getTrait once on first read and caches the result, null included. The caller
 * builds both groups and passes them in. The companion object is the factory every instance
 * returns and carries TYPE_ID. equals, hashCode and toString use metadata and both groups and
 * ignore the event and parts providers, and calling them can resolve any traits not yet read.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.AirQuality
import com.google.home.matter.standard.CarbonDioxideConcentrationMeasurement
import com.google.home.matter.standard.CarbonMonoxideConcentrationMeasurement
import com.google.home.matter.standard.Pm10ConcentrationMeasurement
import com.google.home.matter.standard.Pm25ConcentrationMeasurement
import com.google.home.matter.standard.PressureMeasurement
import com.google.home.matter.standard.TemperatureMeasurement
import com.google.home.matter.standard.TotalVolatileOrganicCompoundsConcentrationMeasurement

/** The WeatherStation device type: its traits, read from [traitProvider] when first used. */
class GoogleWeatherStationDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Always the companion, so all weather station instances share one factory.
   */
  override val factory: DeviceTypeFactory<GoogleWeatherStationDevice>
    get() = Companion

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The lookup happens on first read only, and the result, null included, is reused afterwards.
     */
    val extendedAirQuality: ExtendedAirQuality? by lazy { traitProvider.getTrait(ExtendedAirQuality) }

    val smokeLevelConcentrationMeasurement: SmokeLevelConcentrationMeasurement? by lazy { traitProvider.getTrait(SmokeLevelConcentrationMeasurement) }

    /**
     * Compares both traits in order, looking up each as it is reached and stopping if the first
     * differs.
     */
    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && extendedAirQuality == other.extendedAirQuality &&
        smokeLevelConcentrationMeasurement == other.smokeLevelConcentrationMeasurement

    /**
     * Both null gives 961.
     */
    override fun hashCode(): Int = listOf<Any?>(extendedAirQuality, smokeLevelConcentrationMeasurement).hashCode()

    override fun toString(): String =
      "GoogleTraits(extendedAirQuality=$extendedAirQuality, smokeLevelConcentrationMeasurement=$smokeLevelConcentrationMeasurement)"
  }

  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Fetched on first access under synchronized lazy initialization, and a null result is cached.
     */
    val carbonMonoxideConcentrationMeasurement: CarbonMonoxideConcentrationMeasurement? by lazy { traitProvider.getTrait(CarbonMonoxideConcentrationMeasurement) }

    val airQuality: AirQuality? by lazy { traitProvider.getTrait(AirQuality) }

    val pressureMeasurement: PressureMeasurement? by lazy { traitProvider.getTrait(PressureMeasurement) }

    val carbonDioxideConcentrationMeasurement: CarbonDioxideConcentrationMeasurement? by lazy { traitProvider.getTrait(CarbonDioxideConcentrationMeasurement) }

    val totalVolatileOrganicCompoundsConcentrationMeasurement: TotalVolatileOrganicCompoundsConcentrationMeasurement? by lazy { traitProvider.getTrait(TotalVolatileOrganicCompoundsConcentrationMeasurement) }

    val pm25ConcentrationMeasurement: Pm25ConcentrationMeasurement? by lazy { traitProvider.getTrait(Pm25ConcentrationMeasurement) }

    val pm10ConcentrationMeasurement: Pm10ConcentrationMeasurement? by lazy { traitProvider.getTrait(Pm10ConcentrationMeasurement) }

    val temperatureMeasurement: TemperatureMeasurement? by lazy { traitProvider.getTrait(TemperatureMeasurement) }

    /**
     * The eight traits are compared in declaration order. A mismatch on
     * carbonMonoxideConcentrationMeasurement stops the check before the other seven are looked up,
     * while full equality resolves all eight on both objects.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && carbonMonoxideConcentrationMeasurement == other.carbonMonoxideConcentrationMeasurement &&
        airQuality == other.airQuality &&
        pressureMeasurement == other.pressureMeasurement &&
        carbonDioxideConcentrationMeasurement == other.carbonDioxideConcentrationMeasurement &&
        totalVolatileOrganicCompoundsConcentrationMeasurement == other.totalVolatileOrganicCompoundsConcentrationMeasurement &&
        pm25ConcentrationMeasurement == other.pm25ConcentrationMeasurement &&
        pm10ConcentrationMeasurement == other.pm10ConcentrationMeasurement &&
        temperatureMeasurement == other.temperatureMeasurement

    /**
     * Int overflow wraps without error. With all eight traits null the value is 31^8 =
     * 852891037441, which wraps to -1807454463.
     */
    override fun hashCode(): Int = listOf<Any?>(carbonMonoxideConcentrationMeasurement, airQuality, pressureMeasurement, carbonDioxideConcentrationMeasurement, totalVolatileOrganicCompoundsConcentrationMeasurement, pm25ConcentrationMeasurement, pm10ConcentrationMeasurement, temperatureMeasurement).hashCode()

    /**
     * Reading all eight properties for the text forces every pending lookup in this group.
     */
    override fun toString(): String =
      "StandardTraits(carbonMonoxideConcentrationMeasurement=$carbonMonoxideConcentrationMeasurement, airQuality=$airQuality, pressureMeasurement=$pressureMeasurement, carbonDioxideConcentrationMeasurement=$carbonDioxideConcentrationMeasurement, totalVolatileOrganicCompoundsConcentrationMeasurement=$totalVolatileOrganicCompoundsConcentrationMeasurement, pm25ConcentrationMeasurement=$pm25ConcentrationMeasurement, pm10ConcentrationMeasurement=$pm10ConcentrationMeasurement, temperatureMeasurement=$temperatureMeasurement)"
  }

  /**
   * The providers held by the superclass are not compared, so equality depends only on metadata
   * and trait values.
   */
  override fun equals(other: Any?): Boolean =
    other is GoogleWeatherStationDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  /**
   * Matches the fields used by equals, which keeps the equals/hashCode contract.
   */
  override fun hashCode(): Int = listOf<Any?>(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "GoogleWeatherStationDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  companion object : DeviceTypeFactory<GoogleWeatherStationDevice>(WeatherStationDeviceTypeFactory) {
    /**
     * As a const val this string is inlined into callers at compile time, so changing it needs
     * those callers recompiled.
     */
    const val TYPE_ID: String = "home.matter.6006.types.014d"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleWeatherStationDevice"
  }
}
