/*
 * Models a Matter OTA Provider device type whose one standard trait, the OTA software update
 * provider, is looked up lazily through the TraitProvider given to StandardTraits. Equality
 * combines the base check with the traits and metadata, while hashing uses the traits alone. The
 * companion object serves as the factory returned by factory and holds the type constants.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

// Type 0x0014 (OTA Provider)
class OtaProviderDevice(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * The base check is evaluated first, so even the same reference must pass it before the identity
   * shortcut counts.
   */
  override fun equals(other: Any?): Boolean {
    return super.equals(other) &&
      (this === other ||
        (other is OtaProviderDevice &&
          standardTraits == other.standardTraits &&
          other.metadata == metadata))
  }

  override fun hashCode(): Int {
    // Metadata is left out of the hash, which still agrees with equals because equal devices
    // always have equal traits.
    return 1 + standardTraits.hashCode()
  }

  override fun toString(): String {
    return "OtaProviderDevice(metadata=$metadata," +
      "standardTraits=StandardTraits(" +
      "otaSoftwareUpdateProvider=${standardTraits.otaSoftwareUpdateProvider}," +
      ")," +
      ")"
  }

  override val factory: DeviceTypeFactory<OtaProviderDevice> = Companion

  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * The lookup runs on first read, including reads from equals, hashCode or toString, and its
     * result is cached even when it is null.
     */
    val otaSoftwareUpdateProvider: OtaSoftwareUpdateProvider? by
      lazy(OtaSoftwareUpdateProviderLookup(traitProvider))

    override fun equals(other: Any?): Boolean {
      return this === other || (other is StandardTraits && otaSoftwareUpdateProvider == other.otaSoftwareUpdateProvider)
    }
    override fun hashCode(): Int {
      // When no provider is found, the hash is 0 + 1, which is 1.
      return (otaSoftwareUpdateProvider?.hashCode() ?: 0) + 1
    }
    override fun toString(): String {
      return "StandardTraits(" +
        "otaSoftwareUpdateProvider=$otaSoftwareUpdateProvider," +
        ")"
    }
  }

  companion object :
    DeviceTypeFactory<OtaProviderDevice>(OtaProviderDeviceTypeFactory) {
    override fun toString(): String {
      return "matter.standard.type.OtaProviderDevice"
    }
    const val TYPE_ID = "home.matter.0000.types.0014"
    const val IS_UTILITY_TYPE = true
  }
}
