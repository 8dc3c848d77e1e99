/*
 * Builds the casting video player device type by gathering metadata for its thirteen standard
 * traits and wrapping it, with the caller's trait, event and parts providers, into a
 * CastingVideoPlayerDevice.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * The trait list passed to the base factory matches the metadata lookups below, so adding or
 * removing a trait means changing both places.
 */
internal object CastingVideoPlayerDeviceFactory : MatterDeviceTypeFactory(
  Id("home.matter.0000.types.0023"),
  false,
  listOf(
    OnOff,
    MediaPlayback,
    KeypadInput,
    ContentLauncher,
    Messages,
    WakeOnLan,
    Channel,
    TargetNavigator,
    MediaInput,
    LowPower,
    AudioOutput,
    ApplicationLauncher,
    AccountLogin,
  ),
) {

  fun createCastingVideoPlayerDevice(
    metadataBuilder: (traits: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): CastingVideoPlayerDevice {
    // listOfNotNull drops any trait whose metadata lookup returned null, so the metadata builder
    // sees only resolved traits; for example, if only OnOff and Channel resolve, it receives a
    // two-element list.
    return CastingVideoPlayerDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(OnOff),
          traitProvider.metadata(MediaPlayback),
          traitProvider.metadata(KeypadInput),
          traitProvider.metadata(ContentLauncher),
          traitProvider.metadata(Messages),
          traitProvider.metadata(WakeOnLan),
          traitProvider.metadata(Channel),
          traitProvider.metadata(TargetNavigator),
          traitProvider.metadata(MediaInput),
          traitProvider.metadata(LowPower),
          traitProvider.metadata(AudioOutput),
          traitProvider.metadata(ApplicationLauncher),
          traitProvider.metadata(AccountLogin),
        ),
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      CastingVideoPlayerDevice.StandardTraits(traitProvider),
    )
  }

  /**
   * Delegates to the typed method so this base-factory hook and direct callers build identical
   * devices.
   */
  override fun createType(
    metadataBuilder: (traits: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createCastingVideoPlayerDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
