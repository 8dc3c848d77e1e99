/*
 * Builds a ControlBridgeDevice from a trait provider, an event provider and a parts provider. The
 * factory registers a device type Id, a boolean argument of false and the single trait Identify
 * with the base class. createType forwards to createControlBridge. That function gathers
 * Identify's metadata if the provider has it, builds the standard trait clients, derives device
 * metadata from that list through the caller's obtainer, and assembles the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal class ControlBridgeDeviceTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0840"),
    false,
    listOf(Identify),
  ) {
  companion object {
    internal fun createControlBridge(
      metadataObtainer:
        (traitMetadatas: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts
    ): ControlBridgeDevice {
      // Gather trait metadata
      val _matterTypedFeatureTraitMetadatas = mutableListOf<Trait.TraitMetadata>().also { list ->
        traitProvider.metadata(Identify)?.also { list += it }
      }

      // Build trait clients
      val traitClients = ControlBridgeDevice.StandardTraits(traitProvider)

      // Build metadata
      val matterTypedFeatureTraitMetadatas = _matterTypedFeatureTraitMetadatas
      // The list holds one entry when Identify metadata is present and is empty otherwise; the
      // obtainer is called either way.
      val metadata = metadataObtainer(matterTypedFeatureTraitMetadatas)

      // Build Device Type
      return ControlBridgeDevice(
        metadata,
        traitProvider,
        eventProvider,
        partsProvider,
        traitClients,
      )
    }

    @JvmStatic
    val instance = ControlBridgeDeviceTypeFactory()
  }

  override fun createType(
    metadataObtainer:
    (traitMetadatas: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): DeviceType =
    createControlBridge(metadataObtainer, traitProvider, eventProvider, partsProvider)
}
