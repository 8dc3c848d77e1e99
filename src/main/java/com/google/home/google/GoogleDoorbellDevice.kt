/*
 * Models a doorbell device type with one group of two traits. Each trait is resolved lazily from
 * the trait provider on first read and cached, possibly as null. The companion object acts as the
 * factory and holds the type identifier. Equals, hashCode and toString read both traits, so they
 * can trigger the lookups.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * A Matter doorbell device.
 */
class GoogleDoorbellDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  class GoogleTraits(traitProvider: TraitProvider) {
    val pushAvStreamTransport: PushAvStreamTransport? by lazy { traitProvider.optionalTrait() }

    val webRtcLiveView: WebRtcLiveView? by lazy { traitProvider.optionalTrait() }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is GoogleTraits) return false

      if (pushAvStreamTransport != other.pushAvStreamTransport) return false

      if (webRtcLiveView != other.webRtcLiveView) return false

      return true
    }

    override fun hashCode(): Int {
      var result = pushAvStreamTransport?.hashCode() ?: 0
      // Each missing trait adds 0: with both null the hash is 0 + 1 + 0 = 1, and the device hash
      // is then 2.
      result = result + 1 + (webRtcLiveView?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "GoogleTraits(pushAvStreamTransport=${pushAvStreamTransport},webRtcLiveView=${webRtcLiveView},)"
  }

  override val factory: DeviceTypeFactory<GoogleDoorbellDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // DeviceType's check must pass first, so a failure there returns false even when other is this
    // instance.
    if (!super.equals(other)) return false
    if (this === other) return true

    if (other !is GoogleDoorbellDevice) return false

    if (googleTraits != other.googleTraits) return false

    if (other.metadata != metadata) return false

    return true
  }

  override fun hashCode(): Int {
    // Metadata is left out here although equals compares it, so equal devices still have equal
    // hashes.
    var result = googleTraits.hashCode()
    result += 1
    return result
  }

  override fun toString(): String =
    "GoogleDoorbellDevice(metadata=${metadata},googleTraits=GoogleTraits(pushAvStreamTransport=${googleTraits.pushAvStreamTransport},webRtcLiveView=${googleTraits.webRtcLiveView},),)"

  companion object : DeviceTypeFactory<GoogleDoorbellDevice>(GoogleDoorbellDeviceFactory) {
    const val IS_UTILITY_TYPE = false
    const val TYPE_ID = "home.matter.6006.types.0113"

    override fun toString(): String = "matter.google.type.GoogleDoorbellDevice"
  }
}
