package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * A factory for creating [GoogleRoofDevice] instances.
 */
internal object RoofDeviceFactory :
  MatterDeviceTypeFactory(Id("home.matter.6006.types.0136"), false, listOf(OpenClose)) {

  /**
   * Creates a [GoogleRoofDevice] instance.
   *
   * @param metadataBuilder Builds the device metadata from the metadata of its traits.
   * @param traitProvider A [TraitProvider] for accessing the device's traits.
   * @param eventProvider A [HasEvents] for subscribing to device events.
   * @param partsProvider A [HasParts] for accessing the device's components.
   * @return A new [GoogleRoofDevice] instance.
   */
  fun createRoofDevice(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleRoofDevice =
    GoogleRoofDevice(
      metadata = metadataBuilder(listOfNotNull(traitProvider.metadata(OpenClose))),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleRoofDevice.GoogleTraits(traitProvider = traitProvider),
    )

  /**
   * Delegates to createRoofDevice so both entry points build the same device. Only OpenClose
   * metadata is collected, and when the provider has none the builder receives an empty list, not
   * null. Only GoogleTraits is built, matching a trait list with no trait from the standard
   * package.
   */
  override fun createType(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createRoofDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
