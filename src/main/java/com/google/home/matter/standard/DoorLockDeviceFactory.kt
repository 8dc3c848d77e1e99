/*
 * Creates a door lock device. createType delegates to createDevice, which asks the trait provider
 * for Identify and DoorLock metadata and passes what it finds to the caller's metadata builder. It
 * then builds the device with a StandardTraits view over the same provider.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object DoorLockDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.000a"),
    false,
    listOf(Identify, DoorLock),
  ) {
  /**
   * The suppression lets this code use members the compiler would otherwise report as not visible
   * here.
   */
  @Suppress("INVISIBLE_MEMBER")
  fun createDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DoorLockDevice {
    // listOfNotNull drops any trait with no metadata, so the list holds zero to two entries in the
    // order Identify, DoorLock. For example, with only DoorLock present it is that single entry.
    val traitList: List<Trait.TraitMetadata> =
      listOfNotNull(traitProvider.metadata(Identify), traitProvider.metadata(DoorLock))

    return DoorLockDevice(
      deviceMetadata = metadataBuilder(traitList),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      traits = DoorLockDevice.StandardTraits(traitProvider),
    )
  }

  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DoorLockDevice =
    createDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
