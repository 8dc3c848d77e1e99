/*
 * Models a water purifier as a DeviceType with two trait groups: GoogleTraits, holding pre-filter
 * and filter monitoring, and StandardTraits, holding OnOff. Each trait is looked up lazily from
 * the same TraitProvider on first read and cached afterwards. Because equals, hashCode and
 * toString all read the traits, calling any of them can trigger those lookups. Two devices are
 * equal only when the base DeviceType check, both groups and the metadata all agree.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff

/** A WaterPurifier device type that contains standard and google traits. */
class GoogleWaterPurifierDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /** GoogleTraits class representing google traits */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Null if the provider lacks this trait; the lazy delegate caches the null as well, so the
     * lookup happens at most once.
     */
    public val preFilterMonitoring: PreFilterMonitoring? by lazy {
      traitProvider.getTrait(PreFilterMonitoring)
    }
    public val filterMonitoring: FilterMonitoring? by lazy {
      traitProvider.getTrait(FilterMonitoring)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GoogleTraits) {
        return false
      }
      // Comparing these properties forces both instances' lazy lookups to run.
      if (this.preFilterMonitoring != other.preFilterMonitoring) {
        return false
      }
      if (this.filterMonitoring != other.filterMonitoring) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      // Each trait adds its hash, or 0 when absent, to a seed of 1. With neither trait present the
      // result is 1.
      result = result + if (this.preFilterMonitoring != null) this.preFilterMonitoring.hashCode() else 0
      result = result + if (this.filterMonitoring != null) this.filterMonitoring.hashCode() else 0
      return result
    }

    override fun toString(): String {
      val resultBuilder = StringBuilder("GoogleTraits(")
      resultBuilder.append("preFilterMonitoring=").append(this.preFilterMonitoring).append(',')
      resultBuilder.append("filterMonitoring=").append(this.filterMonitoring).append(',')

      resultBuilder.append(')')
      return resultBuilder.toString()
    }
  }

  /** StandardTraits class representing standard traits. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Same lazy, cached lookup as the Google traits, against the same provider.
     */
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (this.onOff != other.onOff) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      result = result + if (this.onOff != null) this.onOff.hashCode() else 0
      return result
    }

    override fun toString(): String {
      val resultBuilder = StringBuilder("StandardTraits(")
      resultBuilder.append("onOff=").append(this.onOff).append(',')

      resultBuilder.append(')')
      return resultBuilder.toString()
    }
  }

  override val factory: DeviceTypeFactory<GoogleWaterPurifierDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // super.equals is consulted before the identity shortcut, so the base class can reject even
    // this same instance.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GoogleWaterPurifierDevice) {
      return false
    }
    if (this.googleTraits != other.googleTraits) {
      return false
    }
    if (this.standardTraits != other.standardTraits) {
      return false
    }
    // Metadata is compared last, after both trait groups have matched.
    if (other.metadata != this.metadata) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Sums both group hashes plus 1 and ignores metadata; with no traits at all it yields 1 + 1 +
    // 1 = 3. Equal devices still hash alike, since equals requires equal groups.
    return googleTraits.hashCode() + 1 + standardTraits.hashCode()
  }

  override fun toString(): String {
    // Spells out both groups inline instead of calling their toString methods, so keep this text
    // in step with them when traits change.
    return "GoogleWaterPurifierDevice(metadata=$metadata,googleTraits=GoogleTraits" +
      "(preFilterMonitoring=${googleTraits.preFilterMonitoring},filterMonitoring=${googleTraits.filterMonitoring},)" +
      ",standardTraits=StandardTraits(onOff=${standardTraits.onOff},),)"
  }

  public companion object :
    DeviceTypeFactory<GoogleWaterPurifierDevice>(WaterPurifierDeviceTypeFactory.instance) {
    /**
     * TYPE_ID and IS_UTILITY_TYPE are compile-time constants on the companion, readable without an
     * instance.
     */
    const val TYPE_ID: String = "home.matter.6006.types.014b"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleWaterPurifierDevice"
  }
}
