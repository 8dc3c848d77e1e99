/*
 * Builds a GoogleComputerDevice whose only declared trait is Locator. createType delegates to
 * createDevice, which collects Locator's metadata for metadataBuilder, builds a GoogleTraits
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
 * A computer device.
 *
 * This device type exposes the following traits:
 * - [Locator]
 */
internal object GoogleComputerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.010e"),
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
  ): GoogleComputerDevice {
    // listOfNotNull drops a null result, so if no Locator metadata exists, metadataBuilder gets an
    // empty list.
    val metadataTraits =
      listOfNotNull(
        traitProvider.metadata(Locator),
      )

    // The holder shares the traitProvider that the device is given.
    val traits =
      GoogleComputerDevice.GoogleTraits(
        traitProvider = traitProvider,
      )

    return GoogleComputerDevice(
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

    // Widens the concrete device to DeviceType for the override's return type.
    return createDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
  }
}
