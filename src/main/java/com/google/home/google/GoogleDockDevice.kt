/*
 * Models a dock device type that declares no traits, so equality depends only on the base
 * DeviceType check and the metadata. toString prints just the metadata. The companion supplies the
 * factory and the type constants.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

public class GoogleDockDevice internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleDockDevice> = Companion

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleDockDevice) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // Every instance hashes to 1. This agrees with equals, but all instances fall into the same
    // hash bucket.
    return 1
  }

  override fun toString() = with(StringBuilder()) {
    append("GoogleDockDevice(")
    append("metadata=")
    append(metadata)
    append(",")
    append(")")
    toString()
  }

  /**
   * The companion is the factory for this type and wraps GoogleDockDeviceFactory.
   */
  public companion object : DeviceTypeFactory<GoogleDockDevice>(
    GoogleDockDeviceFactory,
  ) {
    /**
     * The companion's toString returns a fixed name that differs from this TYPE_ID.
     */
    public const val TYPE_ID: String = "home.matter.6006.types.0111"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString() = "matter.google.type.GoogleDockDevice"
  }
}
