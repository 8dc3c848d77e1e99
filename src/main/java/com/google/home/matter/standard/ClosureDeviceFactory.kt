/*
 * Creates ClosureDevice instances: createType gathers metadata for the Identify and ClosureControl
 * traits from the trait provider, passes it to metadataBuilder, and hands the providers and a
 * StandardTraits wrapper to the device constructor.
 */
package com.google.home.matter.standard

import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory to create [ClosureDevice]. */
internal class ClosureDeviceFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0230"),
    false,
    listOf(
      Identify,
      ClosureControl,
    ),
  ) {

  override fun createType(
    metadataBuilder: MetadataBuilder,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): ClosureDevice {
    // listOfNotNull drops any trait the provider returns no metadata for, so with only
    // ClosureControl present the list holds one entry.
    val traitMetadata =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(ClosureControl),
      )

    val standardTraits = ClosureDevice.StandardTraits(traitProvider)

    return ClosureDevice(
      metadata = metadataBuilder(traitMetadata),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = standardTraits,
    )
  }

  companion object {
    val instance = ClosureDeviceFactory()
  }
}
