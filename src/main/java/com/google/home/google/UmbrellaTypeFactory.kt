/*
 * Builds Umbrella device objects declared with only the Locator trait. createUmbrellaDevice
 * fetches Locator metadata, runs the caller's builder on the result, and wraps it with the
 * providers and a GoogleTraits holder. createType forwards to it.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Type factory for generating Umbrella devices.
 */
object UmbrellaTypeFactory :
  MatterDeviceTypeFactory(Id("home.matter.6006.types.0148"), false, listOf(Locator)) {
  /**
   * Creates Umbrella devices.
   */
  fun createUmbrellaDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleUmbrellaDevice {
    // If the provider has no Locator metadata, this list is empty and the builder still runs.
    val traitMetadata = listOfNotNull(traitProvider.metadata(Locator))
    // Only GoogleTraits is built, sharing the device's traitProvider, and no StandardTraits holder
    // is passed.
    return GoogleUmbrellaDevice(
      metadataBuilder(traitMetadata),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleUmbrellaDevice.GoogleTraits(traitProvider),
    )
  }

  /**
   * Returns the GoogleUmbrellaDevice typed as DeviceType.
   */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createUmbrellaDevice(
      metadataBuilder,
      traitProvider,
      eventProvider,
      partsProvider,
    )
}
