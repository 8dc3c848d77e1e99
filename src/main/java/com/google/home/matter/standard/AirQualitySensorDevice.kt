/*
 * Models an air quality sensor as a DeviceType whose companion is its public factory, delegating
 * construction to AirQualitySensorDeviceFactory below. The factory collects metadata for those of
 * its fourteen traits the provider has, in list order, and turns it into device metadata. It then
 * passes the same provider to StandardTraits, which looks each trait up on first read and caches
 * it. The device's equals, hashCode and toString all go through StandardTraits, so calling any of
 * them can fetch every trait.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/** The Air Quality Sensor device type: its traits through [AirQualitySensorDeviceFactory]. */
public class AirQualitySensorDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Points at the companion, so code holding this device reaches the DeviceTypeFactory built over
   * AirQualitySensorDeviceFactory.
   */
  override val factory: DeviceTypeFactory<AirQualitySensorDevice> = Companion

  /**
   * Two sensors are equal when their metadata match and all fourteen traits compare equal. The
   * trait, event and parts providers are never compared themselves.
   */
  override fun equals(other: Any?): Boolean =
    other is AirQualitySensorDevice && metadata == other.metadata && standardTraits == other.standardTraits

  /**
   * Builds the hash from the same two values equals uses, so equal devices hash alike; it reads
   * every lazy trait through StandardTraits.hashCode.
   */
  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits).hashCode()

  /**
   * Interpolating standardTraits calls its toString, which reads all fourteen properties.
   */
  override fun toString(): String = "AirQualitySensorDevice(metadata=$metadata, standardTraits=$standardTraits)"

  public companion object : DeviceTypeFactory<AirQualitySensorDevice>(AirQualitySensorDeviceFactory) {
    /**
     * Duplicates the Id string handed to AirQualitySensorDeviceFactory; the two must be changed
     * together.
     */
    public const val TYPE_ID: String = "home.matter.0000.types.002c"
    /**
     * Mirrors the false passed as the second argument to MatterDeviceTypeFactory below.
     */
    public const val IS_UTILITY_TYPE: Boolean = false

    /**
     * Text of the companion itself, distinct from the device instance's toString above.
     */
    override fun toString(): String = "matter.standard.type.AirQualitySensorDevice"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Like every property below, this calls getTrait only on first read and keeps the answer for
     * all later reads. That answer is null when the provider has no such trait.
     */
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    public val airQuality: AirQuality? by lazy { traitProvider.getTrait(AirQuality) }
    public val temperatureMeasurement: TemperatureMeasurement? by lazy { traitProvider.getTrait(TemperatureMeasurement) }
    public val relativeHumidityMeasurement: RelativeHumidityMeasurement? by lazy { traitProvider.getTrait(RelativeHumidityMeasurement) }
    public val carbonMonoxideConcentrationMeasurement: CarbonMonoxideConcentrationMeasurement? by lazy { traitProvider.getTrait(CarbonMonoxideConcentrationMeasurement) }
    public val carbonDioxideConcentrationMeasurement: CarbonDioxideConcentrationMeasurement? by lazy { traitProvider.getTrait(CarbonDioxideConcentrationMeasurement) }
    public val nitrogenDioxideConcentrationMeasurement: NitrogenDioxideConcentrationMeasurement? by lazy { traitProvider.getTrait(NitrogenDioxideConcentrationMeasurement) }
    public val ozoneConcentrationMeasurement: OzoneConcentrationMeasurement? by lazy { traitProvider.getTrait(OzoneConcentrationMeasurement) }
    public val pm25ConcentrationMeasurement: Pm25ConcentrationMeasurement? by lazy { traitProvider.getTrait(Pm25ConcentrationMeasurement) }
    public val formaldehydeConcentrationMeasurement: FormaldehydeConcentrationMeasurement? by lazy { traitProvider.getTrait(FormaldehydeConcentrationMeasurement) }
    public val pm1ConcentrationMeasurement: Pm1ConcentrationMeasurement? by lazy { traitProvider.getTrait(Pm1ConcentrationMeasurement) }
    public val pm10ConcentrationMeasurement: Pm10ConcentrationMeasurement? by lazy { traitProvider.getTrait(Pm10ConcentrationMeasurement) }
    public val totalVolatileOrganicCompoundsConcentrationMeasurement: TotalVolatileOrganicCompoundsConcentrationMeasurement? by lazy { traitProvider.getTrait(TotalVolatileOrganicCompoundsConcentrationMeasurement) }
    public val radonConcentrationMeasurement: RadonConcentrationMeasurement? by lazy { traitProvider.getTrait(RadonConcentrationMeasurement) }

    /**
     * Compares the fourteen properties in declaration order. && stops at the first mismatch, so
     * later lookups may not run, but a full match fetches all of them on both sides.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && identify == other.identify && airQuality == other.airQuality && temperatureMeasurement == other.temperatureMeasurement && relativeHumidityMeasurement == other.relativeHumidityMeasurement && carbonMonoxideConcentrationMeasurement == other.carbonMonoxideConcentrationMeasurement && carbonDioxideConcentrationMeasurement == other.carbonDioxideConcentrationMeasurement && nitrogenDioxideConcentrationMeasurement == other.nitrogenDioxideConcentrationMeasurement && ozoneConcentrationMeasurement == other.ozoneConcentrationMeasurement && pm25ConcentrationMeasurement == other.pm25ConcentrationMeasurement && formaldehydeConcentrationMeasurement == other.formaldehydeConcentrationMeasurement && pm1ConcentrationMeasurement == other.pm1ConcentrationMeasurement && pm10ConcentrationMeasurement == other.pm10ConcentrationMeasurement && totalVolatileOrganicCompoundsConcentrationMeasurement == other.totalVolatileOrganicCompoundsConcentrationMeasurement && radonConcentrationMeasurement == other.radonConcentrationMeasurement

    /**
     * Hashes the fourteen values in the order equals checks them; listOf accepts the nulls of
     * missing traits.
     */
    override fun hashCode(): Int = listOf<Any?>(identify, airQuality, temperatureMeasurement, relativeHumidityMeasurement, carbonMonoxideConcentrationMeasurement, carbonDioxideConcentrationMeasurement, nitrogenDioxideConcentrationMeasurement, ozoneConcentrationMeasurement, pm25ConcentrationMeasurement, formaldehydeConcentrationMeasurement, pm1ConcentrationMeasurement, pm10ConcentrationMeasurement, totalVolatileOrganicCompoundsConcentrationMeasurement, radonConcentrationMeasurement).hashCode()

    override fun toString(): String = "StandardTraits(identify=$identify, airQuality=$airQuality, temperatureMeasurement=$temperatureMeasurement, relativeHumidityMeasurement=$relativeHumidityMeasurement, carbonMonoxideConcentrationMeasurement=$carbonMonoxideConcentrationMeasurement, carbonDioxideConcentrationMeasurement=$carbonDioxideConcentrationMeasurement, nitrogenDioxideConcentrationMeasurement=$nitrogenDioxideConcentrationMeasurement, ozoneConcentrationMeasurement=$ozoneConcentrationMeasurement, pm25ConcentrationMeasurement=$pm25ConcentrationMeasurement, formaldehydeConcentrationMeasurement=$formaldehydeConcentrationMeasurement, pm1ConcentrationMeasurement=$pm1ConcentrationMeasurement, pm10ConcentrationMeasurement=$pm10ConcentrationMeasurement, totalVolatileOrganicCompoundsConcentrationMeasurement=$totalVolatileOrganicCompoundsConcentrationMeasurement, radonConcentrationMeasurement=$radonConcentrationMeasurement)"
  }
}

