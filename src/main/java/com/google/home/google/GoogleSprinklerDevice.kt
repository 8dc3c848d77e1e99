/*
 * Models a sprinkler device. Its traits are fetched on demand from a TraitProvider and split into
 * two holders: one for the timer and extended operational state traits, and one for the standard
 * operational state trait. The companion object acts as the factory and carries the type
 * identifier, and the factory property returns that companion. Because each holder field is a lazy
 * lookup, toString, equals and hashCode force every lookup they touch. Devices are equal only when
 * the base check, both holders and the metadata all match; the hash draws on the holders alone.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OperationalState

/**
 * A type representing a sprinkler device, exposing its Google and standard traits.
 */
class GoogleSprinklerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  companion object : DeviceTypeFactory<GoogleSprinklerDevice>(GoogleSprinklerDeviceFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.0141"
    const val IS_UTILITY_TYPE: Boolean = false
    override fun toString(): String = "matter.google.type.GoogleSprinklerDevice"
  }

  override val factory: DeviceTypeFactory<GoogleSprinklerDevice>
    get() = Companion

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Read by toString, equals and hashCode below, so any of them runs this lookup if it has not
     * run yet.
     */
    @get:JvmName("getTimer") val timer: Timer? by lazy { TimerTraitGetter4(traitProvider)() }

    /**
     * Each trait is resolved on first read and cached by a synchronized lazy, so its getter runs
     * once. Null marks an absent trait.
     */
    @get:JvmName("getExtendedOperationalState") val extendedOperationalState: ExtendedOperationalState? by lazy { ExtendedOperationalStateTraitGetter7(traitProvider)() }

    override fun toString(): String = "GoogleTraits(" + "timer=" + timer + ",extendedOperationalState=" + extendedOperationalState + ",)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (timer != other.timer) return false
      if (extendedOperationalState != other.extendedOperationalState) return false
      return true
    }

    /**
     * Starts at 1 and adds each present trait's hash, or 0 for an absent one. A holder with
     * neither trait hashes to 1, and one with only a timer hashing to 5 gives 6.
     */
    override fun hashCode(): Int {
      var result = 1
      result = result + (timer?.hashCode() ?: 0)
      result = result + (extendedOperationalState?.hashCode() ?: 0)
      return result
    }
  }

  class StandardTraits(traitProvider: TraitProvider) {
    @get:JvmName("getOperationalState") val operationalState: OperationalState? by lazy { OperationalStateTraitGetter8(traitProvider)() }

    override fun toString(): String = "StandardTraits(" + "operationalState=" + operationalState + ",)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (operationalState != other.operationalState) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      result = result + (operationalState?.hashCode() ?: 0)
      return result
    }
  }

  override fun toString(): String =
    "GoogleSprinklerDevice(" + "metadata=" + metadata + ",googleTraits=" + googleTraits +
      "(" + "timer=" + googleTraits + ".timer," + "extendedOperationalState=" + googleTraits + ".extendedOperationalState," + ")" +
      ",standardTraits=" + standardTraits +
      "(" + "operationalState=" + standardTraits + ".operationalState," + ")" +
      ",)"

  /**
   * super.equals runs before the identity check, so even the same instance counts as unequal if
   * the base check rejects it; the trait comparisons then read the lazies of both devices.
   */
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleSprinklerDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  /**
   * Leaves out the metadata and the base hash. With all traits absent it gives 1, then 1 + 1 = 2,
   * then 2 + 1 = 3.
   */
  override fun hashCode(): Int {
    var result = 1
    result = googleTraits.hashCode() + result
    result = result + standardTraits.hashCode()
    return result
  }
}
