/*
 * Builds a GooglePhoneDevice whose only trait is Geofence. createType resolves Geofence's
 * metadata, turns it into device metadata through the caller's builder, and backs the device and
 * its GoogleTraits group with the same provider.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for [GooglePhoneDevice]. Use [PhoneDeviceFactory] to create the device.  */
internal object PhoneDeviceFactory :
    MatterDeviceTypeFactory(
        Id("home.matter.6006.types.0131"),
        false,
        listOf(Geofence)
    ) {
  override fun createType(
      metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts
  ): GooglePhoneDevice {
    // A null Geofence lookup leaves the builder with an empty list.
    val traitMetadatas =
        listOfNotNull(
            traitProvider.metadata(Geofence),
        )

    return GooglePhoneDevice(
        metadataBuilder(traitMetadatas),
        traitProvider,
        eventProvider,
        partsProvider,
        GooglePhoneDevice.GoogleTraits(traitProvider),
    )
  }
}
