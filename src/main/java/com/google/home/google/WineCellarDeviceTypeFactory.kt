/*
 * Builds wine cellar device objects around the TemperatureControl, TemperatureMeasurement and
 * ExtendedTemperatureControl traits. The base factory receives an id and these traits. createType
 * forwards to buildDevice, which collects the provider's metadata for them and converts it through
 * the caller's metadata builder. It then creates the device with Google and standard trait views
 * of the same provider.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

/** Device type factory that builds [GoogleWineCellarDevice] instances. */
internal object WineCellarDeviceTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.014f"),
    false,
    listOf(TemperatureControl, TemperatureMeasurement, ExtendedTemperatureControl),
  ) {
  /** Constructs a [GoogleWineCellarDevice]. */
  @JvmStatic
  public fun buildDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleWineCellarDevice {
    // Any trait whose metadata lookup returns null is dropped, so if only TemperatureMeasurement
    // is present the builder gets a one-element list.
    val traits =
      listOfNotNull(
        traitProvider.metadata(TemperatureControl),
        traitProvider.metadata(TemperatureMeasurement),
        traitProvider.metadata(ExtendedTemperatureControl),
      )
    val googleTraits = GoogleWineCellarDevice.GoogleTraits(traitProvider)
    val standardTraits = GoogleWineCellarDevice.StandardTraits(traitProvider)
    return GoogleWineCellarDevice(
      metadataBuilder(traits),
      traitProvider,
      eventProvider,
      partsProvider,
      googleTraits,
      standardTraits,
    )
  }

  /**
   * Returning the result of buildDevice as a DeviceType lets the base factory create this device
   * through its generic hook.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = buildDevice(metadataBuilder, traitProvider, events, parts)
}
