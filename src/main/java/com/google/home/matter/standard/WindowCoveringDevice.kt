/*
 * Represents a window-covering device type and the traits found on it. The providers go to
 * DeviceType. Trait lookups are grouped into GoogleTraits and StandardTraits, and each group
 * fetches a trait from the TraitProvider the first time it is read and keeps the result. Equality,
 * hashing and the text form are based on the metadata and both trait groups.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.OpenClose

/** The WindowCoveringDevice device type: its metadata and the traits it is made of. */
class WindowCoveringDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val factory: DeviceTypeFactory<WindowCoveringDevice> = Companion

  /**
   * Comparing two devices reads every trait property of both groups, so any lookup not yet made
   * happens here.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is WindowCoveringDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits)

  /**
   * Hashing also reads every lazy trait property and so forces the lookups.
   */
  override fun hashCode(): Int = listOf(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "WindowCoveringDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  /** The Google traits of the device, each looked up once, when first read. */
  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The nullable result of the first getTrait call is kept by lazy. Later reads return it
     * without asking the provider again.
     */
    val openClose: OpenClose? by lazy { traitProvider.getTrait(OpenClose) }

    override fun equals(other: Any?): Boolean =
      this === other || (other is GoogleTraits && openClose == other.openClose)

    override fun hashCode(): Int = listOf<Any?>(openClose).hashCode()

    override fun toString(): String = "GoogleTraits(openClose=$openClose)"
  }

  /** The standard traits of the device, each looked up once, when first read. */
  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each property resolves independently, so reading identify does not look up windowCovering.
     */
    val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    val windowCovering: WindowCovering? by lazy { traitProvider.getTrait(WindowCovering) }

    override fun equals(other: Any?): Boolean =
      this === other || (other is StandardTraits && identify == other.identify && windowCovering == other.windowCovering)

    override fun hashCode(): Int = listOf<Any?>(identify, windowCovering).hashCode()

    override fun toString(): String = "StandardTraits(identify=$identify, windowCovering=$windowCovering)"
  }

  companion object : DeviceTypeFactory<WindowCoveringDevice>(WindowCoveringDeviceFactory) {
    const val TYPE_ID: String = "home.matter.0000.types.0202"

    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.WindowCoveringDevice"
  }
}
