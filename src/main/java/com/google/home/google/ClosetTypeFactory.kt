package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * This class is used to create instances of a closet device type.
 */
internal class ClosetTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.010b"),
    false,
    listOf(OpenClose),
  ) {
  /**
   * Forwards to createDevice so both paths yield the same device.
   */
  override fun createType(
    builder: (List<TraitMetadata>) -> DeviceType.Metadata,
    traits: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = createDevice(builder, traits, events, parts)

  /**
   * Only OpenClose is queried. listOfNotNull leaves the builder one entry or an empty list.
   */
  public companion object {
    // This is the shared instance, because the constructor is private.
    @JvmField public val instance: ClosetTypeFactory = ClosetTypeFactory()

    /** Creates a [GoogleClosetDevice] with the given [metadataBuilder], [traitProvider], [eventProvider], and [partsProvider]. */
    @JvmStatic
    public fun createDevice(
      metadataBuilder: (List<TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleClosetDevice =
      GoogleClosetDevice(
        metadataBuilder(listOfNotNull(traitProvider.metadata(OpenClose))),
        traitProvider,
        eventProvider,
        partsProvider,
        GoogleClosetDevice.GoogleTraits(traitProvider),
      )
  }
}
