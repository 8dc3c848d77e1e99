/*
 * Passes device type id home.matter.0000.types.0302, a false flag and three traits to
 * MatterDeviceTypeFactory, and builds TemperatureSensorDevice objects. createType forwards to the
 * static builder, which turns the provider's trait metadata into device metadata and wraps it with
 * the providers and a standard trait group.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Factory for creating [TemperatureSensorDevice] instances. This internal object
 * instantiates the [TemperatureSensorDevice] concrete implementation.
 */
internal object TemperatureSensorDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0302"),
    false,
    listOf(
      Identify,
      TemperatureMeasurement,
      ThermostatUserInterfaceConfiguration,
    ),
  ) {

  @JvmStatic
  fun createTemperatureSensorDevice(
    metadataFactory: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): TemperatureSensorDevice {
    // listOfNotNull drops any null metadata, so the list holds zero to three entries, in
    // declaration order.
    val traitMetadataList = listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(TemperatureMeasurement),
        traitProvider.metadata(ThermostatUserInterfaceConfiguration),
      )

    // There is no Google trait group here, only StandardTraits, built from the same traitProvider
    // that is passed in directly.
    return TemperatureSensorDevice(
      metadataFactory(traitMetadataList),
      traitProvider,
      eventProvider,
      partsProvider,
      TemperatureSensorDevice.StandardTraits(traitProvider),
    )
  }

  /**
   * Forwards all arguments unchanged and returns the device typed as DeviceType.
   */
  override fun createType(
    metadataFactory: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType = createTemperatureSensorDevice(
    metadataFactory,
    traitProvider,
    eventProvider,
    partsProvider,
  )
}
