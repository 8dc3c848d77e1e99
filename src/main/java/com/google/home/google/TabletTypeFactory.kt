/*
 * Builds Tablet device objects whose only declared trait is Locator. createTabletDevice fetches
 * Locator metadata, passes it to the caller's builder, and wraps the result with the providers and
 * a GoogleTraits holder. createType forwards to that method.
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
 * Type factory for generating Tablet devices.
 */
object TabletTypeFactory :
  MatterDeviceTypeFactory(Id("home.matter.6006.types.0145"), false, listOf(Locator)) {
  /**
   * Creates Tablet devices.
   */
  fun createTabletDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleTabletDevice {
    // If the provider returns null for Locator, the builder receives an empty list.
    val traitMetadata = listOfNotNull(traitProvider.metadata(Locator))
    // Only a GoogleTraits holder is built here, with no StandardTraits argument.
    return GoogleTabletDevice(
      metadataBuilder(traitMetadata),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleTabletDevice.GoogleTraits(traitProvider),
    )
  }

  /**
   * Returns the GoogleTabletDevice typed as DeviceType.
   */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createTabletDevice(
      metadataBuilder,
      traitProvider,
      eventProvider,
      partsProvider,
    )
}
