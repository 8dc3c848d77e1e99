/*
 * Builds a GoogleDehydratorDevice declaring OnOff, Cook, Timer, OperationalState and
 * ExtendedOperationalState. createType delegates to createDevice, which collects metadata for
 * these traits, builds a GoogleTraits and a StandardTraits holder over one traitProvider, and
 * passes both holders with the event and parts providers to the device.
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

/**
 * Device type for a dehydrator device.
 *
 * This device type exposes the following traits:
 * - [OnOff]
 * - [Cook]
 * - [Timer]
 * - [OperationalState]
 * - [ExtendedOperationalState]
 */
internal object GoogleDehydratorDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0110"),
    false,
    listOf(
        OnOff,
        Cook,
        Timer,
        OperationalState,
        ExtendedOperationalState,
      ),
  ) {

  private fun createDevice(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleDehydratorDevice {
    // The order of entries follows these calls, minus any nulls: for example, with only OnOff and
    // Timer metadata present, metadataBuilder receives two entries in that order.
    val metadataTraits =
      listOfNotNull(
        traitProvider.metadata(OnOff),
        traitProvider.metadata(Cook),
        traitProvider.metadata(Timer),
        traitProvider.metadata(OperationalState),
        traitProvider.metadata(ExtendedOperationalState),
      )

    val traits =
      GoogleDehydratorDevice.GoogleTraits(
        traitProvider = traitProvider,
      )
    // Both holders wrap the same traitProvider, which the device also receives directly.
    val standardTraits =
      GoogleDehydratorDevice.StandardTraits(
        traitProvider = traitProvider,
      )

    // metadataBuilder runs once per device, on the filtered list above.
    return GoogleDehydratorDevice(
      metadata = metadataBuilder(metadataTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = traits,
      standardTraits = standardTraits,
    )
  }

  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType {

    // The concrete device is returned as DeviceType to fit the override.
    return createDevice(
      metadataBuilder = metadataBuilder,
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
  }
}
