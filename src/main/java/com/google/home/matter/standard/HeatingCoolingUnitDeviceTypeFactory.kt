/*
 * Builds HeatingCoolingUnitDevice objects from a trait provider, wrapping the provider in both
 * GoogleTraits and StandardTraits and passing the event and parts providers through unchanged.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedFanControl
import com.google.home.google.ExtendedThermostat
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Factory object used to programmatically create a {@link HeatingCoolingUnitDevice} given a set of traits.
 */
internal object HeatingCoolingUnitDeviceTypeFactory : MatterDeviceTypeFactory(Id("home.matter.0000.types.0300"), false, listOf(OnOff, ExtendedFanControl, ExtendedThermostat)) {
  /**
   * Collects metadata for OnOff, ExtendedFanControl and ExtendedThermostat in that order and drops
   * nulls, so if the provider returns null only for ExtendedFanControl, the builder gets a
   * two-entry list of OnOff then ExtendedThermostat metadata.
   */
  @JvmStatic
  fun createHeatingCoolingUnitDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): HeatingCoolingUnitDevice = HeatingCoolingUnitDevice(
    metadataBuilder(listOfNotNull(traitProvider.metadata(OnOff), traitProvider.metadata(ExtendedFanControl), traitProvider.metadata(ExtendedThermostat))),
    traitProvider,
    eventProvider,
    partsProvider,
    HeatingCoolingUnitDevice.GoogleTraits(traitProvider),
HeatingCoolingUnitDevice.StandardTraits(traitProvider),
  )

  /**
   * Forwards its arguments unchanged to createHeatingCoolingUnitDevice, so the generic and static
   * paths build the same device.
   */
  override fun createType(
    function: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    provider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = createHeatingCoolingUnitDevice(function, provider, events, parts)
}
