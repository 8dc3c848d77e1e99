/*
 * Builds a GoogleElevatorDevice for a device type identified by a fixed Id whose only trait is
 * ElevatorControl. createType forwards to createElevator, which reads the ElevatorControl
 * metadata, wraps the provider in a Google trait holder and passes both to the device constructor.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for creating [GoogleElevatorDevice] instances from the traits of a device. */
internal object ElevatorDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0115"),
    false,
    listOf(ElevatorControl),
  ) {
  fun createElevator(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleElevatorDevice {
    // listOfNotNull drops a null lookup, so the list has zero or one entry, and the builder still
    // runs when the trait is absent.
    val metadataList = listOfNotNull(traitProvider.metadata(ElevatorControl))
    val googleTraits = GoogleElevatorDevice.GoogleTraits(traitProvider)

    // metadataBuilder runs once per call, on the filtered list, and the device gets the same
    // providers it was given.
    return GoogleElevatorDevice(
      metadata = metadataBuilder(metadataList),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = googleTraits,
    )
  }

  /** Instantiates a GoogleElevatorDevice via [createElevator]. */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleElevatorDevice =
    createElevator(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
