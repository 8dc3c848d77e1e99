package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

/**
 * This class is used to create instances of a boiler device type.
 */
internal class BoilerTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.015d"),
    false,
    listOf(TemperatureControl, TemperatureMeasurement, ExtendedTemperatureControl, OnOff),
  ) {
  /**
   * Forwards to createDevice, keeping the override and the static entry point identical.
   */
  override fun createType(
    builder: (List<TraitMetadata>) -> DeviceType.Metadata,
    traits: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType =
    createDevice(builder, traits, events, parts)

  /**
   * Metadata is gathered for TemperatureControl, TemperatureMeasurement,
   * ExtendedTemperatureControl and OnOff, in the same order as the constructor's trait list. Null
   * entries are removed, so the builder can receive fewer than four items, or none.
   */
  public companion object {
    // The constructor is private, so this is the only instance.
    @JvmField public val instance: BoilerTypeFactory = BoilerTypeFactory()

    /**
     * Creates a [GoogleBoilerDevice] instance.
     *
     * @param metadataBuilder The builder function to create the device metadata.
     * @param traitProvider The trait provider.
     * @param eventProvider The event provider.
     * @param partsProvider The parts provider.
     * @return A new [GoogleBoilerDevice] instance.
     */
    @JvmStatic
    public fun createDevice(
      metadataBuilder: (List<TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleBoilerDevice =
      GoogleBoilerDevice(
        metadataBuilder(
          listOfNotNull(
            traitProvider.metadata(TemperatureControl),
            traitProvider.metadata(TemperatureMeasurement),
            traitProvider.metadata(ExtendedTemperatureControl),
            traitProvider.metadata(OnOff),
          )
        ),
        traitProvider,
        eventProvider,
        partsProvider,
        GoogleBoilerDevice.GoogleTraits(traitProvider),
        GoogleBoilerDevice.StandardTraits(traitProvider),
      )
  }
}
