package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * This class is used to create instances of a cat device type.
 */
internal class CatTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0157"),
    false,
    listOf(Locator),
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
   * With only Locator queried, the builder receives either one entry or an empty list.
   */
  public companion object {
    // This is the sole instance, because the constructor is private.
    @JvmField public val instance: CatTypeFactory = CatTypeFactory()

    /** Creates a [GoogleCatDevice] with the given [metadataBuilder], [traitProvider], [eventProvider], and [partsProvider]. */
    @JvmStatic
    public fun createDevice(
      metadataBuilder: (List<TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleCatDevice =
      GoogleCatDevice(
        metadataBuilder(listOfNotNull(traitProvider.metadata(Locator))),
        traitProvider,
        eventProvider,
        partsProvider,
        GoogleCatDevice.GoogleTraits(traitProvider),
      )
  }
}
