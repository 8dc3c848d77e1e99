/*
 * Models a color-temperature light device type as two bundles of traits, one for Google traits and
 * one for standard traits. Both bundles look up their traits from the same TraitProvider, each one
 * lazily on first read. The companion object is the factory for the type, built from
 * ColorTemperatureLightDeviceFactory.instance, and it carries the type id. Equality, hashing and
 * the string form cover the metadata and both bundles, so comparing two devices forces every trait
 * lookup in both of them.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedColorControl
import com.google.home.google.LightEffects

/** The ColorTemperatureLight device type: its traits through [ColorTemperatureLightDeviceFactory.instance]. */
public class ColorTemperatureLightDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Returns the companion object, so every instance reports the same shared factory.
   */
  override val factory: DeviceTypeFactory<ColorTemperatureLightDevice> = Companion

  /**
   * Compares the metadata and both trait bundles but not the providers passed to the constructor.
   * Two devices built over different providers are therefore equal if they resolve equal traits.
   */
  override fun equals(other: Any?): Boolean =
    other is ColorTemperatureLightDevice && metadata == other.metadata && standardTraits == other.standardTraits && googleTraits == other.googleTraits

  /**
   * Hashes the same three values that equals compares, in the same order, so equal devices get
   * equal hash codes.
   */
  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits, googleTraits).hashCode()

  override fun toString(): String = "ColorTemperatureLightDevice(metadata=$metadata, standardTraits=$standardTraits, googleTraits=$googleTraits)"

  public companion object : DeviceTypeFactory<ColorTemperatureLightDevice>(ColorTemperatureLightDeviceFactory.instance) {
    public const val TYPE_ID: String = "home.matter.0000.types.010c"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.ColorTemperatureLightDevice"
  }

  /** The Google traits of this device type, looked up on first read. */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Each lazy property calls getTrait once, on first read, and keeps the result. A null result
     * is kept too, so later changes in the provider are not seen.
     */
    public val lightEffects: LightEffects? by lazy { traitProvider.getTrait(LightEffects) }
    public val extendedColorControl: ExtendedColorControl? by lazy { traitProvider.getTrait(ExtendedColorControl) }

    /**
     * Reading both properties here runs their lookups if they have not run yet.
     */
    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && lightEffects == other.lightEffects && extendedColorControl == other.extendedColorControl

    override fun hashCode(): Int = listOf<Any?>(lightEffects, extendedColorControl).hashCode()

    override fun toString(): String = "GoogleTraits(lightEffects=$lightEffects, extendedColorControl=$extendedColorControl)"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Uses the same lazy lookup as GoogleTraits: one getTrait call per property, on first read.
     */
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }
    public val levelControl: LevelControl? by lazy { traitProvider.getTrait(LevelControl) }
    public val colorControl: ColorControl? by lazy { traitProvider.getTrait(ColorControl) }

    override fun equals(other: Any?): Boolean =
      other is StandardTraits && identify == other.identify && onOff == other.onOff && levelControl == other.levelControl && colorControl == other.colorControl

    override fun hashCode(): Int = listOf<Any?>(identify, onOff, levelControl, colorControl).hashCode()

    override fun toString(): String = "StandardTraits(identify=$identify, onOff=$onOff, levelControl=$levelControl, colorControl=$colorControl)"
  }
}
