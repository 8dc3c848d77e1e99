/*
 * Models an oven as a Matter device type whose only standard trait is Identify, which is looked up
 * lazily through the trait provider. Equality, hashing and the string form all read identify, so
 * calling any of them triggers that lookup.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * Matter device type for an oven.
 */
public class OvenDevice(
  public override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Standard traits for OvenDevice
   *
   * @property identify the Identify trait of the device, resolved lazily from the trait provider.
   */
  public class StandardTraits internal constructor(traitProvider: TraitProvider) {
    /**
     * The lookup runs at most once, and later reads of identify reuse the first result, even when
     * that result is null.
     */
    private val _identify = lazy(IdentifyTraitLookup(traitProvider))
    public val identify: Identify?
      get() = _identify.value

    override fun equals(other: Any?): Boolean {
      return when {
        this === other -> true
        other !is StandardTraits -> false
        identify != other.identify -> false
        else -> true
      }
    }

    override fun hashCode(): Int {
      // Kotlin's nullable hashCode gives 0 when the trait is absent, so a StandardTraits without
      // Identify hashes to 1.
      var result = identify.hashCode()
      return result + 1
    }

    override fun toString(): String = buildString {
      append("StandardTraits(")
      append("identify=$identify")
      append(",")
      append(")")
    }
  }

  /**
   * The base-class check runs first, so two ovens differ whenever DeviceType.equals says so, even
   * if their traits and metadata match.
   */
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    return when {
      this === other -> true
      other !is OvenDevice -> false
      standardTraits != other.standardTraits -> false
      other.metadata != metadata -> false
      else -> true
    }
  }

  /**
   * Metadata and base state are left out of the hash. This still agrees with equals, because equal
   * ovens have equal standardTraits.
   */
  override fun hashCode(): Int = standardTraits.hashCode() + 1

  override fun toString(): String =
    "OvenDevice(metadata=$metadata,standardTraits=StandardTraits(identify=${standardTraits.identify},),)"

  override val factory: DeviceTypeFactory<OvenDevice>
    get() = Companion

  /**
   * The companion serves as the factory returned by factory and also holds the type constants,
   * delegating construction to OvenDeviceTypeFactory.
   */
  public companion object : DeviceTypeFactory<OvenDevice>(OvenDeviceTypeFactory) {
    /** The type id for OvenDevice */
    public const val TYPE_ID: String = "home.matter.0000.types.007b"

    /** Whether OvenDevice is a utility type */
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.OvenDevice"
  }
}
