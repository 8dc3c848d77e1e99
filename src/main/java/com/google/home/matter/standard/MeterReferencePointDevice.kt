package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * Represents the **MeterReferencePoint** Device Type.
 *
 * @property metadata Static information about the device type.
 * @property standardTraits The set of standard traits associated with this device.
 */
public class MeterReferencePointDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /** Companion object providing constants and the factory for the device type. */
  public companion object : DeviceTypeFactory<MeterReferencePointDevice>(MeterReferencePointDeviceFactory) {

    /**
     * Declared const, so the value is inlined wherever it is used and can appear in annotations.
     */
    public const val TYPE_ID: String = "home.matter.0000.types.0512"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.MeterReferencePointDevice"
  }

  /**
   * Container for the standard traits associated with this device type.
   * Traits are lazily instantiated upon first access.
   */
  public class StandardTraits(traitProvider: TraitProvider) {

    /** Accesses the [Identify] trait from the device, or `null` if it is not present. */
    public val identify: Identify? by lazy { IdentifyInitializer(traitProvider)() }

    /**
     * Standard equals implementation for `StandardTraits`.
     * Handles null safe comparisons of nullable traits.
     *
     * @param other The object to compare against.
     * @return `true` if the objects are equal; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
      // The identity shortcut comes first, so comparing a StandardTraits to itself never triggers
      // the lazy trait lookup.
      if (this === other) {
        return true
      }

      if (other !is StandardTraits) {
        return false
      }

      // Reading identify on both sides forces their lazy initializers, so equality can query each
      // trait provider.
      if (identify != other.identify) {
        return false
      }

      return true
    }

    /**
     * Standard hashCode implementation for `StandardTraits`.
     * Handles null safe hash code generation for nullable traits.
     *
     * @return The hash code for this object.
     */
    override fun hashCode(): Int {
      // With one trait, the hash is 1 plus the trait's hash. An absent identify contributes 0,
      // giving 1.
      var result = 1
      result = result + (identify?.hashCode() ?: 0)
      return result
    }

    /**
     * Standard toString implementation for `StandardTraits`.
     * Includes all traits, displaying 'null' for absent nullable traits.
     *
     * @return A string representation of this object.
     */
    override fun toString(): String = "StandardTraits(identify=${identify},)"
  }

  /**
   * Standard equals implementation for `MeterReferencePointDevice`.
   * Compares this device with another object for structural equality.
   *
   * @param other The object to compare against.
   * @return `true` if the objects are equal; `false` otherwise.
   */
  override fun equals(other: Any?): Boolean {
    // The base DeviceType equality must hold before anything else is compared, even when other is
    // this same instance.
    if (!super.equals(other)) return false
    if (this === other) {
      return true
    }

    if (other !is MeterReferencePointDevice) {
      return false
    }

    // Comparing standardTraits may initialize lazy traits on both devices.
    if (standardTraits != other.standardTraits) {
      return false
    }

    // Metadata counts for equality but not for hashCode. This stays consistent because equal
    // devices always have equal standardTraits.
    if (other.metadata != metadata) {
      return false
    }

    return true
  }

  /**
   * Standard hashCode implementation for `MeterReferencePointDevice`.
   * Generates a hash code based on the standard traits.
   *
   * @return The hash code for this object.
   */
  override fun hashCode(): Int {
    var result = 1
    // Only standardTraits feeds the hash. Devices that differ only in metadata therefore share a
    // hash, while equals still separates them.
    result = result + standardTraits.hashCode()
    return result
  }

  /**
   * Standard toString implementation for `MeterReferencePointDevice`.
   * Provides a readable summary of the device's state.
   *
   * @return A string representation of this object.
   */
  override fun toString(): String =
    "MeterReferencePointDevice(metadata=${metadata}, standardTraits=StandardTraits(identify=${standardTraits.identify},),)"

  /**
   * Points at the companion object, so all instances share one factory.
   */
  override val factory: DeviceTypeFactory<MeterReferencePointDevice> = MeterReferencePointDevice
}
