/*
 * Builds a GooglePergolaDevice for the type registered with the OpenClose and Rotation traits.
 * createType resolves metadata for both traits and turns it into device metadata through the
 * caller's builder. It then constructs the device with a GoogleTraits group built from the same
 * trait provider.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for [GooglePergolaDevice]. Use [PergolaDeviceFactory] to create the device.  */
internal object PergolaDeviceFactory :
    MatterDeviceTypeFactory(
        Id("home.matter.6006.types.012f"),
        false,
        listOf(OpenClose, Rotation)
    ) {
  override fun createType(
      metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts
  ): GooglePergolaDevice {
    // Null lookups are skipped. If only Rotation resolves, the builder gets a one-entry list.
    val traitMetadatas =
        listOfNotNull(
            traitProvider.metadata(OpenClose),
            traitProvider.metadata(Rotation),
        )

    return GooglePergolaDevice(
        metadataBuilder(traitMetadatas),
        traitProvider,
        eventProvider,
        partsProvider,
        GooglePergolaDevice.GoogleTraits(traitProvider),
    )
  }
}
