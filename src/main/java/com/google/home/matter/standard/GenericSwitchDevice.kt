/*
 * Models a Matter generic switch as a device type whose identify and switch traits are looked up
 * from a trait provider on first use. The companion object is the factory for this type and holds
 * its type id and a non-utility flag; the instance's factory property points back to it. Equality
 * needs the superclass check plus equal traits and metadata, while the hash uses only the traits.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class GenericSwitchDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  public companion object : DeviceTypeFactory<GenericSwitchDevice>(GenericSwitchDeviceFactory) {

    public override fun toString(): String {
      return "matter.standard.type.GenericSwitchDevice"
    }

    public const val TYPE_ID: String = "home.matter.0000.types.000f"

    public const val IS_UTILITY_TYPE: Boolean = false
  }

  override val factory: DeviceTypeFactory<GenericSwitchDevice> = GenericSwitchDevice

  override fun equals(other: Any?): Boolean {
    // The superclass check runs first, so if it fails the result is false even when other is this
    // same object.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GenericSwitchDevice) return false
    if (standardTraits != other.standardTraits) return false
    if (metadata != other.metadata) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 1
    // Metadata is left out of the hash, which still agrees with equals because equal objects must
    // have equal traits. A traits hash of 5 gives 6.
    result = result + standardTraits.hashCode()
    return result
  }
  override fun toString(): String {
    return "GenericSwitchDevice(metadata=${metadata},standardTraits=StandardTraits(identify=${standardTraits.identify},switch=${standardTraits.switch},),)"
  }

  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * lazy runs the supplier once, on the first read of identify, and keeps the result, null
     * included.
     */
    private val identifyTrait: Lazy<Identify?> = lazy(IdentifyTraitSupplier(traitProvider))

    public val identify: Identify?
      get() = identifyTrait.value

    private val switchTrait: Lazy<Switch?> = lazy(SwitchTraitSupplier(traitProvider))

    public val switch: Switch?
      get() = switchTrait.value


    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      // Reading both properties resolves both traits, so equals, hashCode and toString can trigger
      // trait lookups.
      if (identify != other.identify) return false
      if (switch != other.switch) return false

      return true
    }

    override fun hashCode(): Int {
      var result = identify?.hashCode() ?: 0
      // With an identify hash of 3 and no switch, the result is 3 + 1 + 0 = 4. With neither trait,
      // it is 1.
      result = result + 1 + (switch?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String {
      return "StandardTraits(identify=${identify},switch=${switch},)"
    }
  }
}
