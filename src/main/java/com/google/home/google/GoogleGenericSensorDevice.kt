/*
 * Describes the GenericSensor device type, a device object with metadata and two trait holders.
 * GoogleTraits covers nine traits declared in this package, and StandardTraits covers fourteen
 * imported from com.google.home.matter.standard. Each trait property calls getTrait on its
 * holder's TraitProvider at the first read, passing the trait type's companion object, and caches
 * the outcome, null included. The companion object serves as the DeviceTypeFactory, built on
 * GenericSensorDeviceFactory, and holds the type constants. equals and toString walk metadata and
 * both holders, hashCode walks only the holders, and toString and hashCode resolve all
 * twenty-three traits.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.AirQuality
import com.google.home.matter.standard.BooleanState
import com.google.home.matter.standard.CarbonDioxideConcentrationMeasurement
import com.google.home.matter.standard.CarbonMonoxideConcentrationMeasurement
import com.google.home.matter.standard.FlowMeasurement
import com.google.home.matter.standard.HepaFilterMonitoring
import com.google.home.matter.standard.IlluminanceMeasurement
import com.google.home.matter.standard.Pm10ConcentrationMeasurement
import com.google.home.matter.standard.Pm25ConcentrationMeasurement
import com.google.home.matter.standard.PowerSource
import com.google.home.matter.standard.PressureMeasurement
import com.google.home.matter.standard.PumpConfigurationAndControl
import com.google.home.matter.standard.SmokeCoAlarm
import com.google.home.matter.standard.TotalVolatileOrganicCompoundsConcentrationMeasurement

/** The GenericSensor device type: the traits its factory lists, each looked up once on first read. */
public class GoogleGenericSensorDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Assigned once to the companion object, so every instance exposes the same factory.
   */
  override val factory: DeviceTypeFactory<GoogleGenericSensorDevice> = Companion

  /**
   * Holder for nine traits from this package; the constructor captures traitProvider for the lazy
   * blocks and performs no lookup itself. Any caller that only needs one trait should read that
   * property instead of printing or hashing the holder, since those read all nine.
   */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Synchronized lazy: under concurrent first reads getTrait runs once. A null answer stays
     * cached; a thrown exception leaves the value unset, so the next read retries.
     */
    public val extendedPowerSource: ExtendedPowerSource? by lazy { traitProvider.getTrait(ExtendedPowerSource) }

    public val extendedAirQuality: ExtendedAirQuality? by lazy { traitProvider.getTrait(ExtendedAirQuality) }

    public val preFilterMonitoring: PreFilterMonitoring? by lazy { traitProvider.getTrait(PreFilterMonitoring) }

    public val max2FilterMonitoring: Max2FilterMonitoring? by lazy { traitProvider.getTrait(Max2FilterMonitoring) }

    public val filterMonitoring: FilterMonitoring? by lazy { traitProvider.getTrait(FilterMonitoring) }

    public val speedMeasurement: SpeedMeasurement? by lazy { traitProvider.getTrait(SpeedMeasurement) }

    public val leafWetnessMeasurement: LeafWetnessMeasurement? by lazy { traitProvider.getTrait(LeafWetnessMeasurement) }

    public val soilMoistureMeasurement: SoilMoistureMeasurement? by lazy { traitProvider.getTrait(SoilMoistureMeasurement) }

    public val smokeLevelConcentrationMeasurement: SmokeLevelConcentrationMeasurement? by lazy { traitProvider.getTrait(SmokeLevelConcentrationMeasurement) }

    /**
     * Returns true for the same instance; otherwise compares nine fields in order. It stops at the
     * first difference, so traits after it are not read on either side.
     */
    override fun equals(other: Any?): Boolean =
      this === other || other is GoogleTraits &&
        extendedPowerSource == other.extendedPowerSource &&
        extendedAirQuality == other.extendedAirQuality &&
        preFilterMonitoring == other.preFilterMonitoring &&
        max2FilterMonitoring == other.max2FilterMonitoring &&
        filterMonitoring == other.filterMonitoring &&
        speedMeasurement == other.speedMeasurement &&
        leafWetnessMeasurement == other.leafWetnessMeasurement &&
        soilMoistureMeasurement == other.soilMoistureMeasurement &&
        smokeLevelConcentrationMeasurement == other.smokeLevelConcentrationMeasurement

    /**
     * Returns 1 plus the sum of nine hashes, null counting as 0. Nine nulls give 1, and one
     * present trait with hash h gives 1 + h. Overflow wraps, and since addition is commutative the
     * order of the terms does not matter.
     */
    override fun hashCode(): Int = 1 + (extendedPowerSource?.hashCode() ?: 0) + (extendedAirQuality?.hashCode() ?: 0) + (preFilterMonitoring?.hashCode() ?: 0) + (max2FilterMonitoring?.hashCode() ?: 0) + (filterMonitoring?.hashCode() ?: 0) + (speedMeasurement?.hashCode() ?: 0) + (leafWetnessMeasurement?.hashCode() ?: 0) + (soilMoistureMeasurement?.hashCode() ?: 0) + (smokeLevelConcentrationMeasurement?.hashCode() ?: 0)

    override fun toString(): String = "GoogleTraits(extendedPowerSource=$extendedPowerSource,extendedAirQuality=$extendedAirQuality,preFilterMonitoring=$preFilterMonitoring,max2FilterMonitoring=$max2FilterMonitoring,filterMonitoring=$filterMonitoring,speedMeasurement=$speedMeasurement,leafWetnessMeasurement=$leafWetnessMeasurement,soilMoistureMeasurement=$soilMoistureMeasurement,smokeLevelConcentrationMeasurement=$smokeLevelConcentrationMeasurement,)"
  }

  /**
   * Holder for fourteen traits from the standard package. It follows the same rules as
   * GoogleTraits: separate lazy lookups, nullable results, and comparison, hashing and printing
   * that read the properties.
   */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Resolved independently of the other thirteen; reading it does not trigger any other lookup.
     */
    public val powerSource: PowerSource? by lazy { traitProvider.getTrait(PowerSource) }

    public val smokeCoAlarm: SmokeCoAlarm? by lazy { traitProvider.getTrait(SmokeCoAlarm) }

    public val carbonMonoxideConcentrationMeasurement: CarbonMonoxideConcentrationMeasurement? by lazy { traitProvider.getTrait(CarbonMonoxideConcentrationMeasurement) }

    public val airQuality: AirQuality? by lazy { traitProvider.getTrait(AirQuality) }

    public val hepaFilterMonitoring: HepaFilterMonitoring? by lazy { traitProvider.getTrait(HepaFilterMonitoring) }

    public val pressureMeasurement: PressureMeasurement? by lazy { traitProvider.getTrait(PressureMeasurement) }

    public val flowMeasurement: FlowMeasurement? by lazy { traitProvider.getTrait(FlowMeasurement) }

    public val illuminanceMeasurement: IlluminanceMeasurement? by lazy { traitProvider.getTrait(IlluminanceMeasurement) }

    public val carbonDioxideConcentrationMeasurement: CarbonDioxideConcentrationMeasurement? by lazy { traitProvider.getTrait(CarbonDioxideConcentrationMeasurement) }

    public val pumpConfigurationAndControl: PumpConfigurationAndControl? by lazy { traitProvider.getTrait(PumpConfigurationAndControl) }

    public val totalVolatileOrganicCompoundsConcentrationMeasurement: TotalVolatileOrganicCompoundsConcentrationMeasurement? by lazy { traitProvider.getTrait(TotalVolatileOrganicCompoundsConcentrationMeasurement) }

    public val booleanState: BooleanState? by lazy { traitProvider.getTrait(BooleanState) }

    public val pm25ConcentrationMeasurement: Pm25ConcentrationMeasurement? by lazy { traitProvider.getTrait(Pm25ConcentrationMeasurement) }

    public val pm10ConcentrationMeasurement: Pm10ConcentrationMeasurement? by lazy { traitProvider.getTrait(Pm10ConcentrationMeasurement) }

    /**
     * Fourteen comparisons in declaration order after the identity check; the first unequal pair
     * ends the evaluation with false.
     */
    override fun equals(other: Any?): Boolean =
      this === other || other is StandardTraits &&
        powerSource == other.powerSource &&
        smokeCoAlarm == other.smokeCoAlarm &&
        carbonMonoxideConcentrationMeasurement == other.carbonMonoxideConcentrationMeasurement &&
        airQuality == other.airQuality &&
        hepaFilterMonitoring == other.hepaFilterMonitoring &&
        pressureMeasurement == other.pressureMeasurement &&
        flowMeasurement == other.flowMeasurement &&
        illuminanceMeasurement == other.illuminanceMeasurement &&
        carbonDioxideConcentrationMeasurement == other.carbonDioxideConcentrationMeasurement &&
        pumpConfigurationAndControl == other.pumpConfigurationAndControl &&
        totalVolatileOrganicCompoundsConcentrationMeasurement == other.totalVolatileOrganicCompoundsConcentrationMeasurement &&
        booleanState == other.booleanState &&
        pm25ConcentrationMeasurement == other.pm25ConcentrationMeasurement &&
        pm10ConcentrationMeasurement == other.pm10ConcentrationMeasurement

    /**
     * With all fourteen traits null the hash is 1. If only powerSource and booleanState are
     * present, it is 1 plus their two hashes, whatever order they appear in.
     */
    override fun hashCode(): Int = 1 + (powerSource?.hashCode() ?: 0) + (smokeCoAlarm?.hashCode() ?: 0) + (carbonMonoxideConcentrationMeasurement?.hashCode() ?: 0) + (airQuality?.hashCode() ?: 0) + (hepaFilterMonitoring?.hashCode() ?: 0) + (pressureMeasurement?.hashCode() ?: 0) + (flowMeasurement?.hashCode() ?: 0) + (illuminanceMeasurement?.hashCode() ?: 0) + (carbonDioxideConcentrationMeasurement?.hashCode() ?: 0) + (pumpConfigurationAndControl?.hashCode() ?: 0) + (totalVolatileOrganicCompoundsConcentrationMeasurement?.hashCode() ?: 0) + (booleanState?.hashCode() ?: 0) + (pm25ConcentrationMeasurement?.hashCode() ?: 0) + (pm10ConcentrationMeasurement?.hashCode() ?: 0)

    override fun toString(): String = "StandardTraits(powerSource=$powerSource,smokeCoAlarm=$smokeCoAlarm,carbonMonoxideConcentrationMeasurement=$carbonMonoxideConcentrationMeasurement,airQuality=$airQuality,hepaFilterMonitoring=$hepaFilterMonitoring,pressureMeasurement=$pressureMeasurement,flowMeasurement=$flowMeasurement,illuminanceMeasurement=$illuminanceMeasurement,carbonDioxideConcentrationMeasurement=$carbonDioxideConcentrationMeasurement,pumpConfigurationAndControl=$pumpConfigurationAndControl,totalVolatileOrganicCompoundsConcentrationMeasurement=$totalVolatileOrganicCompoundsConcentrationMeasurement,booleanState=$booleanState,pm25ConcentrationMeasurement=$pm25ConcentrationMeasurement,pm10ConcentrationMeasurement=$pm10ConcentrationMeasurement,)"
  }

  /**
   * The companion object is the type's factory, delegating to GenericSensorDeviceFactory through
   * the DeviceTypeFactory constructor.
   */
  public companion object : DeviceTypeFactory<GoogleGenericSensorDevice>(GenericSensorDeviceFactory) {
    /**
     * Compile-time constant, copied into the code of whatever reads it.
     */
    public const val TYPE_ID: String = "home.matter.6006.types.015c"
    /**
     * Compile-time false for this device type, readable from the companion without an instance.
     */
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleGenericSensorDevice"
  }

  /**
   * Equal only when metadata, googleTraits and standardTraits all match. Providers passed to
   * DeviceType are not compared.
   */
  override fun equals(other: Any?): Boolean =
    this === other || other is GoogleGenericSensorDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  /**
   * Metadata is left out, so the hash depends only on the trait objects. Two devices with all
   * traits null both hash to 3.
   */
  override fun hashCode(): Int = 1 + googleTraits.hashCode() + standardTraits.hashCode()

  /**
   * Prints metadata and both holders, so it resolves every trait of the device as a side effect.
   */
  override fun toString(): String = "GoogleGenericSensorDevice(metadata=$metadata,googleTraits=$googleTraits,standardTraits=$standardTraits,)"
}
