/*
 * Models a Matter device whose Identify, OnOff and LevelControl traits come from a TraitProvider.
 * StandardTraits fetches each trait only when it is first read and keeps the result, which may be
 * null when the provider lacks that trait. The device compares and hashes by those traits.
 * Equality also needs matching metadata and a passing super.equals. Its companion object is the
 * DeviceTypeFactory returned by factory and carries the type id.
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
 * A device of type `home.matter.0000.types.0110`.
 */
public class MountedDimmableLoadControlDevice
public constructor(
  public override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  // Each property uses a lazy delegate, so getTrait runs at most once per trait per instance, and
  // a null result is cached rather than retried.
  public class StandardTraits(traitProvider: TraitProvider) {
    public val identify: Identify? by lazy {
      traitProvider.getTrait(Identify)
    }

    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    public val levelControl: LevelControl? by lazy {
      traitProvider.getTrait(LevelControl)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      // Reading the properties here forces all three lazy lookups on both objects.
      if (identify != other.identify) return false
      if (onOff != other.onOff) return false
      if (levelControl != other.levelControl) return false

      return true
    }

    override fun hashCode(): Int {
      // A missing trait counts as 0 and the Int sum wraps on overflow; with all three null the
      // result is 0, then 1 after the increment.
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

  // Always returns the companion object, so every instance shares one factory.
  override val factory: DeviceTypeFactory<MountedDimmableLoadControlDevice>
    get() = Companion

  override fun equals(other: Any?): Boolean {
    // The base check runs before the identity shortcut, so even a comparison with itself depends
    // on super.equals returning true.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is MountedDimmableLoadControlDevice) return false

    if (standardTraits != other.standardTraits) return false
    if (metadata != other.metadata) return false

    return true
  }

  // Metadata is left out of the hash, which still agrees with equals because equal devices have
  // equal standardTraits; with all traits null the result is 1 + 1 = 2.
  override fun hashCode(): Int {
    var h = 1
    h += standardTraits.hashCode()
    return h
  }

  override fun toString(): String {
    return "MountedDimmableLoadControlDevice" +
      "(metadata=$metadata" +
      ",standardTraits=StandardTraits" +
      "(identify=${standardTraits.identify},onOff=${standardTraits.onOff}," +
      "levelControl=${standardTraits.levelControl},)" +
      "," +
      ")"
  }

  public companion object :
    DeviceTypeFactory<MountedDimmableLoadControlDevice>(MountedDimmableLoadControlDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.0110"
    public const val IS_UTILITY_TYPE: Boolean = false
    override fun toString(): String = "matter.standard.type.MountedDimmableLoadControlDevice"
  }
}
