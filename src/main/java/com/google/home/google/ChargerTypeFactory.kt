package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.PowerSource

/**
 * This class is used to create instances of a charger device type.
 */
internal class ChargerTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0162"),
    false,
    listOf(PowerSource, ExtendedPowerSource),
  ) {
  /**
   * Forwards to createDevice, so both entry points build identical devices.
   */
  override fun createType(
    builder: (List<TraitMetadata>) -> DeviceType.Metadata,
    traits: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = createDevice(builder, traits, events, parts)

  /**
   * PowerSource and ExtendedPowerSource metadata are read in that order. listOfNotNull drops
   * missing ones, so the builder may get two, one or zero entries.
   */
  public companion object {
    // The private constructor makes this the only instance.
    @JvmField public val instance: ChargerTypeFactory = ChargerTypeFactory()

    /**
     * Creates a [GoogleChargerDevice] instance.
     *
     * @param metadataBuilder The builder function to create the device metadata.
     * @param traitProvider The trait provider.
     * @param eventProvider The event provider.
     * @param partsProvider The parts provider.
     * @return A new [GoogleChargerDevice] instance.
     */
    @JvmStatic
    public fun createDevice(
      metadataBuilder: (List<TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleChargerDevice =
      GoogleChargerDevice(
        metadataBuilder(
          listOfNotNull(
            traitProvider.metadata(PowerSource),
            traitProvider.metadata(ExtendedPowerSource),
          )
        ),
        traitProvider,
        eventProvider,
        partsProvider,
        GoogleChargerDevice.GoogleTraits(traitProvider),
        GoogleChargerDevice.StandardTraits(traitProvider),
      )
  }
}
