/*
 * Describes the Filter device type as one device object that holds two trait holders. GoogleTraits
 * covers traits declared in this package, and StandardTraits covers those imported from
 * com.google.home.matter.standard. Each holder resolves a trait by calling getTrait on its own
 * TraitProvider, passing the trait type's companion object, and it keeps whatever comes back, null
 * included. The companion object is this type's DeviceTypeFactory and holds its identifier
 * constants. equals and toString cover metadata and both holders; hashCode covers only the
 * holders.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.AirQuality
import com.google.home.matter.standard.CarbonDioxideConcentrationMeasurement
import com.google.home.matter.standard.CarbonMonoxideConcentrationMeasurement
import com.google.home.matter.standard.HepaFilterMonitoring
import com.google.home.matter.standard.Pm10ConcentrationMeasurement
import com.google.home.matter.standard.Pm25ConcentrationMeasurement
import com.google.home.matter.standard.TotalVolatileOrganicCompoundsConcentrationMeasurement

/** The Filter device type: the traits its factory lists, each looked up once on first read. */
public class GoogleFilterDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Stored per instance, but it always holds the same companion object. Code that has only a
   * DeviceType can reach this type's factory and constants through it.
   */
  override val factory: DeviceTypeFactory<GoogleFilterDevice> = Companion

  /**
   * Holder for the five traits declared in this package; its constructor only captures
   * traitProvider. hashCode and toString read every property, so calling either resolves all five
   * traits. equals does the same unless it finds a difference first.
   */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads make a single getTrait
     * call. A null result is cached like any other value. If getTrait throws, nothing is stored
     * and the next read calls it again.
     */
    public val extendedAirQuality: ExtendedAirQuality? by lazy { traitProvider.getTrait(ExtendedAirQuality) }

    public val preFilterMonitoring: PreFilterMonitoring? by lazy { traitProvider.getTrait(PreFilterMonitoring) }

    public val max2FilterMonitoring: Max2FilterMonitoring? by lazy { traitProvider.getTrait(Max2FilterMonitoring) }

    public val filterMonitoring: FilterMonitoring? by lazy { traitProvider.getTrait(FilterMonitoring) }

    public val smokeLevelConcentrationMeasurement: SmokeLevelConcentrationMeasurement? by lazy { traitProvider.getTrait(SmokeLevelConcentrationMeasurement) }

    /**
     * Returns true at once for the same instance. Otherwise it compares trait by trait in
     * declaration order and stops at the first pair that differs, so the result rests on the trait
     * objects' own equals.
     */
    override fun equals(other: Any?): Boolean =
      this === other || other is GoogleTraits &&
        extendedAirQuality == other.extendedAirQuality &&
        preFilterMonitoring == other.preFilterMonitoring &&
        max2FilterMonitoring == other.max2FilterMonitoring &&
        filterMonitoring == other.filterMonitoring &&
        smokeLevelConcentrationMeasurement == other.smokeLevelConcentrationMeasurement

    /**
     * Adds 1 to the sum of the trait hashes, counting null as 0, so a holder whose five traits are
     * all null hashes to 1. Int overflow in the sum wraps silently, which hashing tolerates.
     */
    override fun hashCode(): Int = 1 + (extendedAirQuality?.hashCode() ?: 0) + (preFilterMonitoring?.hashCode() ?: 0) + (max2FilterMonitoring?.hashCode() ?: 0) + (filterMonitoring?.hashCode() ?: 0) + (smokeLevelConcentrationMeasurement?.hashCode() ?: 0)

    override fun toString(): String = "GoogleTraits(extendedAirQuality=$extendedAirQuality,preFilterMonitoring=$preFilterMonitoring,max2FilterMonitoring=$max2FilterMonitoring,filterMonitoring=$filterMonitoring,smokeLevelConcentrationMeasurement=$smokeLevelConcentrationMeasurement,)"
  }

  /**
   * Holder for the seven standard traits, built and compared the same way as GoogleTraits.
   */
  public class StandardTraits(traitProvider: TraitProvider) {
    public val carbonMonoxideConcentrationMeasurement: CarbonMonoxideConcentrationMeasurement? by lazy { traitProvider.getTrait(CarbonMonoxideConcentrationMeasurement) }

    public val airQuality: AirQuality? by lazy { traitProvider.getTrait(AirQuality) }

    public val hepaFilterMonitoring: HepaFilterMonitoring? by lazy { traitProvider.getTrait(HepaFilterMonitoring) }

    public val carbonDioxideConcentrationMeasurement: CarbonDioxideConcentrationMeasurement? by lazy { traitProvider.getTrait(CarbonDioxideConcentrationMeasurement) }

    public val totalVolatileOrganicCompoundsConcentrationMeasurement: TotalVolatileOrganicCompoundsConcentrationMeasurement? by lazy { traitProvider.getTrait(TotalVolatileOrganicCompoundsConcentrationMeasurement) }

    public val pm25ConcentrationMeasurement: Pm25ConcentrationMeasurement? by lazy { traitProvider.getTrait(Pm25ConcentrationMeasurement) }

    public val pm10ConcentrationMeasurement: Pm10ConcentrationMeasurement? by lazy { traitProvider.getTrait(Pm10ConcentrationMeasurement) }

    override fun equals(other: Any?): Boolean =
      this === other || other is StandardTraits &&
        carbonMonoxideConcentrationMeasurement == other.carbonMonoxideConcentrationMeasurement &&
        airQuality == other.airQuality &&
        hepaFilterMonitoring == other.hepaFilterMonitoring &&
        carbonDioxideConcentrationMeasurement == other.carbonDioxideConcentrationMeasurement &&
        totalVolatileOrganicCompoundsConcentrationMeasurement == other.totalVolatileOrganicCompoundsConcentrationMeasurement &&
        pm25ConcentrationMeasurement == other.pm25ConcentrationMeasurement &&
        pm10ConcentrationMeasurement == other.pm10ConcentrationMeasurement

    /**
     * Same 1-plus-sum scheme. With all seven traits null the hash is 1; with only airQuality
     * present it is 1 plus that object's hash.
     */
    override fun hashCode(): Int = 1 + (carbonMonoxideConcentrationMeasurement?.hashCode() ?: 0) + (airQuality?.hashCode() ?: 0) + (hepaFilterMonitoring?.hashCode() ?: 0) + (carbonDioxideConcentrationMeasurement?.hashCode() ?: 0) + (totalVolatileOrganicCompoundsConcentrationMeasurement?.hashCode() ?: 0) + (pm25ConcentrationMeasurement?.hashCode() ?: 0) + (pm10ConcentrationMeasurement?.hashCode() ?: 0)

    override fun toString(): String = "StandardTraits(carbonMonoxideConcentrationMeasurement=$carbonMonoxideConcentrationMeasurement,airQuality=$airQuality,hepaFilterMonitoring=$hepaFilterMonitoring,carbonDioxideConcentrationMeasurement=$carbonDioxideConcentrationMeasurement,totalVolatileOrganicCompoundsConcentrationMeasurement=$totalVolatileOrganicCompoundsConcentrationMeasurement,pm25ConcentrationMeasurement=$pm25ConcentrationMeasurement,pm10ConcentrationMeasurement=$pm10ConcentrationMeasurement,)"
  }

  /**
   * The companion object is the factory for this device type; it hands FilterDeviceFactory to the
   * DeviceTypeFactory constructor. The constants below sit on it, so callers can read them without
   * an instance.
   */
  public companion object : DeviceTypeFactory<GoogleFilterDevice>(FilterDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.0118"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleFilterDevice"
  }

  /**
   * Equality needs matching metadata and matching holders. The three provider arguments, passed
   * straight to DeviceType, take no part in it.
   */
  override fun equals(other: Any?): Boolean =
    this === other || other is GoogleFilterDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  /**
   * Leaves metadata out, which still keeps the contract because equal devices have equal holders.
   * With every trait null in both holders the result is 1 + 1 + 1 = 3.
   */
  override fun hashCode(): Int = 1 + googleTraits.hashCode() + standardTraits.hashCode()

  override fun toString(): String = "GoogleFilterDevice(metadata=$metadata,googleTraits=$googleTraits,standardTraits=$standardTraits,)"
}
