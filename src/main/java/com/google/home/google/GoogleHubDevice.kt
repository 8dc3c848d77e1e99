/*
 * Describes a hub as a DeviceType with no extra traits, so metadata is the only state of its own
 * used for equality and printing; the companion object is the factory and holds the type id and
 * utility flag.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider

public class GoogleHubDevice internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Requires both the base class check and equal metadata.
   */
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) {
      return true
    }
    if (other !is GoogleHubDevice) {
      return false
    }
    if (other.metadata != metadata) {
      return false
    }
    return true
  }

  override fun toString(): String = "GoogleHubDevice(" + "metadata=$metadata," + ")"

  /**
   * Every hub hashes to 1, which stays consistent with equals because equal hubs always share that
   * value.
   */
  override fun hashCode(): Int {
    return 1
  }

  override val factory: DeviceTypeFactory<GoogleHubDevice> = Companion

  public companion object :
    DeviceTypeFactory<GoogleHubDevice>(
      HubDeviceFactory,
    ) {
    public const val TYPE_ID: String = "home.matter.6006.types.0168"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleHubDevice"
  }
}
