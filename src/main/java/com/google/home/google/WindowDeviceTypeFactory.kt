/*
 * Builds window device objects around the LockUnlock and OpenClose traits. createType hands off to
 * buildDevice, which gathers the provider's metadata for those two traits and passes it to the
 * caller's metadata builder. It then constructs the device with the providers and a Google trait
 * view.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** Device type factory that builds [GoogleWindowDevice] instances. */
internal object WindowDeviceTypeFactory :
  MatterDeviceTypeFactory(Id("home.matter.6006.types.014e"), false, listOf(LockUnlock, OpenClose)) {
  /** Constructs a [GoogleWindowDevice]. */
  @JvmStatic
  public fun buildDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleWindowDevice {
    val traits = listOfNotNull(traitProvider.metadata(LockUnlock), traitProvider.metadata(OpenClose))
    val googleTraits = GoogleWindowDevice.GoogleTraits(traitProvider)
    // Unlike the other device factories in this package, this one creates no standard trait view
    // and passes only googleTraits.
    return GoogleWindowDevice(
      metadataBuilder(traits),
      traitProvider,
      eventProvider,
      partsProvider,
      googleTraits,
    )
  }

  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = buildDevice(metadataBuilder, traitProvider, events, parts)
}
