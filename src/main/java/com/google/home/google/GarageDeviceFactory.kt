/*
 * Builds a GoogleGarageDevice for a device type identified by a fixed Id whose only trait is
 * LockUnlock. createType forwards to createGarage. That method reads the LockUnlock metadata,
 * wraps the provider in a Google trait holder and constructs the device. No standard trait holder
 * is made.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for creating [GoogleGarageDevice] instances from the traits of a device. */
internal object GarageDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.011d"),
    false,
    listOf(LockUnlock),
  ) {
  fun createGarage(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleGarageDevice {
    // A null lookup is dropped, so the builder gets a list with zero or one entry.
    val metadataList = listOfNotNull(traitProvider.metadata(LockUnlock))
    val googleTraits = GoogleGarageDevice.GoogleTraits(traitProvider)

    // metadataBuilder is called once here, on that list.
    return GoogleGarageDevice(
      metadata = metadataBuilder(metadataList),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = googleTraits,
    )
  }

  /** Instantiates a GoogleGarageDevice via [createGarage]. */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleGarageDevice =
    createGarage(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
