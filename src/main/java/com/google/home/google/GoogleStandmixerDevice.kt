/*
 * Models a stand mixer as a DeviceType whose traits sit in two holders, GoogleTraits and
 * StandardTraits, each built from a TraitProvider. Each holder looks up a trait the first time it
 * is read and keeps that result for later reads. Two devices are equal only when the base
 * DeviceType check passes and both holders and the metadata match. The hash adds up the two
 * holders' hashes. The companion object acts as the shared factory, built on
 * GoogleStandmixerDeviceFactory, and the factory property returns it.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState

/** Standmixer device type */
public class GoogleStandmixerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Every instance returns the same companion object, so all stand mixers share one factory.
   */
  override val factory: DeviceTypeFactory<GoogleStandmixerDevice>
    get() = Companion

  override fun equals(other: Any?): Boolean {
    // super.equals runs before the identity test, so the trait and metadata checks are reached
    // only after the base class accepts the other object.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) return true
    if (other !is GoogleStandmixerDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash starts at 1 and adds each holder's hash. Metadata is left out; since equals also
    // compares metadata, equal devices still get equal hashes.
    var hash = 1
    hash += googleTraits.hashCode()
    hash += standardTraits.hashCode()
    return hash
  }

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append("GoogleStandmixerDevice(metadata=").append(metadata).append(",")
    // The holder's own toString already lists its trait values. The parenthesized part after it
    // appends the holder again, followed by literal text such as .cook.
    builder
      .append("googleTraits=")
      .append(googleTraits)
      .append("(")
      .append("cook=")
      .append(googleTraits)
      .append(".cook,")
      .append("extendedOperationalState=")
      .append(googleTraits)
      .append(".extendedOperationalState,")
      .append(")")
      .append(",")
    builder
      .append("standardTraits=")
      .append(standardTraits)
      .append("(")
      .append("onOff=")
      .append(standardTraits)
      .append(".onOff,")
      .append("operationalState=")
      .append(standardTraits)
      .append(".operationalState,")
      .append(")")
      .append(",")
    builder.append(")")
    return builder.toString()
  }

  /** Google traits of the GoogleStandmixerDevice  */
  public class GoogleTraits(traitProvider: TraitProvider) {

    /**
     * Looked up through CookTraitGetter on first access and cached by lazy, which locks by
     * default, so the lookup runs once. The value may be null.
     */
    public val cook: Cook? by
      lazy(CookTraitGetter(traitProvider))

    public val extendedOperationalState: ExtendedOperationalState? by
      lazy(ExtendedOperationalStateTraitGetter(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      // Comparing the traits reads them, so equals triggers any lookups that have not happened
      // yet, on both holders.
      if (cook != other.cook) return false
      if (extendedOperationalState != other.extendedOperationalState) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = 1
      // A null trait adds 0, so a holder whose two traits are both null hashes to 1.
      hash += (cook?.hashCode() ?: 0)
      hash += (extendedOperationalState?.hashCode() ?: 0)
      return hash
    }

    override fun toString(): String {
      val builder = StringBuilder()
      builder
        .append("GoogleTraits(")
        .append("cook=").append(cook).append(",")
        .append("extendedOperationalState=").append(extendedOperationalState).append(",")
        .append(")")
      return builder.toString()
    }
  }

  /** Standard traits of the GoogleStandmixerDevice  */
  public class StandardTraits(traitProvider: TraitProvider) {

    /**
     * Resolved on first read through OnOffTraitGetter and cached afterwards. The value may be
     * null.
     */
    public val onOff: OnOff? by
      lazy(OnOffTraitGetter(traitProvider))

    public val operationalState: OperationalState? by
      lazy(OperationalStateTraitGetter(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (onOff != other.onOff) return false
      if (operationalState != other.operationalState) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = 1
      // Example: onOff hashing to 5 with a null operationalState gives 1 + 5 + 0 = 6.
      hash += (onOff?.hashCode() ?: 0)
      hash += (operationalState?.hashCode() ?: 0)
      return hash
    }

    override fun toString(): String {
      val builder = StringBuilder()
      builder
        .append("StandardTraits(")
        .append("onOff=").append(onOff).append(",")
        .append("operationalState=").append(operationalState).append(",")
        .append(")")
      return builder.toString()
    }
  }

  /**
   * The factory property hands out this object, so it is the single factory for every stand mixer.
   */
  public companion object :
    DeviceTypeFactory<GoogleStandmixerDevice>(GoogleStandmixerDeviceFactory) {
    public const val IS_UTILITY_TYPE: Boolean = false
    public const val TYPE_ID: String = "home.matter.6006.types.0142"
    override fun toString() = "matter.google.type.GoogleStandmixerDevice"
  }
}
