/*
 * Registers the rain sensor device type with its identifier and three traits, and builds
 * RainSensorDevice instances. createType delegates to createRainSensorDevice, which gathers trait
 * metadata from the provider, converts it with the caller's builder, and bundles the providers
 * with a standard-trait holder.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Abstraction for RainSensorDevice DeviceType. */
internal object RainSensorDeviceTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0044"),
    false,
    listOf(
        Identify,
        BooleanState,
        BooleanStateConfiguration,
      ),
  ) {

  /** Creates a RainSensorDevice DeviceType instance. */
  fun createRainSensorDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): RainSensorDevice {
    // Keeps the Identify, BooleanState, BooleanStateConfiguration order but omits nulls. If only
    // BooleanState has metadata, the builder receives a one-entry list.
    val metadataList =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(BooleanState),
        traitProvider.metadata(BooleanStateConfiguration),
      )
    // Given the same provider that supplied the metadata.
    val standardTraits = RainSensorDevice.StandardTraits(traitProvider)
    // Named arguments, so each value lands in the matching parameter regardless of order.
    return RainSensorDevice(
      metadata = metadataBuilder(metadataList),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = standardTraits,
    )
  }

  /**
   * Generic entry point; the result is a RainSensorDevice.
   */
  override fun createType(
    createMetadata: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    provider: TraitProvider,
    eventsProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType = createRainSensorDevice(createMetadata, provider, eventsProvider, partsProvider)
}
