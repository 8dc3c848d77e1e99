/*
 * Builds a GoogleNotebookDevice whose only trait is Locator. createType resolves Locator's
 * metadata, feeds it to the caller's metadata builder, and wires the device and its GoogleTraits
 * group to the same trait provider.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Factory for [GoogleNotebookDevice]. Use [NotebookDeviceFactory] to create the device.  */
internal object NotebookDeviceFactory :
    MatterDeviceTypeFactory(
        Id("home.matter.6006.types.012d"),
        false,
        listOf(Locator)
    ) {
  override fun createType(
      metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts
  ): GoogleNotebookDevice {
    // When the Locator lookup returns null, the builder receives an empty list instead of a null
    // entry.
    val traitMetadatas =
        listOfNotNull(
            traitProvider.metadata(Locator),
        )

    return GoogleNotebookDevice(
        metadataBuilder(traitMetadatas),
        traitProvider,
        eventProvider,
        partsProvider,
        GoogleNotebookDevice.GoogleTraits(traitProvider),
    )
  }
}
