/*
 * Builds a GoogleClothingDevice whose only declared trait is Locator. createType delegates to the
 * private createDevice, which collects Locator's metadata for metadataBuilder, wraps the
 * traitProvider in a GoogleTraits holder, and hands that same provider, the event and parts
 * providers and the holder to the device.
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
 * Device type for clothing devices.
 *
 * This device type exposes the following traits:
 * - [Locator]
 */
internal object GoogleClothingDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.010c"),
    false,
    listOf(
        Locator,
      ),
  ) {

  private fun createDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleClothingDevice {
    // listOfNotNull drops a null result, so if traitProvider yields no Locator metadata,
    // metadataBuilder receives an empty list rather than a list holding null.
    val metadataTraits =
      listOfNotNull(
        traitProvider.metadata(Locator),
      )

    // The holder is built over the same traitProvider that the device itself receives.
    val traits =
      GoogleClothingDevice.GoogleTraits(
        traitProvider = traitProvider,
      )

    return GoogleClothingDevice(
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

    // Returns the concrete device widened to DeviceType, as the MatterDeviceTypeFactory override
    // requires.
    return createDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
  }
}
