/*
 * Defines a toilet device type with no trait holder of its own. It keeps only the metadata and
 * passes the providers through to DeviceType. Its companion object is the factory that `factory`
 * returns, and it carries the type constants.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

public class GoogleToiletDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val factory: DeviceTypeFactory<GoogleToiletDevice>
    get() = Companion

  /**
   * Equality requires super.equals to pass and the metadata to match, with no trait comparison.
   */
  public override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GoogleToiletDevice) {
      return false
    }
    if (other.metadata != metadata) {
      return false
    }
    return true
  }

  /**
   * Every instance hashes to 1, which is consistent with equals. Hash-based collections then tell
   * instances apart through equals alone.
   */
  public override fun hashCode(): Int {
    return 1
  }

  public override fun toString(): String =
      "GoogleToiletDevice(metadata=$metadata,)"

  public companion object Companion : DeviceTypeFactory<GoogleToiletDevice>(ToiletTypeFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.0146"

    public const val IS_UTILITY_TYPE: Boolean = false

    public override fun toString() =
        "matter.google.type.GoogleToiletDevice"
  }
}
