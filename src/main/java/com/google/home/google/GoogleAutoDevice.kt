/*
 * Describes the auto device type: metadata, five traits in googleTraits and two in standardTraits.
 * Each trait is fetched from the TraitProvider on its first read and then cached, null included.
 * The companion object is the factory. equals, hashCode and toString walk both groups, so calling
 * any of them fetches every trait not yet read.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OperationalState
import com.google.home.matter.standard.PowerSource

/** The Auto device type: the traits its factory lists, each looked up once on first read. */
public class GoogleAutoDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleAutoDevice> = Companion

  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The first read calls getTrait under lazy's lock. Later reads return the stored value, even
     * when that value is null.
     */
    public val lockUnlock: LockUnlock? by lazy { traitProvider.getTrait(LockUnlock) }

    public val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }

    public val extendedPowerSource: ExtendedPowerSource? by lazy { traitProvider.getTrait(ExtendedPowerSource) }

    public val toggles: Toggles? by lazy { traitProvider.getTrait(Toggles) }

    public val extendedModeSelect: ExtendedModeSelect? by lazy { traitProvider.getTrait(ExtendedModeSelect) }

    /**
     * Compares all five properties, which forces each pending lookup on both objects.
     */
    override fun equals(other: Any?): Boolean =
      this === other || other is GoogleTraits &&
        lockUnlock == other.lockUnlock &&
        extendedOperationalState == other.extendedOperationalState &&
        extendedPowerSource == other.extendedPowerSource &&
        toggles == other.toggles &&
        extendedModeSelect == other.extendedModeSelect

    /**
     * A sum over five terms, so it does not depend on order. A group with no traits present hashes
     * to 1.
     */
    override fun hashCode(): Int = 1 + (lockUnlock?.hashCode() ?: 0) + (extendedOperationalState?.hashCode() ?: 0) + (extendedPowerSource?.hashCode() ?: 0) + (toggles?.hashCode() ?: 0) + (extendedModeSelect?.hashCode() ?: 0)

    override fun toString(): String = "GoogleTraits(lockUnlock=$lockUnlock,extendedOperationalState=$extendedOperationalState,extendedPowerSource=$extendedPowerSource,toggles=$toggles,extendedModeSelect=$extendedModeSelect,)"
  }

  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Both standard traits follow the same lookup-once pattern as the googleTraits group.
     */
    public val operationalState: OperationalState? by lazy { traitProvider.getTrait(OperationalState) }

    public val powerSource: PowerSource? by lazy { traitProvider.getTrait(PowerSource) }

    override fun equals(other: Any?): Boolean =
      this === other || other is StandardTraits &&
        operationalState == other.operationalState &&
        powerSource == other.powerSource

    override fun hashCode(): Int = 1 + (operationalState?.hashCode() ?: 0) + (powerSource?.hashCode() ?: 0)

    override fun toString(): String = "StandardTraits(operationalState=$operationalState,powerSource=$powerSource,)"
  }

  /**
   * Built from GoogleAutoDeviceFactory; the factory property of every instance returns this
   * object.
   */
  public companion object : DeviceTypeFactory<GoogleAutoDevice>(GoogleAutoDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.0102"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleAutoDevice"
  }

  /**
   * The providers given to DeviceType play no part in equality; only metadata and the two groups
   * do.
   */
  override fun equals(other: Any?): Boolean =
    this === other || other is GoogleAutoDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  /**
   * Metadata is not hashed. With every trait absent, the result is 1 + 1 + 1 = 3.
   */
  override fun hashCode(): Int = 1 + googleTraits.hashCode() + standardTraits.hashCode()

  override fun toString(): String = "GoogleAutoDevice(metadata=$metadata,googleTraits=$googleTraits,standardTraits=$standardTraits,)"
}
