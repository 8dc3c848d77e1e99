/*
 * Models a device type as a DeviceType that adds one trait, OpenClose, obtained lazily by the
 * nested GoogleTraits holder from the TraitProvider it is given. The outer class compares and
 * hashes through that holder, and its companion object acts as the factory for the type.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class GoogleMailboxDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleMailboxDevice> = GoogleMailboxDevice

  class GoogleTraits(traitProvider: TraitProvider) {

    /**
     * lazy invokes the getter only on the first read of openClose and caches the result, so a null
     * answer is kept rather than retried.
     */
    private val openCloseLazy: Lazy<OpenClose?> = lazy(OpenCloseTraitGetter(traitProvider))

    val openClose: OpenClose?
      get() = openCloseLazy.value

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      // Reading openClose on both sides forces each holder's lazy lookup if it has not run yet.
      if (openClose != other.openClose) return false
      return true
    }

    override fun hashCode(): Int {
      return 1 + (openClose?.hashCode() ?: 0)
    }

    override fun toString(): String {
      return "GoogleTraits(openClose=$openClose,)"
    }

  }

  companion object : DeviceTypeFactory<GoogleMailboxDevice>(MailboxDeviceFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.0128"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String {
      return "matter.google.type.GoogleMailboxDevice"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleMailboxDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    return 1 + googleTraits.hashCode()
  }

  override fun toString(): String {
    return "GoogleMailboxDevice(metadata=$metadata,googleTraits=GoogleTraits(openClose=${googleTraits.openClose},),)"
  }

}
