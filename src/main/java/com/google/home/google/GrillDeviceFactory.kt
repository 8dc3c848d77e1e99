/*
 * Builds a GoogleGrillDevice from the five cooking, power, timer and operational-state traits the
 * provider may report. The non-null metadata goes to the caller's builder, and Google and standard
 * trait holders made from the same provider are attached. createType delegates to
 * createGrillDevice.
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

/**
 * The five traits mix standard ones imported from the matter standard package (OnOff,
 * OperationalState) with ones from this package, and they are listed in the same order as the
 * lookups below.
 */
internal object GrillDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0120"),
    false,
    listOf(
        Cook,
        OnOff,
        Timer,
        OperationalState,
        ExtendedOperationalState,
      ),
  ) {

  internal fun createGrillDevice(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleGrillDevice {
    // A grill reporting only OnOff and OperationalState yields a two-element list in that order.
    val optionalTraits =
      listOfNotNull(
        traitProvider.metadata(Cook),
        traitProvider.metadata(OnOff),
        traitProvider.metadata(Timer),
        traitProvider.metadata(OperationalState),
        traitProvider.metadata(ExtendedOperationalState),
      )
    return GoogleGrillDevice(
      metadata = metadataBuilder(optionalTraits),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = GoogleGrillDevice.GoogleTraits(traitProvider),
      standardTraits = GoogleGrillDevice.StandardTraits(traitProvider),
    )
  }

  override fun createType(
    metadataBuilder: (optionalTraits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleGrillDevice =
    createGrillDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
