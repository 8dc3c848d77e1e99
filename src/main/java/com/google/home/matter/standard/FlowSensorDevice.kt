/*
 * Models a Matter flow sensor as a DeviceType whose trait access goes through StandardTraits. The
 * companion object is the factory each device reports, built on FlowSensorTypeFactory.
 * StandardTraits asks the TraitProvider for a trait only on first read and keeps the result, so
 * equality, hashing and printing all use those cached lookups.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import kotlin.Lazy

/** Represents a Flow Sensor. */
public class FlowSensorDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Returns the companion object, so every instance reports the same shared factory.
   */
  override val factory: DeviceTypeFactory<FlowSensorDevice>
    get() = Companion

  override fun equals(other: Any?): Boolean {
    // Runs before the identity test, so super.equals decides first, even when other is this same
    // instance.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is FlowSensorDevice) {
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

  override fun hashCode(): Int {
    var hc = 1
    // Only standardTraits feeds the hash, which keeps equal devices hashing alike because equals
    // requires equal standardTraits.
    hc = hc + this.standardTraits.hashCode()
    return hc
  }

  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("FlowSensorDevice(metadata=").append(this.metadata)
    sb.append(",standardTraits=").append(this.standardTraits)
    sb.append("(identify=").append(this.standardTraits).append(".identify,")
    sb.append("flowMeasurement=").append(this.standardTraits).append(".flowMeasurement,")
    sb.append("),)")
    return sb.toString()
  }

  public companion object : DeviceTypeFactory<FlowSensorDevice>(FlowSensorTypeFactory) {
    public const val IS_UTILITY_TYPE: Boolean = false

    public const val TYPE_ID: String = "home.matter.0000.types.0306"
    override fun toString(): String {
      return "matter.standard.type.FlowSensorDevice"
    }
  }

  /** Traits of this device. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Kotlin's default lazy computes once under a lock and also caches a null result, so a missing
     * trait is never looked up again.
     */
    private val identifyLazy: Lazy<Identify?> = lazy { traitProvider.getTrait(Identify) }
    public val identify: Identify?
      get() = identifyLazy.value

    private val flowMeasurementLazy: Lazy<FlowMeasurement?> =
      lazy { traitProvider.getTrait(FlowMeasurement) }
    public val flowMeasurement: FlowMeasurement?
      get() = flowMeasurementLazy.value

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      // Reading these getters forces the lazy lookups on both objects.
      if (this.identify != other.identify) {
        return false
      }
      if (this.flowMeasurement != other.flowMeasurement) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var hc = 0
      // A null trait counts as 0, so with both traits absent the hash is 0 + 0 + 1 + 0 = 1.
      hc = hc + (this.identify?.hashCode() ?: 0)
      hc = hc + 1
      hc = hc + (this.flowMeasurement?.hashCode() ?: 0)
      return hc
    }

    override fun toString(): String {
      val sb = StringBuilder()
      sb.append("StandardTraits(")
      sb.append("identify=").append(this.identify).append(",")
      sb.append("flowMeasurement=").append(this.flowMeasurement).append(",")
      sb.append(")")
      return sb.toString()
    }
  }
}
