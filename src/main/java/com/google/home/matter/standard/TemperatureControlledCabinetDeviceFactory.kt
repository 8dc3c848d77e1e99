/*
 * Passes device type id home.matter.0000.types.0071, a false flag and seven traits to
 * MatterDeviceTypeFactory, and builds TemperatureControlledCabinetDevice objects from a trait
 * provider. The overridden createType only delegates to the static builder. That builder collects
 * metadata for those seven traits from the provider and turns the list into device metadata
 * through the caller's metadataFactory. It then wraps that metadata, the three providers, and
 * Google and standard trait groups into the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedModeSelect
import com.google.home.google.ExtendedOperationalState
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Factory for creating [TemperatureControlledCabinetDevice] instances. This internal object
 * instantiates the [TemperatureControlledCabinetDevice] concrete implementation.
 */
internal object TemperatureControlledCabinetDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0071"),
    false,
    listOf(
      TemperatureControl,
      OvenCavityOperationalState,
      OvenMode,
      RefrigeratorAndTemperatureControlledCabinetMode,
      TemperatureMeasurement,
      ExtendedOperationalState,
      ExtendedModeSelect,
    ),
  ) {

  @JvmStatic
  fun createTemperatureControlledCabinetDevice(
    metadataFactory: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): TemperatureControlledCabinetDevice {
    // listOfNotNull drops any null metadata, so the list can be shorter than seven or even empty.
    // The entries that remain keep the declaration order, with the five standard traits before the
    // two Google ones.
    val traitMetadataList = listOfNotNull(
        traitProvider.metadata(TemperatureControl),
        traitProvider.metadata(OvenCavityOperationalState),
        traitProvider.metadata(OvenMode),
        traitProvider.metadata(RefrigeratorAndTemperatureControlledCabinetMode),
        traitProvider.metadata(TemperatureMeasurement),
        traitProvider.metadata(ExtendedOperationalState),
        traitProvider.metadata(ExtendedModeSelect),
      )

    // Both trait groups are built from the same traitProvider that is also passed in directly, so
    // they all read from one source.
    return TemperatureControlledCabinetDevice(
      metadataFactory(traitMetadataList),
      traitProvider,
      eventProvider,
      partsProvider,
      TemperatureControlledCabinetDevice.GoogleTraits(traitProvider),
      TemperatureControlledCabinetDevice.StandardTraits(traitProvider),
    )
  }

  /**
   * Satisfies the MatterDeviceTypeFactory contract by forwarding all four arguments unchanged to
   * createTemperatureControlledCabinetDevice, widening the result to DeviceType.
   */
  override fun createType(
    metadataFactory: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType = createTemperatureControlledCabinetDevice(
    metadataFactory,
    traitProvider,
    eventProvider,
    partsProvider,
  )
}
