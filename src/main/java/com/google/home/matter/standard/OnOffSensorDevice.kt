/*
 * Describes the Matter On/Off Sensor device type, which exposes Identify as its single standard
 * trait through a nested StandardTraits holder. That holder resolves the trait from the given
 * TraitProvider on first access and caches it. Device equality and hashing rest on the holder, so
 * they share its lazily loaded state. The companion object acts as the factory returned by each
 * instance and holds the type ID and utility flag.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The Matter On/Off Sensor device type. */
public class OnOffSensorDevice
public constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  /** The entry point to access standard traits supported by a OnOffSensorDevice device type. */
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<OnOffSensorDevice> = Companion

  // The superclass check comes first. Identity, type, standardTraits and then metadata follow, and
  // any mismatch returns false at once.
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) return true
    if (other !is OnOffSensorDevice) return false

    if (standardTraits != other.standardTraits) {
      return false
    }
    if (other.metadata != metadata) {
      return false
    }

    return true
  }

  // Only standardTraits feeds the hash, so two devices that differ only in metadata collide. This
  // stays consistent with equals, which also requires equal traits.
  override fun hashCode() = 0 + standardTraits.hashCode() + 1

  override fun toString() =
    buildString(43 + metadata.toString().length + standardTraits.toString().length + 10 + standardTraits.toString().length + 13) {
      append("OnOffSensorDevice(metadata=")
        .append(metadata)
        .append(",standardTraits=")
        .append(standardTraits)
        .append("(identify=")
        .append(standardTraits)
        .append(".identify,),)")
    }

  /** OnOffSensorDevice factory implementation. */
  public companion object : DeviceTypeFactory<OnOffSensorDevice>(OnOffSensorDeviceFactory) {

    override fun toString(): String = "matter.standard.type.OnOffSensorDevice"

    /** The ID of the device type this factory manages. */
    public const val TYPE_ID: String = "home.matter.0000.types.0850"

    /** @suppress */
    public const val IS_UTILITY_TYPE: Boolean = false
  }

  /** Standard traits providing access to standard traits. */
  public class StandardTraits
  public constructor(traitProvider: TraitProvider) {
    /** The device's Identify trait, looked up lazily; null if absent. */
    public val identify: Identify? by lazy(OnOffSensorIdentifyLookup(traitProvider))

    // Two holders built from different providers are equal when their resolved identify values are
    // equal, or when both are null.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      if (identify != other.identify) {
        return false
      }

      return true
    }

    // Adding 1 keeps the result nonzero. An absent trait yields 1, and a present one yields its
    // hash plus 1.
    override fun hashCode() = 0 + (identify?.hashCode() ?: 0) + 1

    // Kotlin renders a null identify as "null", so the capacity of length + 26 fits the
    // 24-character prefix, the value and the closing ",)".
    override fun toString() =
      buildString(identify.toString().length + 26) {
        append("StandardTraits(identify=")
          .append(identify)
          .append(",)")
      }
  }
}
