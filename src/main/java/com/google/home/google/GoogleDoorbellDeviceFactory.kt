/*
 * Builds a GoogleDoorbellDevice declaring PushAvStreamTransport and WebRtcLiveView. createType
 * forwards to createDevice, which filters these traits' metadata for metadataBuilder, wraps the
 * traitProvider in a GoogleTraits holder, and gives the device that holder along with the trait,
 * event and parts providers.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Device type for doorbell devices.
 *
 * This device type exposes the following traits:
 * - [PushAvStreamTransport]
 * - [WebRtcLiveView]
 */
internal object GoogleDoorbellDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0113"),
    false,
    listOf(
        PushAvStreamTransport,
        WebRtcLiveView,
      ),
  ) {

  private fun createDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleDoorbellDevice {
    // Null metadata is removed and order is kept; for example, with only WebRtcLiveView metadata
    // present, metadataBuilder receives one entry.
    val metadataTraits =
      listOfNotNull(
        traitProvider.metadata(PushAvStreamTransport),
        traitProvider.metadata(WebRtcLiveView),
      )

    // Only a GoogleTraits holder is created, sharing the device's traitProvider.
    val traits =
      GoogleDoorbellDevice.GoogleTraits(
        traitProvider = traitProvider,
      )

    return GoogleDoorbellDevice(
      metadata = metadataBuilder(metadataTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = traits,
    )
  }

  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType {

    // Returns the concrete device widened to DeviceType.
    return createDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
  }
}
