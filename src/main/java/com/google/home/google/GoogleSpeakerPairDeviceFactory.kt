/*
 * Produces GoogleSpeakerPairDevice objects for its own device type Id. It declares the same three
 * traits as the speaker group factory and differs only in the Id and the result class. createType
 * therefore follows the same steps: collect the non-null metadata, run metadataBuilder on it, and
 * wrap the provider.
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

internal object GoogleSpeakerPairDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0140"),
    false,
    listOf(LevelControl, ExtendedLevelControl, OnOff),
  ) {
  /**
   * eventProvider and partsProvider pass straight through to the device constructor unchanged.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleSpeakerPairDevice =
    GoogleSpeakerPairDevice(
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
      GoogleSpeakerPairDevice.GoogleTraits(traitProvider),
      GoogleSpeakerPairDevice.StandardTraits(traitProvider),
    )
}
