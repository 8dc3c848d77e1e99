/*
 * Builds a microphone device object from the OnOff trait only. The supertype receives a type Id, a
 * flag and that trait list. createType forwards to createDevice, which maps the provider's OnOff
 * metadata into device metadata. Unlike a factory with Google traits, it attaches only a standard
 * trait wrapper over the provider.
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

/** Device type factory that builds a [GoogleMicrophoneDevice] from the OnOff trait. */
internal object MicrophoneDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0129"),
    false,
    listOf(OnOff),
  ) {
    private fun createDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleMicrophoneDevice {
      // Empty when the provider reports no OnOff metadata, one element otherwise.
      val traits = listOfNotNull(traitProvider.metadata(OnOff))
      // Only StandardTraits is supplied; no Google trait wrapper is built for this device.
      return GoogleMicrophoneDevice(
        metadata = metadataBuilder(traits),
        traitProvider = traitProvider,
        eventProvider = eventProvider,
        partsProvider = partsProvider,
        GoogleMicrophoneDevice.StandardTraits(traitProvider),
      )
    }

    override fun createType(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      provider: TraitProvider,
      events: HasEvents,
      parts: HasParts,
    ): GoogleMicrophoneDevice = createDevice(metadataBuilder, provider, events, parts)
  }
