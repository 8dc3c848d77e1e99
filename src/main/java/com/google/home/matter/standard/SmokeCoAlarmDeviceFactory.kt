/*
 * Registers the device type with id home.matter.0000.types.0076 and seven traits, and assembles a
 * SmokeCOAlarmDevice from the providers it is given. Two of these traits,
 * SmokeLevelConcentrationMeasurement and SmokeCoAlarmSettings, come from the
 * com.google.home.google package, and the others from this package. The generic createType entry
 * point forwards to the typed builder. That builder gathers trait metadata, passes it to the
 * caller's metadata builder, and builds separate GoogleTraits and StandardTraits views over one
 * trait provider.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.SmokeCoAlarmSettings
import com.google.home.google.SmokeLevelConcentrationMeasurement
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Smoke CO Alarm
 */
internal object SmokeCoAlarmDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0076"),
    false,
    listOf(
      Identify,
      SmokeCoAlarm,
      TemperatureMeasurement,
      RelativeHumidityMeasurement,
      CarbonMonoxideConcentrationMeasurement,
      SmokeLevelConcentrationMeasurement,
      SmokeCoAlarmSettings,
    ),
  ) {
  /**
   * Forwards to createSmokeCoAlarmDevice and returns its result typed only as DeviceType.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType {
    return createSmokeCoAlarmDevice(
      metadataBuilder,
      traitProvider,
      eventProvider,
      partsProvider,
    )
  }

  public fun createSmokeCoAlarmDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): SmokeCOAlarmDevice {
    // listOfNotNull keeps only traits that report metadata, in listed order; with just Identify
    // and SmokeCoAlarm present, the list has two entries and the device metadata is built from
    // those alone.
    val traitMetadatas =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(SmokeCoAlarm),
        traitProvider.metadata(TemperatureMeasurement),
        traitProvider.metadata(RelativeHumidityMeasurement),
        traitProvider.metadata(CarbonMonoxideConcentrationMeasurement),
        traitProvider.metadata(SmokeLevelConcentrationMeasurement),
        traitProvider.metadata(SmokeCoAlarmSettings),
      )
    // GoogleTraits and StandardTraits are both built from the same traitProvider handed to the
    // device, so all three read one trait source.
    val googleTraits = SmokeCOAlarmDevice.GoogleTraits(traitProvider)
    val standardTraits = SmokeCOAlarmDevice.StandardTraits(traitProvider)
    return SmokeCOAlarmDevice(
      metadataBuilder(traitMetadatas),
      traitProvider,
      eventProvider,
      partsProvider,
      googleTraits,
      standardTraits,
    )
  }
}
