/*
 * Models a display device type whose only declared trait is Matter OnOff, reached through a
 * StandardTraits holder that loads it lazily from the TraitProvider. Equality needs the base
 * check, the holder and the metadata, and the hash uses only the holder. The companion serves as
 * the factory and holds the type constants.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff

public class GoogleDisplayDevice internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleDisplayDevice> = Companion

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleDisplayDevice) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  /**
   * Starts at 1 and adds the holder's hash. For example, a holder hash of 41 gives 42.
   */
  override fun hashCode(): Int {
    var result = 1
    result += standardTraits.hashCode()
    return result
  }

  override fun toString() = with(StringBuilder()) {
    append("GoogleDisplayDevice(")
    append("metadata=")
    append(metadata)
    append(",standardTraits=")
    append(standardTraits)
    // The holder is appended again, followed by the literal text .onOff, rather than the OnOff
    // trait value.
    append("(onOff=")
    append(standardTraits)
    append(".onOff,")
    append("),")
    append(")")
    toString()
  }

  /**
   * Matter defined traits implemented in the Google device type.
   */
  public class StandardTraits(
    traitProvider: TraitProvider,
  ) {
    /**
     * The first read asks the provider for OnOff and caches the result. Later reads, including
     * those made by equals and hashCode, reuse it.
     */
    public val onOff by lazy { traitProvider.getTrait(OnOff) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (onOff != other.onOff) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      result += onOff.hashCode()
      return result
    }

    override fun toString() = with(StringBuilder()) {
      append("StandardTraits(")
      append("onOff=")
      append(onOff)
      append(",")
      append(")")
      toString()
    }
  }

  public companion object : DeviceTypeFactory<GoogleDisplayDevice>(
    GoogleDisplayDeviceFactory,
  ) {
    /**
     * This is the type ID constant; toString below returns a separate fixed name.
     */
    public const val TYPE_ID: String = "home.matter.6006.types.015b"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString() = "matter.google.type.GoogleDisplayDevice"
  }
}
