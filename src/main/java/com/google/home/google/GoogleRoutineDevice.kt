/*
 * Describes a routine device type that declares no typed traits, so its equality rests on the base
 * DeviceType check plus metadata. The companion object serves as its factory and carries the type
 * id.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider

class GoogleRoutineDevice internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleRoutineDevice> = Companion

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    val o = other as? GoogleRoutineDevice ?: return false
    return o.metadata == metadata
  }

  /**
   * Every instance hashes to 1, which keeps the hash consistent with equals, but all routine
   * devices share one hash bucket.
   */
  override fun hashCode(): Int {
    return 1
  }

  override fun toString(): String =
    "GoogleRoutineDevice(" +
      "metadata=$metadata," +
      ")"

  companion object : DeviceTypeFactory<GoogleRoutineDevice>(RoutineDeviceFactory) {
    const val IS_UTILITY_TYPE = false
    const val TYPE_ID = "home.matter.6006.types.0138"

    override fun toString(): String =
      "matter.google.type.GoogleRoutineDevice"
  }
}
