/*
 * Builds a WaterLeakDetectorDevice from the Identify, BooleanState and BooleanStateConfiguration
 * traits. It uses the same trait list as the freeze detector factory but its own type Id and
 * device class. createType turns the metadata the provider has into device metadata and wraps the
 * provider in StandardTraits.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object WaterLeakDetectorDeviceTypeFactory : MatterDeviceTypeFactory(
  Id("home.matter.0000.types.0043"),
  false,
  listOf(Identify, BooleanState, BooleanStateConfiguration),
) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType {
    // Traits the provider returns null for are left out, so a device lacking Identify yields a
    // two-entry list.
    val traitList =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(BooleanState),
        traitProvider.metadata(BooleanStateConfiguration),
      )
    val deviceTypeTraits = WaterLeakDetectorDevice.StandardTraits(traitProvider)
    return WaterLeakDetectorDevice(
      metadataBuilder(traitList),
      traitProvider,
      events,
      parts,
      deviceTypeTraits,
    )
  }
}
