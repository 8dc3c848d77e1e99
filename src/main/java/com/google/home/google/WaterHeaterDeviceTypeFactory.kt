/*
 * Registers a Matter device type with the standard OnOff and TemperatureControl traits and builds
 * a GoogleWaterHeaterDevice from the providers passed in. createType delegates to the companion's
 * createWaterHeaterDevice, which gathers those traits' metadata from the TraitProvider, turns it
 * into device metadata through the caller's metadataBuilder, and attaches a standard trait group
 * only; no Google trait group is built.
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

/** Matter Water Heater device type factory. */
internal class WaterHeaterDeviceTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0166"),
    false,
    listOf(
        OnOff,
        TemperatureControl,
      ),
  ) {

  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createWaterHeaterDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)

  companion object {
    /** Singleton instance of the WaterHeaterDeviceTypeFactory. */
    val instance: WaterHeaterDeviceTypeFactory = WaterHeaterDeviceTypeFactory()

    fun createWaterHeaterDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleWaterHeaterDevice {
      // Keeps OnOff before TemperatureControl, matching the constructor's list; a null from either
      // metadata call drops that entry, so the list holds zero, one or two items.
      val traitMetadata =
        listOfNotNull(
          traitProvider.metadata(OnOff),
          traitProvider.metadata(TemperatureControl),
        )
      return GoogleWaterHeaterDevice(
        standardTraits = GoogleWaterHeaterDevice.StandardTraits(traitProvider),
        metadata = metadataBuilder(traitMetadata),
        partsProvider = partsProvider,
        eventProvider = eventProvider,
        traitProvider = traitProvider,
      )
    }
  }
}
