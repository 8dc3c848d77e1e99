/*
 * Registers the refrigerator device type with four traits, one of them from the Google trait
 * package, and builds RefrigeratorDevice instances. createType delegates to
 * createRefrigeratorDevice. That method collects metadata, converts it with the caller's builder,
 * and passes the providers along with separate Google and standard trait holders.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedTemperatureControl
import com.google.home.matter.MatterDeviceTypeFactory

/** Abstraction for RefrigeratorDevice DeviceType. */
internal object RefrigeratorDeviceTypeFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0070"),
    false,
    listOf(
        Identify,
        RefrigeratorAndTemperatureControlledCabinetMode,
        RefrigeratorAlarm,
        ExtendedTemperatureControl,
      ),
  ) {

  /** Creates a RefrigeratorDevice DeviceType instance. */
  fun createRefrigeratorDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): RefrigeratorDevice {
    // ExtendedTemperatureControl metadata is gathered alongside the standard traits. Each null
    // from the provider removes its entry, so the list holds zero to four items.
    val metadataList =
      listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(RefrigeratorAndTemperatureControlledCabinetMode),
        traitProvider.metadata(RefrigeratorAlarm),
        traitProvider.metadata(ExtendedTemperatureControl),
      )
    // The Google and standard holders are built separately from the one provider.
    val googleTraits = RefrigeratorDevice.GoogleTraits(traitProvider)
    val standardTraits = RefrigeratorDevice.StandardTraits(traitProvider)
    // Positional arguments: googleTraits must come before standardTraits to match the
    // constructor's parameter order.
    return RefrigeratorDevice(
      metadataBuilder(metadataList),
      traitProvider,
      eventProvider,
      partsProvider,
      googleTraits,
      standardTraits,
    )
  }

  /**
   * Returns the RefrigeratorDevice as a DeviceType.
   */
  override fun createType(
    createMetadata: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    provider: TraitProvider,
    eventsProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType = createRefrigeratorDevice(createMetadata, provider, eventsProvider, partsProvider)
}
