package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * The [MatterDeviceTypeFactory] for [MeterReferencePointDevice].
 */
internal object MeterReferencePointDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0512"),
    false,
    listOf(Identify),
  ) {
  /**
   * Create an instance of the device type.
   *
   * [metadataBuilder] constructs the metadata for the device type from the metadata of the traits
   * supported by the device. [traitProvider] provides the implementation of the traits supported by
   * the device. [eventProvider] provides the implementation of the events supported by the device.
   * [partsProvider] provides the parts for the device.
   */
  override fun createType(
    metadataBuilder: ((List<Trait.TraitMetadata>) -> DeviceType.Metadata),
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): MeterReferencePointDevice {
    // Only trait metadata the provider actually returns is collected. If Identify has none, the
    // list is empty and metadataBuilder still runs on it.
    val parentsMetadata = buildList {
      // The `?: Unit` branch runs only when metadata is null, and it adds nothing.
      traitProvider.metadata(Identify)?.let(::add) ?: Unit
    }
    val standardTraits = MeterReferencePointDevice.StandardTraits(traitProvider)

    // The device metadata comes from the collected list alone, not from the full trait list given
    // to the base constructor.
    return MeterReferencePointDevice(
      metadata = metadataBuilder(parentsMetadata),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = standardTraits,
    )
  }
}
