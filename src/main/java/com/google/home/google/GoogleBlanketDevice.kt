/*
 * Models a blanket device as metadata plus two trait groups built over one shared TraitProvider:
 * Google-defined toggles and extended mode select, and the standard OnOff trait. Each trait is
 * fetched from the provider on first read and then cached. Event and parts lookup are passed on to
 * DeviceType. The companion serves as the device's factory on top of BlanketTypeFactory.instance,
 * and equality and hashing descend into both groups.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff

/**
 * Represents a blanket device.
 *
 * @constructor Create [GoogleBlanketDevice]
 * @property metadata Device metadata
 * @property googleTraits Group of traits defined by Google
 * @property standardTraits Group of standard matter traits
 */
class GoogleBlanketDevice
internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  // Every instance reports the companion, which also carries the type id and utility flag.
  override val factory: DeviceTypeFactory<GoogleBlanketDevice>
    get() = Companion

  // Lists the traits of each group in this string, so building it resolves every lazy trait.
  override fun toString(): String =
    "GoogleBlanketDevice(" +
      "metadata=$metadata," +
      "googleTraits=GoogleTraits(" +
      "toggles=${googleTraits.toggles}," +
      "extendedModeSelect=${googleTraits.extendedModeSelect}," +
      ")," +
      "standardTraits=StandardTraits(" +
      "onOff=${standardTraits.onOff}," +
      ")," +
      ")"

  override fun equals(other: Any?): Boolean {
    // The DeviceType check comes first, so a false result there wins even for the same reference.
    // The group comparisons that follow resolve the lazy traits on both devices.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleBlanketDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  // Starts from 1 and adds both group hashes, leaving metadata out; this still agrees with equals,
  // since equal devices have equal groups. With no traits, each group gives 1, so the total is 3.
  override fun hashCode(): Int {
    var result = 1
    result += googleTraits.hashCode()
    result += standardTraits.hashCode()
    return result
  }

  class GoogleTraits internal constructor(traitProvider: TraitProvider) {
    /**
     * Read through getTrait once and cached; null if the provider yields nothing.
     */
    val toggles: Toggles? by
      lazy {
        traitProvider.getTrait(Toggles)
      }

    val extendedModeSelect: ExtendedModeSelect? by
      lazy {
        traitProvider.getTrait(ExtendedModeSelect)
      }

    override fun toString(): String =
      "GoogleTraits(" +
        "toggles=${toggles}," +
        "extendedModeSelect=${extendedModeSelect}," +
        ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (toggles != other.toggles) return false
      if (extendedModeSelect != other.extendedModeSelect) return false
      return true
    }

    /**
     * Null traits add 0, then 1 is added, so both null gives 1.
     */
    override fun hashCode(): Int {
      var result = 0
      result += toggles?.hashCode() ?: 0
      result += extendedModeSelect?.hashCode() ?: 0
      result += 1
      return result
    }
  }

  class StandardTraits internal constructor(traitProvider: TraitProvider) {
    val onOff: OnOff? by
      lazy {
        traitProvider.getTrait(OnOff)
      }

    override fun toString(): String =
      "StandardTraits(" +
        "onOff=${onOff}," +
        ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (onOff != other.onOff) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      // This assigns rather than adds, so a null onOff gives 0 and then 1 after the next line.
      result = onOff?.hashCode() ?: 0
      result += 1
      return result
    }
  }

  companion object Companion :
    DeviceTypeFactory<GoogleBlanketDevice>(BlanketTypeFactory.instance) {
    /**
     * Builds the name from the class's simple name, giving matter.google.type.GoogleBlanketDevice.
     */
    override fun toString(): String = "matter.google.type.${GoogleBlanketDevice::class.simpleName}"

    const val TYPE_ID = "home.matter.6006.types.0107"

    const val IS_UTILITY_TYPE: Boolean = false
  }
}
