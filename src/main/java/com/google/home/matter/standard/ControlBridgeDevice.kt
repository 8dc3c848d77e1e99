package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * Represents a Matter Control Bridge Device.
 *
 * Device type identifiers: home.matter.0000.types.0840
 *
 * @param metadata The metadata of this device type.
 * @param traitProvider A provider for device capabilities.
 * @param eventProvider A provider for device events.
 * @param partsProvider A provider for device parts.
 * @param standardTraits A provider for a collection of standard traits.
 */
public class ControlBridgeDevice(
  public override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * The companion object doubles as this type's factory, so every instance reports the same
   * factory.
   */
  public override val factory: DeviceTypeFactory<ControlBridgeDevice> = Companion

  public override fun equals(other: Any?): Boolean {
    // The superclass check runs first, so a false from it ends the comparison before identity or
    // type is tested.
    if (!(super.equals(other))) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is ControlBridgeDevice) {
      return false
    }
    if (standardTraits != other.standardTraits) {
      return false
    }
    if (other.metadata != metadata) {
      return false
    }
    return true
  }

  /**
   * Metadata is left out of the hash, which stays consistent with equals because equal devices
   * must have equal standardTraits.
   */
  public override fun hashCode(): Int {
    return standardTraits.hashCode() + 1
  }

  public override fun toString(): String {
    var description = "ControlBridgeDevice("
    description += "metadata="
    description += metadata
    description += ",standardTraits="
    description += standardTraits
    description += "(identify="
    description += standardTraits
    description += ".identify,),)"
    return description
  }

  /**
   * Represents the standard traits supported by a Matter Device.
   *
   * @param traitProvider A provider for device traits.
   */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * The trait is looked up on first access and cached; equals, hashCode and toString all trigger
     * that lookup, and it may be null.
     */
    public val identify: Identify? by lazy { traitProvider.trait(Identify) }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (identify != other.identify) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // A missing identify trait hashes as 0, giving a result of 1.
      return (identify?.hashCode() ?: 0) + 1
    }

    public override fun toString(): String {
      var description = "StandardTraits("

      description += "identify="
      description += identify
      description += ",)"
      return description
    }
  }

  public companion object :
    DeviceTypeFactory<ControlBridgeDevice>(ControlBridgeDeviceTypeFactory.instance) {
    public override fun toString(): String {
      return "matter.standard.type.ControlBridgeDevice"
    }

    public const val TYPE_ID: String = "home.matter.0000.types.0840"

    public const val IS_UTILITY_TYPE: Boolean = false
  }
}
