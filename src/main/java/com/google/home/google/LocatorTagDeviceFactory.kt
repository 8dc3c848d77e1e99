/*
 * Builds a locator tag device object that carries only the Locator trait. The supertype receives a
 * type Id, a flag and that list. createType passes its inputs to createDevice, which converts
 * whatever Locator metadata the provider has into device metadata and attaches a Google trait
 * wrapper built on the same provider.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Device type factory that builds a [GoogleLocatorTagDevice] from the Locator trait. */
internal object LocatorTagDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0156"),
    false,
    listOf(Locator),
  ) {
    private fun createDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleLocatorTagDevice {
      // A provider lacking Locator metadata yields an empty list here rather than a null entry.
      val traits = listOfNotNull(traitProvider.metadata(Locator))
      return GoogleLocatorTagDevice(
        metadata = metadataBuilder(traits),
        traitProvider = traitProvider,
        eventProvider = eventProvider,
        partsProvider = partsProvider,
        GoogleLocatorTagDevice.GoogleTraits(traitProvider),
      )
    }

    /**
     * Entry point the supertype invokes; it adds nothing beyond forwarding.
     */
    override fun createType(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      provider: TraitProvider,
      events: HasEvents,
      parts: HasParts,
    ): GoogleLocatorTagDevice = createDevice(metadataBuilder, provider, events, parts)
  }
