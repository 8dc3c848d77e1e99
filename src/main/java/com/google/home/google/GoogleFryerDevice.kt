package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState

/**
 * A device representing a fryer.
 *
 * @property metadata Common metadata for devices.
 * @property googleTraits Traits for Google technology devices.
 * @property standardTraits Traits for standard devices.
 */
public class GoogleFryerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Every fryer points at the same companion factory.
   */
  public override val factory: DeviceTypeFactory<GoogleFryerDevice> = GoogleFryerDevice

  public override fun equals(other: Any?): Boolean {
    // The base class is asked first, even before the identity shortcut. Its answer can reject an
    // otherwise matching device.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleFryerDevice) return false
    if (this.googleTraits != other.googleTraits) return false
    if (this.standardTraits != other.standardTraits) return false
    // Metadata counts for equality but is not part of hashCode, and equal devices still hash
    // alike.
    if (other.metadata != metadata) return false

    return true
  }

  public override fun hashCode(): Int {
    // The sum starts at 1. If every trait is absent, each holder hashes to 1, so the device hashes
    // to 3.
    var result = 1
    result += googleTraits.hashCode()
    result += standardTraits.hashCode()
    return result
  }

  public override fun toString(): String {
    return "GoogleFryerDevice(metadata=$metadata,googleTraits=GoogleTraits(cook=${googleTraits.cook},timer=${googleTraits.timer},extendedOperationalState=${googleTraits.extendedOperationalState},),standardTraits=StandardTraits(onOff=${standardTraits.onOff},operationalState=${standardTraits.operationalState},),)"
  }

  /**
   * Traits for Google technology devices.
   *
   * @property cook The Cook trait for the device, if available.
   * @property timer The Timer trait for the device, if available.
   * @property extendedOperationalState The ExtendedOperationalState trait for the device, if
   *   available.
   */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Each trait is looked up lazily, once, through its own initializer. Null signals that the
     * device does not offer it.
     */
    public val cook: Cook? by lazy { traitProvider.getTrait(Cook) }
    public val timer: Timer? by lazy { traitProvider.getTrait(Timer) }
    public val extendedOperationalState: ExtendedOperationalState? by
      lazy { traitProvider.getTrait(ExtendedOperationalState) }

    /**
     * Equality reads all three traits, so it resolves any that are still pending on either side.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (this.cook != other.cook) return false
      if (this.timer != other.timer) return false
      if (this.extendedOperationalState != other.extendedOperationalState) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = 1
      // A null trait adds 0, so a holder with no traits hashes to 1.
      result += cook.hashCode()
      result += timer.hashCode()
      result += extendedOperationalState.hashCode()
      return result
    }

    public override fun toString(): String {
      return "GoogleTraits(cook=$cook,timer=$timer,extendedOperationalState=$extendedOperationalState,)"
    }
  }

  /**
   * Traits for standard devices.
   *
   * @property onOff The OnOff trait for the device, if available.
   * @property operationalState The OperationalState trait for the device, if available.
   */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * This resolves independently of operationalState, and only when first read.
     */
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }
    public val operationalState: OperationalState? by
      lazy { traitProvider.getTrait(OperationalState) }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (this.onOff != other.onOff) return false
      if (this.operationalState != other.operationalState) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = 1
      // Because the hashes are summed, two holders whose trait hashes are swapped still hash
      // alike.
      result += onOff.hashCode()
      result += operationalState.hashCode()
      return result
    }

    /**
     * Building this string reads both traits and so resolves them.
     */
    public override fun toString(): String {
      return "StandardTraits(onOff=$onOff,operationalState=$operationalState,)"
    }
  }

  /**
   * The companion serves as the factory that `factory` returns, built on FryerDeviceFactory.
   */
  public companion object : DeviceTypeFactory<GoogleFryerDevice>(
    FryerDeviceFactory
  ) {
    /** Whether the device type is a utility type. */
    public const val IS_UTILITY_TYPE: Boolean = false
    /** The type ID used to refer to this device type. */
    public const val TYPE_ID: String = "home.matter.6006.types.011b"
    public override fun toString(): String = "matter.google.type.GoogleFryerDevice"
  }
}
