package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * This class is used to create instances of a camera device type.
 */
internal class CameraTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0158"),
    false,
    listOf(PushAvStreamTransport, WebRtcLiveView),
  ) {
  /**
   * Forwards to createDevice, keeping both entry points in step.
   */
  override fun createType(
    builder: (List<TraitMetadata>) -> DeviceType.Metadata,
    traits: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = createDevice(builder, traits, events, parts)

  /**
   * PushAvStreamTransport and WebRtcLiveView metadata are requested in that order, and
   * listOfNotNull drops nulls. For example, if only WebRtcLiveView has metadata, the builder gets
   * a one-item list.
   */
  public companion object {
    // This is the shared instance. The constructor is private.
    @JvmField public val instance: CameraTypeFactory = CameraTypeFactory()

    /**
     * Creates a [GoogleCameraDevice] instance.
     *
     * @param metadataBuilder The builder function to create the device metadata.
     * @param traitProvider The trait provider.
     * @param eventProvider The event provider.
     * @param partsProvider The parts provider.
     * @return A new [GoogleCameraDevice] instance.
     */
    @JvmStatic
    public fun createDevice(
      metadataBuilder: (List<TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleCameraDevice =
      GoogleCameraDevice(
        metadataBuilder(
          listOfNotNull(
            traitProvider.metadata(PushAvStreamTransport),
            traitProvider.metadata(WebRtcLiveView),
          )
        ),
        traitProvider,
        eventProvider,
        partsProvider,
        GoogleCameraDevice.GoogleTraits(traitProvider),
      )
  }
}
