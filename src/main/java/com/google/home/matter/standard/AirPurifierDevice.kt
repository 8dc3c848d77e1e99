/*
 * Models an air purifier as a DeviceType whose companion is its public factory, handing
 * construction to AirPurifierDeviceFactory at the end. That factory turns the metadata of
 * whichever of its four traits the provider has into device metadata. It then gives the same
 * provider to StandardTraits, which fetches each trait on first read and caches it. Equality,
 * hashing and text go through metadata and StandardTraits only.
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

/** The Air Purifier device type: its traits through [AirPurifierDeviceFactory]. */
public class AirPurifierDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * The companion, a DeviceTypeFactory built over AirPurifierDeviceFactory.
   */
  override val factory: DeviceTypeFactory<AirPurifierDevice> = Companion

  /**
   * Providers are not compared directly; equality needs equal metadata and equal StandardTraits,
   * and the latter reads all four lazy traits on both sides.
   */
  override fun equals(other: Any?): Boolean =
    other is AirPurifierDevice && metadata == other.metadata && standardTraits == other.standardTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits).hashCode()

  override fun toString(): String = "AirPurifierDevice(metadata=$metadata, standardTraits=$standardTraits)"

  public companion object : DeviceTypeFactory<AirPurifierDevice>(AirPurifierDeviceFactory) {
    /**
     * Has to match the Id string given to AirPurifierDeviceFactory; no code ties the two together.
     */
    public const val TYPE_ID: String = "home.matter.0000.types.002d"
    /**
     * Same value as the second argument passed to MatterDeviceTypeFactory in
     * AirPurifierDeviceFactory.
     */
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.AirPurifierDevice"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each property runs getTrait once, on first read, and caches the result, null included, so
     * later reads never see a trait the provider gains afterwards.
     */
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    public val fanControl: FanControl? by lazy { traitProvider.getTrait(FanControl) }
    public val hepaFilterMonitoring: HepaFilterMonitoring? by lazy { traitProvider.getTrait(HepaFilterMonitoring) }
    public val activatedCarbonFilterMonitoring: ActivatedCarbonFilterMonitoring? by lazy { traitProvider.getTrait(ActivatedCarbonFilterMonitoring) }

    /**
     * Reading every property here triggers any lookups not yet done.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && identify == other.identify && fanControl == other.fanControl && hepaFilterMonitoring == other.hepaFilterMonitoring && activatedCarbonFilterMonitoring == other.activatedCarbonFilterMonitoring

    override fun hashCode(): Int = listOf<Any?>(identify, fanControl, hepaFilterMonitoring, activatedCarbonFilterMonitoring).hashCode()

    override fun toString(): String = "StandardTraits(identify=$identify, fanControl=$fanControl, hepaFilterMonitoring=$hepaFilterMonitoring, activatedCarbonFilterMonitoring=$activatedCarbonFilterMonitoring)"
  }
}

/** DeviceType factory for [AirPurifierDevice]: metadata of the traits the provider has, in list order. */
internal object AirPurifierDeviceFactory :
  MatterDeviceTypeFactory(Id("home.matter.0000.types.002d"), false, listOf(Identify, FanControl, HepaFilterMonitoring, ActivatedCarbonFilterMonitoring)) {
  /**
   * Queries metadata in the same order as the factory's trait list, and listOfNotNull drops
   * missing traits. A provider with only FanControl and HepaFilterMonitoring yields a two-item
   * list in that order.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType =
    AirPurifierDevice(
      metadataBuilder(
        listOfNotNull(
          traitProvider.metadata(Identify),
          traitProvider.metadata(FanControl),
          traitProvider.metadata(HepaFilterMonitoring),
          traitProvider.metadata(ActivatedCarbonFilterMonitoring),
        )
      ),
      traitProvider,
      eventProvider,
      partsProvider,
      AirPurifierDevice.StandardTraits(traitProvider),
    )
}
