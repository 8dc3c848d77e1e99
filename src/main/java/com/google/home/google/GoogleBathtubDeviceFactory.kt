/*
 * Builds the bathtub device type. The base factory is given six traits: standard temperature and
 * operational-state traits plus the package-local Fill and extended variants. createType forwards
 * to createBathtubDevice. That method collects metadata for those traits and hands one
 * TraitProvider to the device and to its GoogleTraits and StandardTraits wrappers.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.OperationalState
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

/**
 * The trait order here matches the metadata lookups in createBathtubDevice. Keep the two lists
 * aligned whenever a trait is added or removed.
 */
internal object GoogleBathtubDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0104"),
    false,
    listOf(
      TemperatureControl,
      Fill,
      TemperatureMeasurement,
      ExtendedTemperatureControl,
      OperationalState,
      ExtendedOperationalState,
    ),
  ) {

  /** Creates a [GoogleBathtubDevice]. */
  fun createBathtubDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleBathtubDevice {
    // listOfNotNull keeps only traits whose metadata is present. A tub reporting just
    // TemperatureMeasurement and Fill produces the list Fill, TemperatureMeasurement, following
    // the order of the calls rather than any order on the device side.
    return GoogleBathtubDevice(
      metadata = metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(TemperatureControl),
          traitProvider.metadata(Fill),
          traitProvider.metadata(TemperatureMeasurement),
          traitProvider.metadata(ExtendedTemperatureControl),
          traitProvider.metadata(OperationalState),
          traitProvider.metadata(ExtendedOperationalState),
        )
      ),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleBathtubDevice.GoogleTraits(traitProvider),
      standardTraits = GoogleBathtubDevice.StandardTraits(traitProvider),
    )
  }

  /** Creates a [GoogleBathtubDevice]. */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createBathtubDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
}
