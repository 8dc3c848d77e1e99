/*
 * Models a laundry washer device type. The class hands its trait, event and parts providers to the
 * base DeviceType and exposes its capabilities through two holders, googleTraits and
 * standardTraits. Each holder property asks the provider for its trait only on first read and then
 * caches the result, which is null when the provider returns none. The companion is the factory
 * for this type, built from LaundryWasherDeviceFactory, and every instance points back to it
 * through factory. Equality, hashing and the text form cover metadata and both holders, so any of
 * them forces every trait lookup.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedModeSelect
import com.google.home.google.ExtendedOperationalState
import com.google.home.google.ExtendedTemperatureControl
import com.google.home.google.Toggles

/** The LaundryWasher device type: its traits through [LaundryWasherDeviceFactory]. */
public class LaundryWasherDevice(
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
  override val metadata: DeviceType.Metadata,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Returns the shared companion, so every instance reports the same factory object.
   */
  override val factory: DeviceTypeFactory<LaundryWasherDevice> = Companion

  /**
   * Compares metadata first, then each holder; the holder comparisons read all the lazy traits on
   * both sides.
   */
  override fun equals(other: Any?): Boolean =
    other is LaundryWasherDevice && metadata == other.metadata && standardTraits == other.standardTraits && googleTraits == other.googleTraits

  /**
   * Hashes the same three values that equals compares, as an ordered list, so equal devices hash
   * alike.
   */
  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits, googleTraits).hashCode()

  override fun toString(): String = "LaundryWasherDevice(metadata=$metadata, standardTraits=$standardTraits, googleTraits=$googleTraits)"

  public companion object : DeviceTypeFactory<LaundryWasherDevice>(LaundryWasherDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.0073"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.LaundryWasherDevice"
  }

  /** The Google traits of this device type, looked up on first read. */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Kotlin's default lazy mode is synchronized, so each holder asks the provider at most once
     * per trait even with concurrent readers; a null result is cached as well.
     */
    public val extendedTemperatureControl: ExtendedTemperatureControl? by lazy { traitProvider.getTrait(ExtendedTemperatureControl) }
    public val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }
    public val toggles: Toggles? by lazy { traitProvider.getTrait(Toggles) }
    public val extendedModeSelect: ExtendedModeSelect? by lazy { traitProvider.getTrait(ExtendedModeSelect) }

    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && extendedTemperatureControl == other.extendedTemperatureControl && extendedOperationalState == other.extendedOperationalState && toggles == other.toggles && extendedModeSelect == other.extendedModeSelect

    override fun hashCode(): Int = listOf<Any?>(extendedTemperatureControl, extendedOperationalState, toggles, extendedModeSelect).hashCode()

    override fun toString(): String = "GoogleTraits(extendedTemperatureControl=$extendedTemperatureControl, extendedOperationalState=$extendedOperationalState, toggles=$toggles, extendedModeSelect=$extendedModeSelect)"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    public val operationalState: OperationalState? by lazy { traitProvider.getTrait(OperationalState) }
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }
    public val laundryWasherMode: LaundryWasherMode? by lazy { traitProvider.getTrait(LaundryWasherMode) }
    public val laundryWasherControls: LaundryWasherControls? by lazy { traitProvider.getTrait(LaundryWasherControls) }
    public val temperatureControl: TemperatureControl? by lazy { traitProvider.getTrait(TemperatureControl) }

    /**
     * Reads all six lazy traits of both holders, so comparing two holders triggers any lookups not
     * yet done.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && operationalState == other.operationalState && identify == other.identify && onOff == other.onOff && laundryWasherMode == other.laundryWasherMode && laundryWasherControls == other.laundryWasherControls && temperatureControl == other.temperatureControl

    override fun hashCode(): Int = listOf<Any?>(operationalState, identify, onOff, laundryWasherMode, laundryWasherControls, temperatureControl).hashCode()

    override fun toString(): String = "StandardTraits(operationalState=$operationalState, identify=$identify, onOff=$onOff, laundryWasherMode=$laundryWasherMode, laundryWasherControls=$laundryWasherControls, temperatureControl=$temperatureControl)"
  }
}
