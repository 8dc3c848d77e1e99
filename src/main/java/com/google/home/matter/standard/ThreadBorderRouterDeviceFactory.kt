/*
 * Builds the Thread Border Router device type declared to the base factory with three Thread
 * traits. createType gathers whatever metadata the provider holds for those traits and builds the
 * device metadata from it. It also wraps the provider in a standard trait group and passes it,
 * with the event and parts providers, to ThreadBorderRouterDevice.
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
 * Thread Border Router device type.
 */
internal object ThreadBorderRouterDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0091"),
    false,
    listOf(
      ThreadNetworkDiagnostics,
      ThreadBorderRouterManagement,
      ThreadNetworkDirectory,
    ),
  ) {

  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): ThreadBorderRouterDevice {
    // Traits without metadata are dropped, so with none present metadataBuilder gets an empty
    // list.
    val traits =
      listOfNotNull(
        traitProvider.metadata(ThreadNetworkDiagnostics),
        traitProvider.metadata(ThreadBorderRouterManagement),
        traitProvider.metadata(ThreadNetworkDirectory),
      )
    // Receives the whole provider rather than the filtered list, so it is not limited to the
    // traits that have metadata.
    val standard = ThreadBorderRouterDevice.StandardTraits(traitProvider)

    // The metadata is built from the filtered list just before construction, so it reflects only
    // the traits found.
    return ThreadBorderRouterDevice(
      metadataBuilder(traits),
      traitProvider,
      eventProvider,
      partsProvider,
      standard,
    )
  }
}
