/*
 * Creates a doorbell device. createType forwards to createDevice, which collects Identify and
 * Switch metadata from the trait provider and turns it into device metadata through the caller's
 * builder. It then wraps the providers and a StandardTraits view in the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object DoorbellDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0148"),
    false,
    listOf(Identify, Switch),
  ) {
  @Suppress("INVISIBLE_MEMBER")
  public fun createDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DoorbellDevice {
    // Missing metadata is dropped rather than passed on as null. If neither Identify nor Switch is
    // found, the builder receives an empty list.
    val traitList: List<Trait.TraitMetadata> =
      listOfNotNull(traitProvider.metadata(Identify), traitProvider.metadata(Switch))

    // These arguments are positional, so their order must match DoorbellDevice's constructor.
    return DoorbellDevice(
      metadataBuilder(traitList),
      traitProvider,
      eventProvider,
      partsProvider,
      DoorbellDevice.StandardTraits(traitProvider),
    )
  }

  public override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DoorbellDevice =
    createDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
