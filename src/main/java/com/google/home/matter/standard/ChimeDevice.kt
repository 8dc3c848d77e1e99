/*
 * Models the Chime device type. Its Chime and Identify traits are fetched from the TraitProvider
 * through StandardTraits, each only when it is first read.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The Chime device type: its traits through [ChimeDeviceFactory]. */
public class ChimeDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val factory: DeviceTypeFactory<ChimeDevice> = Companion

  /**
   * Equality and hashing both go through standardTraits, so comparing or hashing a device resolves
   * its lazy trait lookups.
   */
  override fun equals(other: Any?): Boolean =
    other is ChimeDevice && metadata == other.metadata && standardTraits == other.standardTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits).hashCode()

  override fun toString(): String = "ChimeDevice(metadata=$metadata, standardTraits=$standardTraits)"

  public companion object : DeviceTypeFactory<ChimeDevice>(ChimeDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.0146"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.ChimeDevice"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * getTrait returns a nullable trait, and the lazy delegate runs the lookup once and keeps the
     * result, null included.
     */
    public val chime: Chime? by lazy { traitProvider.getTrait(Chime) }
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }

    /**
     * Compares the looked-up traits, so both sides' lazy properties are resolved first.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && chime == other.chime && identify == other.identify

    override fun hashCode(): Int = listOf<Any?>(chime, identify).hashCode()

    override fun toString(): String = "StandardTraits(chime=$chime, identify=$identify)"
  }
}
