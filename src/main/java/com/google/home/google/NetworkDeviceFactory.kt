/*
 * Builds a GoogleNetworkDevice for the device type registered with NetworkControl, Reboot and
 * SoftwareUpdate. createType gathers metadata for those three traits and passes it through the
 * caller's metadata builder. The same trait provider backs both the device and its GoogleTraits
 * group.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for [GoogleNetworkDevice]. Use [NetworkDeviceFactory] to create the device.  */
internal object NetworkDeviceFactory :
    MatterDeviceTypeFactory(
        Id("home.matter.6006.types.0164"),
        false,
        listOf(NetworkControl, Reboot, SoftwareUpdate)
    ) {
  override fun createType(
      metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts
  ): GoogleNetworkDevice {
    // Lookups returning null are dropped, so this list holds zero to three entries in declaration
    // order.
    val traitMetadatas =
        listOfNotNull(
            traitProvider.metadata(NetworkControl),
            traitProvider.metadata(Reboot),
            traitProvider.metadata(SoftwareUpdate),
        )

    // Only GoogleTraits is supplied, since none of this device's traits come from the
    // matter.standard package.
    return GoogleNetworkDevice(
        metadataBuilder(traitMetadatas),
        traitProvider,
        eventProvider,
        partsProvider,
        GoogleNetworkDevice.GoogleTraits(traitProvider),
    )
  }
}
