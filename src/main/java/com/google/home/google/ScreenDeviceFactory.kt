package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.OnOff

/**
 * A factory for creating [GoogleScreenDevice] instances.
 */
internal object ScreenDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.013a"),
    false,
    listOf(OnOff, LevelControl),
  ) {

  /**
   * Creates a [GoogleScreenDevice] instance.
   *
   * @param metadataBuilder Builds the device metadata from the metadata of its traits.
   * @param traitProvider A [TraitProvider] for accessing the device's traits.
   * @param eventProvider A [HasEvents] for subscribing to device events.
   * @param partsProvider A [HasParts] for accessing the device's components.
   * @return A new [GoogleScreenDevice] instance.
   */
  fun createScreenDevice(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleScreenDevice =
    GoogleScreenDevice(
      metadata =
        metadataBuilder(
          listOfNotNull(
            traitProvider.metadata(OnOff),
            traitProvider.metadata(LevelControl),
          )
        ),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = GoogleScreenDevice.StandardTraits(traitProvider = traitProvider),
    )

  /**
   * Delegates to createScreenDevice so both entry points agree. OnOff and LevelControl metadata is
   * collected in the constructor's order, dropping any the provider lacks, so a screen with OnOff
   * only gives a one-element list. Both traits come from the standard package, so only
   * StandardTraits is built and there is no GoogleTraits holder.
   */
  override fun createType(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createScreenDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
