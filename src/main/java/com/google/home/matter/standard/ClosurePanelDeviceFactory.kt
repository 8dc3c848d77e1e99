/*
 * Creates ClosurePanelDevice instances, whose only declared trait is ClosureDimension: createType
 * asks the trait provider for that trait's metadata, hands the result to metadataBuilder, and
 * builds the device with the providers and a StandardTraits wrapper over the same trait provider.
 */
package com.google.home.matter.standard

import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory to create [ClosurePanelDevice]. */
internal class ClosurePanelDeviceFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0231"),
    false,
    listOf(ClosureDimension),
  ) {

  override fun createType(
    metadataBuilder: MetadataBuilder,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): ClosurePanelDevice {
    // The list is empty when the provider has no ClosureDimension metadata, and metadataBuilder
    // then receives an empty list.
    val traitMetadata = listOfNotNull(traitProvider.metadata(ClosureDimension))

    val standardTraits = ClosurePanelDevice.StandardTraits(traitProvider)

    return ClosurePanelDevice(
      metadata = metadataBuilder(traitMetadata),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = standardTraits,
    )
  }

  companion object {
    val instance = ClosurePanelDeviceFactory()
  }
}
