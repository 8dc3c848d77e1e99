/*
 * Describes the dimmable light device type. It groups its Google and standard traits into two
 * holders, and each holder looks up its traits from a TraitProvider on first read, then caches
 * them. The companion ties the type to DimmableLightDeviceFactory under TYPE_ID.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.LightEffects

/** The DimmableLight device type: its traits through [DimmableLightDeviceFactory]. */
public class DimmableLightDevice(
  override val metadata: DeviceType.Metadata,
  traitSource: TraitProvider,
  eventProvider: HasEvents,
  partProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitSource, eventProvider, partProvider) {
  override val factory: DeviceTypeFactory<DimmableLightDevice> = Companion

  /**
   * Reading both trait holders here runs their lazy lookups, so comparing two devices can call the
   * trait providers.
   */
  override fun equals(other: Any?): Boolean =
    other is DimmableLightDevice && metadata == other.metadata && standardTraits == other.standardTraits && googleTraits == other.googleTraits

  /**
   * Hashes the same three values that equals compares, which also runs the lazy lookups.
   */
  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits, googleTraits).hashCode()

  override fun toString(): String = "DimmableLightDevice(metadata=$metadata, standardTraits=$standardTraits, googleTraits=$googleTraits)"

  public companion object : DeviceTypeFactory<DimmableLightDevice>(DimmableLightDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.0101"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.DimmableLightDevice"
  }

  /** The Google traits of this device type, looked up on first read. */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * lazy caches the first result, null included, so a trait missing on first read stays null on
     * this holder.
     */
    public val lightEffects: LightEffects? by lazy { traitProvider.getTrait(LightEffects) }

    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && lightEffects == other.lightEffects

    override fun hashCode(): Int = listOf<Any?>(lightEffects).hashCode()

    override fun toString(): String = "GoogleTraits(lightEffects=$lightEffects)"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each trait is fetched once, on first access, under lazy's default synchronized mode.
     */
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }
    public val levelControl: LevelControl? by lazy { traitProvider.getTrait(LevelControl) }

    /**
     * Compares the three looked-up traits, so two holders over providers that return equal traits
     * are equal.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && identify == other.identify && onOff == other.onOff && levelControl == other.levelControl

    override fun hashCode(): Int = listOf<Any?>(identify, onOff, levelControl).hashCode()

    override fun toString(): String = "StandardTraits(identify=$identify, onOff=$onOff, levelControl=$levelControl)"
  }
}
