/*
 * Builds yogurt maker device objects whose traits are OnOff, Cook, Timer, OperationalState and
 * ExtendedOperationalState. The base factory gets an id and this list. createType delegates to
 * buildDevice, which gathers the provider's metadata for the five traits and turns it into device
 * metadata with the caller's builder. It then creates the device holding the providers plus Google
 * and standard trait views.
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

/** Device type factory that builds [GoogleYogurtmakerDevice] instances. */
internal object YogurtmakerDeviceTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0150"),
    false,
    listOf(OnOff, Cook, Timer, OperationalState, ExtendedOperationalState),
  ) {
  /** Constructs a [GoogleYogurtmakerDevice]. */
  @JvmStatic
  public fun buildDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleYogurtmakerDevice {
    // Null lookups are skipped and the remaining metadata keeps the listed order, so a device that
    // lacks Cook and Timer yields three entries.
    val traits =
      listOfNotNull(
        traitProvider.metadata(OnOff),
        traitProvider.metadata(Cook),
        traitProvider.metadata(Timer),
        traitProvider.metadata(OperationalState),
        traitProvider.metadata(ExtendedOperationalState),
      )
    val googleTraits = GoogleYogurtmakerDevice.GoogleTraits(traitProvider)
    val standardTraits = GoogleYogurtmakerDevice.StandardTraits(traitProvider)
    return GoogleYogurtmakerDevice(
      metadataBuilder(traits),
      traitProvider,
      eventProvider,
      partsProvider,
      googleTraits,
      standardTraits,
    )
  }

  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = buildDevice(metadataBuilder, traitProvider, events, parts)
}
