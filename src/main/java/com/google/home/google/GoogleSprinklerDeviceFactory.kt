/*
 * Builds GoogleSprinklerDevice instances for one device type Id that declares Timer,
 * OperationalState and ExtendedOperationalState, with no OnOff trait. createType collects those
 * traits' metadata in the same order and hands it, along with the providers and two trait
 * wrappers, to the device.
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

internal object GoogleSprinklerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0141"),
    false,
    listOf(
      Timer,
      OperationalState,
      ExtendedOperationalState,
    ),
  ) {
  /**
   * If only Timer has metadata, metadataBuilder receives a one-element list that holds Timer's
   * metadata.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleSprinklerDevice =
    GoogleSprinklerDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(Timer),
          traitProvider.metadata(OperationalState),
          traitProvider.metadata(ExtendedOperationalState),
        )
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleSprinklerDevice.GoogleTraits(traitProvider),
      GoogleSprinklerDevice.StandardTraits(traitProvider),
    )
}
