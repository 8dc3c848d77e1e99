/*
 * Builds a BatteryStorageDevice, giving its base factory an Id, a false flag and a trait list
 * holding only Identify. createType just forwards to createBatteryStorageDevice. That method
 * collects the Identify metadata and passes it to the caller's metadata builder. It then wraps the
 * result with a StandardTraits view of the same provider.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Defines the device type factory for BatteryStorageDevice
 */
public object BatteryStorageDeviceFactory : MatterDeviceTypeFactory(
  Id("home.matter.0000.types.0018"),
  false,
  listOf(Identify),
) {
  override fun createType(
    metadata: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): BatteryStorageDevice {
    return createBatteryStorageDevice(metadata, traitProvider, events, parts)
  }

  public fun createBatteryStorageDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): BatteryStorageDevice {
    // listOfNotNull drops a null result, so this list has one entry when Identify metadata exists
    // and is empty otherwise.
    val traitMetadata =
      listOfNotNull(
        traitProvider.metadata(Identify),
      )
    val trait = BatteryStorageDevice.StandardTraits(traitProvider)
    return BatteryStorageDevice(
      metadataBuilder(traitMetadata),
      traitProvider,
      eventProvider,
      partsProvider,
      trait,
    )
  }
}
