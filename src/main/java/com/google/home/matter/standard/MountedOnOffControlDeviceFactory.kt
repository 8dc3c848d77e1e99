/*
 * Builds the mounted on/off control device type from the same three traits as the dimmable
 * factory, with its own id and device class.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object MountedOnOffControlDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.010f"),
    false,
    listOf(Identify, OnOff, LevelControl),
  ) {
  /**
   * Each trait's metadata is fetched from the provider and nulls are dropped by listOfNotNull, so
   * with Identify missing the builder receives two entries, OnOff then LevelControl.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ) = MountedOnOffControlDevice(
    metadata = metadataBuilder(
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(OnOff),
        traitProvider.metadata(LevelControl)
      )
    ),
    eventProvider = eventProvider,
    partsProvider = partsProvider,
    traitProvider = traitProvider,
    standardTraits = MountedOnOffControlDevice.StandardTraits(traitProvider)
  )
}
