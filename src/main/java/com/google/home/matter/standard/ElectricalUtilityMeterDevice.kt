/*
 * Models one device type whose only standard trait, meter identification, is read lazily through
 * the trait provider it receives. The companion object is both the factory passed to the base
 * factory type and the value returned by the factory property, carrying the type identifier.
 * Equality requires base-class equality, equal trait holders and equal metadata, while hashing
 * uses only the trait holder.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The Electrical Utility Meter device type. */
class ElectricalUtilityMeterDevice
internal constructor(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /** The device type factory associated with this type. */
  override val factory = Companion

  /** The standard traits interface for the Electrical Utility Meter device type. */
  class StandardTraits(traitProvider: TraitProvider) {

    /**
     * The loader runs on the first read of meterIdentification, its result is kept for later
     * reads, and it may be null.
     */
    private val meterIdentificationLazy: Lazy<MeterIdentification?> =
      lazy(MeterIdentificationLoader(traitProvider))

    /** The [MeterIdentification] trait. */
    val meterIdentification: MeterIdentification? by meterIdentificationLazy

    /**
     * Comparing meterIdentification forces the lazy load on both objects.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (meterIdentification != other.meterIdentification) return false
      return true
    }

    override fun hashCode(): Int {
      // A null trait gives 0 from Kotlin's nullable hashCode, so the result becomes 1.
      var result = meterIdentification.hashCode()
      result++
      return result
    }

    override fun toString(): String {
      return "StandardTraits(meterIdentification=$meterIdentification,)"
    }
  }

  /** The device type factory for [ElectricalUtilityMeterDevice]. */
  companion object : DeviceTypeFactory<ElectricalUtilityMeterDevice>(ElectricalUtilityMeterDeviceFactory) {
    /** The device type identifier. */
    const val TYPE_ID = "home.matter.0000.types.0511"

    /** Whether this is a utility device type. */
    const val IS_UTILITY_TYPE = false

    override fun toString(): String {
      return "matter.standard.type.ElectricalUtilityMeterDevice"
    }
  }

  // The base check runs first, so even the same instance is unequal if super.equals rejects it.
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is ElectricalUtilityMeterDevice) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  // Metadata is left out, which still keeps equal objects hashing equally; with a null trait this
  // returns 1 + 1 = 2.
  override fun hashCode(): Int {
    return standardTraits.hashCode() + 1
  }

  override fun toString(): String {
    // The trait text is built inline in the same shape that StandardTraits.toString produces.
    return "ElectricalUtilityMeterDevice(metadata=$metadata,standardTraits=StandardTraits(meterIdentification=${standardTraits.meterIdentification},),)"
  }
}
