/*
 * Registers a Matter device type whose only trait is the standard BooleanState and builds a
 * GoogleWaterLeakSensorDevice from the given providers. The singleton's createType hands off to
 * the companion's createWaterLeakSensorDevice, which reads BooleanState metadata, lets the
 * caller's metadataBuilder shape it into device metadata, and gives the device a standard trait
 * group alone.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.BooleanState

/** Matter Water Leak Sensor device type factory. */
internal class WaterLeakSensorDeviceTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.015e"),
    false,
    listOf(
        BooleanState,
      ),
  ) {

  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createWaterLeakSensorDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)

  companion object {
    /** Singleton instance of the WaterLeakSensorDeviceTypeFactory. */
    val instance: WaterLeakSensorDeviceTypeFactory = WaterLeakSensorDeviceTypeFactory()

    fun createWaterLeakSensorDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleWaterLeakSensorDevice {
      // Holds the BooleanState metadata, or is empty if that call returns null; metadataBuilder is
      // still called with the empty list.
      val traitMetadata =
        listOfNotNull(
          traitProvider.metadata(BooleanState),
        )
      // The same traitProvider backs the trait group and the device.
      return GoogleWaterLeakSensorDevice(
        standardTraits = GoogleWaterLeakSensorDevice.StandardTraits(traitProvider),
        metadata = metadataBuilder(traitMetadata),
        partsProvider = partsProvider,
        eventProvider = eventProvider,
        traitProvider = traitProvider,
      )
    }
  }
}
