/*
 * Builds ElectricalMeterDevice instances for one Matter device type. The object hands its type Id,
 * a false flag and three trait companions to MatterDeviceTypeFactory. createType is the generic
 * entry point and delegates to createElectricalMeter, which asks the trait provider for each
 * trait's metadata and assembles the device.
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

internal object ElectricalMeterDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0514"),
    false,
    listOf(
        ElectricalPowerMeasurement,
        ElectricalEnergyMeasurement,
        CommodityMetering,
      ),
  ) {
  /**
   * listOfNotNull drops any trait whose metadata the provider returns as null, keeping the listed
   * order. If only power and energy measurement answer, metadataBuilder receives a two-item list
   * in that order. The same traitProvider also backs StandardTraits.
   */
  fun createElectricalMeter(
    metadataBuilder: (List<TraitMetadata>) -> Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): ElectricalMeterDevice =
    ElectricalMeterDevice(
      metadata =
        metadataBuilder(
          listOfNotNull(
            traitProvider.metadata(ElectricalPowerMeasurement),
            traitProvider.metadata(ElectricalEnergyMeasurement),
            traitProvider.metadata(CommodityMetering),
          )
        ),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits = ElectricalMeterDevice.StandardTraits(traitProvider = traitProvider),
    )

  /**
   * Returns the concrete meter device, widened to DeviceType.
   */
  override fun createType(
    metadataBuilder: (List<TraitMetadata>) -> Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createElectricalMeter(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
