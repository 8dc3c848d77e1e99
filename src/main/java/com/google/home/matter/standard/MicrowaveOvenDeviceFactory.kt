package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.Cook
import com.google.home.google.ExtendedModeSelect
import com.google.home.google.Timer
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * The [MatterDeviceTypeFactory] for [MicrowaveOvenDevice].
 */
internal object MicrowaveOvenDeviceFactory : MatterDeviceTypeFactory(
  Id("home.matter.0000.types.0079"),
  false,
  listOf(
    MicrowaveOvenMode,
    MicrowaveOvenControl,
    OperationalState,
    Identify,
    FanControl,
    Cook,
    Timer,
    ExtendedModeSelect,
  ),
) {
  /**
   * Create an instance of the device type.
   *
   * [metadataBuilder] constructs the metadata for the device type from the metadata of the traits
   * supported by the device. [traitProvider] provides the implementation of the traits supported by
   * the device. [eventProvider] provides the implementation of the events supported by the device.
   * [partsProvider] provides the parts for the device.
   */
  override fun createType(
    metadataBuilder: ((List<Trait.TraitMetadata>) -> DeviceType.Metadata),
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): MicrowaveOvenDevice {
    // Metadata is gathered in the same order as the trait list given to the base constructor.
    // Traits with no metadata are skipped, so the list can be shorter than eight entries or empty.
    // Keep both lists in step when adding a trait.
    val parentsMetadata = buildList {
      traitProvider.metadata(MicrowaveOvenMode)?.let(::add) ?: Unit
      traitProvider.metadata(MicrowaveOvenControl)?.let(::add) ?: Unit
      traitProvider.metadata(OperationalState)?.let(::add) ?: Unit
      traitProvider.metadata(Identify)?.let(::add) ?: Unit
      traitProvider.metadata(FanControl)?.let(::add) ?: Unit
      traitProvider.metadata(Cook)?.let(::add) ?: Unit
      traitProvider.metadata(Timer)?.let(::add) ?: Unit
      traitProvider.metadata(ExtendedModeSelect)?.let(::add) ?: Unit
    }
    // Both trait wrappers read from the same traitProvider.
    val googleTraits = MicrowaveOvenDevice.GoogleTraits(traitProvider)
    val standardTraits = MicrowaveOvenDevice.StandardTraits(traitProvider)

    // metadataBuilder sees only the traits that returned metadata.
    return MicrowaveOvenDevice(
      metadataBuilder(parentsMetadata),
      traitProvider,
      eventProvider,
      partsProvider,
      googleTraits,
      standardTraits,
    )
  }
}
