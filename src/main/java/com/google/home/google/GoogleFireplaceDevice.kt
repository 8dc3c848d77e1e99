package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff

/**
 * A device representing a fireplace.
 *
 * @property metadata Common metadata for devices.
 * @property googleTraits Traits for Google technology devices.
 * @property standardTraits Traits for standard devices.
 */
public class GoogleFireplaceDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Each instance reports the companion object as its factory, so all fireplaces share one
   * factory.
   */
  public override val factory: DeviceTypeFactory<GoogleFireplaceDevice> = GoogleFireplaceDevice

  public override fun equals(other: Any?): Boolean {
    // The base-class check runs before the identity shortcut, so comparing an instance with itself
    // still goes through super.equals first.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleFireplaceDevice) return false
    if (this.googleTraits != other.googleTraits) return false
    if (this.standardTraits != other.standardTraits) return false
    // Metadata affects equality but not hashCode. They stay consistent because equal devices
    // already have equal trait holders.
    if (other.metadata != metadata) return false

    return true
  }

  public override fun hashCode(): Int {
    // The holder hashes are summed, so their order does not matter and overflow wraps. With no
    // traits present, each holder hashes to 1, giving 1 + 1 + 1 = 3.
    var result = 1
    result += googleTraits.hashCode()
    result += standardTraits.hashCode()
    return result
  }

  public override fun toString(): String {
    return "GoogleFireplaceDevice(metadata=$metadata,googleTraits=GoogleTraits(toggles=${googleTraits.toggles},extendedModeSelect=${googleTraits.extendedModeSelect},),standardTraits=StandardTraits(onOff=${standardTraits.onOff},),)"
  }

  /**
   * Traits for Google technology devices.
   *
   * @property toggles The Toggles trait for the device, if available.
   * @property extendedModeSelect The ExtendedModeSelect trait for the device, if available.
   */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The provider resolves this once, on first read. It stays null when the device lacks the
     * trait.
     */
    public val toggles: Toggles? by lazy { traitProvider.getTrait(Toggles) }
    public val extendedModeSelect: ExtendedModeSelect? by
      lazy { traitProvider.getTrait(ExtendedModeSelect) }

    /**
     * Comparing reads every trait, which forces the lazy initializers on both holders.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (this.toggles != other.toggles) return false
      if (this.extendedModeSelect != other.extendedModeSelect) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = 1
      // hashCode on a null trait yields 0, so with both traits absent this gives 1 + 0 + 0 = 1.
      result += toggles.hashCode()
      result += extendedModeSelect.hashCode()
      return result
    }

    public override fun toString(): String {
      return "GoogleTraits(toggles=$toggles,extendedModeSelect=$extendedModeSelect,)"
    }
  }

  /**
   * Traits for standard devices.
   *
   * @property onOff The OnOff trait for the device, if available.
   */
  public class StandardTraits(traitProvider: TraitProvider) {
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (this.onOff != other.onOff) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = 1
      result += onOff.hashCode()
      return result
    }

    public override fun toString(): String {
      return "StandardTraits(onOff=$onOff,)"
    }
  }

  /**
   * The companion is the factory instance returned by `factory` on every device.
   */
  public companion object : DeviceTypeFactory<GoogleFireplaceDevice>(
    FireplaceDeviceFactory
  ) {
    /** Whether the device type is a utility type. */
    public const val IS_UTILITY_TYPE: Boolean = false
    /** The type ID used to refer to this device type. */
    public const val TYPE_ID: String = "home.matter.6006.types.0119"
    public override fun toString(): String = "matter.google.type.GoogleFireplaceDevice"
  }
}
