/*
 * Builds a GoogleDoorDevice declaring DoorLock and OpenClose. createType forwards to createDevice,
 * which gathers metadata for both traits, creates a GoogleTraits and a StandardTraits holder over
 * one traitProvider, and passes both holders with the event and parts providers to the device.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.DoorLock

/**
 * Door device type
 *
 * This device type exposes the following traits:
 * - [DoorLock]
 * - [OpenClose]
 */
internal object GoogleDoorDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0112"),
    false,
    listOf(
        DoorLock,
        OpenClose,
      ),
  ) {

  private fun createDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleDoorDevice {
    // Null entries are dropped while order is kept; for example, if only OpenClose metadata
    // exists, metadataBuilder gets a single-element list.
    val metadataTraits =
      listOfNotNull(
        traitProvider.metadata(DoorLock),
        traitProvider.metadata(OpenClose),
      )

    val traits =
      GoogleDoorDevice.GoogleTraits(
        traitProvider = traitProvider,
      )
    // Both holders are built over the same traitProvider that the device receives.
    val standardTraits =
      GoogleDoorDevice.StandardTraits(
        traitProvider = traitProvider,
      )

    // metadataBuilder is called once per created device with the filtered list.
    return GoogleDoorDevice(
      metadata = metadataBuilder(metadataTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = traits,
      standardTraits = standardTraits,
    )
  }

  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType {

    // Returns the concrete device as DeviceType for the override.
    return createDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
  }
}
