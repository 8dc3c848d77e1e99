/*
 * Creates OvenDevice objects for a Matter device type whose factory is constructed with a list
 * holding only Identify. createType, the factory override, forwards to createDevice, which gathers
 * Identify metadata, builds StandardTraits from the same provider and hands both to OvenDevice.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object OvenDeviceTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.007b"),
    false,
    listOf(Identify),
  ) {
  @JvmStatic
  fun createDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): OvenDevice {
    // listOfNotNull skips a null, so missing Identify metadata gives the metadata builder an empty
    // list instead of failing.
    val traitMetadata = listOfNotNull(traitProvider.metadata(Identify))
    val standardTraits = OvenDevice.StandardTraits(traitProvider)
    return OvenDevice(
      metadata = metadataBuilder(traitMetadata),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = standardTraits,
    )
  }

  override fun createType(
    deviceTypeMetadata: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traits: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = createDevice(deviceTypeMetadata, traits, events, parts)
}
