package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Thermostat controller device type.
 */
internal object ThermostatControllerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.030a"),
    false,
    emptyList(),
  ) {

  /**
   * Always passes an empty list to metadataBuilder and looks up no trait metadata, in line with
   * the empty trait list given to the base factory.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    ThermostatControllerDevice(metadataBuilder(emptyList()), traitProvider, eventProvider, partsProvider)
}
