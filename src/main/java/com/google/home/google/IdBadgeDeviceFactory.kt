/*
 * Builds a GoogleIDBadgeDevice whose only candidate optional trait is Locator. The provider lookup
 * result feeds the caller's metadata builder, and the device gets a Google trait holder but no
 * standard trait holder. createType delegates to createIdBadgeDevice.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object IdBadgeDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0123"),
    false,
    listOf(
        Locator,
      ),
  ) {

  internal fun createIdBadgeDevice(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleIDBadgeDevice {
    // Empty when the provider has no Locator metadata, otherwise a single entry.
    val optionalTraits =
      listOfNotNull(
        traitProvider.metadata(Locator),
      )

    // metadataBuilder runs once per call, before the device is constructed.
    return GoogleIDBadgeDevice(
      metadata = metadataBuilder(optionalTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleIDBadgeDevice.GoogleTraits(traitProvider),
    )
  }

  override fun createType(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleIDBadgeDevice =
    createIdBadgeDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
