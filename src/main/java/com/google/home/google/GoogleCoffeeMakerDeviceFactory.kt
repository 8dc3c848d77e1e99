/*
 * Builds a GoogleCoffeeMakerDevice declaring OnOff, TemperatureControl, Cook,
 * TemperatureMeasurement and ExtendedTemperatureControl. createType forwards to createDevice,
 * which gathers metadata for these traits, creates a GoogleTraits and a StandardTraits holder over
 * one traitProvider, and passes both holders with the event and parts providers to the device.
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
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

/**
 * A coffee maker device.
 *
 * This device type exposes the following traits:
 * - [OnOff]
 * - [TemperatureControl]
 * - [Cook]
 * - [TemperatureMeasurement]
 * - [ExtendedTemperatureControl]
 */
internal object GoogleCoffeeMakerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.010d"),
    false,
    listOf(
        OnOff,
        TemperatureControl,
        Cook,
        TemperatureMeasurement,
        ExtendedTemperatureControl,
      ),
  ) {

  private fun createDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleCoffeeMakerDevice {
    // The order here sets the order metadataBuilder sees, and each null is removed: for example,
    // with no Cook or ExtendedTemperatureControl metadata, the list has three entries.
    val metadataTraits =
      listOfNotNull(
        traitProvider.metadata(OnOff),
        traitProvider.metadata(TemperatureControl),
        traitProvider.metadata(Cook),
        traitProvider.metadata(TemperatureMeasurement),
        traitProvider.metadata(ExtendedTemperatureControl),
      )

    val traits =
      GoogleCoffeeMakerDevice.GoogleTraits(
        traitProvider = traitProvider,
      )
    // Both holders wrap the same traitProvider that the device also receives.
    val standardTraits =
      GoogleCoffeeMakerDevice.StandardTraits(
        traitProvider = traitProvider,
      )

    // metadataBuilder is invoked once per created device, with the filtered list built above.
    return GoogleCoffeeMakerDevice(
      metadata = metadataBuilder(metadataTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = traits,
      standardTraits = standardTraits,
    )
  }

  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType {

    // The concrete GoogleCoffeeMakerDevice is returned as DeviceType to match the override
    // signature.
    return createDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
  }
}
