/*
 * Registers the device type with identifier 0074, a false flag and eight traits with the base
 * factory, and builds RoboticVacuumCleanerDevice instances. Generic callers reach createType,
 * which delegates to createDevice; that method collects the trait provider's metadata for the
 * listed traits, turns it into device metadata through the caller's builder, and wraps the
 * providers together with Google and standard trait groups.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedOperationalState
import com.google.home.google.ExtendedPowerSource
import com.google.home.google.Locator
import com.google.home.matter.MatterDeviceTypeFactory

internal object RoboticVacuumCleanerFactory : MatterDeviceTypeFactory(

    Id("home.matter.0000.types.0074"),

    false,

    listOf(
      Identify,
      RvcRunMode,
      RvcOperationalState,
      RvcCleanMode,
      ServiceArea,
      ExtendedPowerSource,
      Locator,
      ExtendedOperationalState,
    ),
) {

  /**
   * JvmStatic lets Java code call this as a static method and get the concrete device type.
   */
  @JvmStatic
  fun createDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): RoboticVacuumCleanerDevice {
    // Null metadata results are dropped, so a provider lacking Locator and ServiceArea yields six
    // entries, still in listed order.
    val metadata: List<Trait.TraitMetadata> = listOfNotNull(
      traitProvider.metadata(Identify),
      traitProvider.metadata(RvcRunMode),
      traitProvider.metadata(RvcOperationalState),
      traitProvider.metadata(RvcCleanMode),
      traitProvider.metadata(ServiceArea),
      traitProvider.metadata(ExtendedPowerSource),
      traitProvider.metadata(Locator),
      traitProvider.metadata(ExtendedOperationalState),
    )

    val googleTraits = RoboticVacuumCleanerDevice.GoogleTraits(traitProvider)
    val standardTraits = RoboticVacuumCleanerDevice.StandardTraits(traitProvider)

    return RoboticVacuumCleanerDevice(
        metadataBuilder(metadata), traitProvider, eventProvider, partsProvider, googleTraits, standardTraits)
  }

  /**
   * Returns the concrete device typed as DeviceType, so the base factory can build it without
   * knowing the class.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    events: HasEvents,
    parts: HasParts
  ): DeviceType {
    return createDevice(metadataBuilder, traitProvider, events, parts)
  }


}
