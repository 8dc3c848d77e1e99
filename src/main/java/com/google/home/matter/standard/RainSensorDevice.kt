/*
 * Builds a device type from a trait provider and exposes three optional standard traits through
 * StandardTraits, each fetched with getTrait from that provider. Equality checks the base type
 * first, then the traits and metadata, while hashing uses only the traits. The companion object is
 * this type's factory and carries its fixed type identifiers.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * identify, booleanState and booleanStateConfiguration are each looked up once, when first read.
 * All three may be null.
 */
public class RainSensorDevice (
  metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Compared in equals and printed in toString, but left out of hashCode.
   */
  override val metadata: Metadata = metadata

  /** The factory for this device type. */
  override val factory: DeviceTypeFactory<RainSensorDevice> = Companion

  /**
   * The standard traits of this device type.
   */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Provides an interface for identifying an endpoint to the user.
     */
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }

    /**
     * Provides the boolean state of the device.
     */
    public val booleanState: BooleanState? by lazy { traitProvider.getTrait(BooleanState) }

    /**
     * This trait provides commands for configuring the Boolean State cluster.
     */
    public val booleanStateConfiguration: BooleanStateConfiguration? by lazy { traitProvider.getTrait(BooleanStateConfiguration) }

    /**
     * Reading each trait here forces its lazy lookup on both objects, so comparing two instances
     * may call getTrait up to six times.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (this.identify != other.identify) {
        return false
      }
      if (this.booleanState != other.booleanState) {
        return false
      }
      if (this.booleanStateConfiguration != other.booleanStateConfiguration) {
        return false
      }
      return true
    }

    /**
     * Adds the trait hashes instead of weighting them, so a missing trait adds 0; with all three
     * null the result is 1.
     */
    override fun hashCode(): Int {
      var result: Int = 1
      result += identify?.hashCode() ?: 0
      result += booleanState?.hashCode() ?: 0
      result += booleanStateConfiguration?.hashCode() ?: 0
      return result
    }

    /**
     * Reads every trait and so triggers any lookups still pending; a missing trait prints as null.
     */
    override fun toString(): String {
      val sb = StringBuilder()
      sb.append("StandardTraits(")
      sb.append("identify=")
      sb.append(this.identify)
      sb.append(",booleanState=")
      sb.append(this.booleanState)
      sb.append(",booleanStateConfiguration=")
      sb.append(this.booleanStateConfiguration)
      sb.append(",)")
      return sb.toString()
    }
  }

  /**
   * The base class check runs before the identity shortcut, so even this === other returns false
   * if super.equals rejects it.
   */
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is RainSensorDevice) {
      return false
    }
    if (this.standardTraits != other.standardTraits) {
      return false
    }
    if (other.metadata != this.metadata) {
      return false
    }
    return true
  }

  /**
   * Ignores metadata and base state, which stays consistent with equals because equal objects have
   * equal standardTraits; with no traits present the result is 1 + 1 = 2.
   */
  override fun hashCode(): Int {
    return standardTraits.hashCode() + 1
  }

  /**
   * Prints the trait fields inline rather than through StandardTraits.toString.
   */
  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("RainSensorDevice(")
    sb.append("metadata=")
    sb.append(this.metadata)
    sb.append("(")
    sb.append("identify=")
    sb.append(this.standardTraits.identify)
    sb.append(",booleanState=")
    sb.append(this.standardTraits.booleanState)
    sb.append(",booleanStateConfiguration=")
    sb.append(this.standardTraits.booleanStateConfiguration)
    sb.append(",)")
    sb.append(",)")
    return sb.toString()
  }

  /**
   * Its toString gives the type name, while creation is delegated to RainSensorDeviceTypeFactory.
   */
  public companion object : DeviceTypeFactory<RainSensorDevice>(RainSensorDeviceTypeFactory) {
    override fun toString(): String {
      return "matter.standard.type.RainSensorDevice"
    }

    public const val TYPE_ID: String = "home.matter.0000.types.0044"

    public const val IS_UTILITY_TYPE: Boolean = false
  }
}
