/*
 * Builds a mailbox device object from the OpenClose trait alone. The supertype is given a type Id,
 * a flag and that trait list. createType forwards to createDevice, which turns the provider's
 * OpenClose metadata into device metadata and returns the device with events, parts and a Google
 * trait wrapper reading from the same provider.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Device type factory that builds a [GoogleMailboxDevice] from the OpenClose trait. */
internal object MailboxDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0128"),
    false,
    listOf(OpenClose),
  ) {
    private fun createDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleMailboxDevice {
      // Zero or one element; a missing OpenClose yields an empty list for metadataBuilder.
      val traits = listOfNotNull(traitProvider.metadata(OpenClose))
      return GoogleMailboxDevice(
        metadata = metadataBuilder(traits),
        traitProvider = traitProvider,
        eventProvider = eventProvider,
        partsProvider = partsProvider,
        GoogleMailboxDevice.GoogleTraits(traitProvider),
      )
    }

    override fun createType(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      provider: TraitProvider,
      events: HasEvents,
      parts: HasParts,
    ): GoogleMailboxDevice = createDevice(metadataBuilder, provider, events, parts)
  }
