/*
 * Describes a closure panel device type whose only standard trait, closureDimension, is looked up
 * lazily from a trait provider. The companion object acts as the type's factory and is returned by
 * factory, and equality checks the base type, the traits and the metadata in that order.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

public class ClosurePanelDevice(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val factory: DeviceTypeFactory<ClosurePanelDevice> = ClosurePanelDevice

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is ClosurePanelDevice) {
      return false
    }
    if (!(standardTraits == other.standardTraits)) return false
    if (!(other.metadata == metadata)) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash depends only on the traits; a traits hash of 4 yields 5.
    var result = standardTraits.hashCode()
    result = result + 1
    return result
  }

  /**
   * The summed numbers only size the builder up front; it grows if the text is longer.
   */
  override fun toString(): String =
    buildString(44 + "${metadata}".length + "${standardTraits}".length + 
      18 + "${standardTraits}".length + 21) {
    append("ClosurePanelDevice(metadata=")
    append(metadata)
    append(",standardTraits=")
    append(standardTraits)
    append("(")
    append("closureDimension=")
    append(standardTraits)
    append(".closureDimension")
    append(",")
    append(")")
    append(",")
    append(")")
  }

  public class StandardTraits(
    traitProvider: TraitProvider,
  ) {
    /**
     * Cached after the first read, including a null result.
     */
    public val closureDimension: ClosureDimension? by lazy(ClosureDimensionTraitGetter(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) {
        return false
      }
      if (!(closureDimension == other.closureDimension)) return false
      return true
    }

    override fun hashCode(): Int {
      // An absent trait counts as 0, so a holder without it hashes to 1.
      var result = closureDimension?.hashCode() ?: 0
      result = result + 1
      return result
    }

    override fun toString(): String =
        buildString(32 + "${closureDimension}".length + 2) {
    append("StandardTraits(")
    append("closureDimension=")
    append(closureDimension)
    append(",")
    append(")")
  }
  }

  /**
   * Built from the shared ClosurePanelDeviceFactory instance; TYPE_ID and IS_UTILITY_TYPE are
   * constants that can be read without an instance.
   */
  public companion object : DeviceTypeFactory<ClosurePanelDevice>(
      ClosurePanelDeviceFactory.instance
  ) {
    public const val IS_UTILITY_TYPE: Boolean = false

    public const val TYPE_ID: String = "home.matter.0000.types.0231"

    override fun toString(): String = "matter.standard.type.ClosurePanelDevice"
  }
}
