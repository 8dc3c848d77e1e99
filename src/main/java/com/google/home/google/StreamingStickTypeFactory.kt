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
 * Type factory for generating Streaming Stick devices.
 */
object StreamingStickTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0154"),
    false,
    listOf(
      OnOff,
      ExtendedApplicationLauncher,
      MediaPlayback,
      ExtendedMediaPlayback,
      MediaActivityState,
      LevelControl,
      ExtendedLevelControl,
    ),
  ) {
  /**
   * Creates Streaming Stick devices.
   */
  fun createStreamingStickDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleStreamingStickDevice {
    // listOfNotNull keeps the argument order and drops any null result. For example, if the
    // provider has no metadata for MediaActivityState, the builder gets six entries rather than
    // seven.
    val traitMetadata =
      listOfNotNull(
        traitProvider.metadata(OnOff),
        traitProvider.metadata(ExtendedApplicationLauncher),
        traitProvider.metadata(MediaPlayback),
        traitProvider.metadata(ExtendedMediaPlayback),
        traitProvider.metadata(MediaActivityState),
        traitProvider.metadata(LevelControl),
        traitProvider.metadata(ExtendedLevelControl),
      )
    // The metadata builder runs once, here, before the device exists. The single traitProvider is
    // shared by the device and by both trait holders.
    return GoogleStreamingStickDevice(
      metadataBuilder(traitMetadata),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleStreamingStickDevice.GoogleTraits(traitProvider),
      GoogleStreamingStickDevice.StandardTraits(traitProvider),
    )
  }

  /**
   * This only delegates, so both entry points always produce the same device; it merely types the
   * result as DeviceType.
   */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createStreamingStickDevice(
      metadataBuilder,
      traitProvider,
      eventProvider,
      partsProvider,
    )
}
