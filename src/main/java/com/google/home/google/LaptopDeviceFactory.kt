/*
 * Builds a laptop device object around the Locator trait alone. A type Id, a flag and that trait
 * list go to the supertype. createType delegates to createDevice, which builds device metadata
 * from the Locator metadata the provider reports and returns the device with the provider, events,
 * parts and a Google trait wrapper sharing that provider.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Device type factory that builds a [GoogleLaptopDevice] from the Locator trait. */
internal object LaptopDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0127"),
    false,
    listOf(Locator),
  ) {
    private fun createDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleLaptopDevice {
      // Holds zero or one entry: without Locator metadata from the provider, metadataBuilder
      // receives an empty list.
      val traits = listOfNotNull(traitProvider.metadata(Locator))
      return GoogleLaptopDevice(
        metadata = metadataBuilder(traits),
        traitProvider = traitProvider,
        eventProvider = eventProvider,
        partsProvider = partsProvider,
        GoogleLaptopDevice.GoogleTraits(traitProvider),
      )
    }

    override fun createType(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      provider: TraitProvider,
      events: HasEvents,
      parts: HasParts,
    ): GoogleLaptopDevice = createDevice(metadataBuilder, provider, events, parts)
  }
