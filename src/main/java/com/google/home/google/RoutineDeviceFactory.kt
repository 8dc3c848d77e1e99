package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * A factory for creating [GoogleRoutineDevice] instances.
 *
 * A routine requires no traits, so its metadata is built without any trait metadata.
 */
internal object RoutineDeviceFactory :
  MatterDeviceTypeFactory(Id("home.matter.6006.types.0138"), false, emptyList()) {

  /**
   * With an empty required-trait list there is no metadata to gather, so the builder gets null
   * rather than an empty list. No trait holders are built either.
   */
  override fun createType(
    metadataBuilder: (classificationTraitsMetadata: List<TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    GoogleRoutineDevice(
      metadata = metadataBuilder(emptyList()),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
    )
}
