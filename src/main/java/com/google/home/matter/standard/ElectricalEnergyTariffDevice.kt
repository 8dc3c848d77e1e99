/*
 * Describes the Electrical Energy Tariff device type, with optional Commodity Price, Electrical
 * Grid Conditions and Commodity Tariff traits. The traits are held in StandardTraits and loaded
 * lazily through the given trait provider. The companion object is this type's factory and holds
 * its type id. The equals, hashCode and toString methods all read the traits, which forces each
 * lazy loader to run on first use.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** Electrical Energy Tariff. */
public class ElectricalEnergyTariffDevice
internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  // Returns the companion object, so every instance shares one factory.
  override val factory: DeviceTypeFactory<ElectricalEnergyTariffDevice>
    get() = Companion

  override fun equals(other: Any?): Boolean {
    // The base DeviceType comparison must pass first; after that the traits and metadata must also
    // match.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is ElectricalEnergyTariffDevice) return false

    // Reading the traits of both objects runs any lazy loaders that have not run yet.
    if (this.standardTraits != other.standardTraits) return false
    if (other.metadata != this.metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // Metadata is left out, but equal devices still share standardTraits, so equal objects hash
    // alike.
    return standardTraits.hashCode() + 1
  }

  override fun toString(): String {
    // Building this text reads all three traits, so calling it loads them.
    return "ElectricalEnergyTariffDevice(metadata=$metadata,standardTraits=StandardTraits" +
      "(commodityPrice=${standardTraits.commodityPrice}," +
      "electricalGridConditions=${standardTraits.electricalGridConditions}," +
      "commodityTariff=${standardTraits.commodityTariff},),)"
  }

  /** companion object */
  public companion object : DeviceTypeFactory<ElectricalEnergyTariffDevice>(ElectricalEnergyTariffDeviceFactory) {
    /** type id */
    public const val TYPE_ID: String = "home.matter.0000.types.0513"

    public const val IS_UTILITY_TYPE: Boolean = false

    /**
     * Names the device type itself rather than any instance.
     */
    override fun toString(): String {
      return "matter.standard.type.ElectricalEnergyTariffDevice"
    }
  }

  /** Standard traits. */
  class StandardTraits(traitProvider: TraitProvider) {
    /** Commodity Price. */
    public val commodityPrice: CommodityPrice? by lazy(CommodityPriceLoader(traitProvider))

    /** Electrical Grid Conditions. */
    public val electricalGridConditions: ElectricalGridConditions? by
      lazy(ElectricalGridConditionsLoader(traitProvider))

    /** Commodity Tariff. */
    public val commodityTariff: CommodityTariff? by lazy(CommodityTariffLoader(traitProvider))

    /**
     * Each trait may be null; two missing traits compare as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      if (this.commodityPrice != other.commodityPrice) return false
      if (this.electricalGridConditions != other.electricalGridConditions) return false
      if (this.commodityTariff != other.commodityTariff) return false
      return true
    }

    override fun hashCode(): Int {
      // Sums the trait hashes plus one, and a missing trait adds 0. For example, hashes of 5, null
      // and 3 give 1+5+0 = 6, then 6+3 = 9; all null gives 1.
      var result = commodityPrice?.hashCode() ?: 0
      result = 1 + result + (electricalGridConditions?.hashCode() ?: 0)
      result = result + (commodityTariff?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "StandardTraits(commodityPrice=$commodityPrice," +
        "electricalGridConditions=$electricalGridConditions," +
        "commodityTariff=$commodityTariff,)"
    }
  }
}
