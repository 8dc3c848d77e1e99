/*
 * Models a sous vide device type whose Google-specific and standard Matter traits are fetched
 * lazily from a TraitProvider and cached in two holders. The companion object is the factory for
 * this type, and each instance returns it from factory. Equality and hashing combine the holders,
 * plus metadata in equals only, and reading them triggers every pending trait lookup.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState

public class GoogleSousVideDevice(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * The companion is the DeviceTypeFactory for this class, built on GoogleSousVideDeviceFactory.
   * Its toString yields the qualified type name.
   */
  public companion object : DeviceTypeFactory<GoogleSousVideDevice>(GoogleSousVideDeviceFactory) {
    public const val IS_UTILITY_TYPE: Boolean = false

    public const val TYPE_ID: String = "home.matter.6006.types.013e"

    override fun toString(): String = "matter.google.type.GoogleSousVideDevice"
  }

  /**
   * Every instance exposes this one shared companion through factory.
   */
  private val typeFactory: DeviceTypeFactory<GoogleSousVideDevice> = Companion

  public override val factory: DeviceTypeFactory<GoogleSousVideDevice>
    get() = typeFactory

  /**
   * Each trait is requested from the provider only on first access. The value, null or not, is
   * then reused, so a trait that appears later is not picked up by this holder.
   */
  public class GoogleTraits(traitProvider: TraitProvider) {
    public val cook: Cook? by lazy { traitProvider.getTrait(Cook) }

    public val timer: Timer? by lazy { traitProvider.getTrait(Timer) }

    public val extendedOperationalState: ExtendedOperationalState? by lazy {
      traitProvider.getTrait(ExtendedOperationalState)
    }

    /**
     * With all three traits absent this yields
     * GoogleTraits(cook=null,timer=null,extendedOperationalState=null,).
     */
    override fun toString(): String =
        "GoogleTraits(cook=" +
            "$cook" +
            "," +
            "timer=" +
            "$timer" +
            "," +
            "extendedOperationalState=" +
            "$extendedOperationalState" +
            "," +
            ")"

    /**
     * All three traits must compare equal with ==. Two holders lacking every trait are therefore
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (cook != other.cook) return false
      if (timer != other.timer) return false
      if (extendedOperationalState != other.extendedOperationalState) return false
      return true
    }

    /**
     * The first hash plus one, then the rest are summed. All null gives 1, and swapping timer and
     * extendedOperationalState leaves the hash unchanged.
     */
    override fun hashCode(): Int {
      var result = cook?.hashCode() ?: 0
      result++
      result += timer?.hashCode() ?: 0
      result += extendedOperationalState?.hashCode() ?: 0
      return result
    }
  }

  public class StandardTraits(traitProvider: TraitProvider) {
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    public val operationalState: OperationalState? by lazy {
      traitProvider.getTrait(OperationalState)
    }

    /**
     * Reading onOff and operationalState here performs their lazy lookups if they have not
     * happened yet.
     */
    override fun toString(): String =
        "StandardTraits(onOff=" + "$onOff" + "," + "operationalState=" + "$operationalState" + "," +
            ")"

    /**
     * Equal when onOff and operationalState both match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (onOff != other.onOff) return false
      if (operationalState != other.operationalState) return false
      return true
    }

    override fun hashCode(): Int {
      var result = onOff?.hashCode() ?: 0
      result++
      result += operationalState?.hashCode() ?: 0
      return result
    }
  }

  /**
   * DeviceType's equals is consulted first and can reject even the same reference. Then the type,
   * both holders and metadata are compared.
   */
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleSousVideDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  /**
   * Metadata is not hashed. With every trait null the result is 1 + 1 + 1 = 3.
   */
  override fun hashCode(): Int {
    var result = googleTraits.hashCode()
    result++
    result += standardTraits.hashCode()
    return result
  }

  /**
   * Builds the nested holder text inline from each trait property, matching the holders' own
   * format including trailing commas.
   */
  override fun toString(): String =
      "GoogleSousVideDevice(" +
          "metadata=" +
          "$metadata" +
          "," +
          "googleTraits=" +
          "GoogleTraits" +
          "(cook=" +
          "${googleTraits.cook}" +
          "," +
          "timer=" +
          "${googleTraits.timer}" +
          "," +
          "extendedOperationalState=" +
          "${googleTraits.extendedOperationalState}" +
          "," +
          ")," +
          "standardTraits=" +
          "StandardTraits" +
          "(onOff=" +
          "${standardTraits.onOff}" +
          "," +
          "operationalState=" +
          "${standardTraits.operationalState}" +
          "," +
          ")," +
          ")"
}
