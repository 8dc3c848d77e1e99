/*
 * Gives the Matter device type with id 0x0105 a typed wrapper built on DeviceType, which exposes
 * its optional Identify trait through a nested holder. The companion object acts as the factory
 * and holds the type id constants. Equality, hashing and string output combine the trait holder
 * with the metadata.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * Type-safe Color Dimmer Switch
 *
 * **Device type id 0x0105**
 */
class ColorDimmerSwitchDevice
internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  companion object :
    DeviceTypeFactory<ColorDimmerSwitchDevice>(ColorDimmerSwitchDeviceFactory.instance) {
    override fun toString() = "matter.standard.type.ColorDimmerSwitchDevice"

    const val TYPE_ID = "home.matter.0000.types.0105"
    const val IS_UTILITY_TYPE = false
  }

  override val factory: DeviceTypeFactory<ColorDimmerSwitchDevice> = Companion

  class StandardTraits
  internal constructor(
    traitProvider: TraitProvider,
  ) {

    // Resolved on first read through IdentifyTraitResolver2 and cached after that. The type allows
    // null.
    val identify: Identify? by lazy(IdentifyTraitResolver2(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      if (this.identify != other.identify) return false

      return true
    }

    override fun hashCode(): Int {
      // The hash is identify's hash, or 0 when it is null, plus 1. For example, a null identify
      // gives 1.
      var result = identify?.hashCode() ?: 0
      result += 1
      return result
    }

    override fun toString(): String {
      val identify = this.identify
      // The builder is presized to 24 characters plus the length of identify's text plus 2.
      val sb = StringBuilder(24 + identify.toString().length + 2)
      sb.append("StandardTraits(")
      sb.append("identify=").append(identify).append(",")
      sb.append(")")
      return sb.toString()
    }
  }

  // Base-class equality must hold first. Then the other object must also be a
  // ColorDimmerSwitchDevice with equal trait holders and equal metadata.
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is ColorDimmerSwitchDevice) return false

    if (this.standardTraits != other.standardTraits) return false
    if (other.metadata != this.metadata) return false

    return true
  }

  override fun hashCode(): Int {
    // Only standardTraits feeds the hash, so devices that differ only in metadata hash alike. This
    // still agrees with equals.
    var result = this.standardTraits.hashCode()
    result += 1
    return result
  }

  override fun toString(): String {
    val metadata = this.metadata
    // Delegates formatting to DeviceTypeToStringHelper, passing a presized builder and the literal
    // fragments that frame the traits and metadata.
    return DeviceTypeToStringHelper.buildString(
      StringBuilder(metadata.toString().length + 49 + this.standardTraits.toString().length + 10 + this.standardTraits.toString().length + 13), this.standardTraits, metadata, "ColorDimmerSwitchDevice(metadata=", "(identify=", ".identify,),)")
  }
}
