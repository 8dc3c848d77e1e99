/*
 * Builds a dimmable light device from a trait provider, an event source and a parts source.
 * createType forwards to createDimmableLightDevice, which collects metadata for Identify, OnOff,
 * LevelControl and LightEffects and passes it to the caller's builder. It then wraps the one
 * provider in GoogleTraits and StandardTraits views before constructing the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.LightEffects
import com.google.home.matter.MatterDeviceTypeFactory

/** A factory that creates [DimmableLightDevice]. */
internal object DimmableLightDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0101"),
    false,
    listOf(
        Identify,
        OnOff,
        LevelControl,
        LightEffects,
      ),
  ) {

  /** Build a fully-populated [DimmableLightDevice]. */
  fun createDimmableLightDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): DimmableLightDevice {
    // Traits whose metadata is null are skipped, so a provider without LightEffects gives a
    // three-entry list in declared order.
    val traitMetadata =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(OnOff),
        traitProvider.metadata(LevelControl),
        traitProvider.metadata(LightEffects),
      )
    val googleTraits = DimmableLightDevice.GoogleTraits(traitProvider)
    val standardTraits = DimmableLightDevice.StandardTraits(traitProvider)

    return DimmableLightDevice(
      metadata = metadataBuilder(traitMetadata),
      traitSource = traitProvider,
      eventProvider = eventProvider,
      partProvider = partsProvider,
      googleTraits = googleTraits,
      standardTraits = standardTraits,
    )
  }

  /**
   * Base-class hook that returns the concrete DimmableLightDevice typed as DeviceType.
   */
  override fun createType(
    function: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    provider: TraitProvider,
    events: HasEvents,
    parts: HasParts
  ): DeviceType = createDimmableLightDevice(function, provider, events, parts)
}
