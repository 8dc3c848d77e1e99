/*
 * Builds a GooglePictureDevice whose only trait is Locator. createType resolves Locator's
 * metadata, runs it through the caller's metadata builder, and constructs the device plus its
 * GoogleTraits group over the same trait provider.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for [GooglePictureDevice]. Use [PictureDeviceFactory] to create the device.  */
internal object PictureDeviceFactory :
    MatterDeviceTypeFactory(
        Id("home.matter.6006.types.0132"),
        false,
        listOf(Locator)
    ) {
  override fun createType(
      metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts
  ): GooglePictureDevice {
    // If the Locator lookup returns null, the metadata builder receives an empty list.
    val traitMetadatas =
        listOfNotNull(
            traitProvider.metadata(Locator),
        )

    return GooglePictureDevice(
        metadataBuilder(traitMetadatas),
        traitProvider,
        eventProvider,
        partsProvider,
        GooglePictureDevice.GoogleTraits(traitProvider),
    )
  }
}
