/*
 * Builds the auto device type. The base factory gets an id, a boolean flag and seven traits mixing
 * standard OperationalState and PowerSource with package-local traits. createType forwards to
 * createAutoDevice, which builds metadata from the provider and wires the same provider into the
 * device, GoogleTraits and StandardTraits.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.OperationalState
import com.google.home.matter.standard.PowerSource

/**
 * These seven traits must stay in step with the seven metadata lookups in createAutoDevice, in the
 * same order.
 */
internal object GoogleAutoDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0102"),
    false,
    listOf(
      LockUnlock,
      OperationalState,
      ExtendedOperationalState,
      PowerSource,
      ExtendedPowerSource,
      Toggles,
      ExtendedModeSelect,
    ),
  ) {

  /** Creates a [GoogleAutoDevice]. */
  fun createAutoDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleAutoDevice {
    // Null metadata results are filtered out, so metadataBuilder may receive anywhere from zero to
    // seven entries. With only PowerSource and ExtendedPowerSource present it gets those two, in
    // this order.
    return GoogleAutoDevice(
      metadata = metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(LockUnlock),
          traitProvider.metadata(OperationalState),
          traitProvider.metadata(ExtendedOperationalState),
          traitProvider.metadata(PowerSource),
          traitProvider.metadata(ExtendedPowerSource),
          traitProvider.metadata(Toggles),
          traitProvider.metadata(ExtendedModeSelect),
        )
      ),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleAutoDevice.GoogleTraits(traitProvider),
      standardTraits = GoogleAutoDevice.StandardTraits(traitProvider),
    )
  }

  /** Creates a [GoogleAutoDevice]. */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createAutoDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
}
