package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.FanControl
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.RelativeHumidityMeasurement
import com.google.home.matter.standard.TemperatureMeasurement
import com.google.home.matter.standard.Thermostat
import com.google.home.matter.standard.ThermostatUserInterfaceConfiguration

/**
 * Factory for the `GoogleAirCooler` device type, which has ID 'home.matter.6006.types.0100'.
 *
 * This device type supports the following traits:
 * - [OnOff]: On/Off.
 * - [FanControl]: Fan Control.
 * - [ExtendedFanControl]: Extended Fan Control.
 * - [RelativeHumidityMeasurement]: Relative Humidity Measurement.
 * - [RelativeHumidityControl]: Relative Humidity Control.
 * - [TemperatureMeasurement]: Temperature Measurement.
 * - [Thermostat]: Thermostat.
 * - [ExtendedThermostat]: Extended Thermostat.
 * - [ThermostatUserInterfaceConfiguration]: Thermostat User Interface Configuration.
 */
internal object GoogleAirCoolerDeviceType :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0100"),
    false,
    listOf(
      OnOff,
      FanControl,
      ExtendedFanControl,
      RelativeHumidityMeasurement,
      RelativeHumidityControl,
      TemperatureMeasurement,
      Thermostat,
      ExtendedThermostat,
      ThermostatUserInterfaceConfiguration,
    ),
  ) {
  /**
   * Returns a `GoogleAirCoolerDevice` instance built from the given providers.
   *
   * @param metadataBuilder Builds the [DeviceType.Metadata] for this device type.
   * @param traitProvider Provides access to instances of known traits.
   * @param eventProvider Provides access to instances of known events.
   * @param partsProvider Provides access to part devices.
   */
  @JvmStatic
  fun create(
    metadataBuilder: (metadataBuilders: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleAirCoolerDevice {
    // Holds metadata only for the traits the provider reports. A trait whose metadata is null is
    // skipped, so this list can be shorter than the trait list, or even empty.
    var deviceMetadataBuilders: MutableList<Trait.TraitMetadata> = mutableListOf()
    // The checks below follow the order of the factory's trait list, so the collected metadata
    // keeps that order. A trait that is added there also needs a matching check here, or its
    // metadata is never collected.
    val _OnOff = traitProvider.metadata(OnOff)
    if (_OnOff != null) {
      deviceMetadataBuilders += _OnOff
    }
    val _FanControl = traitProvider.metadata(FanControl)
    if (_FanControl != null) {
      deviceMetadataBuilders += _FanControl
    }
    val _ExtendedFanControl = traitProvider.metadata(ExtendedFanControl)
    if (_ExtendedFanControl != null) {
      deviceMetadataBuilders += _ExtendedFanControl
    }
    val _RelativeHumidityMeasurement = traitProvider.metadata(RelativeHumidityMeasurement)
    if (_RelativeHumidityMeasurement != null) {
      deviceMetadataBuilders += _RelativeHumidityMeasurement
    }
    val _RelativeHumidityControl = traitProvider.metadata(RelativeHumidityControl)
    if (_RelativeHumidityControl != null) {
      deviceMetadataBuilders += _RelativeHumidityControl
    }
    val _TemperatureMeasurement = traitProvider.metadata(TemperatureMeasurement)
    if (_TemperatureMeasurement != null) {
      deviceMetadataBuilders += _TemperatureMeasurement
    }
    val _Thermostat = traitProvider.metadata(Thermostat)
    if (_Thermostat != null) {
      deviceMetadataBuilders += _Thermostat
    }
    val _ExtendedThermostat = traitProvider.metadata(ExtendedThermostat)
    if (_ExtendedThermostat != null) {
      deviceMetadataBuilders += _ExtendedThermostat
    }
    val _ThermostatUserInterfaceConfiguration =
      traitProvider.metadata(ThermostatUserInterfaceConfiguration)
    if (_ThermostatUserInterfaceConfiguration != null) {
      deviceMetadataBuilders += _ThermostatUserInterfaceConfiguration
    }
    // Both trait groups are built from the same provider the metadata was read from.
    val googleTraits = GoogleAirCoolerDevice.GoogleTraits(traitProvider)
    val standardTraits = GoogleAirCoolerDevice.StandardTraits(traitProvider)
    // metadataBuilder gets only the collected entries. For example, if the provider has metadata
    // for OnOff and Thermostat alone, it receives the two-element list [OnOff, Thermostat].
    return GoogleAirCoolerDevice(
      metadataBuilder(deviceMetadataBuilders),
      traitProvider,
      eventProvider,
      partsProvider,
      googleTraits,
      standardTraits,
    )
  }

  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleAirCoolerDevice = create(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
