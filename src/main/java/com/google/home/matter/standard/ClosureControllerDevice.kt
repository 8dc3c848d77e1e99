/*
 * Defines a Matter closure-controller device type on top of DeviceType, which gets its traits,
 * events and parts from the providers passed in. The companion object serves as the factory that
 * the factory property returns, and it holds the type id and the utility-type flag.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider

public class ClosureControllerDevice
internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<ClosureControllerDevice> = ClosureControllerDevice

  override fun toString(): String {
    return "ClosureControllerDevice(" + "metadata=$metadata," + ")"
  }

  public final override fun equals(other: Any?): Boolean {
    // super.equals runs first, so two devices are equal only when the base type agrees and their
    // metadata also match.
    if (!super.equals(other)) return false
    if (other === this) return true
    if (other !is ClosureControllerDevice) return false
    if (other.metadata != this.metadata) return false
    return true
  }

  // Every instance returns 1, so devices that are equal always hash alike whatever their metadata.
  public final override fun hashCode(): Int = 1

  // The companion names the type; ClosureControllerDeviceFactory builds the devices.
  public companion object :
    DeviceTypeFactory<ClosureControllerDevice>(ClosureControllerDeviceFactory.instance) {
    public const val TYPE_ID: String = "home.matter.0000.types.023e"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String {
      return "matter.standard.type.ClosureControllerDevice"
    }
  }
}
