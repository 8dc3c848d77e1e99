package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Type factory for generating Toilet devices.
 */
object ToiletTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0146"),
    false,
    emptyList(),
  ) {
  /**
   * Creates Toilet devices. The device has no traits, so the metadata builder receives no trait
   * list.
   */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType {
    // With no traits declared, null is passed rather than an empty list. No trait groups are built
    // for this device.
    return GoogleToiletDevice(
      metadataBuilder(emptyList()),
      traitProvider,
      eventProvider,
      partsProvider,
    )
  }
}
