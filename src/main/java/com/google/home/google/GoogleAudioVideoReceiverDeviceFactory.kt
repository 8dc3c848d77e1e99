/*
 * Builds the audio-video receiver device type. Eight traits are passed to the base factory.
 * Standard Matter traits such as MediaPlayback and LevelControl sit beside package-local extended
 * counterparts like ExtendedMediaPlayback and ExtendedLevelControl. createType forwards to
 * createAudioVideoReceiverDevice, which gathers metadata for those same traits and shares one
 * TraitProvider among the device and its trait wrappers.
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
 * Each standard trait is followed by its extended partner, and both are listed, so a device can
 * report metadata for either one or for both.
 */
internal object GoogleAudioVideoReceiverDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0159"),
    false,
    listOf(
      ExtendedApplicationLauncher,
      ExtendedMediaInput,
      MediaPlayback,
      ExtendedMediaPlayback,
      MediaActivityState,
      OnOff,
      LevelControl,
      ExtendedLevelControl,
    ),
  ) {

  /** Creates a [GoogleAudioVideoReceiverDevice]. */
  fun createAudioVideoReceiverDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleAudioVideoReceiverDevice {
    // The metadata list repeats the base trait list in the same order. listOfNotNull removes
    // traits with no metadata, so a receiver reporting only OnOff and LevelControl yields a
    // two-entry list.
    return GoogleAudioVideoReceiverDevice(
      metadata = metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(ExtendedApplicationLauncher),
          traitProvider.metadata(ExtendedMediaInput),
          traitProvider.metadata(MediaPlayback),
          traitProvider.metadata(ExtendedMediaPlayback),
          traitProvider.metadata(MediaActivityState),
          traitProvider.metadata(OnOff),
          traitProvider.metadata(LevelControl),
          traitProvider.metadata(ExtendedLevelControl),
        )
      ),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleAudioVideoReceiverDevice.GoogleTraits(traitProvider),
      standardTraits = GoogleAudioVideoReceiverDevice.StandardTraits(traitProvider),
    )
  }

  /** Creates a [GoogleAudioVideoReceiverDevice]. */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createAudioVideoReceiverDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
}
