/*
 * Builds a GooglePowerControlDevice whose only trait is the standard OnOff. createType resolves
 * OnOff's metadata, converts it through the caller's builder, and constructs the device around the
 * trait provider. Unlike most of the factories here, it supplies only a StandardTraits group and
 * no GoogleTraits.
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

/** Factory for [GooglePowerControlDevice]. Use [PowerControlDeviceFactory] to create the device.  */
internal object PowerControlDeviceFactory :
    MatterDeviceTypeFactory(
        Id("home.matter.6006.types.0167"),
        false,
        listOf(OnOff)
    ) {
  override fun createType(
      metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts
  ): GooglePowerControlDevice {
    // When the OnOff lookup returns null, the builder receives an empty list.
    val traitMetadatas =
        listOfNotNull(
            traitProvider.metadata(OnOff),
        )

    // No GoogleTraits group is passed, because OnOff, the only trait, is a standard Matter trait.
    return GooglePowerControlDevice(
        metadataBuilder(traitMetadatas),
        traitProvider,
        eventProvider,
        partsProvider,
        GooglePowerControlDevice.StandardTraits(traitProvider),
    )
  }
}
