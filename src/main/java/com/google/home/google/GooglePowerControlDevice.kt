/*
 * Models a power control device as a DeviceType with one trait group, StandardTraits, which lazily
 * resolves the standard OnOff trait from the TraitProvider. The companion object is the shared
 * factory, built on PowerControlDeviceFactory, and supplies the type id. Equality requires the
 * base DeviceType check, equal holders and equal metadata; the hash depends only on the holder, so
 * reading it can trigger the OnOff lookup.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff

/**
 * Device type for a Google power control, exposing its standard traits.
 */
public class GooglePowerControlDevice(
  metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val metadata: DeviceType.Metadata = metadata

  /**
   * Every instance returns the companion object here rather than its own factory.
   */
  public override val factory: DeviceTypeFactory<GooglePowerControlDevice> =
    GooglePowerControlDevice

  override fun equals(other: Any?): Boolean {
    // Base equality is checked first; a mismatch there ends the comparison before any field is
    // read.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GooglePowerControlDevice) {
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

  override fun hashCode(): Int {
    var result = 1
    // Metadata is not hashed; equal devices still hash alike because equality requires equal
    // holders.
    result = result + standardTraits.hashCode()

    return result
  }

  override fun toString(): String {
    var size = 0
    size += metadata.toString().length
    // 50 is "GooglePowerControlDevice(metadata=" (34) plus ",standardTraits=" (16). The other
    // constants count the remaining literal pieces, and the result only presizes the builder.
    size += 50
    size += standardTraits.toString().length
    size += 7
    size += standardTraits.toString().length
    size += 10

    val builder = StringBuilder(size)
    builder.append("GooglePowerControlDevice(metadata=", metadata, ",standardTraits=")
    builder.append(standardTraits, "(onOff=", standardTraits, ".onOff,),)")

    return builder.toString()
  }

  public class StandardTraits(
    traitProvider: TraitProvider,
  ) {
    /**
     * The first read calls getTrait with the OnOff companion as key, and later reads return the
     * cached value, even when it is null.
     */
    public val onOff: OnOff? by lazy {
      traitProvider.getTrait(OnOff)
    }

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

      return true
    }

    override fun hashCode(): Int {
      var result = 1
      // A null onOff counts as 0, leaving the hash at 1.
      result = result + (onOff?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String {
      // 21 is "StandardTraits(" (15) plus "onOff=" (6); 2 covers the closing "," and ")".
      var size = 21
      size += onOff.toString().length
      size += 2

      val builder = StringBuilder(size)
      builder.append("StandardTraits(")
      builder.append("onOff=", onOff, ",")
      builder.append(")")

      return builder.toString()
    }
  }

  public companion object : DeviceTypeFactory<GooglePowerControlDevice>(PowerControlDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.0167"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GooglePowerControlDevice"
  }
}
