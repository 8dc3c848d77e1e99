/*
 * Creates ColorTemperatureLightDevice instances from six traits: four from the standard package,
 * plus LightEffects and ExtendedColorControl from the google package. createType gathers their
 * metadata in declared order and passes it to metadataBuilder. It then builds the device with two
 * wrappers over the same trait provider, one for the google traits and one for the standard ones.
 */
package com.google.home.matter.standard

import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.TraitProvider
import com.google.home.google.ExtendedColorControl
import com.google.home.google.LightEffects
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory to create [ColorTemperatureLightDevice]. */
internal class ColorTemperatureLightDeviceFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.010c"),
    false,
    listOf(
      Identify,
      OnOff,
      LevelControl,
      ColorControl,
      LightEffects,
      ExtendedColorControl,
    ),
  ) {

  override fun createType(
    metadataBuilder: MetadataBuilder,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): ColorTemperatureLightDevice {
    // Traits without metadata are skipped, so a provider that knows only OnOff and LevelControl
    // yields a two-entry list in that order.
    val traitMetadata =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(OnOff),
        traitProvider.metadata(LevelControl),
        traitProvider.metadata(ColorControl),
        traitProvider.metadata(LightEffects),
        traitProvider.metadata(ExtendedColorControl),
      )

    val googleTraits = ColorTemperatureLightDevice.GoogleTraits(traitProvider)
    val standardTraits = ColorTemperatureLightDevice.StandardTraits(traitProvider)
    return ColorTemperatureLightDevice(
      metadata = metadataBuilder(traitMetadata),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = googleTraits,
      standardTraits = standardTraits,
    )
  }

  companion object {
    val instance = ColorTemperatureLightDeviceFactory()
  }
}
