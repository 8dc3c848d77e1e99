/*
 * Builds GoogleStreamingBoxDevice instances for one fixed device type Id and declares ten traits:
 * the soundbar factory's eight plus Channel and ExtendedChannel. createType asks the provider for
 * metadata on each trait in the same order. metadataBuilder folds the non-null results into
 * DeviceType.Metadata, and that result, the providers and two trait wrappers go to the device.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.Channel
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.MediaPlayback
import com.google.home.matter.standard.OnOff

internal object GoogleStreamingBoxDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0152"),
    false,
    listOf(
      OnOff,
      Channel,
      ExtendedApplicationLauncher,
      ExtendedChannel,
      ExtendedMediaInput,
      MediaPlayback,
      ExtendedMediaPlayback,
      MediaActivityState,
      LevelControl,
      ExtendedLevelControl,
    ),
  ) {
  /**
   * Channel sits second and ExtendedChannel fourth. So if metadata exists only for OnOff, Channel
   * and LevelControl, the builder sees those three in that order. GoogleTraits and StandardTraits
   * both wrap the same provider.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleStreamingBoxDevice =
    GoogleStreamingBoxDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(OnOff),
          traitProvider.metadata(Channel),
          traitProvider.metadata(ExtendedApplicationLauncher),
          traitProvider.metadata(ExtendedChannel),
          traitProvider.metadata(ExtendedMediaInput),
          traitProvider.metadata(MediaPlayback),
          traitProvider.metadata(ExtendedMediaPlayback),
          traitProvider.metadata(MediaActivityState),
          traitProvider.metadata(LevelControl),
          traitProvider.metadata(ExtendedLevelControl),
        )
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleStreamingBoxDevice.GoogleTraits(traitProvider),
      GoogleStreamingBoxDevice.StandardTraits(traitProvider),
    )
}
