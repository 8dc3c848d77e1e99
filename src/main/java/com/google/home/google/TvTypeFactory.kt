/*
 * Builds TV device objects, returned as GoogleTVDevice. The base factory gets a type Id, the flag
 * false and ten traits, starting with ExtendedApplicationLauncher and both Channel traits.
 * createTvDevice looks up metadata for the same ten traits in that order, passes it to the
 * caller's builder, and wraps the result with the providers and two trait holders. createType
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
import com.google.home.matter.standard.Channel
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.MediaPlayback
import com.google.home.matter.standard.OnOff

/**
 * Type factory for generating Tv devices.
 */
object TvTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0155"),
    false,
    listOf(
      ExtendedApplicationLauncher,
      Channel,
      ExtendedChannel,
      ExtendedMediaInput,
      MediaPlayback,
      ExtendedMediaPlayback,
      MediaActivityState,
      OnOff,
      LevelControl,
      ExtendedLevelControl,
    ),
  ) {
  /**
   * Creates Tv devices.
   */
  fun createTvDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleTVDevice {
    // Entries stay in constructor order, and null lookups are dropped. For example, a provider
    // lacking Channel and ExtendedChannel leaves eight entries.
    val traitMetadata =
      listOfNotNull(
        traitProvider.metadata(ExtendedApplicationLauncher),
        traitProvider.metadata(Channel),
        traitProvider.metadata(ExtendedChannel),
        traitProvider.metadata(ExtendedMediaInput),
        traitProvider.metadata(MediaPlayback),
        traitProvider.metadata(ExtendedMediaPlayback),
        traitProvider.metadata(MediaActivityState),
        traitProvider.metadata(OnOff),
        traitProvider.metadata(LevelControl),
        traitProvider.metadata(ExtendedLevelControl),
      )
    // The single traitProvider backs the device, GoogleTraits and StandardTraits. The builder has
    // already run, producing the metadata passed first.
    return GoogleTVDevice(
      metadataBuilder(traitMetadata),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleTVDevice.GoogleTraits(traitProvider),
      GoogleTVDevice.StandardTraits(traitProvider),
    )
  }

  /**
   * Returns the GoogleTVDevice typed as DeviceType.
   */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createTvDevice(
      metadataBuilder,
      traitProvider,
      eventProvider,
      partsProvider,
    )
}
