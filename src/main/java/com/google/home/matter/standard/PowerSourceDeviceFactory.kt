/*
 * Registers the Power Source device type with MatterDeviceTypeFactory, listing PowerSource and
 * ExtendedPowerSource, and assembles PowerSourceDevice instances. The overridden createType only
 * forwards to createDevice, so both paths give the same device. createDevice collects whatever
 * metadata the provider has for those two traits and passes that list to the caller's metadata
 * builder. It then wraps the resulting metadata, the three providers and both trait groups into
 * the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedPowerSource
import com.google.home.matter.MatterDeviceTypeFactory

/** Device type factory for Power Source devices (home.matter.0000.types.0011). */
internal object PowerSourceDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0011"),
    true,
    listOf(PowerSource, ExtendedPowerSource),
  ) {

  override fun createType(
    partialMetadata: (mustImplementTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): PowerSourceDevice =
    createDevice(
      metadataBuilder = partialMetadata,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )

  /**
   * JvmStatic exposes createDevice to Java callers as a static method on the class.
   */
  @JvmStatic
  public fun createDevice(
    metadataBuilder: (mustImplementTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): PowerSourceDevice {

    // listOfNotNull drops any trait whose metadata lookup returns null, so if only PowerSource
    // resolves, the builder receives a one-item list.
    val mustImplementTraits =
      listOfNotNull(
        traitProvider.metadata(PowerSource),
        traitProvider.metadata(ExtendedPowerSource),
      )

    // GoogleTraits and StandardTraits are both built from the same traitProvider that the device
    // itself receives.
    return PowerSourceDevice(
      metadataBuilder(mustImplementTraits),
      traitProvider,
      eventProvider,
      partsProvider,
      PowerSourceDevice.GoogleTraits(traitProvider),
      PowerSourceDevice.StandardTraits(traitProvider),
    )
  }
}
