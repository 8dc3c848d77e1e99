/*
 * Models a camera as a DeviceType whose GoogleTraits holder exposes two nullable traits,
 * PushAvStreamTransport and WebRtcLiveView. The trait, event and parts providers go to the
 * DeviceType base, while GoogleTraits resolves each trait separately from its own TraitProvider
 * the first time that trait is read. Equality needs the base check, both traits and the metadata
 * to match. The hash comes only from the traits. The companion object is the factory, built on
 * CameraTypeFactory.instance.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider

public class GoogleCameraDevice internal constructor(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleCameraDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // If the base check fails, the result is false even when other is this same instance.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleCameraDevice) return false

    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false

    return true
  }

  /**
   * Metadata is not hashed, which still fits equals, because equal devices have equal trait
   * holders.
   */
  override fun hashCode(): Int {
    var result = 1
    result = result + googleTraits.hashCode()
    return result
  }

  override fun toString(): String {
    // Both trait properties are read here, so building this string runs any lookup that has not
    // happened yet.
    return "GoogleCameraDevice(metadata=$metadata,googleTraits=GoogleTraits(pushAvStreamTransport=${googleTraits.pushAvStreamTransport},webRtcLiveView=${googleTraits.webRtcLiveView},),)"
  }



  public class GoogleTraits(
    traitProvider: TraitProvider
  ) {

    /**
     * Each trait is cached on its own, so reading one does not trigger the lookup of the other.
     */
    public val pushAvStreamTransport: PushAvStreamTransport? by lazy { traitProvider.getTrait(PushAvStreamTransport) }

    public val webRtcLiveView: WebRtcLiveView? by lazy { traitProvider.getTrait(WebRtcLiveView) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false

      if (pushAvStreamTransport != other.pushAvStreamTransport) return false
      // Reading other's properties runs its pending lookups as well.
      if (webRtcLiveView != other.webRtcLiveView) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 1
      result = result + (pushAvStreamTransport?.hashCode() ?: 0)
      // The hash is a plain sum. With 5 and 9 it gives 15, and swapping the two values gives 15
      // again. Two null traits give 1.
      result = result + (webRtcLiveView?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "GoogleTraits(pushAvStreamTransport=$pushAvStreamTransport,webRtcLiveView=$webRtcLiveView,)"
    }
  }

  /**
   * Builds the factory on CameraTypeFactory.instance.
   */
  public companion object : DeviceTypeFactory<GoogleCameraDevice>(
  CameraTypeFactory.instance
  ) {

      public const val IS_UTILITY_TYPE: Boolean = false

      public const val TYPE_ID: String = "home.matter.6006.types.0158"

      public override fun toString(): String {
          return "matter.google.type.GoogleCameraDevice"
      }
  }
}
