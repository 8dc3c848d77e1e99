/*
 * Describes a router device type that exposes three typed traits: network control, reboot and
 * software update. Each trait is fetched lazily from the trait provider by the nested GoogleTraits
 * holder. The companion object acts as the factory and carries the type id. Equality requires the
 * base DeviceType check, equal trait holders and equal metadata.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider

class GoogleRouterDevice internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleRouterDevice> = Companion

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    val o = other as? GoogleRouterDevice ?: return false
    return googleTraits == o.googleTraits &&
      o.metadata == metadata
  }

  /**
   * Only googleTraits contributes, which stays consistent with equals because equal devices must
   * have equal googleTraits; metadata differences simply share a hash.
   */
  override fun hashCode(): Int {
    var hash = 1
    hash += googleTraits.hashCode()
    return hash
  }

  override fun toString(): String =
    "GoogleRouterDevice(" +
      "metadata=$metadata," +
      "googleTraits=GoogleTraits(" +
      "networkControl=${googleTraits.networkControl}," +
      "reboot=${googleTraits.reboot}," +
      "softwareUpdate=${googleTraits.softwareUpdate}," +
      ")," +
      ")"

  companion object : DeviceTypeFactory<GoogleRouterDevice>(RouterDeviceFactory) {
    const val IS_UTILITY_TYPE = false
    const val TYPE_ID = "home.matter.6006.types.0137"

    override fun toString(): String =
      "matter.google.type.GoogleRouterDevice"
  }

  class GoogleTraits internal constructor(traitProvider: TraitProvider) {

    /**
     * Each lazy cast infers its target from the declared nullable type and runs at most once.
     * Comparing, hashing or printing this holder therefore triggers all three lookups.
     */
    private val _networkControl: NetworkControl? by lazy { traitProvider.cast() }
    val networkControl: NetworkControl? get() = _networkControl
    private val _reboot: Reboot? by lazy { traitProvider.cast() }
    val reboot: Reboot? get() = _reboot
    private val _softwareUpdate: SoftwareUpdate? by lazy { traitProvider.cast() }
    val softwareUpdate: SoftwareUpdate? get() = _softwareUpdate

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      val o = other as? GoogleTraits ?: return false
      return _networkControl == o._networkControl &&
        _reboot == o._reboot &&
        _softwareUpdate == o._softwareUpdate
    }

    /**
     * Each absent trait adds 0 to the sum. For example, with only reboot present and hashing to 5,
     * the result is 1 + 0 + 5 + 0 = 6.
     */
    override fun hashCode(): Int {
      var hash = 1
      hash += _networkControl?.hashCode() ?: 0
      hash += _reboot?.hashCode() ?: 0
      hash += _softwareUpdate?.hashCode() ?: 0
      return hash
    }

    override fun toString(): String =
      "GoogleTraits(" +
        "networkControl=${_networkControl}," +
      "reboot=${_reboot}," +
      "softwareUpdate=${_softwareUpdate}," +
        ")"
  }
}
