package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * This class is used to create instances of a clock device type.
 */
internal class ClockTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0109"),
    false,
    listOf(Timer),
  ) {
  /**
   * Forwards to createDevice so both paths build the same device.
   */
  override fun createType(
    builder: (List<TraitMetadata>) -> DeviceType.Metadata,
    traits: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = createDevice(builder, traits, events, parts)

  /**
   * Only Timer is queried, so the builder gets one entry, or an empty list when that metadata is
   * null.
   */
  public companion object {
    // This is the sole instance, because the constructor is private.
    @JvmField public val instance: ClockTypeFactory = ClockTypeFactory()

    /** Creates a [GoogleClockDevice] with the given [metadataBuilder], [traitProvider], [eventProvider], and [partsProvider]. */
    @JvmStatic
    public fun createDevice(
      metadataBuilder: (List<TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleClockDevice =
      GoogleClockDevice(
        metadataBuilder(listOfNotNull(traitProvider.metadata(Timer))),
        traitProvider,
        eventProvider,
        partsProvider,
        GoogleClockDevice.GoogleTraits(traitProvider),
      )
  }
}
