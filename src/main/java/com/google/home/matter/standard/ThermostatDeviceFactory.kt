/*
 * Builds the thermostat device type declared to the base factory with four traits. createType asks
 * the trait provider for the metadata of each of those traits and hands whatever is found to
 * metadataBuilder. It then wraps the same provider into Google and standard trait groups, and
 * combines these groups with the event and parts providers into a ThermostatDevice.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedThermostat
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Thermostat device type.
 */
internal object ThermostatDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0301"),
    false,
    listOf(
      Identify,
      Thermostat,
      ThermostatUserInterfaceConfiguration,
      ExtendedThermostat,
    ),
  ) {

  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): ThermostatDevice {
    // Traits for which no metadata is found are dropped, so the list holds zero to four entries,
    // kept in the order of the calls.
    val matterTraits =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(Thermostat),
        traitProvider.metadata(ThermostatUserInterfaceConfiguration),
        traitProvider.metadata(ExtendedThermostat),
      )
    // Both groups are built from the same traitProvider, so they read traits from one source.
    val google = ThermostatDevice.GoogleTraits(traitProvider)
    val standard = ThermostatDevice.StandardTraits(traitProvider)
    return ThermostatDevice(
      metadataBuilder(matterTraits),
      traitProvider,
      eventProvider,
      partsProvider,
      google,
      standard,
    )
  }
}
