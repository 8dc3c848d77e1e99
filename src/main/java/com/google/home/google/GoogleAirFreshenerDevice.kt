/*
 * Models one fixed device type whose capabilities come from a TraitProvider. Two holder classes
 * fetch each trait lazily on first read, and the device compares, hashes and prints itself through
 * those holders. The companion object holds the type constants and also serves as the factory the
 * device reports. Equality first defers to DeviceType's own check, then compares the holders and
 * the metadata.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff

/**
 * Represents a Google-specific device type for an Air Freshener.
 *
 * This device type is identified by the ID "home.matter.6006.types.0101".
 */
public class GoogleAirFreshenerDevice(
  public override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Points at the companion, so every instance reports the same shared factory object.
   */
  public override val factory: DeviceTypeFactory<GoogleAirFreshenerDevice> = Companion

  /** Companion object for the GoogleAirFreshenerDevice class, extending DeviceTypeFactory. */
  public companion object : DeviceTypeFactory<GoogleAirFreshenerDevice>(GoogleAirFreshenerDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.0101"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleAirFreshenerDevice"
  }

  /** Google-specific traits for the GoogleAirFreshenerDevice. */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * getTrait runs at most once per holder, on first read, and its result, null included, is
     * cached for every later read.
     */
    public val toggles: Toggles? by lazy { traitProvider.getTrait(Toggles) }
    public val extendedModeSelect: ExtendedModeSelect? by lazy {
      traitProvider.getTrait(ExtendedModeSelect)
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false

      // Reading these properties forces both holders to fetch any trait not yet loaded.
      if (toggles != other.toggles) return false
      if (extendedModeSelect != other.extendedModeSelect) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = toggles?.hashCode() ?: 0
      // Terms are summed with a +1 between them: toggles null and extendedModeSelect hashing to 7
      // give 0 + 1 + 7 = 8, and both null give 1.
      result = result + 1 + (extendedModeSelect?.hashCode() ?: 0)

      return result
    }

    public override fun toString(): String {
      return "GoogleTraits(" +
        "toggles=$toggles," +
        "extendedModeSelect=$extendedModeSelect," +
      ")"
    }
  }

  /** Standard traits for the GoogleAirFreshenerDevice. */
  public class StandardTraits(traitProvider: TraitProvider) {
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      if (onOff != other.onOff) return false

      return true
    }

    public override fun hashCode(): Int {
      return (onOff?.hashCode() ?: 0) + 1
    }

    public override fun toString(): String {
      return "StandardTraits(" +
        "onOff=$onOff," +
      ")"
    }
  }

  public override fun equals(other: Any?): Boolean {
    // A mismatch at the DeviceType level returns false before the identity shortcut or any trait
    // or metadata check runs.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleAirFreshenerDevice) return false

    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false

    return true
  }

  public override fun hashCode(): Int {
    // Metadata is left out of the hash while equals still compares it, so devices differing only
    // in metadata share a hash but are not equal.
    return googleTraits.hashCode() + 1 + standardTraits.hashCode()
  }

  public override fun toString(): String {
    // Expands each trait inline instead of calling the holders' toString, so new traits must be
    // added here by hand.
    return "GoogleAirFreshenerDevice(" +
      "metadata=${metadata}," +
      "googleTraits=GoogleTraits(" +
        "toggles=${googleTraits.toggles}," +
        "extendedModeSelect=${googleTraits.extendedModeSelect}," +
      ")," +
      "standardTraits=StandardTraits(" +
        "onOff=${standardTraits.onOff}," +
      ")," +
    ")"
  }
}
