/*
 * Models a dehydrator device type whose traits sit in two holders: Google-specific cook, timer and
 * extended operational state, and Matter OnOff and OperationalState. Both holders read from the
 * same TraitProvider and fetch each trait on first access. The companion acts as this type's
 * factory and carries its constants. Equality needs the base DeviceType check, both holders and
 * the metadata to match, while the hash uses only the holders.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState

public class GoogleDehydratorDevice internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Every instance returns the one companion object as its factory.
   */
  override val factory: DeviceTypeFactory<GoogleDehydratorDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // The base DeviceType comparison must pass before the holders and metadata are compared.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleDehydratorDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // Starts at 1 and adds each holder's hash, leaving out metadata and the base hash. Equal
    // objects still hash alike because equals also compares both holders. The sum wraps on Int
    // overflow.
    var result = 1
    result += googleTraits.hashCode()
    result += standardTraits.hashCode()
    return result
  }

  override fun toString() = with(StringBuilder()) {
    append("GoogleDehydratorDevice(")
    append("metadata=")
    append(metadata)
    append(",googleTraits=")
    append(googleTraits)
    // The holder is appended again, followed by the literal text .cook, so this part shows the
    // holder's string plus that suffix rather than the cook value itself. The timer and
    // extendedOperationalState entries below follow the same pattern.
    append("(cook=")
    append(googleTraits)
    append(".cook,")
    append("timer=")
    append(googleTraits)
    append(".timer,")
    append("extendedOperationalState=")
    append(googleTraits)
    append(".extendedOperationalState,")
    append("),")
    append("standardTraits=")
    append(standardTraits)
    // The StandardTraits string is repeated in the same way, with the literal suffixes .onOff and
    // .operationalState.
    append("(onOff=")
    append(standardTraits)
    append(".onOff,")
    append("operationalState=")
    append(standardTraits)
    append(".operationalState,")
    append("),")
    append(")")
    toString()
  }

  /**
   * Traits defined in the Google device type.
   */
  public class GoogleTraits(
    traitProvider: TraitProvider,
  ) {
    /**
     * Lazy fetches the trait from the provider on first read and then caches it. equals, hashCode
     * and toString read every trait, so calling any of them triggers every lookup.
     */
    public val cook by lazy { traitProvider.getTrait(Cook) }
    public val timer by lazy { traitProvider.getTrait(Timer) }
    public val extendedOperationalState by lazy {
      traitProvider.getTrait(ExtendedOperationalState)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (cook != other.cook) return false
      if (timer != other.timer) return false
      if (extendedOperationalState != other.extendedOperationalState) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      // A sum does not depend on the order of its terms. For example, trait hashes 3, 5 and 7 give
      // 1 + 3 + 5 + 7 = 16.
      result += cook.hashCode()
      result += timer.hashCode()
      result += extendedOperationalState.hashCode()
      return result
    }

    override fun toString() = with(StringBuilder()) {
      append("GoogleTraits(")
      append("cook=")
      append(cook)
      append(",")
      append("timer=")
      append(timer)
      append(",")
      append("extendedOperationalState=")
      append(extendedOperationalState)
      // The output keeps a trailing comma before the closing parenthesis.
      append(",")
      append(")")
      toString()
    }
  }

  /**
   * Matter defined traits implemented in the Google device type.
   */
  public class StandardTraits(
    traitProvider: TraitProvider,
  ) {
    public val onOff by lazy { traitProvider.getTrait(OnOff) }
    public val operationalState by lazy { traitProvider.getTrait(OperationalState) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (onOff != other.onOff) return false
      if (operationalState != other.operationalState) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      result += onOff.hashCode()
      result += operationalState.hashCode()
      return result
    }

    override fun toString() = with(StringBuilder()) {
      append("StandardTraits(")
      append("onOff=")
      append(onOff)
      append(",")
      append("operationalState=")
      append(operationalState)
      append(",")
      append(")")
      toString()
    }
  }

  /**
   * The companion is itself the DeviceTypeFactory for this class and is built around
   * GoogleDehydratorDeviceFactory.
   */
  public companion object : DeviceTypeFactory<GoogleDehydratorDevice>(
    GoogleDehydratorDeviceFactory,
  ) {
    /**
     * The type ID is a compile-time constant and differs from the name returned by toString.
     */
    public const val TYPE_ID: String = "home.matter.6006.types.0110"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString() = "matter.google.type.GoogleDehydratorDevice"
  }
}
