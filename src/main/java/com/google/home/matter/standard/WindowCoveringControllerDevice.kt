/*
 * Defines the Window Covering Controller device type, whose only standard trait here is Identify.
 * The companion object is the factory for this type, built from WindowCoveringControllerFactory,
 * and the factory property returns it. StandardTraits asks the trait provider for Identify on
 * first access. Equality needs DeviceType's own equality first, then equal traits and metadata.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * Window Covering Controller device type to control one or more window covering devices
 */
class WindowCoveringControllerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  companion object : DeviceTypeFactory<WindowCoveringControllerDevice>(
    WindowCoveringControllerFactory
  ) {
    const val TYPE_ID: String = "home.matter.0000.types.0203"
    const val IS_UTILITY_TYPE = false

    override fun toString() = "matter.standard.type.WindowCoveringControllerDevice"
  }

  override val factory: DeviceTypeFactory<WindowCoveringControllerDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // The base-class check runs before the identity shortcut, so even a comparison with itself
    // goes through super.equals.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is WindowCoveringControllerDevice) {
      return false
    }
    return standardTraits == other.standardTraits && other.metadata == metadata
  }

  /**
   * Uses only standardTraits, which equals also requires to match, so equal devices hash equally.
   */
  override fun hashCode() = standardTraits.hashCode() + 1

  /**
   * Reading identify here triggers its lazy lookup if no earlier access has done so.
   */
  override fun toString() =
    "WindowCoveringControllerDevice(metadata=$metadata,standardTraits=StandardTraits(identify=${standardTraits.identify},),)"

  /** Holder for all traits that belong to the device. */
  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Looked up once on first read and then cached; it stays null if the provider returns null.
     */
    val identify: Identify? by lazy { traitProvider.getTrait(Identify) }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      return identify == other.identify
    }

    /**
     * A null identify counts as 0, so the hash is then 1.
     */
    override fun hashCode() = (identify?.hashCode() ?: 0) + 1

    override fun toString() = "StandardTraits(identify=$identify,)"
  }
}
