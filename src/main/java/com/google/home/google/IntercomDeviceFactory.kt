/*
 * Builds the intercom device object for the Matter-based device model. The supertype receives a
 * type Id, a flag and the Talk and OnOff traits. createType hands each request to createDevice,
 * which gathers whichever of those traits the provider reports, turns them into device metadata
 * through the caller's builder, and wraps the same provider in Google and standard trait
 * accessors.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.OnOff

/** Device type factory that builds a [GoogleIntercomDevice] from the Talk and OnOff traits. */
internal object IntercomDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0124"),
    false,
    listOf(Talk, OnOff),
  ) {
    private fun createDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleIntercomDevice {
      // listOfNotNull drops traits the provider has no metadata for and keeps Talk-then-OnOff
      // order, so a device reporting only OnOff yields a one-element list.
      val traits = listOfNotNull(traitProvider.metadata(Talk), traitProvider.metadata(OnOff))
      return GoogleIntercomDevice(
        metadata = metadataBuilder(traits),
        traitProvider = traitProvider,
        eventProvider = eventProvider,
        partsProvider = partsProvider,
        GoogleIntercomDevice.GoogleTraits(traitProvider),
        GoogleIntercomDevice.StandardTraits(traitProvider),
      )
    }

    /**
     * The override the supertype calls; it only forwards its arguments unchanged.
     */
    override fun createType(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      provider: TraitProvider,
      events: HasEvents,
      parts: HasParts,
    ): GoogleIntercomDevice = createDevice(metadataBuilder, provider, events, parts)
  }
