/*
 * Builds a VideoRemoteControlDevice from whichever of six Google-extended media traits a device
 * offers. The superclass receives the type Id, a false flag and the full trait list. createType
 * asks the TraitProvider for each trait's metadata and turns the results into device metadata. It
 * then hands the same provider both to GoogleTraits and to the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedApplicationLauncher
import com.google.home.google.ExtendedChannel
import com.google.home.google.ExtendedLevelControl
import com.google.home.google.ExtendedMediaInput
import com.google.home.google.ExtendedMediaPlayback
import com.google.home.google.MediaActivityState
import com.google.home.matter.MatterDeviceTypeFactory

internal object VideoRemoteControlDeviceTypeFactory : MatterDeviceTypeFactory(
  Id("home.matter.0000.types.002a"),
  false,
  listOf(
    ExtendedChannel,
    ExtendedApplicationLauncher,
    ExtendedLevelControl,
    ExtendedMediaPlayback,
    ExtendedMediaInput,
    MediaActivityState,
  ),
) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType {
    // listOfNotNull drops every trait the provider returns null for and keeps the rest in this
    // order. For example, without ExtendedMediaInput the metadata builder gets five entries, with
    // MediaActivityState last.
    val traitList =
      listOfNotNull(
        traitProvider.metadata(ExtendedChannel),
        traitProvider.metadata(ExtendedApplicationLauncher),
        traitProvider.metadata(ExtendedLevelControl),
        traitProvider.metadata(ExtendedMediaPlayback),
        traitProvider.metadata(ExtendedMediaInput),
        traitProvider.metadata(MediaActivityState),
      )
    val deviceTypeTraits = VideoRemoteControlDevice.GoogleTraits(traitProvider)
    return VideoRemoteControlDevice(
      metadataBuilder(traitList),
      traitProvider,
      events,
      parts,
      deviceTypeTraits,
    )
  }
}
