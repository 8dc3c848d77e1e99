/*
 * Models a phone as a DeviceType whose only trait group, GoogleTraits, lazily resolves a Geofence
 * trait from the TraitProvider. The companion object serves as the shared factory, built on
 * PhoneDeviceFactory, and holds the type id. Equality requires the base DeviceType check, equal
 * holders and equal metadata; the hash covers only the holder.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * Device type for a Google phone, exposing its Google traits.
 */
public class GooglePhoneDevice(
  metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val metadata: DeviceType.Metadata = metadata

  public override val factory: DeviceTypeFactory<GooglePhoneDevice> = GooglePhoneDevice

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GooglePhoneDevice) {
      return false
    }
    if (this.googleTraits != other.googleTraits) {
      return false
    }
    if (other.metadata != this.metadata) {
      return false
    }

    return true
  }

  /**
   * Metadata is excluded, so devices that differ only in metadata share a hash, which stays
   * consistent with equals.
   */
  override fun hashCode(): Int {
    var result = 1
    result = result + googleTraits.hashCode()

    return result
  }

  /**
   * The constant 41 is the 27 characters of "GooglePhoneDevice(metadata=" plus the 14 of
   * ",googleTraits="; the other numbers count the remaining literal pieces.
   */
  override fun toString(): String {
    var size = 0
    size += metadata.toString().length
    size += 41
    size += googleTraits.toString().length
    size += 10
    size += googleTraits.toString().length
    size += 13

    val builder = StringBuilder(size)
    builder.append("GooglePhoneDevice(metadata=", metadata, ",googleTraits=")
    builder.append(googleTraits, "(geofence=", googleTraits, ".geofence,),)")

    return builder.toString()
  }

  public class GoogleTraits(
    traitProvider: TraitProvider,
  ) {
    /**
     * Looked up once, on first read; a null result is cached as well, so a missing trait is not
     * requested again.
     */
    public val geofence: Geofence? by lazy {
      traitProvider.getTrait(Geofence)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GoogleTraits) {
        return false
      }
      // Reading geofence on both holders resolves each lazy trait if it has not been read yet.
      if (this.geofence != other.geofence) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = 1
      // An absent geofence contributes 0, giving a hash of 1.
      result = result + (geofence?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String {
      // 22 is "GoogleTraits(" (13) plus "geofence=" (9); 2 covers the trailing "," and ")".
      var size = 22
      size += geofence.toString().length
      size += 2

      val builder = StringBuilder(size)
      builder.append("GoogleTraits(")
      builder.append("geofence=", geofence, ",")
      builder.append(")")

      return builder.toString()
    }
  }

  public companion object : DeviceTypeFactory<GooglePhoneDevice>(PhoneDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.0131"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GooglePhoneDevice"
  }
}
