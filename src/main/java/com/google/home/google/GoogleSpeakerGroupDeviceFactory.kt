/*
 * Creates GoogleSpeakerGroupDevice objects for one device type Id that declares LevelControl,
 * ExtendedLevelControl and OnOff. createType asks the provider for those three traits' metadata,
 * then passes the providers and two trait wrappers to the device constructor.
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
import com.google.home.matter.standard.OnOff

internal object GoogleSpeakerGroupDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.013f"),
    false,
    listOf(LevelControl, ExtendedLevelControl, OnOff),
  ) {
  /**
   * The metadata list holds at most three entries, in declaration order. A trait whose metadata is
   * null is left out, which makes the list shorter but leaves no gap.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleSpeakerGroupDevice =
    GoogleSpeakerGroupDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(LevelControl),
          traitProvider.metadata(ExtendedLevelControl),
          traitProvider.metadata(OnOff),
        )
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleSpeakerGroupDevice.GoogleTraits(traitProvider),
      GoogleSpeakerGroupDevice.StandardTraits(traitProvider),
    )
}
