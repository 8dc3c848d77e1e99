/*
 * Builds EnergyEvseDevice instances for one Matter device type that combines four standard traits
 * with two Google-namespace traits. createType delegates to createEnergyEvse, which collects
 * metadata for all six traits and passes it through the caller's metadataBuilder. It also gives
 * the same trait provider to both the GoogleTraits and StandardTraits groupings.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceType.Metadata
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.google.ExtendedModeSelect
import com.google.home.google.ExtendedPowerSource
import com.google.home.matter.MatterDeviceTypeFactory

internal object EnergyEvseDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.050c"),
    false,
    listOf(
        EnergyEvse,
        EnergyEvseMode,
        Identify,
        TemperatureMeasurement,
        ExtendedPowerSource,
        ExtendedModeSelect,
      ),
  ) {
  /**
   * The metadata list keeps the listed order and drops nulls, so a provider that knows only
   * EnergyEvse and Identify yields a two-entry list. Unlike the other device factories here, this
   * one also fills googleTraits.
   */
  fun createEnergyEvse(
    metadataBuilder: (List<TraitMetadata>) -> Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): EnergyEvseDevice =
    EnergyEvseDevice(
      metadata =
        metadataBuilder(
          listOfNotNull(
            traitProvider.metadata(EnergyEvse),
            traitProvider.metadata(EnergyEvseMode),
            traitProvider.metadata(Identify),
            traitProvider.metadata(TemperatureMeasurement),
            traitProvider.metadata(ExtendedPowerSource),
            traitProvider.metadata(ExtendedModeSelect),
          )
        ),
      traitProvider,
      eventProvider,
      partsProvider,
      googleTraits = EnergyEvseDevice.GoogleTraits(traitProvider = traitProvider),
      standardTraits = EnergyEvseDevice.StandardTraits(traitProvider = traitProvider),
    )

  override fun createType(
    metadataBuilder: (List<TraitMetadata>) -> Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType = createEnergyEvse(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
