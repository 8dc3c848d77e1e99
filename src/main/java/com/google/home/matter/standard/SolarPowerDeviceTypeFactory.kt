/*
 * Registers how a SolarPowerDevice is built from a device type id, a flag and a one-trait list
 * holding Identify; createType collects Identify's metadata, builds StandardTraits from the
 * provider and passes both, with the event and parts providers, to the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.TraitProvider
import com.google.home.Trait
import com.google.home.matter.MatterDeviceTypeFactory

/** Defines how to create a [SolarPowerDevice]. */
object SolarPowerDeviceTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0017"),
    false,
      listOf(
        Identify,
      ),
  ) {

  override fun createType(
    metadataBuilder: (@JvmSuppressWildcards List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): SolarPowerDevice {

    // The list is empty when the provider returns null for Identify.
    val metadata =
      listOfNotNull(
        traitProvider.metadata(Identify),
      )

    val standard =
      SolarPowerDevice.StandardTraits(
        traitProvider,
      )

    return SolarPowerDevice(
      metadataBuilder(metadata),
      traitProvider,
      eventProvider,
      partsProvider,
      standard,
    )
  }
}
