/*
 * Builds a GoogleFryerDevice for a device type identified by a fixed Id with OnOff, Cook, Timer,
 * OperationalState and ExtendedOperationalState as its traits. createType forwards to createFryer.
 * That method gathers those traits' metadata, wraps the provider in Google and standard trait
 * holders and constructs the device.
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

/** Factory for creating [GoogleFryerDevice] instances from the traits of a device. */
internal object FryerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.011b"),
    false,
    listOf(OnOff, Cook, Timer, OperationalState, ExtendedOperationalState),
  ) {
  fun createFryer(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleFryerDevice {
    // Metadata is listed in the base-constructor order with nulls dropped. If only Cook and Timer
    // resolve, the builder gets a two-entry list with Cook first.
    val metadataList =
      listOfNotNull(
        traitProvider.metadata(OnOff),
        traitProvider.metadata(Cook),
        traitProvider.metadata(Timer),
        traitProvider.metadata(OperationalState),
        traitProvider.metadata(ExtendedOperationalState),
      )
    val googleTraits = GoogleFryerDevice.GoogleTraits(traitProvider)
    val standardTraits = GoogleFryerDevice.StandardTraits(traitProvider)

    // Named arguments are evaluated in the order written, so metadataBuilder runs before the
    // constructor is entered. Any exception it throws stops construction.
    return GoogleFryerDevice(
      metadata = metadataBuilder(metadataList),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = googleTraits,
      standardTraits = standardTraits,
    )
  }

  /** Instantiates a GoogleFryerDevice via [createFryer]. */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleFryerDevice = createFryer(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
