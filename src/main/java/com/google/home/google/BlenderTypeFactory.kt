package com.google.home.google

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState

/**
 * This class is used to create instances of a blender device type.
 */
internal class BlenderTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.6006.types.0108"),
    false,
    listOf(OnOff, Cook, Timer, OperationalState, ExtendedOperationalState),
  ) {
  /**
   * Returns the same device the static createDevice builds, so both entry points stay in step.
   */
  override fun createType(
    builder: (List<TraitMetadata>) -> DeviceType.Metadata,
    traits: TraitProvider,
    events: HasEvents,
    parts: HasParts,
  ): DeviceType = createDevice(builder, traits, events, parts)

  /**
   * createDevice queries OnOff, Cook, Timer, OperationalState and ExtendedOperationalState in that
   * order. Any trait whose metadata is null is left out by listOfNotNull, so anywhere from zero to
   * five entries reach the builder.
   */
  public companion object {
    // This is the shared instance, because the constructor is private.
    @JvmField public val instance: BlenderTypeFactory = BlenderTypeFactory()

    /**
     * Creates a [GoogleBlenderDevice] instance.
     *
     * @param metadataBuilder The builder function to create the device metadata.
     * @param traitProvider The trait provider.
     * @param eventProvider The event provider.
     * @param partsProvider The parts provider.
     * @return A new [GoogleBlenderDevice] instance.
     */
    @JvmStatic
    public fun createDevice(
      metadataBuilder: (List<TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts,
    ): GoogleBlenderDevice =
      GoogleBlenderDevice(
        metadataBuilder(
          listOfNotNull(
            traitProvider.metadata(OnOff),
            traitProvider.metadata(Cook),
            traitProvider.metadata(Timer),
            traitProvider.metadata(OperationalState),
            traitProvider.metadata(ExtendedOperationalState),
          )
        ),
        traitProvider,
        eventProvider,
        partsProvider,
        GoogleBlenderDevice.GoogleTraits(traitProvider),
        GoogleBlenderDevice.StandardTraits(traitProvider),
      )
  }
}
