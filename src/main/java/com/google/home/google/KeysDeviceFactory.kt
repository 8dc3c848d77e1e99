/*
 * Builds a keys device object whose only trait is Locator. The supertype receives a type Id, a
 * flag and that single-trait list. createType forwards to createDevice, which turns the Locator
 * metadata, if present, into device metadata and gives the device the provider, events, parts and
 * a Google trait wrapper over the same provider.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Device type factory that builds a [GoogleKeysDevice] from the Locator trait. */
internal object KeysDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0126"),
    false,
    listOf(Locator),
  ) {
    private fun createDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleKeysDevice {
      // Either one entry or, when the provider has no Locator metadata, an empty list passed on to
      // metadataBuilder.
      val traits = listOfNotNull(traitProvider.metadata(Locator))
      return GoogleKeysDevice(
        metadata = metadataBuilder(traits),
        traitProvider = traitProvider,
        eventProvider = eventProvider,
        partsProvider = partsProvider,
        GoogleKeysDevice.GoogleTraits(traitProvider),
      )
    }

    override fun createType(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      provider: TraitProvider,
      events: HasEvents,
      parts: HasParts,
    ): GoogleKeysDevice = createDevice(metadataBuilder, provider, events, parts)
  }
