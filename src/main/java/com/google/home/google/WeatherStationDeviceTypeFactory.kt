/*
 * Builds weather station device objects whose trait set covers ten traits: carbon monoxide, carbon
 * dioxide and volatile organic compound concentrations, air quality, pressure, particulates, smoke
 * level and temperature. The base factory receives an id and this trait list. createType forwards
 * to buildDevice, which collects the provider's metadata for the same traits and converts it with
 * the caller's metadata builder. The new device then holds the provider together with Google and
 * standard trait views.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.AirQuality
import com.google.home.matter.standard.CarbonDioxideConcentrationMeasurement
import com.google.home.matter.standard.CarbonMonoxideConcentrationMeasurement
import com.google.home.matter.standard.Pm10ConcentrationMeasurement
import com.google.home.matter.standard.Pm25ConcentrationMeasurement
import com.google.home.matter.standard.PressureMeasurement
import com.google.home.matter.standard.TemperatureMeasurement
import com.google.home.matter.standard.TotalVolatileOrganicCompoundsConcentrationMeasurement

/** Device type factory that builds [GoogleWeatherStationDevice] instances. */
internal object WeatherStationDeviceTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.014d"),
    false,
    listOf(
      CarbonMonoxideConcentrationMeasurement,
      AirQuality,
      ExtendedAirQuality,
      PressureMeasurement,
      CarbonDioxideConcentrationMeasurement,
      TotalVolatileOrganicCompoundsConcentrationMeasurement,
      Pm25ConcentrationMeasurement,
      Pm10ConcentrationMeasurement,
      SmokeLevelConcentrationMeasurement,
      TemperatureMeasurement,
    ),
  ) {
  /** Constructs a [GoogleWeatherStationDevice]. */
  @JvmStatic
  public fun buildDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleWeatherStationDevice {
    // The lookups name the same ten traits, in the same order, as the list given to the base
    // factory. Each lookup that returns null is left out and the rest keep this order. For
    // example, if only PressureMeasurement and TemperatureMeasurement metadata exist, the builder
    // receives those two entries, pressure first.
    val traits =
      listOfNotNull(
        traitProvider.metadata(CarbonMonoxideConcentrationMeasurement),
        traitProvider.metadata(AirQuality),
        traitProvider.metadata(ExtendedAirQuality),
        traitProvider.metadata(PressureMeasurement),
        traitProvider.metadata(CarbonDioxideConcentrationMeasurement),
        traitProvider.metadata(TotalVolatileOrganicCompoundsConcentrationMeasurement),
        traitProvider.metadata(Pm25ConcentrationMeasurement),
        traitProvider.metadata(Pm10ConcentrationMeasurement),
        traitProvider.metadata(SmokeLevelConcentrationMeasurement),
        traitProvider.metadata(TemperatureMeasurement),
      )
    // Both trait views are built from the same provider that the device also holds.
    val googleTraits = GoogleWeatherStationDevice.GoogleTraits(traitProvider)
    val standardTraits = GoogleWeatherStationDevice.StandardTraits(traitProvider)
    return GoogleWeatherStationDevice(
      metadataBuilder(traits),
      traitProvider,
      eventProvider,
      partsProvider,
      googleTraits,
      standardTraits,
    )
  }

  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = buildDevice(metadataBuilder, traitProvider, events, parts)
}
