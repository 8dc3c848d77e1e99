/*
 * Registers a Matter device type with a single trait, Locator, and builds a GoogleWalletDevice
 * from the providers it is given. createType forwards to the companion's createWalletDevice, which
 * collects Locator metadata, hands it to metadataBuilder, and gives the device only a Google trait
 * group, with no standard trait group.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for creating [GoogleWalletDevice] instances. */
internal class WalletDeviceTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.014a"),
    false,
    listOf(Locator),
  ) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createWalletDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)

  companion object {
    /** Singleton instance of the WalletDeviceTypeFactory. */
    val instance: WalletDeviceTypeFactory = WalletDeviceTypeFactory()

    fun createWalletDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleWalletDevice {
      // Holds one entry, or none when the metadata call returns null, in which case
      // metadataBuilder receives an empty list.
      val traitMetadata =
        listOfNotNull(
          traitProvider.metadata(Locator),
        )

      return GoogleWalletDevice(
        googleTraits = GoogleWalletDevice.GoogleTraits(traitProvider),
        metadata = metadataBuilder(traitMetadata),
        partsProvider = partsProvider,
        eventProvider = eventProvider,
        traitProvider = traitProvider,
      )
    }
  }
}
