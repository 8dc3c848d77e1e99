/*
 * Builds water softener device objects from a trait provider, registering an id and the OnOff,
 * PreFilterMonitoring and FilterMonitoring traits with the base factory. The inherited createType
 * entry point hands off to buildDevice. That method gathers the metadata the provider holds for
 * those traits and turns it into device metadata through the supplied builder. It then wraps the
 * same provider in Google and standard trait views on the new device.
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

/** Device type factory that builds [GoogleWaterSoftenerDevice] instances. */
internal object WaterSoftenerDeviceTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.014c"),
    false,
    listOf(OnOff, PreFilterMonitoring, FilterMonitoring),
  ) {
  /** Constructs a [GoogleWaterSoftenerDevice]. */
  @JvmStatic
  public fun buildDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleWaterSoftenerDevice {
    // listOfNotNull drops any trait whose metadata lookup returns null and keeps the listed order,
    // so if no trait is present the builder receives an empty list.
    val traits =
      listOfNotNull(
        traitProvider.metadata(OnOff),
        traitProvider.metadata(PreFilterMonitoring),
        traitProvider.metadata(FilterMonitoring),
      )
    val googleTraits = GoogleWaterSoftenerDevice.GoogleTraits(traitProvider)
    val standardTraits = GoogleWaterSoftenerDevice.StandardTraits(traitProvider)
    return GoogleWaterSoftenerDevice(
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
