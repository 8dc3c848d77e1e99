/*
 * Builds the bike device type around the single Locator trait. createType forwards to
 * createBikeDevice, which builds metadata and hands the shared providers to a new
 * GoogleBikeDevice.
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
 * The only trait declared to the base factory is Locator, the same one whose metadata
 * createBikeDevice looks up.
 */
internal object GoogleBikeDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0106"),
    false,
    listOf(Locator),
  ) {

  /** Creates a [GoogleBikeDevice]. */
  fun createBikeDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleBikeDevice {
    // A missing Locator metadata entry leaves metadataBuilder with an empty list. Only a
    // GoogleTraits wrapper is passed, with no StandardTraits argument.
    return GoogleBikeDevice(
      metadata = metadataBuilder(
        listOfNotNull(traitProvider.metadata(Locator))
      ),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleBikeDevice.GoogleTraits(traitProvider),
    )
  }

  /** Creates a [GoogleBikeDevice]. */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createBikeDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
}
