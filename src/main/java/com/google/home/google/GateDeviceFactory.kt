/*
 * Builds a GoogleGateDevice whose only candidate optional trait is LockUnlock. The trait provider
 * is queried for its metadata, and the result feeds the caller's metadata builder. The device also
 * receives a Google trait holder built from the same provider, and createType delegates here.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object GateDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.011f"),
    false,
    listOf(
        LockUnlock,
      ),
  ) {

  internal fun createGateDevice(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleGateDevice {
    // The list has one element when the provider reports LockUnlock metadata and is empty when the
    // lookup returns null.
    val optionalTraits = listOfNotNull(traitProvider.metadata(LockUnlock))

    return GoogleGateDevice(
      metadata = metadataBuilder(optionalTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleGateDevice.GoogleTraits(traitProvider),
    )
  }

  override fun createType(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleGateDevice =
    createGateDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
