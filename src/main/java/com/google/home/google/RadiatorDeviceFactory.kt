/*
 * Builds a GoogleRadiatorDevice for the type registered with OnOff, Toggles and
 * ExtendedModeSelect. createType collects metadata for those three traits, in the listed order,
 * and turns it into device metadata through the caller's builder. The device receives GoogleTraits
 * and StandardTraits groups built from the same provider.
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

/**
 * Factory for [GoogleRadiatorDevice]. Use [RadiatorDeviceFactory] to create the device.
 */
internal object RadiatorDeviceFactory :
    MatterDeviceTypeFactory(
        Id("home.matter.6006.types.0134"),
        false,
        listOf(OnOff, Toggles, ExtendedModeSelect)
    ) {
  override fun createType(
      metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts
  ): GoogleRadiatorDevice {
    // Lookups that return null are left out. If only OnOff and ExtendedModeSelect resolve, the
    // list has two entries.
    val traitMetadatas =
        listOfNotNull(
            traitProvider.metadata(OnOff),
            traitProvider.metadata(Toggles),
            traitProvider.metadata(ExtendedModeSelect),
        )

    // StandardTraits is passed because OnOff is imported from matter.standard.
    return GoogleRadiatorDevice(
        metadataBuilder(traitMetadatas),
        traitProvider,
        eventProvider,
        partsProvider,
        GoogleRadiatorDevice.GoogleTraits(traitProvider),
        GoogleRadiatorDevice.StandardTraits(traitProvider),
    )
  }
}
