/*
 * Builds a DishwasherDevice from a trait provider, covering six standard traits plus
 * ExtendedTemperatureControl and ExtendedOperationalState. It gathers metadata for all eight
 * traits, then gives the device two trait holders built from the same provider.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedOperationalState
import com.google.home.google.ExtendedTemperatureControl
import com.google.home.matter.MatterDeviceTypeFactory

// Factory object for creating Dishwasher Device instances.
internal object DishwasherDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0075"),
    false,
    listOf(
      OperationalState,
      Identify,
      OnOff,
      TemperatureControl,
      DishwasherMode,
      DishwasherAlarm,
      ExtendedTemperatureControl,
      ExtendedOperationalState,
    ),
  ) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DishwasherDevice {
    // The order matches the list given to the base factory, and listOfNotNull removes null
    // metadata, so this holds at most eight entries.
    val traits =
      listOfNotNull(
        traitProvider.metadata(OperationalState),
        traitProvider.metadata(Identify),
        traitProvider.metadata(OnOff),
        traitProvider.metadata(TemperatureControl),
        traitProvider.metadata(DishwasherMode),
        traitProvider.metadata(DishwasherAlarm),
        traitProvider.metadata(ExtendedTemperatureControl),
        traitProvider.metadata(ExtendedOperationalState),
      )
    // Both holders read from the one traitProvider passed in.
    val google = DishwasherDevice.GoogleTraits(traitProvider)
    val standardTraits = DishwasherDevice.StandardTraits(traitProvider)

    // The google holder goes before standardTraits, matching the order of DishwasherDevice's
    // constructor parameters.
    return DishwasherDevice(
      metadataBuilder(traits),
      traitProvider,
      eventProvider,
      partsProvider,
      google,
      standardTraits,
    )
  }
}
