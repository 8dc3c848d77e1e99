/*
 * Builds the alarm device type, the widest trait set in this group. The base factory gets an id, a
 * boolean flag and twenty-one traits: some are imported Matter standard traits, and the rest, such
 * as ExtendedAirQuality or SoilMoistureMeasurement, resolve from this package. createType only
 * forwards to createAlarmDevice, which returns the concrete GoogleAlarmDevice type.
 * createAlarmDevice collects per-trait metadata through the TraitProvider and hands the same
 * provider, plus the event and parts providers, to the device and to its GoogleTraits and
 * StandardTraits wrappers.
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
import com.google.home.matter.standard.BooleanState
import com.google.home.matter.standard.CarbonDioxideConcentrationMeasurement
import com.google.home.matter.standard.CarbonMonoxideConcentrationMeasurement
import com.google.home.matter.standard.FlowMeasurement
import com.google.home.matter.standard.HepaFilterMonitoring
import com.google.home.matter.standard.IlluminanceMeasurement
import com.google.home.matter.standard.Pm10ConcentrationMeasurement
import com.google.home.matter.standard.Pm25ConcentrationMeasurement
import com.google.home.matter.standard.PressureMeasurement
import com.google.home.matter.standard.PumpConfigurationAndControl
import com.google.home.matter.standard.SmokeCoAlarm
import com.google.home.matter.standard.TotalVolatileOrganicCompoundsConcentrationMeasurement

/**
 * The order and membership of this list match the metadata list in createAlarmDevice entry for
 * entry. When adding or removing a trait, both lists have to change together, or the device's
 * metadata and its declared traits drift apart.
 */
internal object GoogleAlarmDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0165"),
    false,
    listOf(
      SmokeCoAlarm,
      CarbonMonoxideConcentrationMeasurement,
      AirQuality,
      ExtendedAirQuality,
      HepaFilterMonitoring,
      PressureMeasurement,
      PreFilterMonitoring,
      Max2FilterMonitoring,
      FilterMonitoring,
      FlowMeasurement,
      IlluminanceMeasurement,
      CarbonDioxideConcentrationMeasurement,
      PumpConfigurationAndControl,
      SpeedMeasurement,
      TotalVolatileOrganicCompoundsConcentrationMeasurement,
      BooleanState,
      LeafWetnessMeasurement,
      SoilMoistureMeasurement,
      Pm25ConcentrationMeasurement,
      Pm10ConcentrationMeasurement,
      SmokeLevelConcentrationMeasurement,
    ),
  ) {

  /** Creates a [GoogleAlarmDevice]. */
  fun createAlarmDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleAlarmDevice {
    // Each of the twenty-one lookups may yield null, and listOfNotNull keeps only the non-null
    // ones in list order. For example, if the provider has metadata for SmokeCoAlarm and
    // BooleanState alone, metadataBuilder gets exactly those two entries, SmokeCoAlarm first. The
    // GoogleTraits and StandardTraits wrappers are built from the same provider, so every view of
    // the device reads from one source.
    return GoogleAlarmDevice(
      metadata = metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(SmokeCoAlarm),
          traitProvider.metadata(CarbonMonoxideConcentrationMeasurement),
          traitProvider.metadata(AirQuality),
          traitProvider.metadata(ExtendedAirQuality),
          traitProvider.metadata(HepaFilterMonitoring),
          traitProvider.metadata(PressureMeasurement),
          traitProvider.metadata(PreFilterMonitoring),
          traitProvider.metadata(Max2FilterMonitoring),
          traitProvider.metadata(FilterMonitoring),
          traitProvider.metadata(FlowMeasurement),
          traitProvider.metadata(IlluminanceMeasurement),
          traitProvider.metadata(CarbonDioxideConcentrationMeasurement),
          traitProvider.metadata(PumpConfigurationAndControl),
          traitProvider.metadata(SpeedMeasurement),
          traitProvider.metadata(TotalVolatileOrganicCompoundsConcentrationMeasurement),
          traitProvider.metadata(BooleanState),
          traitProvider.metadata(LeafWetnessMeasurement),
          traitProvider.metadata(SoilMoistureMeasurement),
          traitProvider.metadata(Pm25ConcentrationMeasurement),
          traitProvider.metadata(Pm10ConcentrationMeasurement),
          traitProvider.metadata(SmokeLevelConcentrationMeasurement),
        )
      ),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleAlarmDevice.GoogleTraits(traitProvider),
      standardTraits = GoogleAlarmDevice.StandardTraits(traitProvider),
    )
  }

  /** Creates a [GoogleAlarmDevice]. */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createAlarmDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
}
