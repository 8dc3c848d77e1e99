/*
 * Registers the pump device type with its identifier and seven traits, and builds PumpDevice
 * instances. createType, the generic entry point, hands off to createPumpDevice. That method
 * collects metadata for those traits from the provider, has the caller's builder turn the list
 * into device metadata, and bundles the providers with a standard-trait holder.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Abstraction for PumpDevice DeviceType. */
internal object PumpDeviceTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0303"),
    false,
    listOf(
        Identify,
        OnOff,
        PumpConfigurationAndControl,
        LevelControl,
        TemperatureMeasurement,
        PressureMeasurement,
        FlowMeasurement,
      ),
  ) {

  /** Creates a PumpDevice DeviceType instance. */
  fun createPumpDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): PumpDevice {
    // Keeps the order of the trait list above. listOfNotNull drops any trait the provider returns
    // null for, so a device with only Identify and OnOff yields a two-entry list.
    val metadataList =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(OnOff),
        traitProvider.metadata(PumpConfigurationAndControl),
        traitProvider.metadata(LevelControl),
        traitProvider.metadata(TemperatureMeasurement),
        traitProvider.metadata(PressureMeasurement),
        traitProvider.metadata(FlowMeasurement),
      )
    // Receives the same provider used for the metadata lookups.
    val standardTraits = PumpDevice.StandardTraits(traitProvider)
    // Named arguments, so reordering them does not change which parameter each value fills.
    return PumpDevice(
      metadata = metadataBuilder(metadataList),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = standardTraits,
    )
  }

  /**
   * Returns the concrete PumpDevice typed as DeviceType.
   */
  override fun createType(
    createMetadata: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    provider: TraitProvider,
    eventsProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType = createPumpDevice(createMetadata, provider, eventsProvider, partsProvider)
}
