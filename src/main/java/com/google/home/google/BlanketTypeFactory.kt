package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.OnOff

/**
 * This class is used to create instances of a blanket device type.
 */
internal class BlanketTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0107"),
    false,
    listOf(OnOff, Toggles, ExtendedModeSelect),
  ) {
  /**
   * Delegates to the companion's createDevice, so callers going through the factory and Java
   * callers of the static method get the same device.
   */
  override fun createType(
    builder: (List<TraitMetadata>) -> DeviceType.Metadata,
    traits: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = createDevice(builder, traits, events, parts)

  /**
   * createDevice asks the provider for OnOff, Toggles and ExtendedModeSelect metadata in that
   * order. listOfNotNull drops any the provider returns as null, so the builder may get a shorter
   * or empty list.
   */
  public companion object {
    // The private constructor makes this the only instance.
    @JvmField public val instance: BlanketTypeFactory = BlanketTypeFactory()

    /**
     * Creates a [GoogleBlanketDevice] instance.
     *
     * @param metadataBuilder The builder function to create the device metadata.
     * @param traitProvider The trait provider.
     * @param eventProvider The event provider.
     * @param partsProvider The parts provider.
     * @return A new [GoogleBlanketDevice] instance.
     */
    @JvmStatic
    public fun createDevice(
      metadataBuilder: (List<TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleBlanketDevice =
      GoogleBlanketDevice(
        metadataBuilder(
          listOfNotNull(
            traitProvider.metadata(OnOff),
            traitProvider.metadata(Toggles),
            traitProvider.metadata(ExtendedModeSelect),
          )
        ),
        traitProvider,
        eventProvider,
        partsProvider,
        GoogleBlanketDevice.GoogleTraits(traitProvider),
        GoogleBlanketDevice.StandardTraits(traitProvider),
      )
  }
}
