package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.OperationalState

/**
 * A factory for creating [GoogleRobotDevice] instances.
 */
internal object RobotDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0135"),
    false,
    listOf(OperationalState, ExtendedOperationalState, Dock),
  ) {

  /**
   * Creates a [GoogleRobotDevice] instance.
   *
   * @param metadataBuilder Builds the device metadata from the metadata of its traits.
   * @param traitProvider A [TraitProvider] for accessing the device's traits.
   * @param eventProvider A [HasEvents] for subscribing to device events.
   * @param partsProvider A [HasParts] for accessing the device's components.
   * @return A new [GoogleRobotDevice] instance.
   */
  fun createRobotDevice(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleRobotDevice =
    GoogleRobotDevice(
      metadata =
        metadataBuilder(
          listOfNotNull(
            traitProvider.metadata(OperationalState),
            traitProvider.metadata(ExtendedOperationalState),
            traitProvider.metadata(Dock),
          )
        ),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleRobotDevice.GoogleTraits(traitProvider = traitProvider),
      standardTraits = GoogleRobotDevice.StandardTraits(traitProvider = traitProvider),
    )

  /**
   * Delegates to createRobotDevice so both entry points agree. Metadata is gathered in the
   * constructor's order: OperationalState, ExtendedOperationalState, then Dock. Any trait the
   * provider returns no metadata for is skipped, so a robot exposing only Dock gives a one-element
   * list. A trait added to the constructor list also needs a lookup there.
   */
  override fun createType(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createRobotDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
