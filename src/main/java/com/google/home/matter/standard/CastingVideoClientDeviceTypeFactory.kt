/*
 * Creates CastingVideoClientDevice objects for the id and trait list given to the base factory;
 * createType turns the provider's trait metadata into device metadata and passes every provider to
 * the device constructor.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** [MatterDeviceTypeFactory] for [CastingVideoClientDevice] */
internal object CastingVideoClientDeviceTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0029"),
    false,
    listOf(ContentAppObserver),
  ) {

  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): CastingVideoClientDevice {
    // listOfNotNull leaves the list empty when the provider has no ContentAppObserver metadata.
    val traitMetadata = listOfNotNull(traitProvider.metadata(ContentAppObserver))
    val standardTraits = CastingVideoClientDevice.StandardTraits(traitProvider)
    return CastingVideoClientDevice(
      metadataBuilder(traitMetadata),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits,
    )
  }
}
