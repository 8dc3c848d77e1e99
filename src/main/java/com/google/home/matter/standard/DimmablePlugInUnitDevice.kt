package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * A **DIMMABLE_PLUG_IN_UNIT** device.
 *
 * @property metadata Metadata describing the type.
 * @property traitProvider Mixin for providing Traits.
 * @property eventProvider Mixin for providing Events.
 * @property partsProvider Mixin for providing Parts.
 * @property standardTraits Traits defined by the Device Type.
 */
public class DimmablePlugInUnitDevice
internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /** Traits defined by this device type, each loaded lazily from the trait provider. */
  public class StandardTraits(traitProvider: TraitProvider) {

    /** The Identify trait, or null if the device doesn't provide it. */
    public val identify: Identify? by lazy(IdentifyTraitSupplier(traitProvider))
    /** The OnOff trait, or null if the device doesn't provide it. */
    public val onOff: OnOff? by lazy(OnOffTraitSupplier(traitProvider))
    /** The LevelControl trait, or null if the device doesn't provide it. */
    public val levelControl: LevelControl? by lazy(LevelControlTraitSupplier(traitProvider))

    /**
     * Reading each property here runs its lazy supplier on first access, so comparing can load
     * traits.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (this.identify != other.identify) return false
      if (this.onOff != other.onOff) return false
      if (this.levelControl != other.levelControl) return false
      return true
    }

    override fun hashCode(): Int {
      // Null traits hash to 0 through Kotlin's nullable hashCode, so three absent traits give 1.
      // Summing makes the result independent of trait order.
      var result = identify.hashCode() + 1
      result += onOff.hashCode()
      result += levelControl.hashCode()
      return result
    }

    override fun toString(): String =
      "StandardTraits(" +
        "identify=$identify," +
        "onOff=$onOff," +
        "levelControl=$levelControl," +
        ")"
  }

  // The companion is the factory, so every instance reports the same factory object.
  override val factory: DeviceTypeFactory<DimmablePlugInUnitDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // The base equality must hold first. The identity shortcut below runs only after it, so it
    // never bypasses that check.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is DimmablePlugInUnitDevice) return false
    if (this.standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  // Objects equal under equals share equal standardTraits, so hashing only those keeps hashCode
  // consistent with equals.
  override fun hashCode(): Int {
    return standardTraits.hashCode() + 1
  }

  override fun toString(): String {
    return "DimmablePlugInUnitDevice(" +
      "metadata=$metadata," +
      "standardTraits=StandardTraits(" +
      "identify=${standardTraits.identify}," +
      "onOff=${standardTraits.onOff}," +
      "levelControl=${standardTraits.levelControl}," +
      ")," +
      ")"
  }

  /** The factory for this type. */
  public companion object :
    DeviceTypeFactory<DimmablePlugInUnitDevice>(DimmablePlugInUnitDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.010b"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.DimmablePlugInUnitDevice"
  }
}
