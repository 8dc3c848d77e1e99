/*
 * Registers how a SpeakerDevice is built from a device type id, a flag and seven traits, two
 * standard and five from the google package. createType collects the metadata the provider has for
 * those traits, builds separate GoogleTraits and StandardTraits wrappers over the same provider
 * and passes them to the device constructor, with the google group before the standard one.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedApplicationLauncher
import com.google.home.google.ExtendedLevelControl
import com.google.home.google.ExtendedMediaInput
import com.google.home.google.ExtendedMediaPlayback
import com.google.home.google.MediaActivityState
import com.google.home.matter.MatterDeviceTypeFactory

/** Defines how to create a [SpeakerDevice]. */
object SpeakerDeviceTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0022"),
    false,
    listOf(
        OnOff,
        LevelControl,
        ExtendedApplicationLauncher,
        ExtendedLevelControl,
        ExtendedMediaPlayback,
        ExtendedMediaInput,
        MediaActivityState,
      ),
  ) {

  /**
   * The seven traits below mirror the trait list in the same order.
   */
  override fun createType(
    metadataBuilder: (@JvmSuppressWildcards List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): SpeakerDevice {

    // Null metadata is skipped, so the list may hold anywhere from zero to seven entries.
    val metadata =
      listOfNotNull(
        traitProvider.metadata(OnOff),
        traitProvider.metadata(LevelControl),
        traitProvider.metadata(ExtendedApplicationLauncher),
        traitProvider.metadata(ExtendedLevelControl),
        traitProvider.metadata(ExtendedMediaPlayback),
        traitProvider.metadata(ExtendedMediaInput),
        traitProvider.metadata(MediaActivityState),
      )

    val google =
      SpeakerDevice.GoogleTraits(
        traitProvider,
      )

    val standard =
      SpeakerDevice.StandardTraits(
        traitProvider,
      )

    // metadataBuilder is called here, after both trait wrappers exist, and its result becomes the
    // device's metadata.
    return SpeakerDevice(
      metadataBuilder(metadata),
      traitProvider,
      eventProvider,
      partsProvider,
      google,
      standard,
    )
  }
}
