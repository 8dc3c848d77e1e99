/*
 * Models a water leak detector device type whose identify, boolean state and boolean state
 * configuration traits are fetched lazily from the trait provider through the nested
 * StandardTraits holder. The device's equality, hash and string form are built from that holder,
 * with equality also checking the metadata and the base class. Comparing, hashing or printing the
 * holder forces all three lookups. The companion object serves as the factory that each instance
 * returns.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class WaterLeakDetectorDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /** Standard traits available on this device, exposed via convenience getters below. */
  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each getter calls getTrait on first read and caches the nullable result through lazy.
     */
    val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    val booleanState: BooleanState? by lazy { traitProvider.getTrait(BooleanState) }
    val booleanStateConfiguration: BooleanStateConfiguration? by lazy { traitProvider.getTrait(BooleanStateConfiguration) }

    /**
     * Checks the three traits in order, returning false at the first mismatch; both holders
     * resolve their lazy traits.
     */
    override operator fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (identify != other.identify) {
        return false
      }
      if (booleanState != other.booleanState) {
        return false
      }
      if (booleanStateConfiguration != other.booleanStateConfiguration) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Sums the trait hash codes, adding 1 after the first; nulls count as 0, so a holder with no
      // traits hashes to 1.
      var result = identify.hashCode()
      result = result + 1 + booleanState.hashCode()
      result = result + booleanStateConfiguration.hashCode()
      return result
    }

    override fun toString(): String {
      return "StandardTraits(identify=$identify" +
        ",booleanState=$booleanState" +
        ",booleanStateConfiguration=$booleanStateConfiguration" +
        ",)"
    }
  }

  /**
   * The base class must report equality first; only then are identity, type, traits and metadata
   * checked.
   */
  override operator fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is WaterLeakDetectorDevice) {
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
   * Only the traits holder feeds the hash, offset by a starting value of 1.
   */
  override fun hashCode(): Int {
    var result = 1
    result = result + standardTraits.hashCode()
    return result
  }

  /**
   * Prints the traits inline in the same layout StandardTraits.toString() uses, trailing commas
   * included.
   */
  override fun toString(): String {
    return "WaterLeakDetectorDevice(metadata=$metadata" +
      ",standardTraits=StandardTraits" +
      "(identify=${standardTraits.identify}" +
      ",booleanState=${standardTraits.booleanState}" +
      ",booleanStateConfiguration=${standardTraits.booleanStateConfiguration}" +
      ",)" +
      ",)"
  }

  /**
   * The companion is this device type's factory, built on WaterLeakDetectorDeviceTypeFactory, and
   * exposes its type id and utility flag as constants.
   */
  companion object : DeviceTypeFactory<WaterLeakDetectorDevice>(WaterLeakDetectorDeviceTypeFactory) {
    /** The type id of the device. */
    const val TYPE_ID: String = "home.matter.0000.types.0043"
    /** Whether the device is a utility or not. */
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String {
      return "matter.standard.type.WaterLeakDetectorDevice"
    }
  }

  /**
   * All instances return the single shared companion as their factory.
   */
  override val factory: DeviceTypeFactory<WaterLeakDetectorDevice> = Companion
}
