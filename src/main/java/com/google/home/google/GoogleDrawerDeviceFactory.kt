/*
 * Builds a GoogleDrawerDevice whose only declared trait is OpenClose. createType delegates to
 * createDevice, which collects OpenClose's metadata for metadataBuilder, builds a GoogleTraits
 * holder over the traitProvider, and gives the device that provider, the event and parts providers
 * and the holder.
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
 * Device type for drawer devices.
 *
 * This device type exposes the following traits:
 * - [OpenClose]
 */
internal object GoogleDrawerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0114"),
    false,
    listOf(
        OpenClose,
      ),
  ) {

  private fun createDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleDrawerDevice {
    // listOfNotNull drops a null result, so missing OpenClose metadata leaves metadataBuilder with
    // an empty list.
    val metadataTraits =
      listOfNotNull(
        traitProvider.metadata(OpenClose),
      )

    // The holder shares the traitProvider that the device is given.
    val traits =
      GoogleDrawerDevice.GoogleTraits(
        traitProvider = traitProvider,
      )

    return GoogleDrawerDevice(
      metadata = metadataBuilder(metadataTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = traits,
    )
  }

  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType {

    // Widens the concrete device to DeviceType for the override.
    return createDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
  }
}
