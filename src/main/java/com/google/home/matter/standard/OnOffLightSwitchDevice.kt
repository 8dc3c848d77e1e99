/*
 * Represents a Matter device type whose only standard trait is Identify, combining the base
 * DeviceType plumbing with a StandardTraits holder. The holder fetches the trait from the
 * TraitProvider the first time it is read. The device's equals, hashCode and toString all go
 * through that holder, so each of them can trigger the lookup. The companion object is the factory
 * that every instance reports, and it also carries the type constants.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The Matter On/Off Light Switch device type. */
public class OnOffLightSwitchDevice
public constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  /**
   * The entry point to access standard traits supported by a OnOffLightSwitchDevice device type.
   */
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<OnOffLightSwitchDevice> = Companion

  // The base DeviceType comparison runs first and can return false before the identity shortcut is
  // reached. After that, only standardTraits and metadata decide equality.
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) return true
    if (other !is OnOffLightSwitchDevice) return false

    if (standardTraits != other.standardTraits) {
      return false
    }
    if (other.metadata != metadata) {
      return false
    }

    return true
  }

  // Metadata is not hashed, which still agrees with equals because equal devices have equal
  // standardTraits. With no Identify trait, the holder hashes to 0 + 0 + 1 = 1 and the device to 0
  // + 1 + 1 = 2.
  override fun hashCode() = 0 + standardTraits.hashCode() + 1

  override fun toString() =
    buildString(48 + metadata.toString().length + standardTraits.toString().length + 10 + standardTraits.toString().length + 13) {
      append("OnOffLightSwitchDevice(metadata=")
        .append(metadata)
        .append(",standardTraits=")
        .append(standardTraits)
        .append("(identify=")
        .append(standardTraits)
        .append(".identify,),)")
    }

  /** OnOffLightSwitchDevice factory implementation. */
  public companion object :
    DeviceTypeFactory<OnOffLightSwitchDevice>(OnOffLightSwitchDeviceFactory) {

    override fun toString(): String = "matter.standard.type.OnOffLightSwitchDevice"

    /** The ID of the device type this factory manages. */
    public const val TYPE_ID: String = "home.matter.0000.types.0103"

    /** @suppress */
    public const val IS_UTILITY_TYPE: Boolean = false
  }

  /** Standard traits providing access to standard traits. */
  public class StandardTraits
  public constructor(traitProvider: TraitProvider) {
    /** The device's Identify trait, looked up lazily; null if absent. */
    public val identify: Identify? by lazy(IdentifyLookup(traitProvider))

    // Reading identify on both sides forces each holder's lazy lookup if it has not run yet, so a
    // plain comparison can query the trait provider.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      if (identify != other.identify) {
        return false
      }

      return true
    }

    override fun hashCode() = 0 + (identify?.hashCode() ?: 0) + 1

    override fun toString() =
      buildString(identify.toString().length + 26) {
        append("StandardTraits(identify=")
          .append(identify)
          .append(",)")
      }
  }
}
