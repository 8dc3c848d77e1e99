/*
 * Builds a mop device object from eight traits: Dock, Reboot, OperationalState,
 * ExtendedOperationalState, Locator, PowerSource, ExtendedPowerSource and OnOff. The supertype
 * receives a type Id, a flag and that list. createType forwards to createDevice, which collects
 * the metadata of the traits present, converts it through the caller's builder, and returns the
 * device with events, parts and Google and standard trait wrappers sharing the provider.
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

/** Device type factory that builds a [GoogleMopDevice] from its dock, state, locator and power traits. */
internal object MopDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0163"),
    false,
    listOf(
        Dock,
        Reboot,
        OperationalState,
        ExtendedOperationalState,
        Locator,
        PowerSource,
        ExtendedPowerSource,
        OnOff,
      ),
  ) {
    private fun createDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleMopDevice {
      // The eight lookups follow the constructor's order, and listOfNotNull removes each trait the
      // provider lacks. A mop reporting five of them produces five entries, still in this order.
      // If it reports none, metadataBuilder gets an empty list.
      val traits =
        listOfNotNull(
          traitProvider.metadata(Dock),
          traitProvider.metadata(Reboot),
          traitProvider.metadata(OperationalState),
          traitProvider.metadata(ExtendedOperationalState),
          traitProvider.metadata(Locator),
          traitProvider.metadata(PowerSource),
          traitProvider.metadata(ExtendedPowerSource),
          traitProvider.metadata(OnOff),
        )
      // Metadata is built before the device exists, so the builder sees only the filtered list.
      return GoogleMopDevice(
        metadata = metadataBuilder(traits),
        traitProvider = traitProvider,
        eventProvider = eventProvider,
        partsProvider = partsProvider,
        GoogleMopDevice.GoogleTraits(traitProvider),
        GoogleMopDevice.StandardTraits(traitProvider),
      )
    }

    override fun createType(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      provider: TraitProvider,
      events: HasEvents,
      parts: HasParts,
    ): GoogleMopDevice = createDevice(metadataBuilder, provider, events, parts)
  }
