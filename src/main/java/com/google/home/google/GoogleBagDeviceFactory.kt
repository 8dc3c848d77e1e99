/*
 * Builds the bag device type around the single Locator trait. createType forwards to
 * createBagDevice, which builds metadata and passes the shared providers to a new GoogleBagDevice.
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
 * Locator is the only trait declared to the base factory, matching the single metadata lookup
 * below.
 */
internal object GoogleBagDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0103"),
    false,
    listOf(Locator),
  ) {

  /** Creates a [GoogleBagDevice]. */
  fun createBagDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleBagDevice {
    // If the provider has no Locator metadata, listOfNotNull yields an empty list for
    // metadataBuilder. The device gets only a GoogleTraits wrapper here, with no StandardTraits
    // argument.
    return GoogleBagDevice(
      metadata = metadataBuilder(
        listOfNotNull(traitProvider.metadata(Locator))
      ),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleBagDevice.GoogleTraits(traitProvider),
    )
  }

  /** Creates a [GoogleBagDevice]. */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createBagDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
}
