/*
 * Builds the mode-select device type, registering its id, a false flag and ModeSelect as its only
 * trait with the base factory.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object ModeSelectDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0027"),
    false,
    listOf(ModeSelect),
  ) {
  /**
   * The metadata list holds ModeSelect's metadata from the trait provider; listOfNotNull drops a
   * null result, so the builder may get an empty list while the device still receives all three
   * providers.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ) = ModeSelectDevice(
    metadata = metadataBuilder(
      listOfNotNull(
        traitProvider.metadata(ModeSelect)
      )
    ),
    eventProvider = eventProvider,
    partsProvider = partsProvider,
    traitProvider = traitProvider,
    standardTraits = ModeSelectDevice.StandardTraits(traitProvider)
  )
}
