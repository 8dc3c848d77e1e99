/*
 * Registers how a SoilSensorDevice is built: the base factory receives the device type id, a flag
 * and the Identify, SoilMeasurement and TemperatureMeasurement traits, and createType later
 * gathers each trait's metadata, wraps the provider in StandardTraits and hands everything to the
 * device constructor.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Defines how to create a [SoilSensorDevice]. */
object SoilSensorDeviceTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0045"),
    false,
      listOf(
        Identify,
        SoilMeasurement,
        TemperatureMeasurement,
      ),
  ) {

  override fun createType(
    metadataBuilder: (@JvmSuppressWildcards List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): SoilSensorDevice {

    // listOfNotNull drops any trait for which the provider returns null; if only Identify and
    // TemperatureMeasurement give metadata, metadataBuilder receives two entries.
    val metadata =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(SoilMeasurement),
        traitProvider.metadata(TemperatureMeasurement),
      )

    val standard =
      SoilSensorDevice.StandardTraits(
        traitProvider,
      )

    return SoilSensorDevice(
      metadataBuilder(metadata),
      traitProvider,
      eventProvider,
      partsProvider,
      standard,
    )
  }
}
