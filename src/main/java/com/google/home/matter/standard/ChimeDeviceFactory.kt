/*
 * Builds the chime device type from Chime and Identify trait metadata plus the caller's trait,
 * event and parts providers.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object ChimeDeviceFactory : MatterDeviceTypeFactory(
  Id("home.matter.0000.types.0146"),
  false,
  listOf(Chime, Identify),
) {

  fun createChimeDevice(
    metadataBuilder: (traits: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): ChimeDevice {
    // listOfNotNull drops a trait whose metadata is null, so if only Chime resolves the builder
    // receives a one-element list.
    return ChimeDevice(
      metadataBuilder(
        listOfNotNull(traitProvider.metadata(Chime), traitProvider.metadata(Identify)),
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      ChimeDevice.StandardTraits(traitProvider),
    )
  }

  /**
   * Delegates to createChimeDevice so the base-factory hook and the typed method produce the same
   * device.
   */
  override fun createType(
    metadataBuilder: (traits: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createChimeDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
