/*
 * Builds a GoogleGardenDevice by asking the trait provider which of eight traits it has metadata
 * for. That filtered list goes to the caller's metadata builder, and the providers are then
 * wrapped together with Google and standard trait holders made from the same provider. The base
 * factory gets a type id and the same eight traits in the same order, and createType simply
 * delegates to createGardenDevice.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.IlluminanceMeasurement
import com.google.home.matter.standard.RelativeHumidityMeasurement
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

internal object GardenDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.011e"),
    false,
    listOf(
        IlluminanceMeasurement,
        LeafWetnessMeasurement,
        SoilMoistureMeasurement,
        TemperatureControl,
        TemperatureMeasurement,
        ExtendedTemperatureControl,
        RelativeHumidityMeasurement,
        RelativeHumidityControl,
      ),
  ) {

  internal fun createGardenDevice(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleGardenDevice {
    // listOfNotNull drops each trait whose metadata lookup returns null and keeps declaration
    // order. For example, if only TemperatureMeasurement and RelativeHumidityControl are present,
    // the list holds just those two; with none present, metadataBuilder receives an empty list.
    val optionalTraits =
      listOfNotNull(
        traitProvider.metadata(IlluminanceMeasurement),
        traitProvider.metadata(LeafWetnessMeasurement),
        traitProvider.metadata(SoilMoistureMeasurement),
        traitProvider.metadata(TemperatureControl),
        traitProvider.metadata(TemperatureMeasurement),
        traitProvider.metadata(ExtendedTemperatureControl),
        traitProvider.metadata(RelativeHumidityMeasurement),
        traitProvider.metadata(RelativeHumidityControl),
      )

    return GoogleGardenDevice(
      metadata = metadataBuilder(optionalTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleGardenDevice.GoogleTraits(traitProvider),
      standardTraits = GoogleGardenDevice.StandardTraits(traitProvider),
    )
  }

  override fun createType(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleGardenDevice =
    createGardenDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
