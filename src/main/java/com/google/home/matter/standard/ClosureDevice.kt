/*
 * Describes a closure device type whose standard traits, identify and closureControl, are looked
 * up lazily from a trait provider. The companion object acts as the type's factory and is returned
 * by factory, and equality runs the base DeviceType check before comparing traits and metadata.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

public class ClosureDevice(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Points back at the companion object, so every instance reports the same factory.
   */
  override val factory: DeviceTypeFactory<ClosureDevice> = ClosureDevice

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is ClosureDevice) {
      return false
    }
    if (!(standardTraits == other.standardTraits)) return false
    if (!(other.metadata == metadata)) return false
    return true
  }

  override fun hashCode(): Int {
    // Only standardTraits feeds the hash, so equal devices, whose standardTraits must match, hash
    // alike; for example, a traits hash of 7 gives 8.
    var result = standardTraits.hashCode()
    result = result + 1
    return result
  }

  override fun toString(): String =
    buildString(39 + "${metadata}".length + "${standardTraits}".length + 
      10 + "${standardTraits}".length + 25 + "${standardTraits}".length + 19) {
    append("ClosureDevice(metadata=")
    append(metadata)
    append(",standardTraits=")
    append(standardTraits)
    append("(")
    append("identify=")
    append(standardTraits)
    append(".identify")
    append(",")
    append("closureControl=")
    append(standardTraits)
    append(".closureControl")
    append(",")
    append(")")
    append(",")
    append(")")
  }

  public class StandardTraits(
    traitProvider: TraitProvider,
  ) {
    /**
     * Resolved once on first read through the given initializer and then cached, a null result
     * included; reading it from equals, hashCode or toString triggers the lookup.
     */
    public val identify: Identify? by lazy(IdentifyTraitLookup6(traitProvider))

    public val closureControl: ClosureControl? by lazy(ClosureControlTraitGetter(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) {
        return false
      }
      if (!(identify == other.identify)) return false
      if (!(closureControl == other.closureControl)) return false
      return true
    }

    override fun hashCode(): Int {
      // Null traits count as 0, so a holder with neither trait hashes to 1.
      var result = identify?.hashCode() ?: 0
      result = result + 1
      result = result + (closureControl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = buildString(24 + "${identify}".length + 16 + "${closureControl}".length
        + 2) {
      append("StandardTraits(")
      append("identify=")
      append(identify)
      append(",")
      append("closureControl=")
      append(closureControl)
      append(",")
      append(")")
    }
  }

  /**
   * The companion doubles as the factory and is built from the shared ClosureDeviceFactory
   * instance.
   */
  public companion object : DeviceTypeFactory<ClosureDevice>(
      ClosureDeviceFactory.instance
  ) {
    public const val IS_UTILITY_TYPE: Boolean = false

    public const val TYPE_ID: String = "home.matter.0000.types.0230"

    override fun toString(): String = "matter.standard.type.ClosureDevice"
  }
}
