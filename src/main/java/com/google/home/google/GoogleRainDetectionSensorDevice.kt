/*
 * Represents a rain detection sensor as a DeviceType whose only trait holder carries the standard
 * BooleanState trait. That trait is resolved from the TraitProvider on first read and then cached.
 * Equality and hashing compare the holder by trait value, and the companion object serves as the
 * factory and holds the type ID and the utility flag.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.BooleanState

/**
 * Rain detection sensor device type, exposing its standard traits.
 */
public class GoogleRainDetectionSensorDevice internal constructor(
  public override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  public override val factory: DeviceTypeFactory<GoogleRainDetectionSensorDevice> = Companion

  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * The trait is resolved once on first access and then cached. Because equals, hashCode and
     * toString all read it, any of them triggers the lookup.
     */
    public val booleanState: BooleanState? by lazy(BooleanStateTraitGetter2(traitProvider))

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (booleanState != other.booleanState) {
        return false
      }
      return true
    }

    /**
     * A null booleanState hashes to 1, and a trait hashing to 9 gives 10.
     */
    public override fun hashCode(): Int = 1 + (booleanState?.hashCode() ?: 0)

    public override fun toString(): String {
      val booleanState = booleanState

      val result = "StandardTraits(" +
          "booleanState=" + booleanState + "," +

          ")"

      return result
    }
  }

  public override fun toString(): String {
    val metadata = metadata

    val standardTraits = standardTraits

    // The nested trait is rendered as its holder's string followed by the property name.
    val result = "GoogleRainDetectionSensorDevice(" +
        "metadata=" + metadata + "," +

        "standardTraits=" + standardTraits + "(" +
        "booleanState=" + standardTraits + ".booleanState," +
        ")," +

        ")"

    return result
  }

  /**
   * super.equals is checked before identity, so a false from the base class decides the result
   * even for the same instance.
   */
  public override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GoogleRainDetectionSensorDevice) {
      return false
    }
    if (standardTraits != other.standardTraits) {
      return false
    }
    if (other.metadata != metadata) {
      return false
    }
    return true
  }

  /**
   * Only the trait holder feeds the hash, so a difference in metadata never changes it; a holder
   * hash of 10 gives 11.
   */
  public override fun hashCode(): Int = standardTraits.hashCode() + 1

  public companion object Companion :
      DeviceTypeFactory<GoogleRainDetectionSensorDevice>(RainDetectionSensorFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.015f"

    public const val IS_UTILITY_TYPE: Boolean = false

    public override fun toString(): String {
      return "matter.google.type.GoogleRainDetectionSensorDevice"
    }
  }
}
