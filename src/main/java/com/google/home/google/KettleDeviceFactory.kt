/*
 * Builds a kettle device object from four traits: OnOff, TemperatureControl,
 * TemperatureMeasurement and ExtendedTemperatureControl. The supertype gets a type Id, a flag and
 * that trait list. createType forwards to createDevice, which collects the metadata of the traits
 * present, passes that list to the caller's metadata builder, and hands the device the same
 * provider, events, parts and two trait wrappers built over that provider.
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

/** Device type factory that builds a [GoogleKettleDevice] from its on/off and temperature traits. */
internal object KettleDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0125"),
    false,
    listOf(
        OnOff,
        TemperatureControl,
        TemperatureMeasurement,
        ExtendedTemperatureControl,
      ),
  ) {
    private fun createDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleKettleDevice {
      // The order matches the constructor's trait list, and absent traits drop out. A kettle
      // without ExtendedTemperatureControl gives three entries, and one with none of the traits
      // gives an empty list to metadataBuilder.
      val traits =
        listOfNotNull(
          traitProvider.metadata(OnOff),
          traitProvider.metadata(TemperatureControl),
          traitProvider.metadata(TemperatureMeasurement),
          traitProvider.metadata(ExtendedTemperatureControl),
        )
      // The wrappers follow named arguments positionally, which Kotlin allows only while each
      // named argument stays in its declared slot.
      return GoogleKettleDevice(
        metadata = metadataBuilder(traits),
        traitProvider = traitProvider,
        eventProvider = eventProvider,
        partsProvider = partsProvider,
        GoogleKettleDevice.GoogleTraits(traitProvider),
        GoogleKettleDevice.StandardTraits(traitProvider),
      )
    }

    override fun createType(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      provider: TraitProvider,
      events: HasEvents,
      parts: HasParts,
    ): GoogleKettleDevice = createDevice(metadataBuilder, provider, events, parts)
  }
