/*
 * Builds OtaRequestorDevice objects for the Id given to MatterDeviceTypeFactory, whose trait list
 * holds only OtaSoftwareUpdateRequestor. createType collects that trait's metadata, wraps the
 * trait provider in StandardTraits and hands both, with the event and parts providers, to the
 * device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for [OtaRequestorDevice]. */
internal object OtaRequestorDeviceTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0012"),
    true,
    listOf(OtaSoftwareUpdateRequestor),
  ) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): OtaRequestorDevice {
    // When the provider has no metadata for this trait, this yields an empty list rather than
    // null, and metadataBuilder is still called.
    val traitMetadata = listOfNotNull(traitProvider.metadata(OtaSoftwareUpdateRequestor))
    val standardTraits = OtaRequestorDevice.StandardTraits(traitProvider)
    return OtaRequestorDevice(
      metadataBuilder(traitMetadata),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits,
    )
  }
}
