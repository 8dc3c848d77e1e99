/*
 * Builds the air-freshener device type from a trait provider. The object hands an id, a boolean
 * flag and three traits to its MatterDeviceTypeFactory base. Each call to createType or
 * createAirFreshenerDevice assembles a new GoogleAirFreshenerDevice. That one TraitProvider feeds
 * the metadata lookup, the device itself and the GoogleTraits and StandardTraits wrappers built
 * for it.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.OnOff

/**
 * The trait list given to the base names the same three traits, in the same order, whose metadata
 * createAirFreshenerDevice collects. A trait added here but not there never reaches the device
 * metadata.
 */
internal object GoogleAirFreshenerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0101"),
    false,
    listOf(OnOff, Toggles, ExtendedModeSelect),
  ) {

  /** Creates a [GoogleAirFreshenerDevice]. */
  fun createAirFreshenerDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleAirFreshenerDevice {
    // listOfNotNull drops any trait whose metadata lookup yields null. If only OnOff reports
    // metadata, metadataBuilder receives a one-element list.
    return GoogleAirFreshenerDevice(
      metadata = metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(OnOff),
          traitProvider.metadata(Toggles),
          traitProvider.metadata(ExtendedModeSelect),
        )
      ),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleAirFreshenerDevice.GoogleTraits(traitProvider),
      standardTraits = GoogleAirFreshenerDevice.StandardTraits(traitProvider),
    )
  }

  /** Creates a [GoogleAirFreshenerDevice]. */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createAirFreshenerDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
}
