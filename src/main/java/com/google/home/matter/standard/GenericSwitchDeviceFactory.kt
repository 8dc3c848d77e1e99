/*
 * Describes the device type with id home.matter.0000.types.000f and lists the Identify and Switch
 * trait factories. It also turns the trait, event and parts providers into a GenericSwitchDevice.
 * The base-class entry point createType only delegates to createGenericSwitchDevice.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object GenericSwitchDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.000f"),
    false,
    listOf<TraitFactory<*>>(
      Identify,
      Switch,
    ),
  ) {
    /**
     * Metadata is built only from traits the provider reports, because listOfNotNull drops null
     * results. For example, if metadata(Switch) returns null, the builder receives a one-element
     * list holding Identify's metadata. The same traitProvider also backs StandardTraits.
     */
    fun createGenericSwitchDevice(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GenericSwitchDevice = GenericSwitchDevice(
      metadata = metadataBuilder(listOfNotNull(
        traitProvider.metadata(Identify),
        traitProvider.metadata(Switch),
      )),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      standardTraits = GenericSwitchDevice.StandardTraits(traitProvider),
    )

    override fun createType(
      metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): DeviceType = createGenericSwitchDevice(metadataBuilder, traitProvider, eventProvider, partsProvider)
  }
