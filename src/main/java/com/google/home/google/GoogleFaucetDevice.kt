/*
 * Describes the faucet device type: metadata plus three traits in googleTraits and three in
 * standardTraits. Each trait property fetches from the TraitProvider once, on first read, and
 * keeps the answer, null included. The companion object is the factory. equals, hashCode and
 * toString read every trait property, so each of them can trigger lookups.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OperationalState
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

/** The Faucet device type: the traits its factory lists, each looked up once on first read. */
public class GoogleFaucetDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleFaucetDevice> = Companion

  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Synchronized lazy: getTrait runs on the first read only, and its null or trait result is
     * reused.
     */
    public val extendedTemperatureControl: ExtendedTemperatureControl? by lazy { traitProvider.getTrait(ExtendedTemperatureControl) }

    public val dispense: Dispense? by lazy { traitProvider.getTrait(Dispense) }

    public val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }

    /**
     * Compares the three properties in turn. The && chain stops at the first mismatch, so later
     * lookups may not run.
     */
    override fun equals(other: Any?): Boolean =
      this === other || other is GoogleTraits &&
        extendedTemperatureControl == other.extendedTemperatureControl &&
        dispense == other.dispense &&
        extendedOperationalState == other.extendedOperationalState

    /**
     * Adds the three hashes to 1. For example, with only dispense present, the result is 1 plus
     * dispense's hash.
     */
    override fun hashCode(): Int = 1 + (extendedTemperatureControl?.hashCode() ?: 0) + (dispense?.hashCode() ?: 0) + (extendedOperationalState?.hashCode() ?: 0)

    override fun toString(): String = "GoogleTraits(extendedTemperatureControl=$extendedTemperatureControl,dispense=$dispense,extendedOperationalState=$extendedOperationalState,)"
  }

  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * The standard traits use the same lazy lookup, one cached result per property.
     */
    public val temperatureControl: TemperatureControl? by lazy { traitProvider.getTrait(TemperatureControl) }

    public val temperatureMeasurement: TemperatureMeasurement? by lazy { traitProvider.getTrait(TemperatureMeasurement) }

    public val operationalState: OperationalState? by lazy { traitProvider.getTrait(OperationalState) }

    override fun equals(other: Any?): Boolean =
      this === other || other is StandardTraits &&
        temperatureControl == other.temperatureControl &&
        temperatureMeasurement == other.temperatureMeasurement &&
        operationalState == other.operationalState

    /**
     * The result is the same whichever trait holds a given hash. With nothing present, it gives 1.
     */
    override fun hashCode(): Int = 1 + (temperatureControl?.hashCode() ?: 0) + (temperatureMeasurement?.hashCode() ?: 0) + (operationalState?.hashCode() ?: 0)

    override fun toString(): String = "StandardTraits(temperatureControl=$temperatureControl,temperatureMeasurement=$temperatureMeasurement,operationalState=$operationalState,)"
  }

  /**
   * Built from FaucetDeviceFactory; the factory property of each instance returns this object.
   */
  public companion object : DeviceTypeFactory<GoogleFaucetDevice>(FaucetDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.0117"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleFaucetDevice"
  }

  /**
   * The && chain checks metadata first, so when the metadata differs, neither trait group is read.
   */
  override fun equals(other: Any?): Boolean =
    this === other || other is GoogleFaucetDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  /**
   * Metadata is left out of the hash. A faucet with no traits present hashes to 3.
   */
  override fun hashCode(): Int = 1 + googleTraits.hashCode() + standardTraits.hashCode()

  override fun toString(): String = "GoogleFaucetDevice(metadata=$metadata,googleTraits=$googleTraits,standardTraits=$standardTraits,)"
}
