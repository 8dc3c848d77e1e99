/*
 * Builds a GoogleDisplayDevice whose only declared trait is OnOff. createType delegates to
 * createDevice, which collects OnOff's metadata for metadataBuilder, wraps the traitProvider in a
 * StandardTraits holder, and hands the device that holder together with the trait, event and parts
 * providers.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.OnOff

/**
 * Device type for display devices.
 *
 * This device type exposes the following traits:
 * - [OnOff]
 */
internal object GoogleDisplayDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.015b"),
    false,
    listOf(
        OnOff,
      ),
  ) {

  private fun createDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleDisplayDevice {
    // listOfNotNull removes a null result, so a missing OnOff metadata gives metadataBuilder an
    // empty list.
    val metadataTraits =
      listOfNotNull(
        traitProvider.metadata(OnOff),
      )

    // Only a StandardTraits holder is built; unlike most factories here, no GoogleTraits holder is
    // passed.
    val standardTraits =
      GoogleDisplayDevice.StandardTraits(
        traitProvider = traitProvider,
      )

    return GoogleDisplayDevice(
      metadata = metadataBuilder(metadataTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = standardTraits,
    )
  }

  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType {

    // Returns the concrete device widened to DeviceType.
    return createDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
  }
}
