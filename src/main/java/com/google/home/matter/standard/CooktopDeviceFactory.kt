/*
 * Builds a cooktop device from a trait provider, an event source and a parts source. createType
 * forwards to createCooktopDevice, which collects metadata for the four declared traits and hands
 * it to the caller's builder. It then wraps the one provider in both a GoogleTraits and a
 * StandardTraits view before constructing the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.Cook
import com.google.home.google.Timer
import com.google.home.matter.MatterDeviceTypeFactory

/** A factory that creates [CooktopDevice]. */
internal object CooktopDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0078"),
    false,
    listOf(
        OnOff,
        Identify,
        Cook,
        Timer,
      ),
  ) {

  /** Build a fully-populated [CooktopDevice]. */
  fun createCooktopDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): CooktopDevice {
    // Null metadata results are dropped, so a provider lacking Cook and Timer yields a two-entry
    // list of OnOff then Identify.
    val traitMetadata =
      listOfNotNull(
        traitProvider.metadata(OnOff),
        traitProvider.metadata(Identify),
        traitProvider.metadata(Cook),
        traitProvider.metadata(Timer),
      )
    val googleTraits = CooktopDevice.GoogleTraits(traitProvider)
    val standardTraits = CooktopDevice.StandardTraits(traitProvider)

    return CooktopDevice(
      metadata = metadataBuilder(traitMetadata),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = googleTraits,
      standardTraits = standardTraits,
    )
  }

  /**
   * Base-class hook that returns the concrete CooktopDevice typed as DeviceType.
   */
  override fun createType(
    function: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    provider: TraitProvider,
    events: HasEvents,
    parts: HasParts
  ): DeviceType = createCooktopDevice(function, provider, events, parts)
}
