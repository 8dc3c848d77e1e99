/*
 * Maps the sous vide device type Id to a GoogleSousVideDevice built from a trait provider. OnOff,
 * Cook, Timer, OperationalState and ExtendedOperationalState are declared to the superclass, and
 * createType gathers metadata for exactly those five traits in the same order.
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

internal object GoogleSousVideDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.013e"),
    false,
    listOf(
      OnOff,
      Cook,
      Timer,
      OperationalState,
      ExtendedOperationalState,
    ),
  ) {
  /**
   * Missing metadata is skipped, not treated as an error, so the device is built even when the
   * provider knows none of the five traits. In that case metadataBuilder gets an empty list.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleSousVideDevice =
    GoogleSousVideDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(OnOff),
          traitProvider.metadata(Cook),
          traitProvider.metadata(Timer),
          traitProvider.metadata(OperationalState),
          traitProvider.metadata(ExtendedOperationalState),
        )
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleSousVideDevice.GoogleTraits(traitProvider),
      GoogleSousVideDevice.StandardTraits(traitProvider),
    )
}
