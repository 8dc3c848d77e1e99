/*
 * Describes the Garden device type as a device object that pairs metadata with two trait holders.
 * GoogleTraits covers four traits declared in this package, and StandardTraits covers four
 * imported from com.google.home.matter.standard. Each holder fetches a trait from its
 * TraitProvider the first time the property is read and keeps the result, null included. The
 * companion object is both the DeviceTypeFactory for the type and the home of its constants.
 * Device equality compares metadata and both holders, while the hash uses only the holders.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.IlluminanceMeasurement
import com.google.home.matter.standard.RelativeHumidityMeasurement
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

/** The Garden device type: the traits its factory lists, each looked up once on first read. */
public class GoogleGardenDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Every instance returns the same companion, so the factory and constants are reachable from any
   * GoogleGardenDevice.
   */
  override val factory: DeviceTypeFactory<GoogleGardenDevice> = Companion

  /**
   * Holder for four package-level traits. toString and hashCode read all four properties and so
   * trigger every lookup that has not yet run; equals stops reading at the first mismatch.
   */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The lazy block runs getTrait under a lock on first access only. Its result, including null,
     * is returned on every later read.
     */
    public val leafWetnessMeasurement: LeafWetnessMeasurement? by lazy { traitProvider.getTrait(LeafWetnessMeasurement) }

    public val soilMoistureMeasurement: SoilMoistureMeasurement? by lazy { traitProvider.getTrait(SoilMoistureMeasurement) }

    public val extendedTemperatureControl: ExtendedTemperatureControl? by lazy { traitProvider.getTrait(ExtendedTemperatureControl) }

    public val relativeHumidityControl: RelativeHumidityControl? by lazy { traitProvider.getTrait(RelativeHumidityControl) }

    /**
     * Identity short-circuits to true; otherwise the fields are compared in declaration order
     * until one pair differs.
     */
    override fun equals(other: Any?): Boolean =
      this === other || other is GoogleTraits &&
        leafWetnessMeasurement == other.leafWetnessMeasurement &&
        soilMoistureMeasurement == other.soilMoistureMeasurement &&
        extendedTemperatureControl == other.extendedTemperatureControl &&
        relativeHumidityControl == other.relativeHumidityControl

    /**
     * Sums the four hashes plus 1, with null as 0, so all-null gives 1 and a single present trait
     * gives 1 plus its hash.
     */
    override fun hashCode(): Int = 1 + (leafWetnessMeasurement?.hashCode() ?: 0) + (soilMoistureMeasurement?.hashCode() ?: 0) + (extendedTemperatureControl?.hashCode() ?: 0) + (relativeHumidityControl?.hashCode() ?: 0)

    override fun toString(): String = "GoogleTraits(leafWetnessMeasurement=$leafWetnessMeasurement,soilMoistureMeasurement=$soilMoistureMeasurement,extendedTemperatureControl=$extendedTemperatureControl,relativeHumidityControl=$relativeHumidityControl,)"
  }

  /**
   * Holder for four standard traits; lookup, comparison and hashing follow the same rules as
   * GoogleTraits.
   */
  public class StandardTraits(traitProvider: TraitProvider) {
    public val illuminanceMeasurement: IlluminanceMeasurement? by lazy { traitProvider.getTrait(IlluminanceMeasurement) }

    public val temperatureControl: TemperatureControl? by lazy { traitProvider.getTrait(TemperatureControl) }

    public val temperatureMeasurement: TemperatureMeasurement? by lazy { traitProvider.getTrait(TemperatureMeasurement) }

    public val relativeHumidityMeasurement: RelativeHumidityMeasurement? by lazy { traitProvider.getTrait(RelativeHumidityMeasurement) }

    override fun equals(other: Any?): Boolean =
      this === other || other is StandardTraits &&
        illuminanceMeasurement == other.illuminanceMeasurement &&
        temperatureControl == other.temperatureControl &&
        temperatureMeasurement == other.temperatureMeasurement &&
        relativeHumidityMeasurement == other.relativeHumidityMeasurement

    override fun hashCode(): Int = 1 + (illuminanceMeasurement?.hashCode() ?: 0) + (temperatureControl?.hashCode() ?: 0) + (temperatureMeasurement?.hashCode() ?: 0) + (relativeHumidityMeasurement?.hashCode() ?: 0)

    override fun toString(): String = "StandardTraits(illuminanceMeasurement=$illuminanceMeasurement,temperatureControl=$temperatureControl,temperatureMeasurement=$temperatureMeasurement,relativeHumidityMeasurement=$relativeHumidityMeasurement,)"
  }

  /**
   * The companion passes GardenDeviceFactory to DeviceTypeFactory, and the instance-level factory
   * property returns it.
   */
  public companion object : DeviceTypeFactory<GoogleGardenDevice>(GardenDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.011e"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleGardenDevice"
  }

  override fun equals(other: Any?): Boolean =
    this === other || other is GoogleGardenDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  /**
   * Metadata is omitted, so devices that differ only in metadata share a hash but are still
   * unequal under equals.
   */
  override fun hashCode(): Int = 1 + googleTraits.hashCode() + standardTraits.hashCode()

  override fun toString(): String = "GoogleGardenDevice(metadata=$metadata,googleTraits=$googleTraits,standardTraits=$standardTraits,)"
}
