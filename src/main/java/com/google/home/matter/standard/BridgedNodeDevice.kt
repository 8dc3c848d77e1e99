/*
 * Wraps the trait, event and parts providers of one device as a BridgedNode device type, and
 * fetches its standard traits lazily through the same TraitProvider. The companion object serves
 * two roles: it is the factory handed to DeviceType through factory, built from
 * BridgedNodeDeviceFactory, and it holds the type constants. Equality covers only metadata and the
 * resolved standard traits, never the providers, so comparing or hashing two devices forces every
 * trait lookup on both.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The BridgedNode device type: its traits through [BridgedNodeDeviceFactory]. */
public class BridgedNodeDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Every instance returns the one shared companion as its factory.
   */
  override val factory: DeviceTypeFactory<BridgedNodeDevice> = Companion

  /**
   * Providers are not compared, so two devices with equal metadata and equal resolved traits are
   * equal even when different providers back them.
   */
  override fun equals(other: Any?): Boolean =
    other is BridgedNodeDevice && metadata == other.metadata && standardTraits == other.standardTraits

  /**
   * Hashes the same two values that equals compares, so equal devices hash alike.
   */
  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits).hashCode()

  override fun toString(): String = "BridgedNodeDevice(metadata=$metadata, standardTraits=$standardTraits)"

  public companion object : DeviceTypeFactory<BridgedNodeDevice>(BridgedNodeDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.0013"
    public const val IS_UTILITY_TYPE: Boolean = true

    override fun toString(): String = "matter.standard.type.BridgedNodeDevice"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Kotlin's default lazy runs each lookup once per instance under a lock and caches the result,
     * null included, so a trait that is missing on first read is not looked up again.
     */
    public val bridgedDeviceBasicInformation: BridgedDeviceBasicInformation? by lazy { traitProvider.getTrait(BridgedDeviceBasicInformation) }
    public val powerSourceConfiguration: PowerSourceConfiguration? by lazy { traitProvider.getTrait(PowerSourceConfiguration) }
    public val powerSource: PowerSource? by lazy { traitProvider.getTrait(PowerSource) }
    public val administratorCommissioning: AdministratorCommissioning? by lazy { traitProvider.getTrait(AdministratorCommissioning) }
    public val ecosystemInformation: EcosystemInformation? by lazy { traitProvider.getTrait(EcosystemInformation) }

    override fun equals(other: Any?): Boolean =
      other is StandardTraits && bridgedDeviceBasicInformation == other.bridgedDeviceBasicInformation && powerSourceConfiguration == other.powerSourceConfiguration && powerSource == other.powerSource && administratorCommissioning == other.administratorCommissioning && ecosystemInformation == other.ecosystemInformation

    override fun hashCode(): Int = listOf<Any?>(bridgedDeviceBasicInformation, powerSourceConfiguration, powerSource, administratorCommissioning, ecosystemInformation).hashCode()

    override fun toString(): String = "StandardTraits(bridgedDeviceBasicInformation=$bridgedDeviceBasicInformation, powerSourceConfiguration=$powerSourceConfiguration, powerSource=$powerSource, administratorCommissioning=$administratorCommissioning, ecosystemInformation=$ecosystemInformation)"
  }
}
