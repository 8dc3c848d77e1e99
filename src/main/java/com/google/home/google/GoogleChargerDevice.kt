/*
 * Describes the charger device type as its metadata with a single trait in each of googleTraits
 * and standardTraits. Each trait is fetched from the TraitProvider when first read and cached from
 * then on. The companion object, built from ChargerTypeFactory.instance, is the factory.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.PowerSource

/** The Charger device type: the traits its factory lists, each looked up once on first read. */
public class GoogleChargerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleChargerDevice> = Companion

  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Evaluated once under lazy's lock; a null answer is kept and not retried.
     */
    public val extendedPowerSource: ExtendedPowerSource? by lazy { traitProvider.getTrait(ExtendedPowerSource) }

    override fun equals(other: Any?): Boolean =
      this === other || other is GoogleTraits &&
        extendedPowerSource == other.extendedPowerSource

    /**
     * With the trait absent the result is 1; otherwise it is 1 plus the trait's hash.
     */
    override fun hashCode(): Int = 1 + (extendedPowerSource?.hashCode() ?: 0)

    override fun toString(): String = "GoogleTraits(extendedPowerSource=$extendedPowerSource,)"
  }

  public class StandardTraits(traitProvider: TraitProvider) {
    public val powerSource: PowerSource? by lazy { traitProvider.getTrait(PowerSource) }

    override fun equals(other: Any?): Boolean =
      this === other || other is StandardTraits &&
        powerSource == other.powerSource

    /**
     * Reading powerSource here runs its lookup if that has not happened yet.
     */
    override fun hashCode(): Int = 1 + (powerSource?.hashCode() ?: 0)

    override fun toString(): String = "StandardTraits(powerSource=$powerSource,)"
  }

  public companion object : DeviceTypeFactory<GoogleChargerDevice>(ChargerTypeFactory.instance) {
    public const val TYPE_ID: String = "home.matter.6006.types.0162"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleChargerDevice"
  }

  /**
   * Compares metadata and both groups, which fetches both traits on each side.
   */
  override fun equals(other: Any?): Boolean =
    this === other || other is GoogleChargerDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  /**
   * Metadata is not hashed. With both traits absent, the result is 1 + 1 + 1 = 3.
   */
  override fun hashCode(): Int = 1 + googleTraits.hashCode() + standardTraits.hashCode()

  override fun toString(): String = "GoogleChargerDevice(metadata=$metadata,googleTraits=$googleTraits,standardTraits=$standardTraits,)"
}
