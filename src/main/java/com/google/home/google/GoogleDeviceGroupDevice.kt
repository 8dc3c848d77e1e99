/*
 * Models a device group type that declares no traits of its own, so identity rests on the base
 * DeviceType check and the metadata. Its companion is the factory that the factory property
 * returns and holds the type constants.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

public class GoogleDeviceGroupDevice internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleDeviceGroupDevice> = Companion

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleDeviceGroupDevice) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // Every instance hashes to 1. This agrees with equals, but in hashed collections all instances
    // share one bucket, so lookups fall back on equals.
    return 1
  }

  override fun toString() = with(StringBuilder()) {
    append("GoogleDeviceGroupDevice(")
    append("metadata=")
    append(metadata)
    append(",")
    append(")")
    toString()
  }

  public companion object : DeviceTypeFactory<GoogleDeviceGroupDevice>(
    GoogleDeviceGroupDeviceFactory,
  ) {
    public const val TYPE_ID: String = "home.matter.6006.types.0160"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString() = "matter.google.type.GoogleDeviceGroupDevice"
  }
}
