/*
 * Models a mixer device as a DeviceType whose traits come from a TraitProvider, split into a
 * Google-custom group (cook, extended operational state) and a standard Matter group (on/off,
 * operational state). Each group fetches a trait from the provider on first access and keeps the
 * result, and a trait the provider does not return stays null. The companion object serves as the
 * factory, links the type to MixerDeviceFactory and holds the type id. Equality first defers to
 * DeviceType.equals and then compares both trait groups and the metadata, while the hash and text
 * form are built from the groups.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState

// Mixer device type
class GoogleMixerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  /** Google-custom traits of the device */
  val googleTraits: GoogleTraits,
  /** Standard traits of the device */
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Every instance returns the same companion object as its factory.
   */
  override val factory = Companion

  companion object : DeviceTypeFactory<GoogleMixerDevice>(MixerDeviceFactory) {
    override fun toString(): String =
      "matter.google.type.GoogleMixerDevice"

    /** Type id for the mixer device type */
    const val TYPE_ID: String = "home.matter.6006.types.012a"

    // True if this is a utility type
    const val IS_UTILITY_TYPE: Boolean = false
  }

  /**
   * Reading cook or extendedOperationalState calls the provider, but only on first access. Since
   * equals, hashCode and toString read both properties, calling any of them fetches both traits.
   */
  class GoogleTraits internal constructor(traitProvider: TraitProvider) {
    // Cook trait
    val cook: Cook? by lazy { traitProvider.getTrait(Cook) }
    // Extended operational state trait
    val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }

        /** Checks whether two GoogleTraits instances hold equal traits. */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
              return true
            }
            if (other !is GoogleTraits) {
                return false
            }
            if (this.cook != other.cook) {
                return false
            }
            if (this.extendedOperationalState != other.extendedOperationalState) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // The hash starts at 1 and adds each trait's hash, counting a null trait as 0. For
            // example, a cook hash of 5 with no extended state gives 1 + 5 + 0 = 6, and the sum
            // does not depend on the order of the traits.
            var hashCode = 1
            hashCode += this.cook?.hashCode() ?: 0
            hashCode += this.extendedOperationalState?.hashCode() ?: 0
            return hashCode
        }

        override fun toString(): String {
            return "GoogleTraits(" +
                "cook=$cook," +
                "extendedOperationalState=$extendedOperationalState," +
            ")"
        }
  }

  /**
   * Like GoogleTraits, each trait is fetched from the provider once, when it is first read.
   */
  class StandardTraits internal constructor(traitProvider: TraitProvider) {
    // On/Off trait
    val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }
    // The operational state of the mixer is provided by this trait.
    val operationalState: OperationalState? by lazy { traitProvider.getTrait(OperationalState) }

        /** Checks whether two StandardTraits instances hold equal traits. */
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
            if (this.operationalState != other.operationalState) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var hashCode = 1
            hashCode += this.onOff?.hashCode() ?: 0
            hashCode += this.operationalState?.hashCode() ?: 0
            return hashCode
        }

        override fun toString(): String {
            return "StandardTraits(" +
                "onOff=$onOff," +
                "operationalState=$operationalState," +
            ")"
        }
  }

  override fun equals(other: Any?): Boolean {
      // The base-class check runs before the identity check, so a device compared with itself
      // still returns false if DeviceType.equals rejects it.
      if (!super.equals(other)) {
        return false
      }
      if (this === other) {
        return true
      }
      if (other !is GoogleMixerDevice) {
          return false
      }
      if (this.googleTraits != other.googleTraits) {
          return false
      }
      if (this.standardTraits != other.standardTraits) {
          return false
      }
      if (other.metadata != this.metadata) {
          return false
      }
      return true
  }

  /**
   * Metadata is left out of the hash. Devices that are equal still hash alike, because equals also
   * requires equal trait groups.
   */
  override fun hashCode(): Int {
      var hashCode = 1
      hashCode += googleTraits.hashCode()
      hashCode += standardTraits.hashCode()
      return hashCode
  }

  /**
   * The text lists the traits through the groups, so building it fetches any trait that has not
   * yet been read.
   */
  override fun toString(): String {
      return "GoogleMixerDevice(metadata=$metadata," +
          "googleTraits=GoogleTraits(" +
          "cook=${googleTraits.cook}," +
          "extendedOperationalState=${googleTraits.extendedOperationalState}," +
          ")," +
          "standardTraits=StandardTraits(" +
          "onOff=${standardTraits.onOff}," +
          "operationalState=${standardTraits.operationalState}," +
          ")," +
      ")"
  }
}
