/*
 * Builds a WaterFreezeDetectorDevice from the Identify, BooleanState and BooleanStateConfiguration
 * traits. The superclass gets the type Id, a false flag and that trait list. createType collects
 * the metadata the provider has for those traits and builds device metadata from it, then wraps
 * the same provider in StandardTraits.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object WaterFreezeDetectorDeviceTypeFactory : MatterDeviceTypeFactory(
  Id("home.matter.0000.types.0041"),
  false,
  listOf(Identify, BooleanState, BooleanStateConfiguration),
) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType {
    // Null results are dropped, so if only BooleanState has metadata, the builder receives a
    // one-entry list.
    val traitList =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(BooleanState),
        traitProvider.metadata(BooleanStateConfiguration),
      )
    val deviceTypeTraits = WaterFreezeDetectorDevice.StandardTraits(traitProvider)
    return WaterFreezeDetectorDevice(
      metadataBuilder(traitList),
      traitProvider,
      events,
      parts,
      deviceTypeTraits,
    )
  }
}
