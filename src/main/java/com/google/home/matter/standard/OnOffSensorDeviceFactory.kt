/*
 * Registers how an OnOffSensorDevice is built: the type Id, a false flag and only the Identify
 * trait companion go to the superclass.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for [OnOffSensorDevice]. */
internal object OnOffSensorDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0850"),
    false,
    listOf(Identify),
  ) {
  /**
   * metadataBuilder gets either one Identify entry or an empty list when that lookup gives null.
   * The same traitProvider also feeds StandardTraits and the device itself.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): OnOffSensorDevice =
    OnOffSensorDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(Identify),
        )
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits = OnOffSensorDevice.StandardTraits(traitProvider),
    )
}
