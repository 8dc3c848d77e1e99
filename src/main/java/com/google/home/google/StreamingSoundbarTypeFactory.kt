/*
 * Builds Streaming Stick device objects from a trait provider plus event and parts sources. The
 * base factory gets a type Id, the flag false and seven traits. createStreamingStickDevice looks
 * up metadata for those same seven traits in the same order, hands the list to the caller's
 * builder and wraps the result with the providers. createType is the generic entry point and only
 * forwards to it.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.MediaPlayback
import com.google.home.matter.standard.OnOff

/**
 * Type factory for generating Streaming Soundbar devices.
 */
object StreamingSoundbarTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0153"),
    false,
    listOf(
      OnOff,
      ExtendedApplicationLauncher,
      ExtendedMediaInput,
      MediaPlayback,
      ExtendedMediaPlayback,
      MediaActivityState,
      LevelControl,
      ExtendedLevelControl,
    ),
  ) {
  /**
   * Creates Streaming Soundbar devices.
   */
  fun createStreamingSoundbarDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleStreamingSoundbarDevice {
    val traitMetadata =
      listOfNotNull(
        traitProvider.metadata(OnOff),
        traitProvider.metadata(ExtendedApplicationLauncher),
        traitProvider.metadata(ExtendedMediaInput),
        traitProvider.metadata(MediaPlayback),
        traitProvider.metadata(ExtendedMediaPlayback),
        traitProvider.metadata(MediaActivityState),
        traitProvider.metadata(LevelControl),
        traitProvider.metadata(ExtendedLevelControl),
      )
    return GoogleStreamingSoundbarDevice(
      metadataBuilder(traitMetadata),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleStreamingSoundbarDevice.GoogleTraits(traitProvider),
      GoogleStreamingSoundbarDevice.StandardTraits(traitProvider),
    )
  }

  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createStreamingSoundbarDevice(
      metadataBuilder,
      traitProvider,
      eventProvider,
      partsProvider,
    )
}
