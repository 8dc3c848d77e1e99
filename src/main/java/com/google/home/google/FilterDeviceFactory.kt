/*
 * Builds a GoogleFilterDevice for a device type identified by a fixed Id and twelve traits. These
 * span gas and particle concentration measurements, air quality and several filter monitoring
 * traits. createType only forwards to createFilter. That method looks up metadata for every listed
 * trait and creates Google and standard trait holders over the same provider. It then feeds the
 * surviving metadata through the caller-supplied builder before constructing the device.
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
import com.google.home.matter.standard.HepaFilterMonitoring
import com.google.home.matter.standard.Pm10ConcentrationMeasurement
import com.google.home.matter.standard.Pm25ConcentrationMeasurement
import com.google.home.matter.standard.TotalVolatileOrganicCompoundsConcentrationMeasurement

/** Factory for creating [GoogleFilterDevice] instances from the traits of a device. */
internal object FilterDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0118"),
    false,
    listOf(
        CarbonMonoxideConcentrationMeasurement,
        AirQuality,
        ExtendedAirQuality,
        HepaFilterMonitoring,
        PreFilterMonitoring,
        Max2FilterMonitoring,
        FilterMonitoring,
        CarbonDioxideConcentrationMeasurement,
        TotalVolatileOrganicCompoundsConcentrationMeasurement,
        Pm25ConcentrationMeasurement,
        Pm10ConcentrationMeasurement,
        SmokeLevelConcentrationMeasurement,
      ),
  ) {
  /**
   * This is the entry that createType delegates to. It returns a new device on every call and
   * keeps no state in the factory object.
   */
  fun createFilter(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleFilterDevice {
    // The order matches the base-constructor list, so changing one list without the other makes
    // the metadata order differ from the declared traits. Null lookups are dropped, so a device
    // exposing only AirQuality and Pm25ConcentrationMeasurement gives a two-entry list in that
    // order.
    val metadataList =
      listOfNotNull(
        traitProvider.metadata(CarbonMonoxideConcentrationMeasurement),
        traitProvider.metadata(AirQuality),
        traitProvider.metadata(ExtendedAirQuality),
        traitProvider.metadata(HepaFilterMonitoring),
        traitProvider.metadata(PreFilterMonitoring),
        traitProvider.metadata(Max2FilterMonitoring),
        traitProvider.metadata(FilterMonitoring),
        traitProvider.metadata(CarbonDioxideConcentrationMeasurement),
        traitProvider.metadata(TotalVolatileOrganicCompoundsConcentrationMeasurement),
        traitProvider.metadata(Pm25ConcentrationMeasurement),
        traitProvider.metadata(Pm10ConcentrationMeasurement),
        traitProvider.metadata(SmokeLevelConcentrationMeasurement),
      )
    // Two holders are built, one for each nested trait type of the device, and each is built from
    // the same traitProvider.
    val googleTraits = GoogleFilterDevice.GoogleTraits(traitProvider)
    val standardTraits = GoogleFilterDevice.StandardTraits(traitProvider)

    return GoogleFilterDevice(
      metadata = metadataBuilder(metadataList),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = googleTraits,
      standardTraits = standardTraits,
    )
  }

  /** Instantiates a GoogleFilterDevice via [createFilter]. */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleFilterDevice =
    createFilter(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
