/*
 * Binds the LaundryDryer device type to its traits through two groups, Google traits and standard
 * traits, each resolving its traits from the TraitProvider lazily on first read, typed as
 * nullable. The companion is the device-type factory and carries the type id string, and the
 * device's factory property points back to it. Equality and hashing use only the metadata and the
 * two groups.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedOperationalState
import com.google.home.google.Timer
import com.google.home.google.Toggles

/** The LaundryDryer device type: its traits through [LaundryDryerDeviceFactory]. */
public class LaundryDryerDevice(
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
  override val metadata: DeviceType.Metadata,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Returns the companion, so code holding only an instance can reach the factory.
   */
  override val factory: DeviceTypeFactory<LaundryDryerDevice> = Companion

  /**
   * The providers passed to the constructor take no part in equality; comparing the trait groups
   * reads every lazy trait of both devices.
   */
  override fun equals(other: Any?): Boolean =
    other is LaundryDryerDevice && metadata == other.metadata && standardTraits == other.standardTraits && googleTraits == other.googleTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits, googleTraits).hashCode()

  override fun toString(): String = "LaundryDryerDevice(metadata=$metadata, standardTraits=$standardTraits, googleTraits=$googleTraits)"

  public companion object : DeviceTypeFactory<LaundryDryerDevice>(LaundryDryerDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.007c"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.LaundryDryerDevice"
  }

  /** The Google traits of this device type, looked up on first read. */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Resolved on first access and cached by lazy, so the provider is not asked again for that
     * trait.
     */
    public val timer: Timer? by lazy { traitProvider.getTrait(Timer) }
    public val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }
    public val toggles: Toggles? by lazy { traitProvider.getTrait(Toggles) }

    /**
     * Reads all three lazy traits, so equals, hashCode and toString each force every lookup.
     */
    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && timer == other.timer && extendedOperationalState == other.extendedOperationalState && toggles == other.toggles

    override fun hashCode(): Int = listOf<Any?>(timer, extendedOperationalState, toggles).hashCode()

    override fun toString(): String = "GoogleTraits(timer=$timer, extendedOperationalState=$extendedOperationalState, toggles=$toggles)"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    public val operationalState: OperationalState? by lazy { traitProvider.getTrait(OperationalState) }
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }
    public val laundryDryerControls: LaundryDryerControls? by lazy { traitProvider.getTrait(LaundryDryerControls) }
    public val laundryWasherMode: LaundryWasherMode? by lazy { traitProvider.getTrait(LaundryWasherMode) }
    public val temperatureControl: TemperatureControl? by lazy { traitProvider.getTrait(TemperatureControl) }

    /**
     * Same rule as GoogleTraits: comparing forces all six lookups on both sides.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && operationalState == other.operationalState && identify == other.identify && onOff == other.onOff && laundryDryerControls == other.laundryDryerControls && laundryWasherMode == other.laundryWasherMode && temperatureControl == other.temperatureControl

    override fun hashCode(): Int = listOf<Any?>(operationalState, identify, onOff, laundryDryerControls, laundryWasherMode, temperatureControl).hashCode()

    override fun toString(): String = "StandardTraits(operationalState=$operationalState, identify=$identify, onOff=$onOff, laundryDryerControls=$laundryDryerControls, laundryWasherMode=$laundryWasherMode, temperatureControl=$temperatureControl)"
  }
}
