/*
 * Builds a BridgedNodeDevice, giving its base factory an Id, a true flag and five traits:
 * BridgedDeviceBasicInformation, PowerSourceConfiguration, PowerSource, AdministratorCommissioning
 * and EcosystemInformation. createType only delegates to createBridgedNodeDevice. That method
 * gathers the provider's metadata for those traits and feeds it to the caller's metadata builder.
 * It then pairs the result with a StandardTraits view over the same provider.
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
 * Defines the device type factory for BridgedNodeDevice
 */
public object BridgedNodeDeviceFactory : MatterDeviceTypeFactory(
  Id("home.matter.0000.types.0013"),
  true,
  listOf(
      BridgedDeviceBasicInformation,
      PowerSourceConfiguration,
      PowerSource,
      AdministratorCommissioning,
      EcosystemInformation,
    ),
) {
  override fun createType(
    metadata: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): BridgedNodeDevice {
    return createBridgedNodeDevice(metadata, traitProvider, events, parts)
  }

  public fun createBridgedNodeDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): BridgedNodeDevice {
    // Traits whose metadata is null are skipped and the order written here is kept. For example,
    // if only PowerSource and BridgedDeviceBasicInformation return metadata, the list holds two
    // entries with BridgedDeviceBasicInformation first.
    val traitMetadata =
      listOfNotNull(
        traitProvider.metadata(BridgedDeviceBasicInformation),
        traitProvider.metadata(PowerSourceConfiguration),
        traitProvider.metadata(PowerSource),
        traitProvider.metadata(AdministratorCommissioning),
        traitProvider.metadata(EcosystemInformation),
      )
    val trait = BridgedNodeDevice.StandardTraits(traitProvider)
    return BridgedNodeDevice(
      metadataBuilder(traitMetadata),
      traitProvider,
      eventProvider,
      partsProvider,
      trait,
    )
  }
}
