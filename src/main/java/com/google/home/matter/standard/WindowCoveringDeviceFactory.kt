/*
 * Declares the window covering device type with Identify and WindowCovering from this package and
 * OpenClose from the com.google.home.google package. createType gathers metadata for those three
 * traits into one list for metadataBuilder and builds a WindowCoveringDevice from the same
 * providers.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.OpenClose
import com.google.home.matter.MatterDeviceTypeFactory

internal object WindowCoveringDeviceFactory : MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0202"),
    false,
    listOf(
        Identify,
        WindowCovering,
        OpenClose
    )
) {
    public override fun createType(
        metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
        traitProvider: TraitProvider,
        eventProvider: HasEvents,
        partsProvider: HasParts,
    ): WindowCoveringDevice {
        // This device takes two trait groups, googleTraits and standardTraits, both built from the
        // one traitProvider that also supplies the metadata.
        return WindowCoveringDevice(
            metadata = metadataBuilder(
                listOfNotNull(
                    traitProvider.metadata(Identify),
                    traitProvider.metadata(WindowCovering),
                    traitProvider.metadata(OpenClose),
                ),
            ),
            traitProvider = traitProvider,
            eventProvider = eventProvider,
            partsProvider = partsProvider,
            googleTraits = WindowCoveringDevice.GoogleTraits(traitProvider),
            standardTraits = WindowCoveringDevice.StandardTraits(traitProvider),
        )
    }

}
