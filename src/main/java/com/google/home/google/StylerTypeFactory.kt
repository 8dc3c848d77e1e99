/*
 * Builds Styler device objects. The base factory receives a type Id, the flag false and five
 * traits. createStylerDevice asks the trait provider for metadata on each of those five traits,
 * feeds the surviving entries to the caller's metadata builder, and assembles the device from that
 * metadata, the three providers and two trait holders. createType forwards to it unchanged.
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
import com.google.home.matter.standard.OperationalState

/**
 * Type factory for generating Styler devices.
 */
object StylerTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0143"),
    false,
    listOf(
      OnOff,
      OperationalState,
      ExtendedOperationalState,
      Toggles,
      ExtendedModeSelect,
    ),
  ) {
  /**
   * Creates Styler devices.
   */
  fun createStylerDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleStylerDevice {
    // Order follows the constructor list. Traits whose metadata is null are skipped, so if Toggles
    // has no metadata, four entries remain.
    val traitMetadata =
      listOfNotNull(
        traitProvider.metadata(OnOff),
        traitProvider.metadata(OperationalState),
        traitProvider.metadata(ExtendedOperationalState),
        traitProvider.metadata(Toggles),
        traitProvider.metadata(ExtendedModeSelect),
      )
    // Both GoogleTraits and StandardTraits are built over the same traitProvider the device
    // receives.
    return GoogleStylerDevice(
      metadataBuilder(traitMetadata),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleStylerDevice.GoogleTraits(traitProvider),
      GoogleStylerDevice.StandardTraits(traitProvider),
    )
  }

  /**
   * This is the override the base factory calls. It returns the GoogleStylerDevice typed as
   * DeviceType.
   */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createStylerDevice(
      metadataBuilder,
      traitProvider,
      eventProvider,
      partsProvider,
    )
}
