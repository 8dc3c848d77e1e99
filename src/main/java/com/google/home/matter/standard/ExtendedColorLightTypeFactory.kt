/*
 * Builds an ExtendedColorLightDevice. The factory is registered with a device type id and six
 * traits. createType hands off to createExtendedColorLight, which collects each trait's metadata
 * from the trait provider and turns it into device metadata. The trait, event and parts providers
 * go on to the device as given, and the trait provider also backs its Google and standard trait
 * views.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedColorControl
import com.google.home.google.LightEffects
import com.google.home.matter.MatterDeviceTypeFactory

internal object ExtendedColorLightTypeFactory : MatterDeviceTypeFactory(
  Id("home.matter.0000.types.010d"),
  false,
  listOf(
      Identify,
      OnOff,
      LevelControl,
      ColorControl,
      LightEffects,
      ExtendedColorControl,
  )
) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): ExtendedColorLightDevice = createExtendedColorLight(metadataBuilder, traitProvider,
      eventProvider, partsProvider)

  fun createExtendedColorLight(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): ExtendedColorLightDevice {
    // listOfNotNull drops any trait the provider returns no metadata for and keeps the listed
    // order. For example, if only Identify and OnOff return metadata, metadataBuilder receives a
    // two-entry list. If none do, it receives an empty one.
    val metadata = listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(OnOff),
        traitProvider.metadata(LevelControl),
        traitProvider.metadata(ColorControl),
        traitProvider.metadata(LightEffects),
        traitProvider.metadata(ExtendedColorControl),
    )

    return ExtendedColorLightDevice(
      metadata = metadataBuilder(metadata),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = ExtendedColorLightDevice.GoogleTraits(traitProvider),
      standardTraits = ExtendedColorLightDevice.StandardTraits(traitProvider),
    )
  }
}
