/*
 * Builds a WaterValveDevice from the Identify, ValveConfigurationAndControl and FlowMeasurement
 * traits. The superclass receives the type Id, a false flag and that list. createType turns the
 * metadata the provider holds for these traits into device metadata and passes the same provider
 * to StandardTraits.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object WaterValveDeviceTypeFactory : MatterDeviceTypeFactory(
  Id("home.matter.0000.types.0042"),
  false,
  listOf(Identify, ValveConfigurationAndControl, FlowMeasurement),
) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType {
    // Traits with null metadata are dropped. For example, a valve without FlowMeasurement gives
    // the builder Identify and ValveConfigurationAndControl only.
    val traitList =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(ValveConfigurationAndControl),
        traitProvider.metadata(FlowMeasurement),
      )
    val deviceTypeTraits = WaterValveDevice.StandardTraits(traitProvider)
    return WaterValveDevice(
      metadataBuilder(traitList),
      traitProvider,
      events,
      parts,
      deviceTypeTraits,
    )
  }
}
