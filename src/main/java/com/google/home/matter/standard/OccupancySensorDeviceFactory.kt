/*
 * Registers how an OccupancySensorDevice is built: the superclass gets the type Id, a false flag
 * and the Identify, OccupancySensing and BooleanStateConfiguration trait companions.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for [OccupancySensorDevice]. */
internal object OccupancySensorDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0107"),
    false,
    listOf(com.google.home.matter.standard.Identify, OccupancySensing, BooleanStateConfiguration),
  ) {
  /**
   * Requests metadata for the three traits in order and lets listOfNotNull skip any that come back
   * null. For example, a provider lacking BooleanStateConfiguration yields a two-entry list for
   * metadataBuilder. The device and its StandardTraits wrapper share the same traitProvider.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): OccupancySensorDevice =
    OccupancySensorDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(com.google.home.matter.standard.Identify),
          traitProvider.metadata(OccupancySensing),
          traitProvider.metadata(BooleanStateConfiguration),
        )
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits = OccupancySensorDevice.StandardTraits(traitProvider),
    )
}
