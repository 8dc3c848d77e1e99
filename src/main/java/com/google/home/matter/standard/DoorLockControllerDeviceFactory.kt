/*
 * Builds the door lock controller device for one Matter type id. createType is the only entry
 * point, and it hands the trait, event and parts providers to the device constructor without
 * reading them.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.TraitProvider
import com.google.home.Trait
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * The superclass gets an empty list here, where the door lock and doorbell factories list the
 * traits they look up.
 */
internal object DoorLockControllerDeviceFactory :
  MatterDeviceTypeFactory(Id("home.matter.0000.types.000b"), false, emptyList()) {
  /**
   * Hands metadataBuilder an empty trait list, since no trait metadata is gathered here.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DoorLockControllerDevice =
    DoorLockControllerDevice(
      metadataBuilder(emptyList()),
      traitProvider,
      eventProvider,
      partsProvider,
    )
}
