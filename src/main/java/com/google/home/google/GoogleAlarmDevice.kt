/*
 * Models one device type whose optional capabilities are read from a TraitProvider and split into
 * two groups: GoogleTraits for the types in this package and StandardTraits for the imported
 * matter standard types. Each group wraps the provider and looks up every trait lazily, at most
 * once, on first read of its property; a trait the provider does not supply stays null. The
 * companion serves as the factory for this type and carries its constants. Equality, hashing and
 * text output all read every trait property, so any of them forces the lookups that have not run
 * yet.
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
import com.google.home.matter.standard.PressureMeasurement
import com.google.home.matter.standard.PumpConfigurationAndControl
import com.google.home.matter.standard.SmokeCoAlarm
import com.google.home.matter.standard.TotalVolatileOrganicCompoundsConcentrationMeasurement

class GoogleAlarmDevice(
    override val metadata: DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
    val googleTraits: GoogleTraits,
    val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Every instance returns the same companion singleton, so all devices of this type share one
   * factory.
   */
  override val factory: DeviceTypeFactory<GoogleAlarmDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // The base class equality runs first, so a mismatch in the state DeviceType holds returns
    // false even before the identity shortcut below is reached.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) return true
    if (other !is GoogleAlarmDevice) {
      return false
    }
    // The trait groups are compared by the equals methods defined below, which read every lazy
    // trait on both sides and so may trigger provider lookups.
    if (googleTraits != other.googleTraits) {
      return false
    }
    if (standardTraits != other.standardTraits) {
      return false
    }
    // Metadata is checked last, after the group comparisons, so it is reached only when all traits
    // already match.
    if (other.metadata != metadata) {
      return false
    }
    return true
  }
  /**
   * The hash uses only the two trait groups and leaves out metadata; that still fits equals,
   * because equal devices must have equal groups. With every trait absent, each group hashes to 1,
   * so the device hashes to 1 + 1 + 1 = 3.
   */
  override fun hashCode(): Int {
    return 1 + googleTraits.hashCode() + standardTraits.hashCode()
  }
  /**
   * The nested text is assembled here from each property rather than by calling the groups'
   * toString, so a trait added to a group must also be added to this string or it will not appear.
   */
  override fun toString() =
      "GoogleAlarmDevice(metadata=$metadata,googleTraits=GoogleTraits(extendedAirQuality=${googleTraits.extendedAirQuality},preFilterMonitoring=${googleTraits.preFilterMonitoring},max2FilterMonitoring=${googleTraits.max2FilterMonitoring},filterMonitoring=${googleTraits.filterMonitoring},speedMeasurement=${googleTraits.speedMeasurement},leafWetnessMeasurement=${googleTraits.leafWetnessMeasurement},soilMoistureMeasurement=${googleTraits.soilMoistureMeasurement},smokeLevelConcentrationMeasurement=${googleTraits.smokeLevelConcentrationMeasurement},),standardTraits=StandardTraits(smokeCoAlarm=${standardTraits.smokeCoAlarm},carbonMonoxideConcentrationMeasurement=${standardTraits.carbonMonoxideConcentrationMeasurement},airQuality=${standardTraits.airQuality},hepaFilterMonitoring=${standardTraits.hepaFilterMonitoring},pressureMeasurement=${standardTraits.pressureMeasurement},flowMeasurement=${standardTraits.flowMeasurement},illuminanceMeasurement=${standardTraits.illuminanceMeasurement},carbonDioxideConcentrationMeasurement=${standardTraits.carbonDioxideConcentrationMeasurement},pumpConfigurationAndControl=${standardTraits.pumpConfigurationAndControl},totalVolatileOrganicCompoundsConcentrationMeasurement=${standardTraits.totalVolatileOrganicCompoundsConcentrationMeasurement},booleanState=${standardTraits.booleanState},pm25ConcentrationMeasurement=${standardTraits.pm25ConcentrationMeasurement},pm10ConcentrationMeasurement=${standardTraits.pm10ConcentrationMeasurement},),)"

  /**
   * The companion is both the factory passed to DeviceType and the holder of this type's
   * constants. It delegates to GoogleAlarmDeviceFactory.
   */
  companion object : DeviceTypeFactory<GoogleAlarmDevice>(GoogleAlarmDeviceFactory) {
    /**
     * Printing the factory yields this fixed name instead of the default object text.
     */
    override fun toString() = "matter.google.type.GoogleAlarmDevice"
    const val IS_UTILITY_TYPE: Boolean = false
    const val TYPE_ID = "home.matter.6006.types.0165"
  }

  /**
   * The internal constructor limits creation to this module; the group keeps only the provider and
   * resolves each trait on demand.
   */
  class GoogleTraits internal constructor(traitProvider: TraitProvider) {
    /**
     * Kotlin lazy with its default mode computes the value once under a lock and caches it, null
     * included, so a trait missing at first read stays null for this group even if the provider
     * would later return it.
     */
    val extendedAirQuality: ExtendedAirQuality? by lazy {
      traitProvider.getTrait(ExtendedAirQuality)
    }
    val preFilterMonitoring: PreFilterMonitoring? by lazy {
      traitProvider.getTrait(PreFilterMonitoring)
    }
    val max2FilterMonitoring: Max2FilterMonitoring? by lazy {
      traitProvider.getTrait(Max2FilterMonitoring)
    }
    val filterMonitoring: FilterMonitoring? by lazy {
      traitProvider.getTrait(FilterMonitoring)
    }
    val speedMeasurement: SpeedMeasurement? by lazy {
      traitProvider.getTrait(SpeedMeasurement)
    }
    val leafWetnessMeasurement: LeafWetnessMeasurement? by lazy {
      traitProvider.getTrait(LeafWetnessMeasurement)
    }
    val soilMoistureMeasurement: SoilMoistureMeasurement? by lazy {
      traitProvider.getTrait(SoilMoistureMeasurement)
    }
    val smokeLevelConcentrationMeasurement: SmokeLevelConcentrationMeasurement? by lazy {
      traitProvider.getTrait(SmokeLevelConcentrationMeasurement)
    }

    /**
     * The checks stop at the first differing trait, so a full match reads all eight properties on
     * both objects and runs any lookups not yet done.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) {
        return false
      }
      if (extendedAirQuality != other.extendedAirQuality) {
        return false
      }
      if (preFilterMonitoring != other.preFilterMonitoring) {
        return false
      }
      if (max2FilterMonitoring != other.max2FilterMonitoring) {
        return false
      }
      if (filterMonitoring != other.filterMonitoring) {
        return false
      }
      if (speedMeasurement != other.speedMeasurement) {
        return false
      }
      if (leafWetnessMeasurement != other.leafWetnessMeasurement) {
        return false
      }
      if (soilMoistureMeasurement != other.soilMoistureMeasurement) {
        return false
      }
      if (smokeLevelConcentrationMeasurement != other.smokeLevelConcentrationMeasurement) {
        return false
      }
      return true
    }

    /**
     * The hash is an order-independent sum; an absent trait adds 0, since hashCode on a null
     * reference gives 0. For example, two present traits hashing 5 and 7 with the rest absent give
     * 1 + 5 + 7 = 13. Overflow of the sum wraps around as Int arithmetic does.
     */
    override fun hashCode(): Int {
      return 1 +
          extendedAirQuality.hashCode() +
          preFilterMonitoring.hashCode() +
          max2FilterMonitoring.hashCode() +
          filterMonitoring.hashCode() +
          speedMeasurement.hashCode() +
          leafWetnessMeasurement.hashCode() +
          soilMoistureMeasurement.hashCode() +
          smokeLevelConcentrationMeasurement.hashCode()
    }

    /**
     * Reading every property here forces all pending lookups; absent traits print as null, and the
     * trailing comma before the closing parenthesis is part of the format.
     */
    override fun toString(): String {
      return "GoogleTraits(extendedAirQuality=$extendedAirQuality,preFilterMonitoring=$preFilterMonitoring,max2FilterMonitoring=$max2FilterMonitoring,filterMonitoring=$filterMonitoring,speedMeasurement=$speedMeasurement,leafWetnessMeasurement=$leafWetnessMeasurement,soilMoistureMeasurement=$soilMoistureMeasurement,smokeLevelConcentrationMeasurement=$smokeLevelConcentrationMeasurement,)"
    }
  }

  /**
   * Built the same way as GoogleTraits but over the thirteen imported standard traits, each
   * fetched from the provider lazily and cached on first read.
   */
  class StandardTraits internal constructor(traitProvider: TraitProvider) {
    /**
     * The companion of each trait type is passed to getTrait as the key for the lookup, following
     * the same pattern as every other property in both groups.
     */
    val smokeCoAlarm: SmokeCoAlarm? by lazy { traitProvider.getTrait(SmokeCoAlarm) }
    val carbonMonoxideConcentrationMeasurement: CarbonMonoxideConcentrationMeasurement? by lazy {
      traitProvider.getTrait(CarbonMonoxideConcentrationMeasurement)
    }
    val airQuality: AirQuality? by lazy { traitProvider.getTrait(AirQuality) }
    val hepaFilterMonitoring: HepaFilterMonitoring? by lazy {
      traitProvider.getTrait(HepaFilterMonitoring)
    }
    val pressureMeasurement: PressureMeasurement? by lazy {
      traitProvider.getTrait(PressureMeasurement)
    }
    val flowMeasurement: FlowMeasurement? by lazy {
      traitProvider.getTrait(FlowMeasurement)
    }
    val illuminanceMeasurement: IlluminanceMeasurement? by lazy {
      traitProvider.getTrait(IlluminanceMeasurement)
    }
    val carbonDioxideConcentrationMeasurement: CarbonDioxideConcentrationMeasurement? by lazy {
      traitProvider.getTrait(CarbonDioxideConcentrationMeasurement)
    }
    val pumpConfigurationAndControl: PumpConfigurationAndControl? by lazy {
      traitProvider.getTrait(PumpConfigurationAndControl)
    }
    val totalVolatileOrganicCompoundsConcentrationMeasurement:
        TotalVolatileOrganicCompoundsConcentrationMeasurement? by lazy {
      traitProvider.getTrait(TotalVolatileOrganicCompoundsConcentrationMeasurement)
    }
    val booleanState: BooleanState? by lazy {
      traitProvider.getTrait(BooleanState)
    }
    val pm25ConcentrationMeasurement: Pm25ConcentrationMeasurement? by lazy {
      traitProvider.getTrait(Pm25ConcentrationMeasurement)
    }
    val pm10ConcentrationMeasurement: Pm10ConcentrationMeasurement? by lazy {
      traitProvider.getTrait(Pm10ConcentrationMeasurement)
    }

    /**
     * Each of the thirteen traits is compared in declaration order by its own equals; the first
     * mismatch ends the check, and a full match resolves every lazy lookup on both sides.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) {
        return false
      }
      if (smokeCoAlarm != other.smokeCoAlarm) {
        return false
      }
      if (carbonMonoxideConcentrationMeasurement != other.carbonMonoxideConcentrationMeasurement) {
        return false
      }
      if (airQuality != other.airQuality) {
        return false
      }
      if (hepaFilterMonitoring != other.hepaFilterMonitoring) {
        return false
      }
      if (pressureMeasurement != other.pressureMeasurement) {
        return false
      }
      if (flowMeasurement != other.flowMeasurement) {
        return false
      }
      if (illuminanceMeasurement != other.illuminanceMeasurement) {
        return false
      }
      if (carbonDioxideConcentrationMeasurement != other.carbonDioxideConcentrationMeasurement) {
        return false
      }
      if (pumpConfigurationAndControl != other.pumpConfigurationAndControl) {
        return false
      }
      // The comparison is split over two lines only because of length; it works like the other
      // checks.
      if (totalVolatileOrganicCompoundsConcentrationMeasurement !=
          other.totalVolatileOrganicCompoundsConcentrationMeasurement) {
        return false
      }
      if (booleanState != other.booleanState) {
        return false
      }
      if (pm25ConcentrationMeasurement != other.pm25ConcentrationMeasurement) {
        return false
      }
      if (pm10ConcentrationMeasurement != other.pm10ConcentrationMeasurement) {
        return false
      }
      return true
    }

    /**
     * A sum of the thirteen trait hashes plus 1, with null traits adding 0, so a group with no
     * traits present hashes to 1. Because addition ignores order, two groups holding the same
     * hashes under different properties collide, but equals still tells them apart.
     */
    override fun hashCode(): Int {
      return 1 +
          smokeCoAlarm.hashCode() +
          carbonMonoxideConcentrationMeasurement.hashCode() +
          airQuality.hashCode() +
          hepaFilterMonitoring.hashCode() +
          pressureMeasurement.hashCode() +
          flowMeasurement.hashCode() +
          illuminanceMeasurement.hashCode() +
          carbonDioxideConcentrationMeasurement.hashCode() +
          pumpConfigurationAndControl.hashCode() +
          totalVolatileOrganicCompoundsConcentrationMeasurement.hashCode() +
          booleanState.hashCode() +
          pm25ConcentrationMeasurement.hashCode() +
          pm10ConcentrationMeasurement.hashCode()
    }

    /**
     * As with GoogleTraits, this forces every lookup and prints null for each trait the provider
     * lacks, listing them in declaration order.
     */
    override fun toString(): String {
      return "StandardTraits(smokeCoAlarm=$smokeCoAlarm,carbonMonoxideConcentrationMeasurement=$carbonMonoxideConcentrationMeasurement,airQuality=$airQuality,hepaFilterMonitoring=$hepaFilterMonitoring,pressureMeasurement=$pressureMeasurement,flowMeasurement=$flowMeasurement,illuminanceMeasurement=$illuminanceMeasurement,carbonDioxideConcentrationMeasurement=$carbonDioxideConcentrationMeasurement,pumpConfigurationAndControl=$pumpConfigurationAndControl,totalVolatileOrganicCompoundsConcentrationMeasurement=$totalVolatileOrganicCompoundsConcentrationMeasurement,booleanState=$booleanState,pm25ConcentrationMeasurement=$pm25ConcentrationMeasurement,pm10ConcentrationMeasurement=$pm10ConcentrationMeasurement,)"
    }
  }
}
