/*
 * Builds an electrical energy tariff device. createType forwards to createDevice, which gathers
 * metadata for the CommodityPrice, ElectricalGridConditions and CommodityTariff traits and passes
 * it to the caller's metadata builder. The device then receives the providers plus a
 * StandardTraits view.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory object for creating an [ElectricalEnergyTariffDevice]. */
internal object ElectricalEnergyTariffDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0513"),
    false,
    listOf(CommodityPrice, ElectricalGridConditions, CommodityTariff),
  ) {
  /**
   * The suppression allows access to members the compiler would otherwise treat as not visible
   * from here.
   */
  @Suppress("INVISIBLE_MEMBER")
  public fun createDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): ElectricalEnergyTariffDevice {

    // Absent traits are skipped, not kept as nulls, and order follows the calls: price, grid
    // conditions, tariff. For example, if only CommodityTariff has metadata, the builder gets a
    // one-element list.
    val traitList: List<Trait.TraitMetadata> =
      listOfNotNull(
        traitProvider.metadata(CommodityPrice),
        traitProvider.metadata(ElectricalGridConditions),
        traitProvider.metadata(CommodityTariff),
      )

    // One traitProvider feeds both the metadata above and the StandardTraits view, so both read
    // from the same source.
    return ElectricalEnergyTariffDevice(
      metadata = metadataBuilder(traitList),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = ElectricalEnergyTariffDevice.StandardTraits(traitProvider),
    )
  }

  public override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): ElectricalEnergyTariffDevice =
    createDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
