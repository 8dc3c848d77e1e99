/*
 * Declares the window covering controller device type to the Matter base factory with a fixed Id,
 * false and the Identify trait alone. createType asks the trait provider for Identify's metadata,
 * lets the caller's metadataBuilder turn it into device metadata, and hands the same providers to
 * the new WindowCoveringControllerDevice.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object WindowCoveringControllerFactory :
    MatterDeviceTypeFactory(
        Id("home.matter.0000.types.0203"),
        false,
        listOf(
            Identify,
        ),
    ) {
    override public fun createType(
        metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
        traitProvider: TraitProvider,
        eventProvider: HasEvents,
        partsProvider: HasParts,
    ): WindowCoveringControllerDevice =
        WindowCoveringControllerDevice(
            metadata =
                metadataBuilder(
                    listOfNotNull(
                        traitProvider.metadata(Identify),
                    ),
                ),
            traitProvider = traitProvider,
            eventProvider = eventProvider,
            partsProvider = partsProvider,
            standardTraits = WindowCoveringControllerDevice.StandardTraits(traitProvider),
        )
}
