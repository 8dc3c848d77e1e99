/*
 * Turns a trait provider into a GoogleStandmixerDevice for a fixed device type Id. The superclass
 * receives OnOff, Cook and the two operational state traits. Unlike the sous vide factory, Timer
 * is not among them.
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

internal object GoogleStandmixerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0142"),
    false,
    listOf(
      OnOff,
      Cook,
      OperationalState,
      ExtendedOperationalState,
    ),
  ) {
  /**
   * Each trait in the superclass list is queried here as well, so a trait added to only one of the
   * two lists would have its metadata left out of the device. Null results are dropped.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleStandmixerDevice =
    GoogleStandmixerDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(OnOff),
          traitProvider.metadata(Cook),
          traitProvider.metadata(OperationalState),
          traitProvider.metadata(ExtendedOperationalState),
        )
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleStandmixerDevice.GoogleTraits(traitProvider),
      GoogleStandmixerDevice.StandardTraits(traitProvider),
    )
}
