/*
 * Represents a device of type home.matter.0000.types.0027 whose standard trait set holds only the
 * mode select trait, fetched lazily from the trait provider. Equality requires DeviceType
 * equality, the same class, equal standard traits and equal metadata, while hashCode uses only the
 * standard traits. The companion object supplies the device type factory, the type id and a
 * utility-type flag of false.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * ModeSelectDevice is the device type for home.matter.0000.types.0027. It is constructed with the
 * traits present on the device.
 */
public class ModeSelectDevice(
  public override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * The trait is resolved through the supplier on its first read and cached after that, and it
     * stays null when the supplier yields none.
     */
    public val modeSelect: ModeSelect? by lazy(ModeSelectTraitSupplier(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is StandardTraits) {
        return false
      }

      return modeSelect == other.modeSelect
    }

    override fun hashCode(): Int {
      // Adding 1 to the trait's hash means a missing trait hashes to 1.
      return (modeSelect?.hashCode() ?: 0) + 1
    }

    override fun toString(): String = buildString {
      append("StandardTraits(")
      append("modeSelect=")
      append(modeSelect)
      append(",)")
    }
  }

  override fun equals(other: Any?): Boolean {
    // The base class check runs first, so a false from DeviceType.equals ends the comparison even
    // when both sides are the same instance.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }

    if (other !is ModeSelectDevice) {
      return false
    }

    if (standardTraits != other.standardTraits) {
      return false
    }

    if (other.metadata != metadata) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Metadata is left out of the hash, which still agrees with equals, since equal devices have
    // equal standardTraits and so hash alike.
    return standardTraits.hashCode() + 1
  }

  override fun toString(): String = buildString {
    append("ModeSelectDevice(metadata=")
    append(metadata)
    append("(modeSelect=")
    append(standardTraits)
    // With trait text T, the output ends as
    // "(modeSelect=StandardTraits(modeSelect=T,).modeSelect,),)".
    append(".modeSelect,),)")
  }

  override val factory: DeviceTypeFactory<ModeSelectDevice>
    get() = ModeSelectDevice

  public companion object : DeviceTypeFactory<ModeSelectDevice>(ModeSelectDeviceFactory) {
    override fun toString(): String {
      return "matter.standard.type.ModeSelectDevice"
    }

    public const val TYPE_ID: String = "home.matter.0000.types.0027"

    public const val IS_UTILITY_TYPE: Boolean = false
  }
}
