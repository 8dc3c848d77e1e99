/*
 * Builds a DimmerSwitchDevice whose only listed trait is Identify. The provider, event source and
 * parts source pass straight to the device, alongside its standard trait holder.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

// Factory object for creating DimmerSwitchDevice instances.
internal object DimmerSwitchDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0104"),
    false,
    listOf(Identify),
  ) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DimmerSwitchDevice {
    // This list is empty when the provider returns null metadata for Identify, since listOfNotNull
    // drops nulls.
    val traits = listOfNotNull(traitProvider.metadata(Identify))

    val standardTraits = DimmerSwitchDevice.StandardTraits(traitProvider)

    // metadataBuilder may receive that empty list.
    return DimmerSwitchDevice(
      metadataBuilder(traits),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits,
    )
  }
}
