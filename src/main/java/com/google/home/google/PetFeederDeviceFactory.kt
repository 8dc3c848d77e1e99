/*
 * Builds a GooglePetFeederDevice for the type registered with Dispense, OnOff, OperationalState
 * and ExtendedOperationalState. createType looks up metadata for the same four traits, in the same
 * order, and converts it through the caller's builder. The device gets both a GoogleTraits and a
 * StandardTraits group, each built from the one trait provider.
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
import com.google.home.matter.standard.OperationalState

/** Factory for [GooglePetFeederDevice]. Use [PetFeederDeviceFactory] to create the device.  */
internal object PetFeederDeviceFactory :
    MatterDeviceTypeFactory(
        Id("home.matter.6006.types.0130"),
        false,
        listOf(Dispense, OnOff, OperationalState, ExtendedOperationalState)
    ) {
  override fun createType(
      metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts
  ): GooglePetFeederDevice {
    // Null lookups are removed. With all four traits present the list has four entries, and with
    // none it is empty.
    val traitMetadatas =
        listOfNotNull(
            traitProvider.metadata(Dispense),
            traitProvider.metadata(OnOff),
            traitProvider.metadata(OperationalState),
            traitProvider.metadata(ExtendedOperationalState),
        )

    // StandardTraits is included because OnOff and OperationalState are imported from
    // matter.standard.
    return GooglePetFeederDevice(
        metadataBuilder(traitMetadatas),
        traitProvider,
        eventProvider,
        partsProvider,
        GooglePetFeederDevice.GoogleTraits(traitProvider),
        GooglePetFeederDevice.StandardTraits(traitProvider),
    )
  }
}
