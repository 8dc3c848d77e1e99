/*
 * Models a Matter aggregator device type whose standard traits are grouped in a nested holder that
 * looks each trait up from the trait provider lazily on first read. The device and its trait
 * holder define value equality, hashing and text output over those traits. The companion object is
 * the factory every instance reports through `factory`, and it also carries the type id string and
 * a utility-type flag.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider

/**
 * Aggregator device.
 */
public class AggregatorDevice(override val metadata: DeviceType.Metadata, traitProvider: TraitProvider, eventProvider: HasEvents,
  partsProvider: HasParts, public val standardTraits: StandardTraits) : DeviceType(traitProvider, eventProvider,
    partsProvider) {
  /**
   * Returns the companion itself, so every instance shares one factory object.
   */
  public override val factory: DeviceTypeFactory<AggregatorDevice> = Companion

  /**
   * Related standard traits:
   * - [Identify]
   * - [Actions]
   * - [CommissionerControl]
   */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Identify trait used to identify the device.
     */
    public val identify: Identify? by lazy(IdentifyTraitFactory(traitProvider))

    /**
     * Actions trait.
     */
    public val actions: Actions? by lazy { traitProvider.getTrait(Actions) }

    /**
     * CommissionerControl trait.
     */
    public val commissionerControl: CommissionerControl? by
        lazy { traitProvider.getTrait(CommissionerControl) }

    /**
     * Compares the three traits pairwise with their own equals; reading each property runs its
     * lazy lookup on both holders if it has not run yet.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is StandardTraits) {
        return false
      }

      if (this.identify != other.identify) {
        return false
      }

      if (this.actions != other.actions) {
        return false
      }

      if (this.commissionerControl != other.commissionerControl) {
        return false
      }

      return true
    }

    public override fun hashCode(): Int {
      var result = 1

      // Sums the trait hashes onto a base of 1, with an absent trait adding 0, so a holder with no
      // traits hashes to 1.
      result += (this.identify?.hashCode() ?: 0)
      result += (this.actions?.hashCode() ?: 0)
      result += (this.commissionerControl?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      var result = buildString {
          append("StandardTraits(")
          append("identify=")
          append(this@StandardTraits.identify)
          append(",")
          append("actions=")
          append(this@StandardTraits.actions)
          append(",")
          append("commissionerControl=")
          append(this@StandardTraits.commissionerControl)
          append(",")
          append(")")
      }
    return result
    }
  }

  public override fun equals(other: Any?): Boolean {
    // The base-class check runs first, and a false result there ends the comparison before the
    // identity, type, trait or metadata checks.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is AggregatorDevice) {
      return false
    }
    if (this.standardTraits != other.standardTraits) {
      return false
    }

    if (other.metadata != this.metadata) {
      return false
    }

    return true
  }

  /**
   * Only the trait holder feeds the hash, which stays consistent with equals because equal devices
   * must have equal holders; devices differing only in metadata share a hash.
   */
  public override fun hashCode(): Int {
    var result = 1

    result += this.standardTraits.hashCode()
    return result
  }

  public override fun toString(): String {
    var result = buildString {
        append("AggregatorDevice(")
        append("metadata=")
        append(this@AggregatorDevice.metadata)
        append(",")
        append("standardTraits=")
        append(this@AggregatorDevice.standardTraits)
        append("(")
        append("identify=")
        append(this@AggregatorDevice.standardTraits)
        append(".identify")
        append(",")
        append("actions=")
        append(this@AggregatorDevice.standardTraits)
        append(".actions")
        append(",")
        append("commissionerControl=")
        append(this@AggregatorDevice.standardTraits)
        append(".commissionerControl")
        append(",")
        append(")")
        append(",")
        append(")")
    }
    return result
  }

  /**
   * Built on AggregatorDeviceFactory as its base argument, this object is what `factory` returns
   * for every instance.
   */
  public companion object : DeviceTypeFactory<AggregatorDevice>(AggregatorDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.000e"

    public const val IS_UTILITY_TYPE: Boolean = false

    /**
     * Returns a fixed name that does not depend on any device instance.
     */
    public override fun toString(): String {
      var result = buildString {
        append("matter.standard.type.AggregatorDevice")
      }
      return result
    }

  }
}
