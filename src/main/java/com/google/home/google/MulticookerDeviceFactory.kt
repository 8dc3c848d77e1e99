/*
 * Builds a GoogleMulticookerDevice for the device type given to the superclass as an Id, a flag
 * and five traits. createType looks up metadata for those same five traits, in the same order. It
 * turns what it finds into device metadata through the caller's builder. It then hands the same
 * provider to the device and to its GoogleTraits and StandardTraits groups.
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
import com.google.home.matter.standard.OperationalState

/** Factory for [GoogleMulticookerDevice]. Use [MulticookerDeviceFactory] to create the device.  */
internal object MulticookerDeviceFactory :
    MatterDeviceTypeFactory(
        Id("home.matter.6006.types.012c"),
        false,
        listOf(OnOff, Cook, Timer, OperationalState, ExtendedOperationalState)
    ) {
  override fun createType(
      metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts
  ): GoogleMulticookerDevice {
    // A trait whose metadata lookup returns null is dropped by listOfNotNull. If only OnOff and
    // Timer resolve, for example, the builder receives a two-entry list in that order.
    val traitMetadatas =
        listOfNotNull(
            traitProvider.metadata(OnOff),
            traitProvider.metadata(Cook),
            traitProvider.metadata(Timer),
            traitProvider.metadata(OperationalState),
            traitProvider.metadata(ExtendedOperationalState),
        )

    // StandardTraits is built here because OnOff and OperationalState come from the
    // matter.standard package.
    return GoogleMulticookerDevice(
        metadataBuilder(traitMetadatas),
        traitProvider,
        eventProvider,
        partsProvider,
        GoogleMulticookerDevice.GoogleTraits(traitProvider),
        GoogleMulticookerDevice.StandardTraits(traitProvider),
    )
  }
}
