/*
 * Describes a grill device as a DeviceType whose capabilities come in two groups of nullable
 * traits. Each trait is looked up from the TraitProvider the first time it is read. Equality,
 * hashing and the text forms all read those trait properties, so calling any of them triggers the
 * lookups. The companion object serves as the device's factory and carries its type id and utility
 * flag.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState

public class GoogleGrillDevice internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Groups the standard traits; each property asks traitProvider once, on first read, and a null
   * result means the device lacks that trait.
   */
  public class StandardTraits internal constructor(traitProvider: TraitProvider) {
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    public val operationalState: OperationalState? by lazy { traitProvider.getTrait(OperationalState) }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (onOff != other.onOff) {
        return false
      }
      if (operationalState != other.operationalState) {
        return false
      }
      return true
    }

    /**
     * Sums the trait hashes, adding 1 after the first, so a null onOff with an operationalState
     * hash of 7 gives 0 + 1 + 7 = 8; equal trait pairs always give equal sums, which keeps this
     * consistent with equals.
     */
    override fun hashCode(): Int {
      var result = onOff?.hashCode() ?: 0
      result += 1
      result += operationalState?.hashCode() ?: 0
      return result
    }

    override fun toString(): String =
      "StandardTraits(" +
        "onOff=$onOff," +
        "operationalState=$operationalState," +
        ")"
  }

  /**
   * Uses the same lazy, nullable lookup as StandardTraits for the three traits in this package; a
   * missing trait reads as null and compares equal to another null.
   */
  public class GoogleTraits internal constructor(traitProvider: TraitProvider) {
    public val cook: Cook? by lazy { traitProvider.getTrait(Cook) }

    public val timer: Timer? by lazy { traitProvider.getTrait(Timer) }

    public val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GoogleTraits) {
        return false
      }
      if (cook != other.cook) {
        return false
      }
      if (timer != other.timer) {
        return false
      }
      if (extendedOperationalState != other.extendedOperationalState) {
        return false
      }
      return true
    }

    /**
     * Example: a cook hash of 3, a null timer and an extendedOperationalState hash of 4 give 3 + 1
     * + 0 + 4 = 8; the sum ignores which trait holds which hash, so swapped values collide but
     * still agree with equals.
     */
    override fun hashCode(): Int {
      var result = cook?.hashCode() ?: 0
      result += 1
      result += timer?.hashCode() ?: 0
      result += extendedOperationalState?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "GoogleTraits(" + "cook=$cook," + "timer=$timer," +
      "extendedOperationalState=$extendedOperationalState" + ",)"
  }

  /**
   * The base class check runs first and can reject even the same instance; after it passes, both
   * trait groups and the metadata must match.
   */
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) {
      return true
    }
    if (other !is GoogleGrillDevice) {
      return false
    }
    if (googleTraits != other.googleTraits) {
      return false
    }
    if (standardTraits != other.standardTraits) {
      return false
    }
    if (other.metadata != metadata) {
      return false
    }
    return true
  }

  /**
   * Leaves metadata out, which still keeps equal devices hashing equally because equals also
   * requires matching trait groups.
   */
  override fun hashCode(): Int {
    var result = googleTraits.hashCode()
    result += 1
    result += standardTraits.hashCode()
    return result
  }

  /**
   * Reads each trait directly instead of calling the groups' toString, so printing a device
   * triggers every trait lookup.
   */
  override fun toString(): String =
    "GoogleGrillDevice(" +
      "metadata=$metadata," +
      "googleTraits=GoogleTraits" +
      "(cook=${googleTraits.cook}," +
      "timer=${googleTraits.timer}," +
      "extendedOperationalState=${googleTraits.extendedOperationalState}," +
      ")," +
      "standardTraits=StandardTraits" +
      "(onOff=${standardTraits.onOff}," +
      "operationalState=${standardTraits.operationalState}," +
      ")," +
      ")"

  /**
   * The companion object is the factory, so every instance returns the same shared object.
   */
  override val factory: DeviceTypeFactory<GoogleGrillDevice> = Companion

  public companion object :
    DeviceTypeFactory<GoogleGrillDevice>(
      GrillDeviceFactory,
    ) {
    public const val TYPE_ID: String = "home.matter.6006.types.0120"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleGrillDevice"
  }
}
