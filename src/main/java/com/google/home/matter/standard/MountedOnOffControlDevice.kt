/*
 * Describes the on/off variant of a mounted Matter load-control device, holding the same three
 * optional traits as the dimmable type. Traits are looked up through the TraitProvider on first
 * access and cached per StandardTraits instance. Equality, hashing and toString all read those
 * traits. The companion object acts as the factory, and its TYPE_ID and IS_UTILITY_TYPE are
 * compile-time constants.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.Trait
import com.google.home.TraitProvider

/**
 * A device of type `home.matter.0000.types.010f`.
 */
public class MountedOnOffControlDevice
public constructor(
  public override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  // Every trait is fetched lazily and its result, null included, is kept for the life of this
  // object.
  public class StandardTraits(traitProvider: TraitProvider) {
    public val identify: Identify? by lazy {
      traitProvider.getTrait(Identify)
    }

    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    public val levelControl: LevelControl? by lazy {
      traitProvider.getTrait(LevelControl)
    }

    /**
     * Two holders are equal when each trait pair is equal, with two missing traits counting as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      if (identify != other.identify) return false
      if (onOff != other.onOff) return false
      if (levelControl != other.levelControl) return false

      return true
    }

    override fun hashCode(): Int {
      // Example: hashes 5, null and 7 give 5, then 6 after the increment, then 6 + 0 + 7 = 13.
      var h = identify?.hashCode() ?: 0
      h++
      h += (onOff?.hashCode() ?: 0)
      h += (levelControl?.hashCode() ?: 0)
      return h
    }

    override fun toString(): String {
      return "StandardTraits(" + "identify=" + identify + "," + "onOff=" + onOff + "," + "levelControl=" +
        levelControl + "," + ")"
    }
  }

  override val factory: DeviceTypeFactory<MountedOnOffControlDevice>
    get() = Companion

  override fun equals(other: Any?): Boolean {
    // A false result from the base class ends the check before any trait is loaded.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is MountedOnOffControlDevice) return false

    if (standardTraits != other.standardTraits) return false
    if (metadata != other.metadata) return false

    return true
  }

  // The hash starts at 1 and adds the traits' hash, leaving metadata out, so devices that differ
  // only in metadata share a hash.
  override fun hashCode(): Int {
    var h = 1
    h += standardTraits.hashCode()
    return h
  }

  // Reading the three traits here loads any that were not yet loaded.
  override fun toString(): String {
    return "MountedOnOffControlDevice" +
      "(metadata=$metadata" +
      ",standardTraits=StandardTraits" +
      "(identify=${standardTraits.identify},onOff=${standardTraits.onOff}," +
      "levelControl=${standardTraits.levelControl},)" +
      "," +
      ")"
  }

  // The factory getter returns this object, which is built over MountedOnOffControlDeviceFactory.
  public companion object : DeviceTypeFactory<MountedOnOffControlDevice>(MountedOnOffControlDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.010f"
    public const val IS_UTILITY_TYPE: Boolean = false
    override fun toString(): String = "matter.standard.type.MountedOnOffControlDevice"
  }
}
