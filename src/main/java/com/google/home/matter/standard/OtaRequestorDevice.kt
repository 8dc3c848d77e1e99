/*
 * Models a Matter OTA Requestor device type whose one standard trait, the OTA software update
 * requestor, is resolved lazily from the TraitProvider handed to StandardTraits. Device equality
 * requires the base check, equal traits and equal metadata, while the hash covers the traits only.
 * The companion object acts as the factory exposed through factory and carries the type identifier
 * constants.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

// Type 0x0012 (OTA Requestor)
class OtaRequestorDevice(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * super.equals runs before the identity test, so an identical reference still has to satisfy the
   * base class first.
   */
  override fun equals(other: Any?): Boolean {
    return super.equals(other) &&
      (this === other ||
        (other is OtaRequestorDevice &&
          standardTraits == other.standardTraits &&
          other.metadata == metadata))
  }

  override fun hashCode(): Int {
    // Because equal devices share equal traits, hashing only the traits stays consistent with
    // equals even though metadata is ignored.
    return 1 + standardTraits.hashCode()
  }

  override fun toString(): String {
    return "OtaRequestorDevice(metadata=$metadata," +
      "standardTraits=StandardTraits(" +
      "otaSoftwareUpdateRequestor=${standardTraits.otaSoftwareUpdateRequestor}," +
      ")," +
      ")"
  }

  override val factory: DeviceTypeFactory<OtaRequestorDevice> = Companion

  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * The first access runs the lookup once and caches its possibly null result, so comparing or
     * printing this object also triggers it.
     */
    val otaSoftwareUpdateRequestor: OtaSoftwareUpdateRequestor? by
      lazy(OtaSoftwareUpdateRequestorLookup(traitProvider))

    override fun equals(other: Any?): Boolean {
      return this === other || (other is StandardTraits && otaSoftwareUpdateRequestor == other.otaSoftwareUpdateRequestor)
    }
    override fun hashCode(): Int {
      // A missing requestor counts as 0, so that case hashes to 1.
      return (otaSoftwareUpdateRequestor?.hashCode() ?: 0) + 1
    }
    override fun toString(): String {
      return "StandardTraits(" +
        "otaSoftwareUpdateRequestor=$otaSoftwareUpdateRequestor," +
        ")"
    }
  }

  companion object :
    DeviceTypeFactory<OtaRequestorDevice>(OtaRequestorDeviceTypeFactory) {
    override fun toString(): String {
      return "matter.standard.type.OtaRequestorDevice"
    }
    const val TYPE_ID = "home.matter.0000.types.0012"
    const val IS_UTILITY_TYPE = true
  }
}
