/*
 * Builds a GoogleControlPanelDevice declaring BuildingManagement, ElevatorControl and
 * ParkingLocation. createType forwards to createDevice, which filters these traits' metadata for
 * metadataBuilder, wraps the traitProvider in a GoogleTraits holder, and passes that holder with
 * the trait, event and parts providers to the device.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * A control panel device.
 *
 * This device type exposes the following traits:
 * - [BuildingManagement]
 * - [ElevatorControl]
 * - [ParkingLocation]
 */
internal object GoogleControlPanelDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.010f"),
    false,
    listOf(
        BuildingManagement,
        ElevatorControl,
        ParkingLocation,
      ),
  ) {

  private fun createDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleControlPanelDevice {
    // Null metadata is dropped while the remaining order is kept; for example, if only
    // ElevatorControl metadata is present, metadataBuilder receives a one-element list.
    val metadataTraits =
      listOfNotNull(
        traitProvider.metadata(BuildingManagement),
        traitProvider.metadata(ElevatorControl),
        traitProvider.metadata(ParkingLocation),
      )

    // Only a GoogleTraits holder is created here; no StandardTraits holder is passed to the
    // device.
    val traits =
      GoogleControlPanelDevice.GoogleTraits(
        traitProvider = traitProvider,
      )

    return GoogleControlPanelDevice(
      metadata = metadataBuilder(metadataTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = traits,
    )
  }

  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType {

    // Returns the concrete device as DeviceType to satisfy the override.
    return createDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
  }
}
