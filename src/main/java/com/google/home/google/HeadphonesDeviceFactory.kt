/*
 * Builds a GoogleHeadphonesDevice whose only candidate optional trait is Locator, following the
 * same id-plus-trait-list registration and lookup path as the other factories in this package.
 * Only a Google trait holder is attached, with no standard trait holder.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object HeadphonesDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0121"),
    false,
    listOf(
        Locator,
      ),
  ) {

  internal fun createHeadphonesDevice(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleHeadphonesDevice {
    // The list is either empty or holds Locator's metadata, depending on whether the provider's
    // lookup returns null.
    val optionalTraits =
      listOfNotNull(
        traitProvider.metadata(Locator),
      )

    return GoogleHeadphonesDevice(
      metadata = metadataBuilder(optionalTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleHeadphonesDevice.GoogleTraits(traitProvider),
    )
  }

  /**
   * Forwards its arguments unchanged to createHeadphonesDevice.
   */
  override fun createType(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleHeadphonesDevice =
    createHeadphonesDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
