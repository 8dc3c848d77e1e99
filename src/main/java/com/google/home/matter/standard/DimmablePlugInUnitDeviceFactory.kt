/*
 * Builds a DimmablePlugInUnitDevice from a trait provider. It gathers metadata for the Identify,
 * OnOff and LevelControl traits, the same three given to the base factory, and passes the
 * provider, event source and parts source straight through to the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

// Factory object for creating DimmablePlugInUnitDevice instances.
internal object DimmablePlugInUnitDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.010b"),
    false,
    listOf(Identify, OnOff, LevelControl),
  ) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DimmablePlugInUnitDevice {
    // listOfNotNull keeps this order and drops any trait whose metadata comes back null.
    val traits =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(OnOff),
        traitProvider.metadata(LevelControl),
      )

    val standardTraits = DimmablePlugInUnitDevice.StandardTraits(traitProvider)

    // metadataBuilder turns the filtered list into the device's metadata.
    return DimmablePlugInUnitDevice(
      metadataBuilder(traits),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits,
    )
  }
}
