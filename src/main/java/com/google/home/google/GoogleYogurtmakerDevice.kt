/*
 * Models a yogurt maker device with Google-domain traits (cook, timer, extended operational state)
 * and Matter Standard traits (on/off, operational state). Each group fetches its traits lazily
 * from a TraitProvider and keeps them once found. The device stores both groups with its metadata,
 * passes the providers to DeviceType, and uses its companion as its factory. Comparing, hashing or
 * printing a device reads every trait, which triggers any pending lookups.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState

/**
 * A representation of the GoogleYogurtmakerDevice device type.
 */
public class GoogleYogurtmakerDevice(
  /** The metadata for this device instance. */
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  /** This device type's traits in the Google domain. */
  public val googleTraits: GoogleTraits,
  /** This device type's traits in the Matter Standard domain. */
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Every instance shares the companion as its factory.
   */
  override val factory: DeviceTypeFactory<GoogleYogurtmakerDevice> = GoogleYogurtmakerDevice

  override fun equals(other: Any?): Boolean {
    // The base class check comes before identity, so an object equals itself only if DeviceType
    // agrees. After that, both groups and the metadata are compared.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleYogurtmakerDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (metadata != other.metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // Only the trait groups feed the hash. Equal devices must have equal groups, so they hash
    // alike. With every trait absent, this gives 1 + 1 + 1 = 3.
    var result = googleTraits.hashCode()
    result = result + 1 + standardTraits.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("GoogleYogurtmakerDevice(metadata=").append(metadata)
    append(",googleTraits=").append(googleTraits)
    append("(cook=").append(googleTraits)
    append(".cook,timer=").append(googleTraits)
    append(".timer,extendedOperationalState=").append(googleTraits)
    append(".extendedOperationalState,),standardTraits=").append(standardTraits)
    append("(onOff=").append(standardTraits)
    append(".onOff,operationalState=").append(standardTraits)
    append(".operationalState,),)")
  }

  /**
   * The companion, built on YogurtmakerDeviceTypeFactory, supplies TYPE_ID and marks the type as
   * not a utility type.
   */
  public companion object : DeviceTypeFactory<GoogleYogurtmakerDevice>(YogurtmakerDeviceTypeFactory) {
    /** The `DeviceType` id. */
    public const val TYPE_ID: String = "home.matter.6006.types.0150"

    /** Whether this `DeviceType` is a utility type. */
    public const val IS_UTILITY_TYPE: Boolean = false

    public override fun toString(): String = "matter.google.type.GoogleYogurtmakerDevice"
  }

  /** This device type's traits in the Google domain. */
  public class GoogleTraits(
    traitProvider: TraitProvider,
  ) {
    /** The Cook trait. */
    public val cook: Cook? by lazy(CookProvider(traitProvider))

    /** The Timer trait. */
    public val timer: Timer? by lazy(TimerTraitLookup(traitProvider))

    /** The Extended Operational State trait. */
    public val extendedOperationalState: ExtendedOperationalState? by lazy(ExtendedOperationalStateProvider(traitProvider))

    /**
     * All three traits are read here, so each lazy lookup runs at most once per group, with null
     * cached like any other result. Missing traits on both sides count as a match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (cook != other.cook) return false
      if (timer != other.timer) return false
      if (extendedOperationalState != other.extendedOperationalState) return false
      return true
    }

    override fun hashCode(): Int {
      // An absent trait contributes 0 to the hash.
      var result = cook?.hashCode() ?: 0
      result = result + 1 + (timer?.hashCode() ?: 0)
      // Unlike the term before it, this one gets no added 1. With all three traits absent, the
      // hash is 0 + 1 + 0 + 0 = 1.
      result = result + (extendedOperationalState?.hashCode() ?: 0)
      return result
    }

    /**
     * Each trait prints as name=value followed by a comma, with null shown for a trait the
     * provider did not return.
     */
    override fun toString(): String = buildString {
      append("GoogleTraits(")
      append("cook=").append(cook).append(",")
      append("timer=").append(timer).append(",")
      append("extendedOperationalState=").append(extendedOperationalState).append(",")
      append(")")
    }
  }

  /** This device type's traits in the Matter Standard domain. */
  public class StandardTraits(
    traitProvider: TraitProvider,
  ) {
    /** The On Off trait. */
    public val onOff: OnOff? by lazy(OnOffProvider(traitProvider))

    /** The Operational State trait. */
    public val operationalState: OperationalState? by lazy(OperationalStateProvider(traitProvider))

    /**
     * Both traits are read on each side, and two groups that both lack a trait count as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (onOff != other.onOff) return false
      if (operationalState != other.operationalState) return false
      return true
    }

    override fun hashCode(): Int {
      // With neither trait present, the hash works out to 0 + 1 + 0 = 1.
      var result = onOff?.hashCode() ?: 0
      result = result + 1 + (operationalState?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = buildString {
      append("StandardTraits(")
      append("onOff=").append(onOff).append(",")
      append("operationalState=").append(operationalState).append(",")
      append(")")
    }
  }
}
