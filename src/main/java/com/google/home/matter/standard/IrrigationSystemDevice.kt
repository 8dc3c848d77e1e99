/*
 * Models an irrigation system device as a DeviceType whose three optional traits are fetched on
 * demand through a nested StandardTraits holder. Equality, hashing and the text form of the device
 * all pass through that holder. The companion supplies the factory, the type id and the utility
 * flag shared by every instance.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

public class IrrigationSystemDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) :
  DeviceType(traitProvider, eventProvider, partsProvider) { override val factory: DeviceTypeFactory<IrrigationSystemDevice>
    get() = Companion

  /**
   * The base check must pass first, then the class, the trait holders and the metadata must all
   * match; because super.equals runs before the identity test, even comparing an instance with
   * itself depends on the base result.
   */
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    } else if (this === other) {
      return true
    } else if (other !is IrrigationSystemDevice) {
      return false
    } else if (standardTraits != other.standardTraits) {
      return false
    } else if (other.metadata != metadata) {
      return false
    }
    return true
  }

  /**
   * Only standardTraits feeds the hash, starting from 1, so two devices that equals accepts (which
   * must have equal holders) share a hash even though metadata is left out.
   */
  override fun hashCode(): Int {
    var hashCode = 1
    hashCode = hashCode + standardTraits.hashCode()
    return hashCode
  }

  // The capacity is the length of the fixed text plus the length of each value.
  override fun toString(): String =
    DeviceTypeToStringHelper.buildString(
      StringBuilder(
        (metadata.toString().length +
            48 +
            standardTraits.toString().length +
            10 +
            standardTraits.toString().length +
            27 +
            standardTraits.toString().length +
            34 +
            standardTraits.toString().length +
            20)
      ),
      standardTraits,
      metadata,
      "IrrigationSystemDevice(metadata=",
      "(identify=",
      ".identify,operationalState=",
      ".operationalState,flowMeasurement=",
      ".flowMeasurement,),)",
    )

  /**
   * The factory property on every device returns this one object, and its two constants can be
   * read without an instance.
   */
  public companion object :
    DeviceTypeFactory<IrrigationSystemDevice>(IrrigationSystemDeviceTypeFactory) {
    public const val IS_UTILITY_TYPE: Boolean = false

    public const val TYPE_ID: String = "home.matter.0000.types.0040"

    override fun toString(): String = "matter.standard.type.IrrigationSystemDevice"
  }

  /** Container for this device's traits. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * The provider is asked only on first read and the answer is cached by lazy; a null answer is
     * cached too, so a missing trait is not looked up again.
     */
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }

    public val operationalState: OperationalState? by lazy { traitProvider.getTrait(OperationalState) }

    public val flowMeasurement: FlowMeasurement? by lazy { traitProvider.getTrait(FlowMeasurement) }

    /**
     * Comparing reads all three lazy traits on both holders, so it can trigger provider lookups.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is StandardTraits) {
        return false
      } else if (identify != other.identify) {
        return false
      } else if (operationalState != other.operationalState) {
        return false
      } else if (flowMeasurement != other.flowMeasurement) {
        return false
      }
      return true
    }

    /**
     * Trait hashes are summed onto 1 with 0 for a missing trait; with all three traits null the
     * result is 1.
     */
    override fun hashCode(): Int {
      var hashCode = 1
      hashCode = hashCode + (identify?.hashCode() ?: 0)
      hashCode = hashCode + (operationalState?.hashCode() ?: 0)
      hashCode = hashCode + (flowMeasurement?.hashCode() ?: 0)
      return hashCode
    }

    /** Each trait is read once into a local; a null trait prints as "null". */
    override fun toString(): String {
      val identify = identify
      val operationalState = operationalState
      val flowMeasurement = flowMeasurement
      return "StandardTraits(identify=$identify,operationalState=$operationalState,flowMeasurement=$flowMeasurement,)"
    }
  }
}
