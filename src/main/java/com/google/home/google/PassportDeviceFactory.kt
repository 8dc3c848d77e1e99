/*
 * Builds a GooglePassportDevice whose only trait is Locator. createType resolves Locator's
 * metadata, passes it through the caller's metadata builder, and gives the device and its
 * GoogleTraits group the same trait provider.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for [GooglePassportDevice]. Use [PassportDeviceFactory] to create the device.  */
internal object PassportDeviceFactory :
    MatterDeviceTypeFactory(
        Id("home.matter.6006.types.012e"),
        false,
        listOf(Locator)
    ) {
  override fun createType(
      metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts
  ): GooglePassportDevice {
    // When the Locator lookup returns null, listOfNotNull yields an empty list for the metadata
    // builder.
    val traitMetadatas =
        listOfNotNull(
            traitProvider.metadata(Locator),
        )

    return GooglePassportDevice(
        metadataBuilder(traitMetadatas),
        traitProvider,
        eventProvider,
        partsProvider,
        GooglePassportDevice.GoogleTraits(traitProvider),
    )
  }
}
