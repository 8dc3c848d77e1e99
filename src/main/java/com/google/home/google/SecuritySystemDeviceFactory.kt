package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * A factory for creating [GoogleSecuritySystemDevice] instances.
 */
internal object SecuritySystemDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.013b"),
    false,
    listOf(ArmDisarm, StatusReport),
  ) {

  /**
   * Creates a [GoogleSecuritySystemDevice] instance.
   *
   * @param metadataBuilder Builds the device metadata from the metadata of its traits.
   * @param traitProvider A [TraitProvider] for accessing the device's traits.
   * @param eventProvider A [HasEvents] for subscribing to device events.
   * @param partsProvider A [HasParts] for accessing the device's components.
   * @return A new [GoogleSecuritySystemDevice] instance.
   */
  fun createSecuritySystemDevice(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleSecuritySystemDevice =
    GoogleSecuritySystemDevice(
      metadata =
        metadataBuilder(
          listOfNotNull(
            traitProvider.metadata(ArmDisarm),
            traitProvider.metadata(StatusReport),
          )
        ),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleSecuritySystemDevice.GoogleTraits(traitProvider = traitProvider),
    )

  /**
   * Delegates to createSecuritySystemDevice so both entry points agree. ArmDisarm then
   * StatusReport metadata is collected, matching the constructor's order. A trait with no metadata
   * is skipped, so the builder may get two, one or zero entries but never null. Only GoogleTraits
   * is built because neither trait comes from the standard package.
   */
  override fun createType(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createSecuritySystemDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
