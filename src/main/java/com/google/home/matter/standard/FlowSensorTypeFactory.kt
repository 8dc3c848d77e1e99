/*
 * Builds a FlowSensorDevice from a device type id and two traits. createType calls
 * createFlowSensor, which turns the available trait metadata into device metadata. Unlike the
 * light and fan factories, it gives the device only a standard trait view, with no Google trait
 * view.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object FlowSensorTypeFactory : MatterDeviceTypeFactory(
  Id("home.matter.0000.types.0306"),
  false,
  listOf(
      Identify,
      FlowMeasurement,
  )
) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): FlowSensorDevice = createFlowSensor(metadataBuilder, traitProvider, eventProvider,
      partsProvider)

  fun createFlowSensor(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): FlowSensorDevice {
    // If the provider lacks FlowMeasurement metadata, listOfNotNull leaves a list holding just
    // Identify's metadata.
    val metadata = listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(FlowMeasurement),
    )

    return FlowSensorDevice(
      metadata = metadataBuilder(metadata),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = FlowSensorDevice.StandardTraits(traitProvider),
    )
  }
}
