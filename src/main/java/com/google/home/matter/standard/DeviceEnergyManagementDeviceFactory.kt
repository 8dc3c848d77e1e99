/*
 * Builds a device energy management device from a trait provider, an event source and a parts
 * source, passing true as the base-class flag where the cook factories pass false. createType
 * forwards to createDeviceEnergyManagementDevice, which collects metadata for the two declared
 * traits, hands it to the caller's builder and constructs the device with a StandardTraits view.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** A factory that creates [DeviceEnergyManagementDevice]. */
internal object DeviceEnergyManagementDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.050d"),
    true,
    listOf(
        DeviceEnergyManagement,
        DeviceEnergyManagementMode,
      ),
  ) {

  /** Build a fully-populated [DeviceEnergyManagementDevice]. */
  fun createDeviceEnergyManagementDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): DeviceEnergyManagementDevice {
    // listOfNotNull omits traits without metadata, so the builder may get a single entry, or an
    // empty list if the provider has neither trait.
    val traitMetadata =
      listOfNotNull(
        traitProvider.metadata(DeviceEnergyManagement),
        traitProvider.metadata(DeviceEnergyManagementMode),
      )
    // StandardTraits wraps the same provider used as traitProvider, so both views reflect one trait
    // set.
    val standardTraits = DeviceEnergyManagementDevice.StandardTraits(traitProvider)

    return DeviceEnergyManagementDevice(
      metadata = metadataBuilder(traitMetadata),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = standardTraits,
    )
  }

  /**
   * Base-class hook returning the concrete device typed as DeviceType.
   */
  override fun createType(
    function: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    provider: TraitProvider,
    events: HasEvents,
    parts: HasParts
  ): DeviceType = createDeviceEnergyManagementDevice(function, provider, events, parts)
}
