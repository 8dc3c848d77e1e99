package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedModeSelect
import com.google.home.google.ExtendedOperationalState
import com.google.home.google.ExtendedTemperatureControl
import com.google.home.google.Toggles
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * DeviceType factory for [LaundryWasherDevice].
 */
internal object LaundryWasherDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0073"),
    false,
    listOf(
        OperationalState,
        Identify,
        OnOff,
        LaundryWasherMode,
        LaundryWasherControls,
        TemperatureControl,
        ExtendedTemperatureControl,
        ExtendedOperationalState,
        Toggles,
        ExtendedModeSelect,
      ),
  ) {
  /**
   * Creates a [LaundryWasherDevice] instance with the given dependencies.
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
  ): LaundryWasherDevice {
    // listOfNotNull drops each trait whose metadata the provider returns as null, so this list
    // holds zero to ten entries, in supportedTraits order, e.g. eight if two are absent.
    val traitsMetadata: List<Trait.TraitMetadata> =
      listOfNotNull(
        traitProvider.metadata(OperationalState),
        traitProvider.metadata(Identify),
        traitProvider.metadata(OnOff),
        traitProvider.metadata(LaundryWasherMode),
        traitProvider.metadata(LaundryWasherControls),
        traitProvider.metadata(TemperatureControl),
        traitProvider.metadata(ExtendedTemperatureControl),
        traitProvider.metadata(ExtendedOperationalState),
        traitProvider.metadata(Toggles),
        traitProvider.metadata(ExtendedModeSelect),
      )
    // Both trait groupings read from the same traitProvider, and metadataBuilder runs once, only
    // after the metadata list is complete.
    return LaundryWasherDevice(
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = LaundryWasherDevice.GoogleTraits(traitProvider),
      standardTraits = LaundryWasherDevice.StandardTraits(traitProvider),
      metadata = metadataBuilder(traitsMetadata),
    )
  }

  /**
   * Delegates to createDevice, so the base-typed and the typed entry points build identical
   * devices.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType = createDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
