/*
 * Builds a GoogleGameConsoleDevice for a device type identified by a fixed Id with eight traits.
 * These cover power, application launching, media input and playback, activity state and level
 * control. createType forwards to createGameConsole. That method reads each trait's metadata and
 * builds Google and standard trait holders over the same provider. It then constructs the device
 * with metadata produced by the caller's builder.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.MediaPlayback
import com.google.home.matter.standard.OnOff

/** Factory for creating [GoogleGameConsoleDevice] instances from the traits of a device. */
internal object GameConsoleDeviceFactory :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.011c"),
    false,
    listOf(
        OnOff,
        ExtendedApplicationLauncher,
        ExtendedMediaInput,
        MediaPlayback,
        ExtendedMediaPlayback,
        MediaActivityState,
        LevelControl,
        ExtendedLevelControl,
      ),
  ) {
  /**
   * Returns a new device on each call. The factory object itself holds no per-device state.
   */
  fun createGameConsole(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleGameConsoleDevice {
    // The order follows the base-constructor list, and listOfNotNull drops null lookups. A device
    // with only OnOff and MediaPlayback therefore gives a list holding OnOff then MediaPlayback
    // metadata.
    val metadataList =
      listOfNotNull(
        traitProvider.metadata(OnOff),
        traitProvider.metadata(ExtendedApplicationLauncher),
        traitProvider.metadata(ExtendedMediaInput),
        traitProvider.metadata(MediaPlayback),
        traitProvider.metadata(ExtendedMediaPlayback),
        traitProvider.metadata(MediaActivityState),
        traitProvider.metadata(LevelControl),
        traitProvider.metadata(ExtendedLevelControl),
      )
    // Each holder gets the same traitProvider that is passed to the device.
    val googleTraits = GoogleGameConsoleDevice.GoogleTraits(traitProvider)
    val standardTraits = GoogleGameConsoleDevice.StandardTraits(traitProvider)

    return GoogleGameConsoleDevice(
      metadata = metadataBuilder(metadataList),
      traitProvider = traitProvider,
      eventProvider = eventProvider,
      partsProvider = partsProvider,
      googleTraits = googleTraits,
      standardTraits = standardTraits,
    )
  }

  /** Instantiates a GoogleGameConsoleDevice via [createGameConsole]. */
  override fun createType(
    metadataBuilder: (traits: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): GoogleGameConsoleDevice =
    createGameConsole(metadataBuilder, traitProvider, eventProvider, partsProvider)
}
