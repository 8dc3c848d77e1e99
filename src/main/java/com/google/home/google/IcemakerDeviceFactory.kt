/*
 * Builds a GoogleIcemakerDevice by looking up Cook and OnOff metadata on the provider and feeding
 * the non-null results to the caller's builder. It then attaches Google and standard trait holders
 * built from the same provider, and createType delegates to createIcemakerDevice.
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

internal object IcemakerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0122"),
    false,
    listOf(
        Cook,
        OnOff,
      ),
  ) {

  internal fun createIcemakerDevice(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleIcemakerDevice {
    // The possible results are an empty list, Cook alone, OnOff alone, or Cook then OnOff,
    // matching the order registered with the base factory above.
    val optionalTraits = listOfNotNull(traitProvider.metadata(Cook), traitProvider.metadata(OnOff))

    return GoogleIcemakerDevice(
      metadata = metadataBuilder(optionalTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleIcemakerDevice.GoogleTraits(traitProvider),
      standardTraits = GoogleIcemakerDevice.StandardTraits(traitProvider),
    )
  }

  /**
   * Override of the base factory's createType; it adds no logic beyond forwarding its arguments.
   */
  override fun createType(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleIcemakerDevice =
    createIcemakerDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
