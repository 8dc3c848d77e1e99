/*
 * Builds IrrigationSystemDevice objects from a trait provider, passing the event and parts
 * providers through and wrapping the provider in StandardTraits.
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
 * Factory object used to programmatically create a {@link IrrigationSystemDevice} given a set of traits.
 */
internal object IrrigationSystemDeviceTypeFactory : MatterDeviceTypeFactory(Id("home.matter.0000.types.0040"), false, listOf(Identify, OperationalState, FlowMeasurement)) {
  /**
   * Collects metadata for Identify, OperationalState and FlowMeasurement in that order and drops
   * nulls, so if only FlowMeasurement has metadata the builder receives a one-entry list.
   */
  @JvmStatic
  fun createIrrigationSystemDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): IrrigationSystemDevice = IrrigationSystemDevice(
    metadataBuilder(listOfNotNull(traitProvider.metadata(Identify), traitProvider.metadata(OperationalState), traitProvider.metadata(FlowMeasurement))),
    traitProvider,
    eventProvider,
    partsProvider,
    IrrigationSystemDevice.StandardTraits(traitProvider),
  )

  /**
   * Forwards its arguments unchanged to createIrrigationSystemDevice, so the generic and static
   * paths yield the same device.
   */
  override fun createType(
    function: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    provider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = createIrrigationSystemDevice(function, provider, events, parts)
}
