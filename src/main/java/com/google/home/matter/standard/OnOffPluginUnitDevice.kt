package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The Matter On/Off Plug-in Unit device type. */
public class OnOffPluginUnitDevice
public constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  /** The entry point to access standard traits supported by a OnOffPluginUnitDevice device type. */
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  // The companion object is this type's factory, so all instances share it.
  override val factory: DeviceTypeFactory<OnOffPluginUnitDevice> = Companion

  // Base-class equality must hold before the identity shortcut and the type check. Comparing
  // traits triggers every lazy trait lookup on both devices.
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) return true
    if (other !is OnOffPluginUnitDevice) return false

    if (standardTraits != other.standardTraits) {
      return false
    }
    if (other.metadata != metadata) {
      return false
    }

    return true
  }

  // Metadata is left out of the hash. Equal devices have equal traits, so the equals contract
  // holds.
  override fun hashCode() = 0 + standardTraits.hashCode() + 1

  // The capacity sums the literals and the rendered parts. 47 = 31 for
  // "OnOffPluginUnitDevice(metadata=" + 16 for ",standardTraits=". Then come 10, 16, 20 and 17 for
  // the remaining literals.
  override fun toString() =
    buildString(47 + metadata.toString().length + standardTraits.toString().length + 10 + standardTraits.toString().length + 16 + standardTraits.toString().length + 20 + standardTraits.toString().length + 17) {
      append("OnOffPluginUnitDevice(metadata=")
        .append(metadata)
        .append(",standardTraits=")
        .append(standardTraits)
        .append("(identify=")
        .append(standardTraits)
        .append(".identify,onOff=")
        .append(standardTraits)
        .append(".onOff,levelControl=")
        .append(standardTraits)
        .append(".levelControl,),)")
    }

  /** OnOffPluginUnitDevice factory implementation. */
  public companion object :
    DeviceTypeFactory<OnOffPluginUnitDevice>(OnOffPluginUnitDeviceFactory) {

    override fun toString(): String = "matter.standard.type.OnOffPluginUnitDevice"

    /** The ID of the device type this factory manages. */
    public const val TYPE_ID: String = "home.matter.0000.types.010a"

    /** @suppress */
    public const val IS_UTILITY_TYPE: Boolean = false
  }

  /** Standard traits providing access to standard traits. */
  public class StandardTraits
  // Each lazy delegate caches its result, including null, so each trait is looked up at most once.
  public constructor(traitProvider: TraitProvider) {
    /** The device's Identify trait, looked up lazily; null if absent. */
    public val identify: Identify? by lazy(OnOffPluginUnitIdentifyLookup(traitProvider))

    /** The device's OnOff trait, looked up lazily; null if absent. */
    public val onOff: OnOff? by lazy(OnOffLookup(traitProvider))

    /** The device's LevelControl trait, looked up lazily; null if absent. */
    public val levelControl: LevelControl? by lazy(LevelControlLookup(traitProvider))

    // Traits are compared in declaration order, so a mismatch on identify skips the later lookups
    // on this path.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      if (identify != other.identify) {
        return false
      }
      if (onOff != other.onOff) {
        return false
      }
      if (levelControl != other.levelControl) {
        return false
      }

      return true
    }

    // Each absent trait adds 0, so a device with no traits hashes to 1.
    override fun hashCode() = 0 + (identify?.hashCode() ?: 0) + (onOff?.hashCode() ?: 0) + (levelControl?.hashCode() ?: 0) + 1

    // 31 = 24 for "StandardTraits(identify=" + 7 for ",onOff=". 14 is ",levelControl=" and 2 is
    // ",)". Null traits render as "null".
    override fun toString() = buildString(identify.toString().length + 31 + onOff.toString().length + 14 + levelControl.toString().length + 2) {
      append("StandardTraits(identify=")
        .append(identify)
        .append(",onOff=")
        .append(onOff)
        .append(",levelControl=")
        .append(levelControl)
        .append(",)")
    }
  }
}
