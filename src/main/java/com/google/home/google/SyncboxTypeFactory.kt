/*
 * Builds Syncbox device objects. The base factory gets a type Id, the flag false and six traits,
 * starting with Toggles and ExtendedModeSelect. createSyncboxDevice gathers provider metadata for
 * the same six traits in that order, passes it through the caller's builder, and wraps the result
 * with the providers and two trait holders. createType simply forwards to it.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState

/**
 * Type factory for generating Syncbox devices.
 */
object SyncboxTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0144"),
    false,
    listOf(
      Toggles,
      ExtendedModeSelect,
      OperationalState,
      ExtendedOperationalState,
      OnOff,
      LevelControl,
    ),
  ) {
  /**
   * Creates Syncbox devices.
   */
  fun createSyncboxDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleSyncboxDevice {
    // listOfNotNull preserves this order and omits null lookups. For example, a provider missing
    // both ExtendedModeSelect and LevelControl yields four entries.
    val traitMetadata =
      listOfNotNull(
        traitProvider.metadata(Toggles),
        traitProvider.metadata(ExtendedModeSelect),
        traitProvider.metadata(OperationalState),
        traitProvider.metadata(ExtendedOperationalState),
        traitProvider.metadata(OnOff),
        traitProvider.metadata(LevelControl),
      )
    // The builder's output becomes the device metadata. One traitProvider instance is passed to
    // the device, GoogleTraits and StandardTraits alike.
    return GoogleSyncboxDevice(
      metadataBuilder(traitMetadata),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleSyncboxDevice.GoogleTraits(traitProvider),
      GoogleSyncboxDevice.StandardTraits(traitProvider),
    )
  }

  /**
   * Delegates to createSyncboxDevice, so any change there applies to this generic path too.
   */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createSyncboxDevice(
      metadataBuilder,
      traitProvider,
      eventProvider,
      partsProvider,
    )
}
