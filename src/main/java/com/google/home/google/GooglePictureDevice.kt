/*
 * Models a picture device as a DeviceType whose single trait group, GoogleTraits, lazily resolves
 * a Locator trait from the TraitProvider. The companion object is the shared factory, built on
 * PictureDeviceFactory, and carries the type id. Equality chains the base DeviceType check with
 * holder and metadata comparison; hashing uses only the holder.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * Device type for a Google picture, exposing its Google traits.
 */
public class GooglePictureDevice(
  metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val metadata: DeviceType.Metadata = metadata

  public override val factory: DeviceTypeFactory<GooglePictureDevice> = GooglePictureDevice

  override fun equals(other: Any?): Boolean {
    // The base class must report equality before the holder and metadata are examined.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GooglePictureDevice) {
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

  override fun hashCode(): Int {
    var result = 1
    // Only the holder is hashed; since equality also demands equal holders, equal devices keep
    // equal hashes.
    result = result + googleTraits.hashCode()

    return result
  }

  override fun toString(): String {
    var size = 0
    size += metadata.toString().length
    // 43 is "GooglePictureDevice(metadata=" (29) plus ",googleTraits=" (14). The builder grows if
    // the estimate falls short, so only allocation depends on it.
    size += 43
    size += googleTraits.toString().length
    size += 9
    size += googleTraits.toString().length
    size += 12

    val builder = StringBuilder(size)
    builder.append("GooglePictureDevice(metadata=", metadata, ",googleTraits=")
    builder.append(googleTraits, "(locator=", googleTraits, ".locator,),)")

    return builder.toString()
  }

  public class GoogleTraits(
    traitProvider: TraitProvider,
  ) {
    /**
     * getTrait runs on the first access only; whatever it returns, null included, is kept for
     * later reads.
     */
    public val locator: Locator? by lazy {
      traitProvider.getTrait(Locator)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GoogleTraits) {
        return false
      }
      if (this.locator != other.locator) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = 1
      // A missing locator adds 0, so the hash is then 1.
      result = result + (locator?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String {
      // 21 is "GoogleTraits(" (13) plus "locator=" (8); the final 2 is for "," and ")".
      var size = 21
      size += locator.toString().length
      size += 2

      val builder = StringBuilder(size)
      builder.append("GoogleTraits(")
      builder.append("locator=", locator, ",")
      builder.append(")")

      return builder.toString()
    }
  }

  public companion object : DeviceTypeFactory<GooglePictureDevice>(PictureDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.0132"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GooglePictureDevice"
  }
}
