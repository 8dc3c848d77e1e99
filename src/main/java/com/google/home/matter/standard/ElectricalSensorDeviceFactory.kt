/*
 * Builds ElectricalSensorDevice instances for one Matter device type, registering its Id, a true
 * flag and three trait companions with MatterDeviceTypeFactory. createType is the generic entry
 * point and delegates to createElectricalSensor, which gathers trait metadata from the provider
 * and wires that same provider into the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceType.Metadata
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object ElectricalSensorDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0510"),
    true,
    listOf(
        PowerTopology,
        ElectricalPowerMeasurement,
        ElectricalEnergyMeasurement,
      ),
  ) {
  /**
   * Metadata is ordered PowerTopology, then power measurement, then energy measurement.
   * listOfNotNull leaves out any trait the provider reports as null, so an empty list reaches
   * metadataBuilder when none of them answer.
   */
  fun createElectricalSensor(
    metadataBuilder: (List<TraitMetadata>) -> Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): ElectricalSensorDevice =
    ElectricalSensorDevice(
      metadata =
        metadataBuilder(
          listOfNotNull(
            traitProvider.metadata(PowerTopology),
            traitProvider.metadata(ElectricalPowerMeasurement),
            traitProvider.metadata(ElectricalEnergyMeasurement),
          )
        ),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits = ElectricalSensorDevice.StandardTraits(traitProvider = traitProvider),
    )

  override fun createType(
    metadataBuilder: (List<TraitMetadata>) -> Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createElectricalSensor(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
