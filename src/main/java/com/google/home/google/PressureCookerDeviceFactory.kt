/*
 * Builds a GooglePressureCookerDevice for the type registered with OnOff, Cook and Timer.
 * createType looks up metadata for those three traits, in the same order, and converts it through
 * the caller's builder. The device is given GoogleTraits and StandardTraits groups, both over the
 * same trait provider.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.OnOff

/**
 * Factory for [GooglePressureCookerDevice]. Use [PressureCookerDeviceFactory] to create the device.
 */
internal object PressureCookerDeviceFactory :
    MatterDeviceTypeFactory(
        Id("home.matter.6006.types.0133"),
        false,
        listOf(OnOff, Cook, Timer)
    ) {
  override fun createType(
      metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts
  ): GooglePressureCookerDevice {
    // Null lookups are dropped. If only Cook resolves, the builder sees a single-entry list.
    val traitMetadatas =
        listOfNotNull(
            traitProvider.metadata(OnOff),
            traitProvider.metadata(Cook),
            traitProvider.metadata(Timer),
        )

    // StandardTraits is needed here because OnOff comes from matter.standard.
    return GooglePressureCookerDevice(
        metadataBuilder(traitMetadatas),
        traitProvider,
        eventProvider,
        partsProvider,
        GooglePressureCookerDevice.GoogleTraits(traitProvider),
        GooglePressureCookerDevice.StandardTraits(traitProvider),
    )
  }
}
