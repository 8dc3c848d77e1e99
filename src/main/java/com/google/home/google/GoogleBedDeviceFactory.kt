/*
 * Builds the bed device type from two package-local traits, Toggles and ExtendedModeSelect.
 * createType forwards to createBedDevice, which gathers their metadata and passes the shared
 * providers to a new GoogleBedDevice.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Toggles and ExtendedModeSelect are declared in the same order as their metadata lookups in
 * createBedDevice.
 */
internal object GoogleBedDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0105"),
    false,
    listOf(Toggles, ExtendedModeSelect),
  ) {

  /** Creates a [GoogleBedDevice]. */
  fun createBedDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleBedDevice {
    // If neither trait has metadata, metadataBuilder receives an empty list. The device receives a
    // GoogleTraits wrapper but no StandardTraits argument.
    return GoogleBedDevice(
      metadata = metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(Toggles),
          traitProvider.metadata(ExtendedModeSelect),
        )
      ),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleBedDevice.GoogleTraits(traitProvider),
    )
  }

  /** Creates a [GoogleBedDevice]. */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createBedDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
}
