package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * This class is used to create instances of a border router device type.
 */
internal class BorderRouterTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0161"),
    false,
    listOf(ThreadNetworkCapabilities),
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
   * Only ThreadNetworkCapabilities is queried, so after listOfNotNull the builder gets a list of
   * one entry, or an empty list when that metadata is null. Only GoogleTraits is passed to the
   * device.
   */
  public companion object {
    // The private constructor makes this the sole instance.
    @JvmField public val instance: BorderRouterTypeFactory = BorderRouterTypeFactory()

    /**
     * Creates a [GoogleBorderRouterDevice] instance.
     *
     * @param metadataBuilder The builder function to create the device metadata.
     * @param traitProvider The trait provider.
     * @param eventProvider The event provider.
     * @param partsProvider The parts provider.
     * @return A new [GoogleBorderRouterDevice] instance.
     */
    @JvmStatic
    public fun createDevice(
      metadataBuilder: (List<TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleBorderRouterDevice =
      GoogleBorderRouterDevice(
        metadataBuilder(
          listOfNotNull(traitProvider.metadata(ThreadNetworkCapabilities))
        ),
        traitProvider,
        eventProvider,
        partsProvider,
        GoogleBorderRouterDevice.GoogleTraits(traitProvider),
      )
  }
}
