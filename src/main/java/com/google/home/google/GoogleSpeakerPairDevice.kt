/*
 * Models a SpeakerPair as a DeviceType whose traits come lazily from a TraitProvider: an extended
 * level control in one group, and standard level control and OnOff in the other. Each property
 * runs its lookup once and then caches the result, including null. The companion object is the
 * factory every instance reports and holds TYPE_ID. equals and hashCode use the same three fields,
 * metadata and the two groups, so equal devices share a hash.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.OnOff

/** The SpeakerPair device type: its traits, read from [traitProvider] when first used. */
class GoogleSpeakerPairDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Always the companion, one factory for all instances.
   */
  override val factory: DeviceTypeFactory<GoogleSpeakerPairDevice>
    get() = Companion

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Looked up once on first read, with a null result cached like any other value.
     */
    val extendedLevelControl: ExtendedLevelControl? by lazy { traitProvider.getTrait(ExtendedLevelControl) }

    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && extendedLevelControl == other.extendedLevelControl

    /**
     * A single null trait hashes to 31.
     */
    override fun hashCode(): Int = listOf<Any?>(extendedLevelControl).hashCode()

    override fun toString(): String =
      "GoogleTraits(extendedLevelControl=$extendedLevelControl)"
  }

  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Resolved on first access under Kotlin's default synchronized lazy mode, so concurrent first
     * reads see one lookup.
     */
    val levelControl: LevelControl? by lazy { traitProvider.getTrait(LevelControl) }

    val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    override fun equals(other: Any?): Boolean =
      other is StandardTraits && levelControl == other.levelControl &&
        onOff == other.onOff

    /**
     * Both null gives 961.
     */
    override fun hashCode(): Int = listOf<Any?>(levelControl, onOff).hashCode()

    override fun toString(): String =
      "StandardTraits(levelControl=$levelControl, onOff=$onOff)"
  }

  /**
   * The providers passed to the superclass play no part, so devices built over different event or
   * parts providers can still be equal.
   */
  override fun equals(other: Any?): Boolean =
    other is GoogleSpeakerPairDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "GoogleSpeakerPairDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  companion object : DeviceTypeFactory<GoogleSpeakerPairDevice>(GoogleSpeakerPairDeviceFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.0140"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleSpeakerPairDevice"
  }
}
