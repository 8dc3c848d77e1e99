package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * This class is used to create instances of a clockradio device type.
 */
internal class ClockradioTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.010a"),
    false,
    listOf(Timer),
  ) {
  /**
   * Forwards to createDevice so both entry points build the same device.
   */
  override fun createType(
    builder: (List<TraitMetadata>) -> DeviceType.Metadata,
    traits: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = createDevice(builder, traits, events, parts)

  /**
   * This uses the same single Timer trait as the clock factory. The builder receives one entry, or
   * none when the metadata is null.
   */
  public companion object {
    // The private constructor makes this the only instance.
    @JvmField public val instance: ClockradioTypeFactory = ClockradioTypeFactory()

    /** Creates a [GoogleClockradioDevice] with the given [metadataBuilder], [traitProvider], [eventProvider], and [partsProvider]. */
    @JvmStatic
    public fun createDevice(
      metadataBuilder: (List<TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleClockradioDevice =
      GoogleClockradioDevice(
        metadataBuilder(listOfNotNull(traitProvider.metadata(Timer))),
        traitProvider,
        eventProvider,
        partsProvider,
        GoogleClockradioDevice.GoogleTraits(traitProvider),
      )
  }
}
