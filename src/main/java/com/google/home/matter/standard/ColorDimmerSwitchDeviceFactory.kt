/*
 * Creates ColorDimmerSwitchDevice instances with Identify as the one trait given to the
 * superclass: createType collects Identify metadata from the trait provider, passes it to
 * metadataBuilder, and builds the device with the providers and a StandardTraits wrapper.
 */
package com.google.home.matter.standard

import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory to create [ColorDimmerSwitchDevice]. */
internal class ColorDimmerSwitchDeviceFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0105"),
    false,
    listOf(Identify),
  ) {

  override fun createType(
    metadataBuilder: MetadataBuilder,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): ColorDimmerSwitchDevice {
    // Holds zero or one entry, since a null metadata result is filtered out.
    val traitMetadata = listOfNotNull(traitProvider.metadata(Identify))

    val standardTraits = ColorDimmerSwitchDevice.StandardTraits(traitProvider)

    return ColorDimmerSwitchDevice(
      metadata = metadataBuilder(traitMetadata),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = standardTraits,
    )
  }

  companion object {
    val instance = ColorDimmerSwitchDeviceFactory()
  }
}
