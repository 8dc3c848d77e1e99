/*
 * Represents a radiator as a DeviceType that groups its traits into two holders, one for the
 * Google traits and one for the standard OnOff trait, each built from the same TraitProvider. Each
 * holder fetches its traits through getter objects on first read and caches the result, so no
 * lookup happens until a property, equals, hashCode or toString touches it. The companion object
 * is also the factory that the base type exposes, and it holds the type ID and the utility flag.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff

/**
 * Radiator device type, exposing its Google traits and its standard traits.
 */
public class GoogleRadiatorDevice internal constructor(
  public override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  public override val factory: DeviceTypeFactory<GoogleRadiatorDevice> = Companion

  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * This uses the default synchronized lazy, so the getter runs once on first read and its
     * result is cached, including a null result.
     */
    public val toggles: Toggles? by lazy(TogglesTraitGetter(traitProvider))

    public val extendedModeSelect: ExtendedModeSelect? by
        lazy(ExtendedModeSelectTraitGetter(traitProvider))

    /**
     * Reading the properties of both sides here makes each lazy getter run on both objects if it
     * has not run yet.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GoogleTraits) {
        return false
      }
      if (toggles != other.toggles) {
        return false
      }
      if (extendedModeSelect != other.extendedModeSelect) {
        return false
      }
      return true
    }

    /**
     * A null trait counts as 0, so a holder with both traits null hashes to 1, and traits hashing
     * to 5 and 7 give 13.
     */
    public override fun hashCode(): Int = 1 + (toggles?.hashCode() ?: 0) + (extendedModeSelect?.hashCode() ?: 0)

    public override fun toString(): String {
      val toggles = toggles

      val extendedModeSelect = extendedModeSelect

      val result = "GoogleTraits(" +
          "toggles=" + toggles + "," +

          "extendedModeSelect=" + extendedModeSelect + "," +

          ")"

      return result
    }
  }

  public class StandardTraits(traitProvider: TraitProvider) {
    public val onOff: OnOff? by lazy(OnOffTraitGetter6(traitProvider))

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (onOff != other.onOff) {
        return false
      }
      return true
    }

    /**
     * A null onOff gives 1, and an onOff hashing to 4 gives 5.
     */
    public override fun hashCode(): Int = 1 + (onOff?.hashCode() ?: 0)

    public override fun toString(): String {
      val onOff = onOff

      val result = "StandardTraits(" +
          "onOff=" + onOff + "," +

          ")"

      return result
    }
  }

  public override fun toString(): String {
    val metadata = metadata

    val googleTraits = googleTraits

    val standardTraits = standardTraits

    // Each nested trait is rendered as its holder's string followed by the property name.
    val result = "GoogleRadiatorDevice(" +
        "metadata=" + metadata + "," +

        "googleTraits=" + googleTraits + "(" +
        "toggles=" + googleTraits + ".toggles," +
        "extendedModeSelect=" + googleTraits + ".extendedModeSelect," +
        ")," +

        "standardTraits=" + standardTraits + "(" +
        "onOff=" + standardTraits + ".onOff," +
        ")," +

        ")"

    return result
  }

  /**
   * The base-class check runs first, so if super.equals returns false, the result is false even
   * for the same instance; the identity shortcut only applies after that check passes.
   */
  public override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GoogleRadiatorDevice) {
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
   * Metadata is left out of the hash, so devices that differ only in metadata share a hash value.
   * Equal devices still hash alike because both holders hash by trait value: holders hashing to 4
   * and 6 give 11.
   */
  public override fun hashCode(): Int = googleTraits.hashCode() + 1 + standardTraits.hashCode()

  /**
   * The companion is both the instance returned by the factory property and the holder of this
   * type's constants.
   */
  public companion object Companion : DeviceTypeFactory<GoogleRadiatorDevice>(RadiatorDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.0134"

    public const val IS_UTILITY_TYPE: Boolean = false

    public override fun toString(): String {
      return "matter.google.type.GoogleRadiatorDevice"
    }
  }
}
