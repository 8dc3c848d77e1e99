/*
 * Describes a roof device type whose only typed trait, openClose, is resolved lazily through the
 * nested GoogleTraits holder. The companion object is this type's factory, and equality stacks
 * trait and metadata checks on top of the base DeviceType check.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider

class GoogleRoofDevice internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleRoofDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // The base DeviceType comparison runs first, so a mismatch there rejects before the identity
    // shortcut.
    if (!super.equals(other)) return false
    if (this === other) return true
    val o = other as? GoogleRoofDevice ?: return false
    return googleTraits == o.googleTraits &&
      o.metadata == metadata
  }

  /**
   * Metadata is left out of the hash, but equal devices still hash equally because equals requires
   * equal googleTraits; with no openClose, this gives 1 + 1 = 2.
   */
  override fun hashCode(): Int {
    var hash = 1
    hash += googleTraits.hashCode()
    return hash
  }

  override fun toString(): String =
    "GoogleRoofDevice(" +
      "metadata=$metadata," +
      "googleTraits=GoogleTraits(" +
      "openClose=${googleTraits.openClose}," +
      ")," +
      ")"

  companion object : DeviceTypeFactory<GoogleRoofDevice>(RoofDeviceFactory) {
    const val IS_UTILITY_TYPE = false
    const val TYPE_ID = "home.matter.6006.types.0136"

    override fun toString(): String =
      "matter.google.type.GoogleRoofDevice"
  }

  class GoogleTraits internal constructor(traitProvider: TraitProvider) {

    /**
     * Resolved on first read, including reads from equals, hashCode or toString, then cached for
     * this holder's lifetime.
     */
    private val _openClose: OpenClose? by lazy { traitProvider.cast() }
    val openClose: OpenClose? get() = _openClose

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      val o = other as? GoogleTraits ?: return false
      return _openClose == o._openClose
    }

    override fun hashCode(): Int {
      var hash = 1
      hash += _openClose?.hashCode() ?: 0
      return hash
    }

    override fun toString(): String =
      "GoogleTraits(" +
        "openClose=${_openClose}," +
        ")"
  }
}
