/*
 * Builds OtaProviderDevice objects for the Id given to MatterDeviceTypeFactory, whose trait list
 * holds only OtaSoftwareUpdateProvider. createType gathers that trait's metadata, wraps the trait
 * provider in StandardTraits and passes both, with the event and parts providers, to the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for [OtaProviderDevice]. */
internal object OtaProviderDeviceTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0014"),
    true,
    listOf(OtaSoftwareUpdateProvider),
  ) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): OtaProviderDevice {
    // When the provider has no metadata for this trait, this yields an empty list rather than
    // null, and metadataBuilder is still called.
    val traitMetadata = listOfNotNull(traitProvider.metadata(OtaSoftwareUpdateProvider))
    val standardTraits = OtaProviderDevice.StandardTraits(traitProvider)
    return OtaProviderDevice(
      metadataBuilder(traitMetadata),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits,
    )
  }
}
