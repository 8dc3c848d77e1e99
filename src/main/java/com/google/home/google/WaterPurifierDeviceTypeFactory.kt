/*
 * Registers a Matter device type with OnOff, PreFilterMonitoring and FilterMonitoring traits and
 * builds a GoogleWaterPurifierDevice from the supplied providers. createType forwards to the
 * companion's createWaterPurifierDevice, which collects metadata for the three traits, runs it
 * through metadataBuilder, and gives the device both a Google and a standard trait group built
 * over the same TraitProvider.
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

/** Factory for creating [GoogleWaterPurifierDevice] instances. */
internal class WaterPurifierDeviceTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.014b"),
    false,
    listOf(OnOff, PreFilterMonitoring, FilterMonitoring),
  ) {
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    createWaterPurifierDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)

  companion object {
    /** Singleton instance of the WaterPurifierDeviceTypeFactory. */
    val instance: WaterPurifierDeviceTypeFactory = WaterPurifierDeviceTypeFactory()

    fun createWaterPurifierDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleWaterPurifierDevice {
      // Queried in the constructor's order; listOfNotNull leaves out any null metadata result, so
      // zero to three entries reach metadataBuilder.
      val traitMetadata =
        listOfNotNull(
          traitProvider.metadata(OnOff),
          traitProvider.metadata(PreFilterMonitoring),
          traitProvider.metadata(FilterMonitoring),
        )

      // Both trait groups wrap the same traitProvider that the device keeps, so all three read
      // from one source.
      return GoogleWaterPurifierDevice(
        googleTraits = GoogleWaterPurifierDevice.GoogleTraits(traitProvider),
        standardTraits = GoogleWaterPurifierDevice.StandardTraits(traitProvider),
        metadata = metadataBuilder(traitMetadata),
        partsProvider = partsProvider,
        eventProvider = eventProvider,
        traitProvider = traitProvider,
      )
    }
  }
}
