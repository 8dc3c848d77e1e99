/*
 * Models a device whose typed trait access holds an optional arm/disarm trait and an optional
 * status-report trait, kept in a nested container built from a trait provider that resolves each
 * trait only when first read. The companion object is the factory for this type and is what the
 * factory property returns. Two devices are equal only if the base type agrees, then the trait
 * containers, then the metadata, and the hash is taken from the trait container alone.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class GoogleSecuritySystemDevice(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory
    get() = Companion

  companion object : DeviceTypeFactory<GoogleSecuritySystemDevice>(SecuritySystemDeviceFactory) {
    const val IS_UTILITY_TYPE = false

    const val TYPE_ID = "home.matter.6006.types.013b"

    override fun toString(): String {
      return "matter.google.type.GoogleSecuritySystemDevice"
    }
  }

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Each trait is computed by its getter once, on first access, and the result, null included,
     * is cached, so comparing or printing the container reads each trait at most once.
     */
    val armDisarm: ArmDisarm? by lazy { ArmDisarmTraitGetter(traitProvider) }

    val statusReport: StatusReport? by lazy { StatusReportTraitGetter(traitProvider) }

    override fun toString(): String {
      val _this = this
      return buildString {
        append("GoogleTraits(")
        append("armDisarm=")
        append(_this.armDisarm)
        append(",")
        append("statusReport=")
        append(_this.statusReport)
        append(",")
        append(")")
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false
      other as GoogleTraits
      if (armDisarm != other.armDisarm) return false
      if (statusReport != other.statusReport) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      result = result + (armDisarm?.hashCode() ?: 0)
      // Hashes are added to a start of 1, so an empty container hashes to 1 and trait hashes 4 and
      // 6 give 11.
      result = result + (statusReport?.hashCode() ?: 0)
      return result
    }
  }

  override fun equals(other: Any?): Boolean {
    // The base check runs before the identity shortcut, so its answer counts even for the same
    // instance; the exact class check keeps subclass instances unequal.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other?.javaClass != javaClass) return false
    other as GoogleSecuritySystemDevice
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 1
    // Metadata is not hashed, which still keeps equal devices hashing alike because equals also
    // needs equal containers; an empty container gives 1 + 1 = 2.
    result = result + (googleTraits.hashCode())
    return result
  }

  override fun toString(): String {
    val _this = this
    // Each trait is printed as the trait container followed by the trait's property name.
    return buildString {
      append("GoogleSecuritySystemDevice(")
      append("metadata=")
      append(_this.metadata)
      append(",")
      append("googleTraits=")
      append(_this.googleTraits)
      append("(armDisarm=")
      append(_this.googleTraits)
      append(".armDisarm,")
      append("statusReport=")
      append(_this.googleTraits)
      append(".statusReport,")
      append(")")
      append(",")
      append(")")
    }
  }
}
