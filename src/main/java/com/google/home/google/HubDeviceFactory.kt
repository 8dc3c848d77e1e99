/*
 * Builds a GoogleHubDevice from just the metadata and the three providers passed in, without a
 * separate create function.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * The registered trait list is empty, and createType never consults traitProvider for metadata. As
 * a result, the hub's metadata is the same whatever traits the device reports.
 */
internal object HubDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0168"),
    false,
    emptyList(),
  ) {

  /**
   * Passes an empty list to metadataBuilder, and builds no trait holders.
   */
  override fun createType(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleHubDevice =
    GoogleHubDevice(
      metadata = metadataBuilder(emptyList()),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
}
