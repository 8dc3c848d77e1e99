/*
 * Represents a smoke and CO alarm device type whose traits are looked up through a TraitProvider
 * only when needed. The constructor takes metadata plus two trait holders, GoogleTraits and
 * StandardTraits. Each holder wraps the provider and looks up each trait the first time it is
 * read; a trait the provider cannot supply reads as null. Equality, hashing and text form use the
 * metadata and the two holders, and comparing holders reads their traits, so those calls trigger
 * every lookup not yet done. The companion object also serves as the device-type factory, built on
 * SmokeCoAlarmDeviceFactory.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.SmokeCoAlarmSettings
import com.google.home.google.SmokeLevelConcentrationMeasurement

/** The SmokeCOAlarmDevice device type: its metadata and the traits it is made of. */
class SmokeCOAlarmDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Returning the companion means every instance reports the same factory object.
   */
  override val factory: DeviceTypeFactory<SmokeCOAlarmDevice> = Companion

  /**
   * The three providers passed to DeviceType take no part here, so two devices with equal metadata
   * and equal trait holders compare equal even when they were built from different providers.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is SmokeCOAlarmDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits)

  /**
   * Hashes the same three values that equals compares, so equal devices hash alike.
   */
  override fun hashCode(): Int = listOf(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "SmokeCOAlarmDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  /** The Google traits of the device, each looked up once, when first read. */
  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Kotlin's lazy caches whatever getTrait returns, null included, so a missing trait is not
     * looked up again.
     */
    val smokeLevelConcentrationMeasurement: SmokeLevelConcentrationMeasurement? by lazy { traitProvider.getTrait(SmokeLevelConcentrationMeasurement) }
    val smokeCoAlarmSettings: SmokeCoAlarmSettings? by lazy { traitProvider.getTrait(SmokeCoAlarmSettings) }

    /**
     * Reads both traits on each side, forcing any lookup not yet done.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is GoogleTraits && smokeLevelConcentrationMeasurement == other.smokeLevelConcentrationMeasurement && smokeCoAlarmSettings == other.smokeCoAlarmSettings)

    override fun hashCode(): Int = listOf<Any?>(smokeLevelConcentrationMeasurement, smokeCoAlarmSettings).hashCode()

    override fun toString(): String = "GoogleTraits(smokeLevelConcentrationMeasurement=$smokeLevelConcentrationMeasurement, smokeCoAlarmSettings=$smokeCoAlarmSettings)"
  }

  /** The standard traits of the device, each looked up once, when first read. */
  class StandardTraits(traitProvider: TraitProvider) {
    val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    val smokeCoAlarm: SmokeCoAlarm? by lazy { traitProvider.getTrait(SmokeCoAlarm) }
    val temperatureMeasurement: TemperatureMeasurement? by lazy { traitProvider.getTrait(TemperatureMeasurement) }
    val relativeHumidityMeasurement: RelativeHumidityMeasurement? by lazy { traitProvider.getTrait(RelativeHumidityMeasurement) }
    val carbonMonoxideConcentrationMeasurement: CarbonMonoxideConcentrationMeasurement? by lazy { traitProvider.getTrait(CarbonMonoxideConcentrationMeasurement) }

    override fun equals(other: Any?): Boolean =
      this === other || (other is StandardTraits && identify == other.identify && smokeCoAlarm == other.smokeCoAlarm && temperatureMeasurement == other.temperatureMeasurement && relativeHumidityMeasurement == other.relativeHumidityMeasurement && carbonMonoxideConcentrationMeasurement == other.carbonMonoxideConcentrationMeasurement)

    override fun hashCode(): Int = listOf<Any?>(identify, smokeCoAlarm, temperatureMeasurement, relativeHumidityMeasurement, carbonMonoxideConcentrationMeasurement).hashCode()

    override fun toString(): String = "StandardTraits(identify=$identify, smokeCoAlarm=$smokeCoAlarm, temperatureMeasurement=$temperatureMeasurement, relativeHumidityMeasurement=$relativeHumidityMeasurement, carbonMonoxideConcentrationMeasurement=$carbonMonoxideConcentrationMeasurement)"
  }

  companion object : DeviceTypeFactory<SmokeCOAlarmDevice>(SmokeCoAlarmDeviceFactory) {
    /**
     * Being const, it is inlined at compile time into any code that reads it.
     */
    const val TYPE_ID: String = "home.matter.0000.types.0076"

    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.SmokeCOAlarmDevice"
  }
}
