/*
 * Builds an aggregator device from a trait provider. createType asks the provider for the metadata
 * of Identify, Actions and CommissionerControl, in that order, drops any the provider lacks, and
 * hands the list to the metadata builder. The same provider then goes to both the device and its
 * StandardTraits. For example, a provider holding only Actions yields a one-item metadata list.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** DeviceType factory for [AggregatorDevice]: metadata of the traits the provider has, in list order. */
internal object AggregatorDeviceFactory :
  MatterDeviceTypeFactory(Id("home.matter.0000.types.000e"), false, listOf(Identify, Actions, CommissionerControl)) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    AggregatorDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(Identify),
          traitProvider.metadata(Actions),
          traitProvider.metadata(CommissionerControl),
        )
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      AggregatorDevice.StandardTraits(traitProvider),
    )
}
