/*
 * Models a blender device whose capabilities come from two trait groups sharing one TraitProvider.
 * The Google group holds cook, timer and extended operational state, and the standard Matter group
 * holds OnOff and OperationalState. No trait is looked up until it is first read, and after that
 * the result is cached. The companion acts as the factory on top of BlenderTypeFactory.instance
 * and supplies the type name, id and utility flag. Comparing, hashing or printing a device reads
 * every trait, so all lookups happen then.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState

/**
 * Represents a blender device.
 *
 * @constructor Create [GoogleBlenderDevice]
 * @property metadata Device metadata
 * @property googleTraits Group of traits defined by Google
 * @property standardTraits Group of standard matter traits
 */
class GoogleBlenderDevice
internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  // Returns the shared companion, so all blender instances report one factory.
  override val factory: DeviceTypeFactory<GoogleBlenderDevice>
    get() = Companion

  // Lists the traits of each group in this string, so building it resolves all five lazy traits.
  override fun toString(): String =
    "GoogleBlenderDevice(" +
      "metadata=$metadata," +
      "googleTraits=GoogleTraits(" +
      "cook=${googleTraits.cook}," +
      "timer=${googleTraits.timer}," +
      "extendedOperationalState=${googleTraits.extendedOperationalState}," +
      ")," +
      "standardTraits=StandardTraits(" +
      "onOff=${standardTraits.onOff}," +
      "operationalState=${standardTraits.operationalState}," +
      ")," +
      ")"

  override fun equals(other: Any?): Boolean {
    // A false result from the DeviceType check ends the method before the identity test. The group
    // checks after it force trait lookups on both devices.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleBlenderDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  // Starts from 1 and adds both group hashes, leaving metadata out; this matches equals, since
  // equal devices have equal groups. With all five traits null, the groups give 1 and 1, for a
  // total of 3.
  override fun hashCode(): Int {
    var result = 1
    result += googleTraits.hashCode()
    result += standardTraits.hashCode()
    return result
  }

  class GoogleTraits internal constructor(traitProvider: TraitProvider) {
    /**
     * Resolved through getTrait on first access and cached; null if the provider yields nothing.
     */
    val cook: Cook? by
      lazy {
        traitProvider.getTrait(Cook)
      }

    val timer: Timer? by
      lazy {
        traitProvider.getTrait(Timer)
      }

    val extendedOperationalState: ExtendedOperationalState? by
      lazy {
        traitProvider.getTrait(ExtendedOperationalState)
      }

    override fun toString(): String =
      "GoogleTraits(" +
        "cook=$cook," +
        "timer=$timer," +
        "extendedOperationalState=$extendedOperationalState," +
        ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (cook != other.cook) return false
      if (timer != other.timer) return false
      if (extendedOperationalState != other.extendedOperationalState) return false
      return true
    }

    /**
     * Adds each trait's hash, with null as 0, then 1, so all three null gives 1.
     */
    override fun hashCode(): Int {
      var result = 0
      result += cook?.hashCode() ?: 0
      result += timer?.hashCode() ?: 0
      result += extendedOperationalState?.hashCode() ?: 0
      result += 1
      return result
    }
  }

  class StandardTraits internal constructor(traitProvider: TraitProvider) {
    val onOff: OnOff? by
      lazy {
        traitProvider.getTrait(OnOff)
      }

    /**
     * Lazy like onOff, so building the group performs no lookup.
     */
    val operationalState: OperationalState? by
      lazy {
        traitProvider.getTrait(OperationalState)
      }

    override fun toString(): String =
      "StandardTraits(" +
        "onOff=$onOff," +
        "operationalState=$operationalState," +
        ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (onOff != other.onOff) return false
      if (operationalState != other.operationalState) return false
      return true
    }

    /**
     * Same scheme: two null traits give 0 plus 1, which is 1.
     */
    override fun hashCode(): Int {
      var result = 0
      result += onOff?.hashCode() ?: 0
      result += operationalState?.hashCode() ?: 0
      result += 1
      return result
    }
  }

  companion object Companion :
    DeviceTypeFactory<GoogleBlenderDevice>(BlenderTypeFactory.instance) {
    /**
     * The name comes from the class's simple name, giving matter.google.type.GoogleBlenderDevice.
     */
    override fun toString(): String = "matter.google.type.${GoogleBlenderDevice::class.simpleName}"

    const val TYPE_ID = "home.matter.6006.types.0108"

    const val IS_UTILITY_TYPE: Boolean = false
  }
}
