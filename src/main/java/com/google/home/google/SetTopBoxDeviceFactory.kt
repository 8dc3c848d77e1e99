package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.Channel
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.MediaPlayback
import com.google.home.matter.standard.OnOff

/**
 * A factory for creating [GoogleSetTopBoxDevice] instances.
 */
internal object SetTopBoxDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.015a"),
    false,
    listOf(
      Channel,
      OnOff,
      ExtendedApplicationLauncher,
      ExtendedChannel,
      MediaPlayback,
      ExtendedMediaPlayback,
      MediaActivityState,
      LevelControl,
      ExtendedLevelControl,
    ),
  ) {

  /**
   * Creates a [GoogleSetTopBoxDevice] instance.
   *
   * @param metadataBuilder Builds the device metadata from the metadata of its traits.
   * @param traitProvider A [TraitProvider] for accessing the device's traits.
   * @param eventProvider A [HasEvents] for subscribing to device events.
   * @param partsProvider A [HasParts] for accessing the device's components.
   * @return A new [GoogleSetTopBoxDevice] instance.
   */
  fun createSetTopBoxDevice(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleSetTopBoxDevice =
    GoogleSetTopBoxDevice(
      metadata =
        metadataBuilder(
          listOfNotNull(
            traitProvider.metadata(Channel),
            traitProvider.metadata(OnOff),
            traitProvider.metadata(ExtendedApplicationLauncher),
            traitProvider.metadata(ExtendedChannel),
            traitProvider.metadata(MediaPlayback),
            traitProvider.metadata(ExtendedMediaPlayback),
            traitProvider.metadata(MediaActivityState),
            traitProvider.metadata(LevelControl),
            traitProvider.metadata(ExtendedLevelControl),
          )
        ),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleSetTopBoxDevice.GoogleTraits(traitProvider = traitProvider),
      standardTraits = GoogleSetTopBoxDevice.StandardTraits(traitProvider = traitProvider),
    )

  /**
   * Delegates to createSetTopBoxDevice so both entry points agree. All nine traits in the
   * constructor list are looked up in that same order. They mix standard ones (Channel, OnOff,
   * MediaPlayback, LevelControl) with this package's own, so both GoogleTraits and StandardTraits
   * are built. Traits with no metadata are dropped: a box exposing only OnOff and MediaPlayback
   * gives a two-element list in that order.
   */
  override fun createType(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createSetTopBoxDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
