/*
 * Builds a mixer device object from Cook, OnOff, OperationalState and ExtendedOperationalState.
 * The supertype receives a type Id, a flag and that list. createType forwards to createDevice,
 * which gathers the metadata of the traits the provider has and builds device metadata from it. It
 * returns the device with events, parts and both Google and standard trait wrappers over that one
 * provider.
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
import com.google.home.matter.standard.OperationalState

/** Device type factory that builds a [GoogleMixerDevice] from its cooking and operational traits. */
internal object MixerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.012a"),
    false,
    listOf(Cook, OnOff, OperationalState, ExtendedOperationalState),
  ) {
    private fun createDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleMixerDevice {
      // The order mirrors the constructor list and null metadata is skipped. A mixer reporting
      // only OnOff and OperationalState yields two entries in that order.
      val traits =
        listOfNotNull(
          traitProvider.metadata(Cook),
          traitProvider.metadata(OnOff),
          traitProvider.metadata(OperationalState),
          traitProvider.metadata(ExtendedOperationalState),
        )
      // The trailing wrappers are positional after named arguments, so the named ones must keep
      // their declared positions.
      return GoogleMixerDevice(
        metadata = metadataBuilder(traits),
        traitProvider = traitProvider,
        eventProvider = eventProvider,
        partsProvider = partsProvider,
        GoogleMixerDevice.GoogleTraits(traitProvider),
        GoogleMixerDevice.StandardTraits(traitProvider),
      )
    }

    override fun createType(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      provider: TraitProvider,
      events: HasEvents,
      parts: HasParts,
    ): GoogleMixerDevice = createDevice(metadataBuilder, provider, events, parts)
  }
