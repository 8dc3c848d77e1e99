/*
 * Registers how an OnOffPluginUnitDevice is built: the superclass gets the type Id, a false flag
 * and the Identify, OnOff and LevelControl trait companions.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for [OnOffPluginUnitDevice]. */
internal object OnOffPluginUnitDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.010a"),
    false,
    listOf(Identify, OnOff, LevelControl),
  ) {
  /**
   * Requests metadata for the three traits in order, and listOfNotNull drops null lookups. A
   * provider without LevelControl, for example, leaves two entries. The device and its
   * StandardTraits share one traitProvider.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): OnOffPluginUnitDevice =
    OnOffPluginUnitDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(Identify),
          traitProvider.metadata(OnOff),
          traitProvider.metadata(LevelControl),
        )
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits = OnOffPluginUnitDevice.StandardTraits(traitProvider),
    )
}
