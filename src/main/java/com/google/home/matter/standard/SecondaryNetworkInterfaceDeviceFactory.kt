/*
 * Registers the device type with id home.matter.0000.types.0019 and four network traits, and
 * assembles a SecondaryNetworkInterfaceDevice from the providers it is given. The generic
 * createType entry point forwards to the typed builder. That builder gathers trait metadata, turns
 * it into device metadata through the caller's builder function, and wraps the traits in a
 * StandardTraits view.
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
 * Secondary Network Interface Device
 */
internal object SecondaryNetworkInterfaceDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0019"),
    true,
    listOf(
      NetworkCommissioning,
      ThreadNetworkDiagnostics,
      WiFiNetworkDiagnostics,
      EthernetNetworkDiagnostics,
    ),
  ) {
  /**
   * Forwards to createSecondaryNetworkInterfaceDevice and returns its result typed only as
   * DeviceType.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType {
    return createSecondaryNetworkInterfaceDevice(
      metadataBuilder,
      traitProvider,
      eventProvider,
      partsProvider,
    )
  }

  public fun createSecondaryNetworkInterfaceDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): SecondaryNetworkInterfaceDevice {
    // listOfNotNull drops traits whose metadata is null, so if only NetworkCommissioning and
    // WiFiNetworkDiagnostics report metadata, the list holds those two, in this order.
    val traitMetadatas =
      listOfNotNull(
        traitProvider.metadata(NetworkCommissioning),
        traitProvider.metadata(ThreadNetworkDiagnostics),
        traitProvider.metadata(WiFiNetworkDiagnostics),
        traitProvider.metadata(EthernetNetworkDiagnostics),
      )
    // StandardTraits reads from the same traitProvider that is passed to the device, so both see
    // the same trait source.
    val standardTraits = SecondaryNetworkInterfaceDevice.StandardTraits(traitProvider)
    return SecondaryNetworkInterfaceDevice(
      metadataBuilder(traitMetadatas),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits,
    )
  }
}
