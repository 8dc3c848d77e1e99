/*
 * Wraps a device of the EnergyEvse type with two holders that fetch traits lazily, one for Google
 * traits and one for standard traits. The companion is the type's factory and holds its type id
 * and a utility flag set to false. Equality, hashing and text form use the metadata and both
 * holders. Each holder's equality reads all of its lazy properties.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedModeSelect
import com.google.home.google.ExtendedPowerSource

/** The EnergyEvse device type: its traits through [EnergyEvseDeviceFactory]. */
public class EnergyEvseDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val factory: DeviceTypeFactory<EnergyEvseDevice> = Companion

  /**
   * The providers take no part in equality: two devices match when their metadata and the resolved
   * traits in both holders match.
   */
  override fun equals(other: Any?): Boolean =
    other is EnergyEvseDevice && metadata == other.metadata && standardTraits == other.standardTraits && googleTraits == other.googleTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits, googleTraits).hashCode()

  override fun toString(): String = "EnergyEvseDevice(metadata=$metadata, standardTraits=$standardTraits, googleTraits=$googleTraits)"

  public companion object : DeviceTypeFactory<EnergyEvseDevice>(EnergyEvseDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.050c"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.EnergyEvseDevice"
  }

  /** The Google traits of this device type, looked up on first read. */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Each lookup runs once under Kotlin's default synchronized lazy, and its result is kept,
     * including a null from getTrait.
     */
    public val extendedPowerSource: ExtendedPowerSource? by lazy { traitProvider.getTrait(ExtendedPowerSource) }
    public val extendedModeSelect: ExtendedModeSelect? by lazy { traitProvider.getTrait(ExtendedModeSelect) }

    /**
     * Comparing trait by trait triggers any lookup not yet done on both holders, and hashCode and
     * toString do the same.
     */
    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && extendedPowerSource == other.extendedPowerSource && extendedModeSelect == other.extendedModeSelect

    override fun hashCode(): Int = listOf<Any?>(extendedPowerSource, extendedModeSelect).hashCode()

    override fun toString(): String = "GoogleTraits(extendedPowerSource=$extendedPowerSource, extendedModeSelect=$extendedModeSelect)"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * The four traits resolve independently: reading one property does not trigger lookups for the
     * others.
     */
    public val energyEvse: EnergyEvse? by lazy { traitProvider.getTrait(EnergyEvse) }
    public val energyEvseMode: EnergyEvseMode? by lazy { traitProvider.getTrait(EnergyEvseMode) }
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    public val temperatureMeasurement: TemperatureMeasurement? by lazy { traitProvider.getTrait(TemperatureMeasurement) }

    /**
     * Reads all four properties on both holders, so every pending lookup runs here; hashCode and
     * toString likewise.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && energyEvse == other.energyEvse && energyEvseMode == other.energyEvseMode && identify == other.identify && temperatureMeasurement == other.temperatureMeasurement

    override fun hashCode(): Int = listOf<Any?>(energyEvse, energyEvseMode, identify, temperatureMeasurement).hashCode()

    override fun toString(): String = "StandardTraits(energyEvse=$energyEvse, energyEvseMode=$energyEvseMode, identify=$identify, temperatureMeasurement=$temperatureMeasurement)"
  }
}
