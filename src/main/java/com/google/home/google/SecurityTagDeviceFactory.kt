package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * A factory for creating [GoogleSecurityTagDevice] instances.
 */
internal object SecurityTagDeviceFactory :
  MatterDeviceTypeFactory(Id("home.matter.6006.types.013c"), false, listOf(Locator)) {

  /**
   * Creates a [GoogleSecurityTagDevice] instance.
   *
   * @param metadataBuilder Builds the device metadata from the metadata of its traits.
   * @param traitProvider A [TraitProvider] for accessing the device's traits.
   * @param eventProvider A [HasEvents] for subscribing to device events.
   * @param partsProvider A [HasParts] for accessing the device's components.
   * @return A new [GoogleSecurityTagDevice] instance.
   */
  fun createSecurityTagDevice(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleSecurityTagDevice =
    GoogleSecurityTagDevice(
      metadata = metadataBuilder(listOfNotNull(traitProvider.metadata(Locator))),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleSecurityTagDevice.GoogleTraits(traitProvider = traitProvider),
    )

  /**
   * Delegates to createSecurityTagDevice so the generic and typed paths agree. Locator is the
   * single trait looked up. When the provider has no metadata for it, the builder still gets a
   * list, empty rather than null. Any trait added to the constructor list also needs a lookup
   * here.
   */
  override fun createType(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createSecurityTagDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
