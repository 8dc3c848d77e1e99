package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.BooleanState

/**
 * A factory for creating [GoogleRainDetectionSensorDevice] instances.
 */
internal object RainDetectionSensorFactory :
  MatterDeviceTypeFactory(Id("home.matter.6006.types.015f"), false, listOf(BooleanState)) {

  /**
   * Creates a [GoogleRainDetectionSensorDevice] instance.
   *
   * @param metadataBuilder Builds the device metadata from the metadata of its traits.
   * @param traitProvider A [TraitProvider] for accessing the device's traits.
   * @param eventProvider A [HasEvents] for subscribing to device events.
   * @param partsProvider A [HasParts] for accessing the device's components.
   * @return A new [GoogleRainDetectionSensorDevice] instance.
   */
  fun createRainDetectionSensorDevice(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleRainDetectionSensorDevice =
    GoogleRainDetectionSensorDevice(
      metadataBuilder(listOfNotNull(traitProvider.metadata(BooleanState))),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits = GoogleRainDetectionSensorDevice.StandardTraits(traitProvider = traitProvider),
    )

  /**
   * Delegates to createRainDetectionSensorDevice so the generic and typed paths build the same
   * device. BooleanState is the only trait whose metadata is looked up. When the provider has
   * none, listOfNotNull yields an empty list rather than null, so the builder always receives a
   * list. Keep this lookup in step with the constructor's trait list.
   */
  override fun createType(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createRainDetectionSensorDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
