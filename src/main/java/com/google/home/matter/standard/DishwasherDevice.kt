/*
 * Describes a dishwasher as a DeviceType that hands trait, event and parts lookups to its base
 * class and sorts its traits into two holders, Google traits and standard traits. Each holder
 * property calls traitProvider.getTrait on its first read and keeps the result, which is null when
 * the device lacks that trait. The companion object is the factory for this type and holds its id
 * constants. Equality, hashing and toString all read both holders, so calling any of them triggers
 * every pending trait lookup.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedOperationalState
import com.google.home.google.ExtendedTemperatureControl

/** The Dishwasher device type: its traits through [DishwasherDeviceFactory]. */
public class DishwasherDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Every instance returns the same companion, so the factory is shared per type rather than built
   * per device.
   */
  override val factory: DeviceTypeFactory<DishwasherDevice> = Companion

  /**
   * The providers are left out, so two devices with equal metadata and equal trait values are
   * equal even when built on different providers.
   */
  override fun equals(other: Any?): Boolean =
    other is DishwasherDevice && metadata == other.metadata && standardTraits == other.standardTraits && googleTraits == other.googleTraits

  /**
   * Built from the same three values as equals, in the same order, so equal devices give equal
   * hashes.
   */
  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits, googleTraits).hashCode()

  override fun toString(): String = "DishwasherDevice(metadata=$metadata, standardTraits=$standardTraits, googleTraits=$googleTraits)"

  public companion object : DeviceTypeFactory<DishwasherDevice>(DishwasherDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.0075"
    public const val IS_UTILITY_TYPE: Boolean = false

    /**
     * Gives the qualified type name rather than the default object string.
     */
    override fun toString(): String = "matter.standard.type.DishwasherDevice"
  }

  /** The Google traits of this device type, looked up on first read. */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Kotlin's lazy keeps whatever the first call returns, null included, so a trait that appears
     * later is not seen through this holder.
     */
    public val extendedTemperatureControl: ExtendedTemperatureControl? by lazy { traitProvider.getTrait(ExtendedTemperatureControl) }
    public val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }

    /**
     * Reading both properties here forces both lookups if they have not yet run.
     */
    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && extendedTemperatureControl == other.extendedTemperatureControl && extendedOperationalState == other.extendedOperationalState

    override fun hashCode(): Int = listOf<Any?>(extendedTemperatureControl, extendedOperationalState).hashCode()

    override fun toString(): String = "GoogleTraits(extendedTemperatureControl=$extendedTemperatureControl, extendedOperationalState=$extendedOperationalState)"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each of these six runs its getTrait call once, on first access, and every later read returns
     * that cached value or null.
     */
    public val operationalState: OperationalState? by lazy { traitProvider.getTrait(OperationalState) }
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }
    public val temperatureControl: TemperatureControl? by lazy { traitProvider.getTrait(TemperatureControl) }
    public val dishwasherMode: DishwasherMode? by lazy { traitProvider.getTrait(DishwasherMode) }
    public val dishwasherAlarm: DishwasherAlarm? by lazy { traitProvider.getTrait(DishwasherAlarm) }

    /**
     * Compares all six trait values, which triggers every pending lookup on both holders.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && operationalState == other.operationalState && identify == other.identify && onOff == other.onOff && temperatureControl == other.temperatureControl && dishwasherMode == other.dishwasherMode && dishwasherAlarm == other.dishwasherAlarm

    override fun hashCode(): Int = listOf<Any?>(operationalState, identify, onOff, temperatureControl, dishwasherMode, dishwasherAlarm).hashCode()

    override fun toString(): String = "StandardTraits(operationalState=$operationalState, identify=$identify, onOff=$onOff, temperatureControl=$temperatureControl, dishwasherMode=$dishwasherMode, dishwasherAlarm=$dishwasherAlarm)"
  }
}
