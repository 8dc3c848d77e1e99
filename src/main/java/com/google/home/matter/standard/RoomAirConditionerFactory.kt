/*
 * Registers the device type with identifier 0072, a false flag and eleven traits with the base
 * factory, and builds RoomAirConditionerDevice instances. createType delegates to createDevice,
 * which gathers the trait provider's metadata for the listed traits, passes it to the caller's
 * metadataBuilder, and constructs the device from that metadata, the providers and two trait
 * groups built over the same provider.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedFanControl
import com.google.home.google.ExtendedThermostat
import com.google.home.matter.MatterDeviceTypeFactory

internal object RoomAirConditionerFactory : MatterDeviceTypeFactory(

    Id("home.matter.0000.types.0072"),

    false,

    listOf(
      Identify,
      OnOff,
      Thermostat,
      HepaFilterMonitoring,
      ActivatedCarbonFilterMonitoring,
      FanControl,
      ThermostatUserInterfaceConfiguration,
      TemperatureMeasurement,
      RelativeHumidityMeasurement,
      ExtendedFanControl,
      ExtendedThermostat,
    ),
) {

  /**
   * JvmStatic exposes this to Java as a static method returning the concrete device type.
   */
  @JvmStatic
  fun createDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): RoomAirConditionerDevice {
    // listOfNotNull skips traits whose metadata is null, so if the provider has neither filter
    // monitoring trait the list holds nine entries, in listed order.
    val metadata: List<Trait.TraitMetadata> = listOfNotNull(
      traitProvider.metadata(Identify),
      traitProvider.metadata(OnOff),
      traitProvider.metadata(Thermostat),
      traitProvider.metadata(HepaFilterMonitoring),
      traitProvider.metadata(ActivatedCarbonFilterMonitoring),
      traitProvider.metadata(FanControl),
      traitProvider.metadata(ThermostatUserInterfaceConfiguration),
      traitProvider.metadata(TemperatureMeasurement),
      traitProvider.metadata(RelativeHumidityMeasurement),
      traitProvider.metadata(ExtendedFanControl),
      traitProvider.metadata(ExtendedThermostat),
    )

    // Both groups read from the same traitProvider the device receives, so they see the same trait
    // instances.
    val googleTraits = RoomAirConditionerDevice.GoogleTraits(traitProvider)
    val standardTraits = RoomAirConditionerDevice.StandardTraits(traitProvider)

    return RoomAirConditionerDevice(
        metadataBuilder(metadata), traitProvider, eventProvider, partsProvider, googleTraits, standardTraits)
  }

  /**
   * Upcasts the concrete device to DeviceType for the base factory's generic creation path.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    events: HasEvents,
    parts: HasParts
  ): DeviceType {
    return createDevice(metadataBuilder, traitProvider, events, parts)
  }


}
