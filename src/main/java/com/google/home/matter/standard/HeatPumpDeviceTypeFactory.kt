/*
 * Builds HeatPumpDevice objects from a trait provider, passing the event and parts providers
 * through and wrapping the provider in StandardTraits.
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
 * Factory object used to programmatically create a {@link HeatPumpDevice} given a set of traits.
 */
internal object HeatPumpDeviceTypeFactory : MatterDeviceTypeFactory(Id("home.matter.0000.types.0309"), false, listOf(Identify)) {
  /**
   * Asks the provider for Identify metadata, and listOfNotNull drops it when it is null, so the
   * builder gets either an empty list or one entry.
   */
  @JvmStatic
  fun createHeatPumpDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): HeatPumpDevice = HeatPumpDevice(
    metadataBuilder(listOfNotNull(traitProvider.metadata(Identify))),
    traitProvider,
    eventProvider,
    partsProvider,
    HeatPumpDevice.StandardTraits(traitProvider),
  )

  /**
   * Generic entry point that forwards its arguments unchanged to createHeatPumpDevice, so both
   * paths yield the same device.
   */
  override fun createType(
    function: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    provider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = createHeatPumpDevice(function, provider, events, parts)
}
