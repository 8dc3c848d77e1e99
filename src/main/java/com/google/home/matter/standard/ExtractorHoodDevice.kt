/*
 * Pairs a device's metadata with two holders of trait accessors: one for the Google extended fan
 * trait and one for standard Matter traits. Each holder fetches a trait from the provider the
 * first time its property is read. equals, hashCode and toString walk both holders, so calling any
 * of them triggers every lookup still pending. The companion acts as the shared factory and holds
 * the type id string.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedFanControl

/** The ExtractorHood device type: its traits through [ExtractorHoodTypeFactory]. */
public class ExtractorHoodDevice(
  deviceTypeMetadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val metadata: DeviceType.Metadata = deviceTypeMetadata
  /**
   * Returns the companion, so every instance shares the one factory built from
   * ExtractorHoodTypeFactory.
   */
  override val factory: DeviceTypeFactory<ExtractorHoodDevice> = Companion

  /**
   * Compares metadata and both holders. Comparing the holders reads every lazy trait on both
   * sides.
   */
  override fun equals(other: Any?): Boolean =
    other is ExtractorHoodDevice && metadata == other.metadata && standardTraits == other.standardTraits && googleTraits == other.googleTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits, googleTraits).hashCode()

  override fun toString(): String = "ExtractorHoodDevice(metadata=$metadata, standardTraits=$standardTraits, googleTraits=$googleTraits)"

  public companion object : DeviceTypeFactory<ExtractorHoodDevice>(ExtractorHoodTypeFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.007a"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.ExtractorHoodDevice"
  }

  /** The Google traits of this device type, looked up on first read. */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * lazy runs the lookup once per holder and caches the result, even a null one, so later reads
     * never call the provider again.
     */
    public val extendedFanControl: ExtendedFanControl? by lazy { traitProvider.getTrait(ExtendedFanControl) }

    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && extendedFanControl == other.extendedFanControl

    override fun hashCode(): Int = listOf<Any?>(extendedFanControl).hashCode()

    override fun toString(): String = "GoogleTraits(extendedFanControl=$extendedFanControl)"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each of the four standard traits is looked up on its own first read. Reading one does not
     * fetch the others.
     */
    public val fanControl: FanControl? by lazy { traitProvider.getTrait(FanControl) }
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    public val hepaFilterMonitoring: HepaFilterMonitoring? by lazy { traitProvider.getTrait(HepaFilterMonitoring) }
    public val activatedCarbonFilterMonitoring: ActivatedCarbonFilterMonitoring? by lazy { traitProvider.getTrait(ActivatedCarbonFilterMonitoring) }

    override fun equals(other: Any?): Boolean =
      other is StandardTraits && fanControl == other.fanControl && identify == other.identify && hepaFilterMonitoring == other.hepaFilterMonitoring && activatedCarbonFilterMonitoring == other.activatedCarbonFilterMonitoring

    override fun hashCode(): Int = listOf<Any?>(fanControl, identify, hepaFilterMonitoring, activatedCarbonFilterMonitoring).hashCode()

    override fun toString(): String = "StandardTraits(fanControl=$fanControl, identify=$identify, hepaFilterMonitoring=$hepaFilterMonitoring, activatedCarbonFilterMonitoring=$activatedCarbonFilterMonitoring)"
  }
}
