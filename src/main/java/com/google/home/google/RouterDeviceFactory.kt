package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * A factory for creating [GoogleRouterDevice] instances.
 */
internal object RouterDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0137"),
    false,
    listOf(NetworkControl, Reboot, SoftwareUpdate),
  ) {

  /**
   * Creates a [GoogleRouterDevice] instance.
   *
   * @param metadataBuilder Builds the device metadata from the metadata of its traits.
   * @param traitProvider A [TraitProvider] for accessing the device's traits.
   * @param eventProvider A [HasEvents] for subscribing to device events.
   * @param partsProvider A [HasParts] for accessing the device's components.
   * @return A new [GoogleRouterDevice] instance.
   */
  fun createRouterDevice(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleRouterDevice =
    GoogleRouterDevice(
      metadata =
        metadataBuilder(
          listOfNotNull(
            traitProvider.metadata(NetworkControl),
            traitProvider.metadata(Reboot),
            traitProvider.metadata(SoftwareUpdate),
          )
        ),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleRouterDevice.GoogleTraits(traitProvider = traitProvider),
    )

  /**
   * Delegates to createRouterDevice so both entry points agree. Metadata for NetworkControl,
   * Reboot and SoftwareUpdate is gathered in the constructor's order, and any the provider lacks
   * is dropped. A router exposing only Reboot yields a one-element list, and one exposing none
   * yields an empty list. Only GoogleTraits is built, as no listed trait comes from the standard
   * package.
   */
  override fun createType(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createRouterDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
