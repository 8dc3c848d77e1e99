/*
 * Builds a FanDevice. The factory is registered with a device type id and four traits, and
 * createType simply calls createFan. createFan collects whatever trait metadata the provider has
 * and converts it through metadataBuilder. It then passes the providers to the device along with
 * Google and standard trait views over the trait provider.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedFanControl
import com.google.home.matter.MatterDeviceTypeFactory

internal object FanDeviceTypeFactory : MatterDeviceTypeFactory(
  Id("home.matter.0000.types.002b"),
  false,
  listOf(
      Identify,
      FanControl,
      OnOff,
      ExtendedFanControl,
  )
) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): FanDevice = createFan(metadataBuilder, traitProvider, eventProvider, partsProvider)

  fun createFan(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): FanDevice {
    // Missing metadata is dropped by listOfNotNull; if only OnOff is present, the builder gets a
    // one-entry list.
    val metadata = listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(FanControl),
        traitProvider.metadata(OnOff),
        traitProvider.metadata(ExtendedFanControl),
    )

    return FanDevice(
      metadata = metadataBuilder(metadata),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = FanDevice.GoogleTraits(traitProvider),
      standardTraits = FanDevice.StandardTraits(traitProvider),
    )
  }
}
