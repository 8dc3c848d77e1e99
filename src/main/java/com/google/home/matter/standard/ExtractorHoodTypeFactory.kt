/*
 * Builds an ExtractorHoodDevice. The factory is registered with a device type id and five traits,
 * and createType forwards to createExtractorHood. That method gathers the available trait
 * metadata, has metadataBuilder turn it into device metadata, and gives the device the three
 * providers plus Google and standard trait views built from the same trait provider.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedFanControl
import com.google.home.matter.MatterDeviceTypeFactory

internal object ExtractorHoodTypeFactory : MatterDeviceTypeFactory(
  Id("home.matter.0000.types.007a"),
  false,
  listOf(
      FanControl,
      Identify,
      HepaFilterMonitoring,
      ActivatedCarbonFilterMonitoring,
      ExtendedFanControl,
  )
) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): ExtractorHoodDevice = createExtractorHood(metadataBuilder, traitProvider, eventProvider,
      partsProvider)

  fun createExtractorHood(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): ExtractorHoodDevice {
    // Traits without metadata from the provider are skipped, so with only FanControl and Identify
    // present the builder gets those two in that order.
    val metadata = listOfNotNull(
        traitProvider.metadata(FanControl),
        traitProvider.metadata(Identify),
        traitProvider.metadata(HepaFilterMonitoring),
        traitProvider.metadata(ActivatedCarbonFilterMonitoring),
        traitProvider.metadata(ExtendedFanControl),
    )

    return ExtractorHoodDevice(
      deviceTypeMetadata = metadataBuilder(metadata),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = ExtractorHoodDevice.GoogleTraits(traitProvider),
      standardTraits = ExtractorHoodDevice.StandardTraits(traitProvider),
    )
  }
}
