/*
 * Models a light device type as a DeviceType whose traits are split into a Google group and a
 * standard group, both resolved lazily from the same TraitProvider. The companion object is this
 * type's factory and holds its type identifier. Equality combines the base class check with
 * comparisons of both groups and the metadata, while hashing uses only the groups.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.LightEffects

public class OnOffLightDevice(
    override val metadata: DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
    public val googleTraits: OnOffLightDevice.GoogleTraits,
    public val standardTraits: OnOffLightDevice.StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  public companion object : DeviceTypeFactory<OnOffLightDevice>(OnOffLightDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.0100"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.OnOffLightDevice"
  }

  /**
   * Returning the companion gives every instance access to the shared factory and its constants.
   */
  override val factory: DeviceTypeFactory<OnOffLightDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // The base check runs before the identity shortcut, so comparing an object with itself still
    // goes through super.equals.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is OnOffLightDevice) return false

    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false

    return true
  }

  /**
   * Metadata is left out of the hash, so devices differing only in metadata can share a hash; with
   * no traits present this is 1 + 1 + 1 = 3.
   */
  override fun hashCode(): Int = googleTraits.hashCode() + 1 + standardTraits.hashCode()

  /**
   * Builds the nested text directly from the trait properties instead of calling each group's
   * toString, which resolves every lazy trait.
   */
  override fun toString(): String =
      "OnOffLightDevice(metadata=$metadata,googleTraits=GoogleTraits(lightEffects=${googleTraits.lightEffects},),standardTraits=StandardTraits(identify=${standardTraits.identify},onOff=${standardTraits.onOff},levelControl=${standardTraits.levelControl},),)"

  public class GoogleTraits(
    traitProvider: TraitProvider,
  ) {
    /**
     * The lookup runs once on first read, and its result is cached for this object's lifetime even
     * when it is null.
     */
    public val lightEffects: LightEffects? by lazy { traitProvider.getTrait(LightEffects) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false

      if (lightEffects != other.lightEffects) return false

      return true
    }

    override fun hashCode(): Int {
      var result = lightEffects?.hashCode() ?: 0
      result += 1
      return result
    }

    override fun toString(): String = buildString {
      append("GoogleTraits(")
      append("lightEffects=")
      append(lightEffects)
      append(',')
      append(')')
    }
  }

  public class StandardTraits(
    traitProvider: TraitProvider,
  ) {
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }

    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    public val levelControl: LevelControl? by lazy { traitProvider.getTrait(LevelControl) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      if (identify != other.identify) return false
      if (onOff != other.onOff) return false
      if (levelControl != other.levelControl) return false

      return true
    }

    override fun hashCode(): Int {
      var result = identify?.hashCode() ?: 0

      // With all three traits absent this gives 0 + 1 + 0 + 0 = 1.
      result = result + 1 + (onOff?.hashCode() ?: 0)

      result += (levelControl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = buildString {
      append("StandardTraits(")
      append("identify=")
      append(identify)
      append(',')
      append("onOff=")
      append(onOff)
      append(',')
      append("levelControl=")
      append(levelControl)
      append(',')
      append(')')
    }
  }
}
