/*
 * Builds a GoogleFreezerDevice for a device type identified by a fixed Id and three
 * temperature-related traits. createType forwards to createFreezer. That method reads those
 * traits' metadata and creates Google and standard trait holders over the provider. It then passes
 * the metadata through the caller's builder into the device constructor.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

/** Factory for creating [GoogleFreezerDevice] instances from the traits of a device. */
internal object FreezerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.011a"),
    false,
    listOf(TemperatureControl, TemperatureMeasurement, ExtendedTemperatureControl),
  ) {
  fun createFreezer(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleFreezerDevice {
    // The traits and their order match the base-constructor list. listOfNotNull removes null
    // results, so if the provider returns metadata for none of the three traits, the builder
    // receives an empty list.
    val metadataList =
      listOfNotNull(
        traitProvider.metadata(TemperatureControl),
        traitProvider.metadata(TemperatureMeasurement),
        traitProvider.metadata(ExtendedTemperatureControl),
      )
    // Both holders take the traitProvider that the device also receives.
    val googleTraits = GoogleFreezerDevice.GoogleTraits(traitProvider)
    val standardTraits = GoogleFreezerDevice.StandardTraits(traitProvider)

    return GoogleFreezerDevice(
      metadata = metadataBuilder(metadataList),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = googleTraits,
      standardTraits = standardTraits,
    )
  }

  /** Instantiates a GoogleFreezerDevice via [createFreezer]. */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleFreezerDevice =
    createFreezer(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
