/*
 * Builds HumiditySensorDevice objects from a trait provider, wrapping it in GoogleTraits and
 * StandardTraits and handing the event and parts providers straight to the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedFanControl
import com.google.home.google.ExtendedOperationalState
import com.google.home.google.RelativeHumidityControl
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Factory object used to programmatically create a {@link HumiditySensorDevice} given a set of traits.
 */
internal object HumiditySensorDeviceTypeFactory : MatterDeviceTypeFactory(Id("home.matter.0000.types.0307"), false, listOf(Identify, RelativeHumidityMeasurement, RelativeHumidityControl, ExtendedFanControl, ExtendedOperationalState)) {
  /**
   * Gathers metadata for the five listed traits in declaration order and drops nulls, so if the
   * provider returns metadata only for Identify and RelativeHumidityMeasurement, the builder gets
   * a two-entry list in that order.
   */
  @JvmStatic
  fun createHumiditySensorDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): HumiditySensorDevice = HumiditySensorDevice(
    metadataBuilder(listOfNotNull(traitProvider.metadata(Identify), traitProvider.metadata(RelativeHumidityMeasurement), traitProvider.metadata(RelativeHumidityControl), traitProvider.metadata(ExtendedFanControl), traitProvider.metadata(ExtendedOperationalState))),
    traitProvider,
    eventProvider,
    partsProvider,
    HumiditySensorDevice.GoogleTraits(traitProvider),
HumiditySensorDevice.StandardTraits(traitProvider),
  )

  /**
   * Generic entry point that forwards its arguments unchanged to createHumiditySensorDevice, so
   * both construction paths give the same device.
   */
  override fun createType(
    function: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    provider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = createHumiditySensorDevice(function, provider, events, parts)
}
