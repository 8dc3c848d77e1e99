/*
 * Builds a GoogleGenericSensorDevice from whatever subset of 23 candidate sensing, power, filter
 * and alarm traits the trait provider reports. The same 23 traits are registered with the base
 * factory alongside the type id. createGenericSensorDevice queries them again in that order,
 * passes the surviving metadata to the caller's builder, then attaches Google and standard trait
 * holders built from the same provider. createType delegates to it, so both entry points behave
 * the same.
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
import com.google.home.matter.standard.PowerSource
import com.google.home.matter.standard.PressureMeasurement
import com.google.home.matter.standard.PumpConfigurationAndControl
import com.google.home.matter.standard.SmokeCoAlarm
import com.google.home.matter.standard.TotalVolatileOrganicCompoundsConcentrationMeasurement

/**
 * This list mirrors the lookups in createGenericSensorDevice, trait for trait and in the same
 * order. Editing one without the other makes the declared traits and the metadata's optional
 * traits differ.
 */
internal object GenericSensorDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.015c"),
    false,
    listOf(
        PowerSource,
        ExtendedPowerSource,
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

  /**
   * Each call performs 23 metadata lookups on traitProvider and calls metadataBuilder exactly
   * once, before the device object is constructed.
   */
  internal fun createGenericSensorDevice(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleGenericSensorDevice {
    // Null lookups are dropped by listOfNotNull, and the remaining entries keep declaration order.
    // For a device reporting only PowerSource, BooleanState and Pm25ConcentrationMeasurement, the
    // list is exactly those three in that order, even though they sit first, eighteenth and
    // twenty-first among the candidates.
    val optionalTraits =
      listOfNotNull(
        traitProvider.metadata(PowerSource),
        traitProvider.metadata(ExtendedPowerSource),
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

    // The GoogleTraits and StandardTraits holders receive the provider itself, not the filtered
    // optionalTraits list.
    return GoogleGenericSensorDevice(
      metadata = metadataBuilder(optionalTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleGenericSensorDevice.GoogleTraits(traitProvider),
      standardTraits = GoogleGenericSensorDevice.StandardTraits(traitProvider),
    )
  }

  /**
   * Overrides the base factory's hook by forwarding its arguments unchanged to
   * createGenericSensorDevice.
   */
  override fun createType(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleGenericSensorDevice =
    createGenericSensorDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
