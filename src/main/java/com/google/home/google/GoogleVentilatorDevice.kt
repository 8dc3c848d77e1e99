/*
 * Models a Ventilator as a DeviceType with two large groups of lazily fetched traits. The first
 * holds seven traits for extended air quality, several filter monitors, leaf wetness, soil
 * moisture and smoke level. The second holds thirteen standard traits, including smoke/CO alarm,
 * many concentration and physical measurements, BooleanState and OnOff. Each property calls
 * getTrait on the supplied TraitProvider at its first read and caches the result, including null.
 * Both groups are built outside this class and passed in. The companion is the factory every
 * instance reports; unlike the others it passes an instance property of its factory to
 * DeviceTypeFactory. equals, hashCode and toString use metadata and both groups, so calling any of
 * them can resolve every pending trait.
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
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.Pm10ConcentrationMeasurement
import com.google.home.matter.standard.Pm25ConcentrationMeasurement
import com.google.home.matter.standard.PressureMeasurement
import com.google.home.matter.standard.SmokeCoAlarm
import com.google.home.matter.standard.TotalVolatileOrganicCompoundsConcentrationMeasurement

/** The Ventilator device type: its traits, read from [traitProvider] when first used. */
class GoogleVentilatorDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Returns the companion, one factory shared by all ventilator instances.
   */
  override val factory: DeviceTypeFactory<GoogleVentilatorDevice>
    get() = Companion

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Kotlin's default lazy mode synchronizes the first read, so getTrait runs once even under
     * concurrent access, and a null result is cached.
     */
    val extendedAirQuality: ExtendedAirQuality? by lazy { traitProvider.getTrait(ExtendedAirQuality) }

    val preFilterMonitoring: PreFilterMonitoring? by lazy { traitProvider.getTrait(PreFilterMonitoring) }

    val max2FilterMonitoring: Max2FilterMonitoring? by lazy { traitProvider.getTrait(Max2FilterMonitoring) }

    val filterMonitoring: FilterMonitoring? by lazy { traitProvider.getTrait(FilterMonitoring) }

    val leafWetnessMeasurement: LeafWetnessMeasurement? by lazy { traitProvider.getTrait(LeafWetnessMeasurement) }

    val soilMoistureMeasurement: SoilMoistureMeasurement? by lazy { traitProvider.getTrait(SoilMoistureMeasurement) }

    val smokeLevelConcentrationMeasurement: SmokeLevelConcentrationMeasurement? by lazy { traitProvider.getTrait(SmokeLevelConcentrationMeasurement) }

    /**
     * Traits are compared in declaration order with &&, so a mismatch on extendedAirQuality leaves
     * the other six unloaded on both objects.
     */
    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && extendedAirQuality == other.extendedAirQuality &&
        preFilterMonitoring == other.preFilterMonitoring &&
        max2FilterMonitoring == other.max2FilterMonitoring &&
        filterMonitoring == other.filterMonitoring &&
        leafWetnessMeasurement == other.leafWetnessMeasurement &&
        soilMoistureMeasurement == other.soilMoistureMeasurement &&
        smokeLevelConcentrationMeasurement == other.smokeLevelConcentrationMeasurement

    /**
     * Int arithmetic wraps silently here. With all seven traits null the hash would be 31^7 =
     * 27512614111, which wraps to 1742810335.
     */
    override fun hashCode(): Int = listOf<Any?>(extendedAirQuality, preFilterMonitoring, max2FilterMonitoring, filterMonitoring, leafWetnessMeasurement, soilMoistureMeasurement, smokeLevelConcentrationMeasurement).hashCode()

    /**
     * Builds the string from all seven properties, so it forces every outstanding trait lookup on
     * this group.
     */
    override fun toString(): String =
      "GoogleTraits(extendedAirQuality=$extendedAirQuality, preFilterMonitoring=$preFilterMonitoring, max2FilterMonitoring=$max2FilterMonitoring, filterMonitoring=$filterMonitoring, leafWetnessMeasurement=$leafWetnessMeasurement, soilMoistureMeasurement=$soilMoistureMeasurement, smokeLevelConcentrationMeasurement=$smokeLevelConcentrationMeasurement)"
  }

  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Looked up once on first read. If absent, null is cached for the life of this object.
     */
    val smokeCoAlarm: SmokeCoAlarm? by lazy { traitProvider.getTrait(SmokeCoAlarm) }

    val carbonMonoxideConcentrationMeasurement: CarbonMonoxideConcentrationMeasurement? by lazy { traitProvider.getTrait(CarbonMonoxideConcentrationMeasurement) }

    val airQuality: AirQuality? by lazy { traitProvider.getTrait(AirQuality) }

    val hepaFilterMonitoring: HepaFilterMonitoring? by lazy { traitProvider.getTrait(HepaFilterMonitoring) }

    val pressureMeasurement: PressureMeasurement? by lazy { traitProvider.getTrait(PressureMeasurement) }

    val flowMeasurement: FlowMeasurement? by lazy { traitProvider.getTrait(FlowMeasurement) }

    val illuminanceMeasurement: IlluminanceMeasurement? by lazy { traitProvider.getTrait(IlluminanceMeasurement) }

    val carbonDioxideConcentrationMeasurement: CarbonDioxideConcentrationMeasurement? by lazy { traitProvider.getTrait(CarbonDioxideConcentrationMeasurement) }

    val totalVolatileOrganicCompoundsConcentrationMeasurement: TotalVolatileOrganicCompoundsConcentrationMeasurement? by lazy { traitProvider.getTrait(TotalVolatileOrganicCompoundsConcentrationMeasurement) }

    val booleanState: BooleanState? by lazy { traitProvider.getTrait(BooleanState) }

    val pm25ConcentrationMeasurement: Pm25ConcentrationMeasurement? by lazy { traitProvider.getTrait(Pm25ConcentrationMeasurement) }

    val pm10ConcentrationMeasurement: Pm10ConcentrationMeasurement? by lazy { traitProvider.getTrait(Pm10ConcentrationMeasurement) }

    val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    /**
     * All thirteen traits are compared in order. A difference in smokeCoAlarm stops the check
     * before the remaining twelve are looked up, while full equality resolves all thirteen on both
     * sides.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && smokeCoAlarm == other.smokeCoAlarm &&
        carbonMonoxideConcentrationMeasurement == other.carbonMonoxideConcentrationMeasurement &&
        airQuality == other.airQuality &&
        hepaFilterMonitoring == other.hepaFilterMonitoring &&
        pressureMeasurement == other.pressureMeasurement &&
        flowMeasurement == other.flowMeasurement &&
        illuminanceMeasurement == other.illuminanceMeasurement &&
        carbonDioxideConcentrationMeasurement == other.carbonDioxideConcentrationMeasurement &&
        totalVolatileOrganicCompoundsConcentrationMeasurement == other.totalVolatileOrganicCompoundsConcentrationMeasurement &&
        booleanState == other.booleanState &&
        pm25ConcentrationMeasurement == other.pm25ConcentrationMeasurement &&
        pm10ConcentrationMeasurement == other.pm10ConcentrationMeasurement &&
        onOff == other.onOff

    /**
     * The hash folds thirteen elements in order, overflowing Int several times when traits are
     * null, so the value is only useful for matching equal objects. Adding, removing or reordering
     * a trait changes every hash.
     */
    override fun hashCode(): Int = listOf<Any?>(smokeCoAlarm, carbonMonoxideConcentrationMeasurement, airQuality, hepaFilterMonitoring, pressureMeasurement, flowMeasurement, illuminanceMeasurement, carbonDioxideConcentrationMeasurement, totalVolatileOrganicCompoundsConcentrationMeasurement, booleanState, pm25ConcentrationMeasurement, pm10ConcentrationMeasurement, onOff).hashCode()

    /**
     * Interpolation reads all thirteen properties, so printing this group triggers every pending
     * getTrait call.
     */
    override fun toString(): String =
      "StandardTraits(smokeCoAlarm=$smokeCoAlarm, carbonMonoxideConcentrationMeasurement=$carbonMonoxideConcentrationMeasurement, airQuality=$airQuality, hepaFilterMonitoring=$hepaFilterMonitoring, pressureMeasurement=$pressureMeasurement, flowMeasurement=$flowMeasurement, illuminanceMeasurement=$illuminanceMeasurement, carbonDioxideConcentrationMeasurement=$carbonDioxideConcentrationMeasurement, totalVolatileOrganicCompoundsConcentrationMeasurement=$totalVolatileOrganicCompoundsConcentrationMeasurement, booleanState=$booleanState, pm25ConcentrationMeasurement=$pm25ConcentrationMeasurement, pm10ConcentrationMeasurement=$pm10ConcentrationMeasurement, onOff=$onOff)"
  }

  /**
   * The comparison relies on GoogleTraits and StandardTraits equality above, which can load every
   * trait. The event and parts providers are excluded.
   */
  override fun equals(other: Any?): Boolean =
    other is GoogleVentilatorDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  /**
   * Uses the same three fields as equals, so equal devices always hash alike.
   */
  override fun hashCode(): Int = listOf<Any?>(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "GoogleVentilatorDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  /**
   * The string literal is separate from toString's text, and since it is a const val callers get
   * its value inlined at compile time.
   */
  companion object : DeviceTypeFactory<GoogleVentilatorDevice>(VentilatorDeviceTypeFactory.instance) {
    const val TYPE_ID: String = "home.matter.6006.types.0149"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleVentilatorDevice"
  }
}
