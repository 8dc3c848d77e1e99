/*
 * Builds a cook surface device from a trait provider, an event source and a parts source.
 * createType, the base-class entry point, forwards to createCookSurfaceDevice, which collects
 * trait metadata, passes it to the caller's builder and wraps the same provider in StandardTraits
 * before constructing the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** A factory that creates [CookSurfaceDevice]. */
internal object CookSurfaceDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0077"),
    false,
    listOf(
        OnOff,
        TemperatureControl,
        TemperatureMeasurement,
      ),
  ) {

  /** Build a fully-populated [CookSurfaceDevice]. */
  fun createCookSurfaceDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): CookSurfaceDevice {
    // listOfNotNull drops traits the provider has no metadata for and keeps the declared order, so
    // with only OnOff present the builder gets a one-entry list.
    val traitMetadata =
      listOfNotNull(
        traitProvider.metadata(OnOff),
        traitProvider.metadata(TemperatureControl),
        traitProvider.metadata(TemperatureMeasurement),
      )
    val standardTraits = CookSurfaceDevice.StandardTraits(traitProvider)

    return CookSurfaceDevice(
      metadata = metadataBuilder(traitMetadata),
      traitSource = traitProvider,
      eventProvider = eventProvider,
      partProvider = partsProvider,
      standardTraits = standardTraits,
    )
  }

  /**
   * Returns the concrete CookSurfaceDevice typed as the general DeviceType.
   */
  override fun createType(
    function: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    provider: TraitProvider,
    events: HasEvents,
    parts: HasParts
  ): DeviceType = createCookSurfaceDevice(function, provider, events, parts)
}
