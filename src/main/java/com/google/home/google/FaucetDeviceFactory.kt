/*
 * Builds a GoogleFaucetDevice for a device type identified by a fixed Id and six traits covering
 * temperature, dispensing and operational state. createType forwards to createFaucet. That method
 * reads each trait's metadata from the provider and builds Google and standard trait holders over
 * the same provider. It then passes the metadata list through the caller's builder into the device
 * constructor.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.OperationalState
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

/** Factory for creating [GoogleFaucetDevice] instances from the traits of a device. */
internal object FaucetDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0117"),
    false,
    listOf(
        TemperatureControl,
        TemperatureMeasurement,
        ExtendedTemperatureControl,
        Dispense,
        OperationalState,
        ExtendedOperationalState,
      ),
  ) {
  fun createFaucet(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleFaucetDevice {
    // The traits are queried in the same order as the list given to the base constructor.
    // listOfNotNull drops any null metadata, so a device with only TemperatureMeasurement yields a
    // one-entry list.
    val metadataList =
      listOfNotNull(
        traitProvider.metadata(TemperatureControl),
        traitProvider.metadata(TemperatureMeasurement),
        traitProvider.metadata(ExtendedTemperatureControl),
        traitProvider.metadata(Dispense),
        traitProvider.metadata(OperationalState),
        traitProvider.metadata(ExtendedOperationalState),
      )
    // Both holders are given the same traitProvider that is passed to the device itself.
    val googleTraits = GoogleFaucetDevice.GoogleTraits(traitProvider)
    val standardTraits = GoogleFaucetDevice.StandardTraits(traitProvider)

    return GoogleFaucetDevice(
      metadata = metadataBuilder(metadataList),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = googleTraits,
      standardTraits = standardTraits,
    )
  }

  /** Instantiates a GoogleFaucetDevice via [createFaucet]. */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleFaucetDevice =
    createFaucet(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
