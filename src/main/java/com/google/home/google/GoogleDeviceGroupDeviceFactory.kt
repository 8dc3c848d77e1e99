package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Device type for Device Groups
 *
 * This device type has no required traits.
 */
internal object GoogleDeviceGroupDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0160"),
    false,
    listOf(),
  ) {

  /**
   * With no trait factories, metadataBuilder gets an empty list, and no trait holders are
   * created. The device only carries the providers.
   */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType {

    return GoogleDeviceGroupDevice(
      metadata = metadataBuilder(emptyList()),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
  }
}
