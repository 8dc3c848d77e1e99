/*
 * Builds a mower device object from seven traits covering dock, on/off, operational state,
 * location and power source. The supertype receives a type Id, a flag and that list. createType
 * forwards to createDevice, which collects the metadata of whichever traits the provider reports
 * and turns it into device metadata. It returns the device with events, parts and both trait
 * wrappers built over the same provider.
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
import com.google.home.matter.standard.PowerSource

/** Device type factory that builds a [GoogleMowerDevice] from its dock, state, locator and power traits. */
internal object MowerDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.012b"),
    false,
    listOf(
        Dock,
        OnOff,
        OperationalState,
        ExtendedOperationalState,
        Locator,
        PowerSource,
        ExtendedPowerSource,
      ),
  ) {
    private fun createDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleMowerDevice {
      // The order matches the constructor list and absent traits are dropped. A mower without
      // ExtendedOperationalState or ExtendedPowerSource gives five entries: Dock, OnOff,
      // OperationalState, Locator, PowerSource.
      val traits =
        listOfNotNull(
          traitProvider.metadata(Dock),
          traitProvider.metadata(OnOff),
          traitProvider.metadata(OperationalState),
          traitProvider.metadata(ExtendedOperationalState),
          traitProvider.metadata(Locator),
          traitProvider.metadata(PowerSource),
          traitProvider.metadata(ExtendedPowerSource),
        )
      // The positional wrapper arguments rely on the named arguments staying in declared order.
      return GoogleMowerDevice(
        metadata = metadataBuilder(traits),
        traitProvider = traitProvider,
        eventProvider = eventProvider,
        partsProvider = partsProvider,
        GoogleMowerDevice.GoogleTraits(traitProvider),
        GoogleMowerDevice.StandardTraits(traitProvider),
      )
    }

    override fun createType(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      provider: TraitProvider,
      events: HasEvents,
      parts: HasParts,
    ): GoogleMowerDevice = createDevice(metadataBuilder, provider, events, parts)
  }
