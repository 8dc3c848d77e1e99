/*
 * Builds a WaterHeaterDevice from the WaterHeaterManagement, WaterHeaterMode, Thermostat and
 * Identify traits. The superclass gets the type Id, a false flag and that list. createType gathers
 * whatever metadata the provider holds for them into device metadata and wraps the same provider
 * in StandardTraits.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object WaterHeaterDeviceTypeFactory : MatterDeviceTypeFactory(
  Id("home.matter.0000.types.050f"),
  false,
  listOf(WaterHeaterManagement, WaterHeaterMode, Thermostat, Identify),
) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType {
    // listOfNotNull skips traits with no metadata while keeping this order. For example, without
    // Thermostat the builder gets WaterHeaterManagement, WaterHeaterMode and Identify.
    val traitList =
      listOfNotNull(
        traitProvider.metadata(WaterHeaterManagement),
        traitProvider.metadata(WaterHeaterMode),
        traitProvider.metadata(Thermostat),
        traitProvider.metadata(Identify),
      )
    val deviceTypeTraits = WaterHeaterDevice.StandardTraits(traitProvider)
    return WaterHeaterDevice(
      metadataBuilder(traitList),
      traitProvider,
      events,
      parts,
      deviceTypeTraits,
    )
  }
}
