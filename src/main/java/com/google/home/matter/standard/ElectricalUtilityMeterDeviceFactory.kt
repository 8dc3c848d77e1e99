/*
 * Builds ElectricalUtilityMeterDevice instances for one Matter device type whose only listed trait
 * is MeterIdentification. createType forwards to createElectricalUtilityMeter, which collects that
 * trait's metadata from the provider. It then lets the caller's metadataBuilder wrap the metadata
 * and attaches the provider to StandardTraits.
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

internal object ElectricalUtilityMeterDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0511"),
    false,
    listOf(
        MeterIdentification,
      ),
  ) {
  /**
   * With a single trait the metadata list holds one entry, or none if the provider returns null
   * for MeterIdentification. The device is still built in that case.
   */
  fun createElectricalUtilityMeter(
    metadataBuilder: (List<TraitMetadata>) -> Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): ElectricalUtilityMeterDevice =
    ElectricalUtilityMeterDevice(
      metadata =
        metadataBuilder(
          listOfNotNull(
            traitProvider.metadata(MeterIdentification),
          )
        ),
      traitProvider,
      eventProvider,
      partsProvider,
      standardTraits = ElectricalUtilityMeterDevice.StandardTraits(traitProvider = traitProvider),
    )

  override fun createType(
    metadataBuilder: (List<TraitMetadata>) -> Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createElectricalUtilityMeter(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
