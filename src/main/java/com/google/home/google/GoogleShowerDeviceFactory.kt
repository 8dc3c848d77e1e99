/*
 * Turns a trait provider into a GoogleShowerDevice for one fixed device type Id. The superclass
 * gets that Id, a false flag and five traits. createType then asks the provider for metadata on
 * the same five traits, in the same order, and builds the device.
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
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

internal object GoogleShowerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.013d"),
    false,
    listOf(
      TemperatureControl,
      TemperatureMeasurement,
      ExtendedTemperatureControl,
      OperationalState,
      ExtendedOperationalState,
    ),
  ) {
  /**
   * listOfNotNull drops traits that have no metadata, so metadataBuilder may get fewer than five
   * entries or an empty list. Both trait wrappers still wrap the same provider.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleShowerDevice =
    GoogleShowerDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(TemperatureControl),
          traitProvider.metadata(TemperatureMeasurement),
          traitProvider.metadata(ExtendedTemperatureControl),
          traitProvider.metadata(OperationalState),
          traitProvider.metadata(ExtendedOperationalState),
        )
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      GoogleShowerDevice.GoogleTraits(traitProvider),
      GoogleShowerDevice.StandardTraits(traitProvider),
    )
}
