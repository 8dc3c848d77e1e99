package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * A factory for creating [GoogleSceneDevice] instances.
 */
internal object SceneDeviceFactory :
  MatterDeviceTypeFactory(Id("home.matter.6006.types.0139"), false, listOf(Scene)) {

  /**
   * Creates a [GoogleSceneDevice] instance.
   *
   * @param metadataBuilder Builds the device metadata from the metadata of its traits.
   * @param traitProvider A [TraitProvider] for accessing the device's traits.
   * @param eventProvider A [HasEvents] for subscribing to device events.
   * @param partsProvider A [HasParts] for accessing the device's components.
   * @return A new [GoogleSceneDevice] instance.
   */
  fun createSceneDevice(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleSceneDevice =
    GoogleSceneDevice(
      metadata = metadataBuilder(listOfNotNull(traitProvider.metadata(Scene))),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleSceneDevice.GoogleTraits(traitProvider = traitProvider),
    )

  /**
   * Delegates to createSceneDevice so the generic and typed paths build the same device. Scene is
   * the only trait looked up, and a missing one leaves an empty list, never null, for the builder.
   * Keep the lookup in step with the constructor's trait list when adding traits.
   */
  override fun createType(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createSceneDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
