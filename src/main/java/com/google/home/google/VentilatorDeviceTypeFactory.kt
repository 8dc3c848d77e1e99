/*
 * Registers a Matter device type under a fixed Id and turns the providers handed to it into a
 * GoogleVentilatorDevice. The base-class constructor gets the Id, a false flag and twenty trait
 * types. createType forwards to the companion's createVentilatorDevice, which asks the
 * TraitProvider for each trait's metadata, passes the collected list to the caller's
 * metadataBuilder, and wires the same providers into the device and into its Google and standard
 * trait groups. The private constructor leaves instance as the only object of this class.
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
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.Pm10ConcentrationMeasurement
import com.google.home.matter.standard.Pm25ConcentrationMeasurement
import com.google.home.matter.standard.PressureMeasurement
import com.google.home.matter.standard.SmokeCoAlarm
import com.google.home.matter.standard.TotalVolatileOrganicCompoundsConcentrationMeasurement

/** Google Ventilator device type factory. */
internal class VentilatorDeviceTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0149"),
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
        TotalVolatileOrganicCompoundsConcentrationMeasurement,
        BooleanState,
        LeafWetnessMeasurement,
        SoilMoistureMeasurement,
        Pm25ConcentrationMeasurement,
        Pm10ConcentrationMeasurement,
        SmokeLevelConcentrationMeasurement,
        OnOff,
      ),
  ) {

  /**
   * Adds no logic of its own: the four arguments go unchanged to createVentilatorDevice, whose
   * GoogleVentilatorDevice result is returned as the DeviceType the base class expects.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createVentilatorDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)

  companion object {
    /** Singleton instance of the VentilatorDeviceTypeFactory. */
    val instance: VentilatorDeviceTypeFactory = VentilatorDeviceTypeFactory()

    // Callable without the singleton, since it reads no state of the factory; each call builds a
    // new device object from the providers given.
    fun createVentilatorDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleVentilatorDevice {
      // listOfNotNull drops every null metadata result, so the list keeps the order of the twenty
      // queries below but may be shorter; if all twenty are null, metadataBuilder receives an
      // empty list. The queries name the same traits, in the same order, as the constructor's
      // list, so adding a trait to one list without the other leaves the two out of step.
      val traitMetadata =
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
          traitProvider.metadata(TotalVolatileOrganicCompoundsConcentrationMeasurement),
          traitProvider.metadata(BooleanState),
          traitProvider.metadata(LeafWetnessMeasurement),
          traitProvider.metadata(SoilMoistureMeasurement),
          traitProvider.metadata(Pm25ConcentrationMeasurement),
          traitProvider.metadata(Pm10ConcentrationMeasurement),
          traitProvider.metadata(SmokeLevelConcentrationMeasurement),
          traitProvider.metadata(OnOff),
        )
      // The one traitProvider feeds both trait groups and the device itself, and metadataBuilder
      // runs once here, after all queries finish.
      return GoogleVentilatorDevice(
        googleTraits = GoogleVentilatorDevice.GoogleTraits(traitProvider),
        standardTraits = GoogleVentilatorDevice.StandardTraits(traitProvider),
        metadata = metadataBuilder(traitMetadata),
        partsProvider = partsProvider,
        eventProvider = eventProvider,
        traitProvider = traitProvider,
      )
    }
  }
}
