package com.google.home.matter.standard

import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory to create [ClosureControllerDevice]. */
internal class ClosureControllerDeviceFactory private constructor() :
  MatterDeviceTypeFactory(Id("home.matter.0000.types.023e"), false, emptyList()) {

  /**
   * Passes an empty list to metadataBuilder, matching the empty trait list given to the superclass;
   * traitProvider is handed on without being queried.
   */
  override fun createType(
    metadataBuilder: MetadataBuilder,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): ClosureControllerDevice =
    ClosureControllerDevice(
      metadataBuilder(emptyList()),
      traitProvider,
      eventProvider,
      partsProvider,
    )

  companion object {
    val instance = ClosureControllerDeviceFactory()
  }
}
