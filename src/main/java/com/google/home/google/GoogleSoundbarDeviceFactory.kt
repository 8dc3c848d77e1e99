/*
 * Builds GoogleSoundbarDevice instances for one fixed device type Id. Eight traits are declared to
 * the superclass, and createType repeats the same list, in the same order, when it gathers
 * metadata, so the two lists must change together.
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

internal object GoogleSoundbarDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0151"),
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
   * The metadata the caller's builder receives keeps the order below. For example, if only OnOff
   * and MediaPlayback have metadata, it gets those two entries with OnOff first. The device,
   * GoogleTraits and StandardTraits all share the one traitProvider.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleSoundbarDevice =
    GoogleSoundbarDevice(
      metadataBuilder(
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
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleSoundbarDevice.GoogleTraits(traitProvider),
      GoogleSoundbarDevice.StandardTraits(traitProvider),
    )
}
