/*
 * Registers how an OnOffLightDevice is built from three standard traits plus LightEffects from the
 * google package. It is the only factory here whose device also gets a GoogleTraits wrapper.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.LightEffects
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for [OnOffLightDevice]. */
internal object OnOffLightDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0100"),
    false,
    listOf(Identify, OnOff, LevelControl, LightEffects),
  ) {
  /**
   * Requests metadata for Identify, OnOff, LevelControl and LightEffects in that order, and null
   * results are dropped by listOfNotNull. Without LightEffects, for example, metadataBuilder gets
   * three entries. GoogleTraits and StandardTraits are both built over the same traitProvider.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): OnOffLightDevice =
    OnOffLightDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(Identify),
          traitProvider.metadata(OnOff),
          traitProvider.metadata(LevelControl),
          traitProvider.metadata(LightEffects),
        )
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      googleTraits = OnOffLightDevice.GoogleTraits(traitProvider),
      standardTraits = OnOffLightDevice.StandardTraits(traitProvider),
    )
}
