/*
 * Registers the Pressure Sensor device type with MatterDeviceTypeFactory, listing Identify and
 * PressureMeasurement, and builds PressureSensorDevice instances. The overridden createType simply
 * forwards to createDevice. createDevice gathers whatever metadata the provider holds for those
 * two traits and lets the caller's builder turn that list into device metadata. It then constructs
 * the device with only a StandardTraits group, with no GoogleTraits group.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Device type factory for Pressure Sensor devices (home.matter.0000.types.0305). */
internal object PressureSensorDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0305"),
    false,
    listOf(
        Identify,
        PressureMeasurement,
      ),
  ) {

  override fun createType(
    partialMetadata: (mustImplementTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): PressureSensorDevice =
    createDevice(
      metadataBuilder = partialMetadata,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )

  /**
   * JvmStatic lets Java code call createDevice directly on the class.
   */
  @JvmStatic
  public fun createDevice(
    metadataBuilder: (mustImplementTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): PressureSensorDevice {

    // Null metadata is dropped while the order stays Identify, then PressureMeasurement; if
    // neither is available, the builder receives an empty list.
    val mustImplementTraits =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(PressureMeasurement),
      )

    return PressureSensorDevice(
      metadata = metadataBuilder(mustImplementTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = PressureSensorDevice.StandardTraits(traitProvider),
    )
  }
}
