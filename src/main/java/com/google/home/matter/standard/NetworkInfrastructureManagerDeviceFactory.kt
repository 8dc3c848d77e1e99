/*
 * Registers how a NetworkInfrastructureManagerDevice is built: the superclass gets the type Id, a
 * false flag and the four trait companions this type lists.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for [NetworkInfrastructureManagerDevice]. */
internal object NetworkInfrastructureManagerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0090"),
    false,
    listOf(
        ThreadNetworkDiagnostics,
        WiFiNetworkManagement,
        ThreadBorderRouterManagement,
        ThreadNetworkDirectory,
      ),
  ) {
  /**
   * Looks up metadata for each of the four traits in a fixed order, and listOfNotNull drops any
   * lookup that gives null. For example, if only ThreadNetworkDiagnostics and
   * ThreadNetworkDirectory resolve, metadataBuilder receives a two-element list in that order. The
   * same traitProvider also backs the device and its StandardTraits wrapper.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): NetworkInfrastructureManagerDevice =
    NetworkInfrastructureManagerDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(ThreadNetworkDiagnostics),
          traitProvider.metadata(WiFiNetworkManagement),
          traitProvider.metadata(ThreadBorderRouterManagement),
          traitProvider.metadata(ThreadNetworkDirectory),
        )
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits = NetworkInfrastructureManagerDevice.StandardTraits(traitProvider),
    )
}
