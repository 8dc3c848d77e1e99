package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Device type for dock devices.
 *
 * This device type has no required traits.
 */
internal object GoogleDockDeviceFactory :
  MatterDeviceTypeFactory(Id("home.matter.6006.types.0111"), false, listOf()) {

  /**
   * No trait factories are declared, so metadataBuilder receives an empty list. The device gets
   * no trait holders.
   */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType {

    return GoogleDockDevice(
      metadata = metadataBuilder(emptyList()),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
  }
}
