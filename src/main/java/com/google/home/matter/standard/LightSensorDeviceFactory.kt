package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * DeviceType factory for [LightSensorDevice].
 */
internal object LightSensorDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0106"),
    false,
    listOf(Identify, IlluminanceMeasurement),
  ) {
  /**
   * Creates a [LightSensorDevice] instance with the given dependencies.
   *
   * @param metadataBuilder a function used to compute the device type metadata.
   * @param traitProvider the provider used to retrieve the [Trait] instances for this device.
   * @param eventProvider the provider of the events for this device.
   * @param partsProvider a reference to the associated [HasParts] instance for this device.
   */
  public fun createDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): LightSensorDevice {
    // listOfNotNull drops a trait whose metadata is null, so this holds zero, one or two entries,
    // Identify first when present.
    val traitsMetadata: List<Trait.TraitMetadata> =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(IlluminanceMeasurement),
      )
    // Only a standard trait grouping is built here; metadataBuilder runs once, after the list is
    // complete.
    return LightSensorDevice(
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = LightSensorDevice.StandardTraits(traitProvider),
      metadata = metadataBuilder(traitsMetadata),
    )
  }

  /**
   * Delegates to createDevice, so both entry points build identical devices.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType = createDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
