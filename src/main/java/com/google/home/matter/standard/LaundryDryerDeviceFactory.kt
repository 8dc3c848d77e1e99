package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedOperationalState
import com.google.home.google.Timer
import com.google.home.google.Toggles
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * DeviceType factory for [LaundryDryerDevice].
 */
internal object LaundryDryerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.007c"),
    false,
    listOf(
        OperationalState,
        Identify,
        OnOff,
        LaundryDryerControls,
        LaundryWasherMode,
        TemperatureControl,
        Timer,
        ExtendedOperationalState,
        Toggles,
      ),
  ) {
  /**
   * Creates a [LaundryDryerDevice] instance with the given dependencies.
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
  ): LaundryDryerDevice {
    // listOfNotNull drops each trait whose metadata the provider returns as null, so this list
    // holds zero to nine entries, in supportedTraits order.
    val traitsMetadata: List<Trait.TraitMetadata> =
      listOfNotNull(
        traitProvider.metadata(OperationalState),
        traitProvider.metadata(Identify),
        traitProvider.metadata(OnOff),
        traitProvider.metadata(LaundryDryerControls),
        traitProvider.metadata(LaundryWasherMode),
        traitProvider.metadata(TemperatureControl),
        traitProvider.metadata(Timer),
        traitProvider.metadata(ExtendedOperationalState),
        traitProvider.metadata(Toggles),
      )
    // Both trait groupings read from the same traitProvider, and metadataBuilder runs once, only
    // after the metadata list is complete.
    return LaundryDryerDevice(
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = LaundryDryerDevice.GoogleTraits(traitProvider),
      standardTraits = LaundryDryerDevice.StandardTraits(traitProvider),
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
