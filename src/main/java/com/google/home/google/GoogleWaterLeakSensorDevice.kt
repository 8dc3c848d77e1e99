/*
 * Presents a water-leak sensor as a DeviceType whose one standard trait, BooleanState, is fetched
 * from the TraitProvider on first read and then kept. The device's equals, hashCode and toString
 * read it through StandardTraits, so any of them can cause that first fetch. The companion object
 * is the factory that factory returns.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.BooleanState

/** A WaterLeakSensor device type that contains standard traits. */
class GoogleWaterLeakSensorDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /** StandardTraits class representing standard traits. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Null when the provider has no BooleanState; the lazy delegate caches that null too, so a
     * missing trait is not looked up again.
     */
    public val booleanState: BooleanState? by lazy { traitProvider.getTrait(BooleanState) }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (this.booleanState != other.booleanState) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      // Seed of 1 plus the trait's hash, or 0 when absent, so an empty instance hashes to 1.
      result = result + if (this.booleanState != null) this.booleanState.hashCode() else 0
      return result
    }

    override fun toString(): String {
      val resultBuilder = StringBuilder("StandardTraits(")
      resultBuilder.append("booleanState=").append(this.booleanState).append(',')

      resultBuilder.append(')')
      return resultBuilder.toString()
    }
  }

  override val factory: DeviceTypeFactory<GoogleWaterLeakSensorDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // The base check runs before the identity shortcut, so super.equals can reject even the same
    // instance.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GoogleWaterLeakSensorDevice) {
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
    // Metadata is left out, which still fits equals because equal devices must have equal
    // standardTraits; with no BooleanState this gives 1 + 1 = 2.
    return standardTraits.hashCode() + 1
  }

  override fun toString(): String {
    // Written inline rather than calling StandardTraits.toString, so both layouts, trailing commas
    // included, must change together.
    return "GoogleWaterLeakSensorDevice(metadata=$metadata,standardTraits=StandardTraits" +
      "(booleanState=${standardTraits.booleanState},),)"
  }

  public companion object :
    DeviceTypeFactory<GoogleWaterLeakSensorDevice>(WaterLeakSensorDeviceTypeFactory.instance) {
    const val TYPE_ID: String = "home.matter.6006.types.015e"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleWaterLeakSensorDevice"
  }
}
