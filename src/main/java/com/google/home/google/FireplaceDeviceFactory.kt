/*
 * Builds a GoogleFireplaceDevice for a device type identified by a fixed Id with OnOff, Toggles
 * and ExtendedModeSelect as its traits. createType forwards to createFireplace. That method
 * collects the traits' metadata, creates Google and standard trait holders from the provider and
 * constructs the device with the built metadata.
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

/** Factory for creating [GoogleFireplaceDevice] instances from the traits of a device. */
internal object FireplaceDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0119"),
    false,
    listOf(OnOff, Toggles, ExtendedModeSelect),
  ) {
  fun createFireplace(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleFireplaceDevice {
    // listOfNotNull skips null lookups. With OnOff and ExtendedModeSelect present but Toggles
    // missing, the list holds the OnOff and ExtendedModeSelect metadata in that order.
    val metadataList =
      listOfNotNull(
        traitProvider.metadata(OnOff),
        traitProvider.metadata(Toggles),
        traitProvider.metadata(ExtendedModeSelect),
      )
    val googleTraits = GoogleFireplaceDevice.GoogleTraits(traitProvider)
    val standardTraits = GoogleFireplaceDevice.StandardTraits(traitProvider)

    // The metadata builder is invoked here, once per call, after both trait holders exist.
    return GoogleFireplaceDevice(
      metadata = metadataBuilder(metadataList),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = googleTraits,
      standardTraits = standardTraits,
    )
  }

  /** Instantiates a GoogleFireplaceDevice via [createFireplace]. */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleFireplaceDevice =
    createFireplace(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