/** DeviceType factory for [AirQualitySensorDevice]: metadata of the traits the provider has, in list order. */
internal object AirQualitySensorDeviceFactory :
  MatterDeviceTypeFactory(Id("home.matter.0000.types.002c"), false, listOf(Identify, AirQuality, TemperatureMeasurement, RelativeHumidityMeasurement, CarbonMonoxideConcentrationMeasurement, CarbonDioxideConcentrationMeasurement, NitrogenDioxideConcentrationMeasurement, OzoneConcentrationMeasurement, Pm25ConcentrationMeasurement, FormaldehydeConcentrationMeasurement, Pm1ConcentrationMeasurement, Pm10ConcentrationMeasurement, TotalVolatileOrganicCompoundsConcentrationMeasurement, RadonConcentrationMeasurement)) {
  /**
   * Asks for metadata in the same order as the factory's trait list, so device metadata lists
   * traits in that order, and listOfNotNull drops the absent ones. A provider with Identify,
   * AirQuality and RadonConcentrationMeasurement alone gives a three-item list, with Identify
   * first and Radon last.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    AirQualitySensorDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(Identify),
          traitProvider.metadata(AirQuality),
          traitProvider.metadata(TemperatureMeasurement),
          traitProvider.metadata(RelativeHumidityMeasurement),
          traitProvider.metadata(CarbonMonoxideConcentrationMeasurement),
          traitProvider.metadata(CarbonDioxideConcentrationMeasurement),
          traitProvider.metadata(NitrogenDioxideConcentrationMeasurement),
          traitProvider.metadata(OzoneConcentrationMeasurement),
          traitProvider.metadata(Pm25ConcentrationMeasurement),
          traitProvider.metadata(FormaldehydeConcentrationMeasurement),
          traitProvider.metadata(Pm1ConcentrationMeasurement),
          traitProvider.metadata(Pm10ConcentrationMeasurement),
          traitProvider.metadata(TotalVolatileOrganicCompoundsConcentrationMeasurement),
          traitProvider.metadata(RadonConcentrationMeasurement),
        )
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      AirQualitySensorDevice.StandardTraits(traitProvider),
    )
}
