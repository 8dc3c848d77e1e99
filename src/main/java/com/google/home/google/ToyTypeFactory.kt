/*
 * Builds Toy device objects declared with Locator as their only trait. createToyDevice fetches
 * that trait's metadata, runs the caller's builder on it, and wraps the result with the providers
 * and a GoogleTraits holder. createType forwards to that method.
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
 * Type factory for generating Toy devices.
 */
object ToyTypeFactory :
  MatterDeviceTypeFactory(Id("home.matter.6006.types.0147"), false, listOf(Locator)) {
  /**
   * Creates Toy devices.
   */
  fun createToyDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleToyDevice {
    // A null Locator lookup leaves this list empty rather than holding a null.
    val traitMetadata = listOfNotNull(traitProvider.metadata(Locator))
    // No StandardTraits holder is passed, only GoogleTraits over the shared traitProvider.
    return GoogleToyDevice(
      metadataBuilder(traitMetadata),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleToyDevice.GoogleTraits(traitProvider),
    )
  }

  /**
   * Returns the GoogleToyDevice typed as DeviceType.
   */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createToyDevice(
      metadataBuilder,
      traitProvider,
      eventProvider,
      partsProvider,
    )
}
