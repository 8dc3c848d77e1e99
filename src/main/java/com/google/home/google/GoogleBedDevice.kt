/*
 * Models a bed device as a DeviceType whose Google-specific traits, a toggles trait and an
 * extended mode-select trait, are read lazily through a GoogleTraits holder from the TraitProvider
 * given at construction. The companion object acts as the type's factory, and every instance
 * returns it from its factory property. Equality defers first to DeviceType, then compares the
 * traits and metadata, while the hash uses the traits alone.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class GoogleBedDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val factory: DeviceTypeFactory<GoogleBedDevice>
    get() = GoogleBedDevice

  class GoogleTraits(
    traitProvider: TraitProvider
  ) {
    /**
     * Looked up on first read and then cached. A trait the provider lacks stays null and hashes as
     * 0.
     */
    val toggles: Toggles? by lazy { traitProvider.getTrait(Toggles) }
    val extendedModeSelect: ExtendedModeSelect? by lazy { traitProvider.getTrait(ExtendedModeSelect) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (toggles != other.toggles) return false
      if (extendedModeSelect != other.extendedModeSelect) return false
      return true
    }

    override fun hashCode(): Int {
      // With both traits null, the hash is 0 + 1 + 0 = 1.
      var result = toggles.hashCode()
      result += 1 + extendedModeSelect.hashCode()
      return result
    }

    override fun toString(): String = buildString {
      append("GoogleTraits(toggles=")
      append(toggles)
      append(",extendedModeSelect=")
      append(extendedModeSelect)
      append(",)")
    }
  }

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleBedDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  /**
   * With both traits null, googleTraits hashes to 1, so this returns 2. Metadata plays no part in
   * the hash.
   */
  override fun hashCode(): Int {
    var result = googleTraits.hashCode()
    result += 1
    return result
  }

  override fun toString(): String = buildString {
    append("GoogleBedDevice(metadata=")
    append(metadata)
    append(",googleTraits=")
    append(googleTraits)
    append("(toggles=")
    append(googleTraits)
    append(".toggles,extendedModeSelect=")
    append(googleTraits)
    append(".extendedModeSelect,),)")
  }

  companion object : DeviceTypeFactory<GoogleBedDevice>(GoogleBedDeviceFactory) {
    const val TYPE_ID = "home.matter.6006.types.0105"
    const val IS_UTILITY_TYPE = false

    override fun toString(): String = "matter.google.type.GoogleBedDevice"
  }
}
