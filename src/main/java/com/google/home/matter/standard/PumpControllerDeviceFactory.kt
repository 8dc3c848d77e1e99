/*
 * Builds pump controller device objects for the device type id given to the base factory,
 * declaring Identify as the trait list passed up to it. The framework reaches it through
 * createType, which delegates to createPumpController; that method asks the trait provider for
 * Identify metadata, turns the result into device metadata through the supplied builder, and wraps
 * the providers together with a standard-traits view into the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Pump controller device. */
internal object PumpControllerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0304"),
    false,
    listOf(Identify),
  ) {

  /**
   * Builds the device in a fixed order: collect trait metadata, derive device metadata from it,
   * then construct the device holding the same providers that were passed in.
   */
  public fun createPumpController(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): PumpControllerDevice {
    // listOfNotNull drops a null result, so when the provider has no Identify metadata the builder
    // receives an empty list rather than a list with a null entry.
    val traits = listOfNotNull(traitProvider.metadata(Identify))
    // Built from the same provider as the device, so standard-trait access reads the same trait
    // state.
    val standardTraits = PumpControllerDevice.StandardTraits(traitProvider)
    return PumpControllerDevice(
      metadataBuilder(traits),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits,
    )
  }

  /**
   * Override hook used through the base factory; it only renames f and delegates.
   */
  override fun createType(
    f: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): PumpControllerDevice =
    createPumpController(f, traitProvider, eventProvider, partsProvider)
}
