/*
 * Models a water heater device type whose standard traits are fetched lazily from the trait
 * provider through the nested StandardTraits holder. The traits are water heater management, water
 * heater mode, thermostat and identify. The device's equality, hash and string form are built from
 * that holder, with equality also checking the metadata and the base class. Reading a trait, or
 * comparing, hashing or printing the holder, triggers the provider lookups. The companion object
 * acts as the factory that every instance returns.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class WaterHeaterDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /** Standard traits available on this device, exposed via convenience getters below. */
  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each lookup runs on first read and its result is cached by lazy. The value is nullable, so
     * callers must handle a trait that is absent.
     */
    val waterHeaterManagement: WaterHeaterManagement? by lazy { traitProvider.getTrait(WaterHeaterManagement) }
    val waterHeaterMode: WaterHeaterMode? by lazy { traitProvider.getTrait(WaterHeaterMode) }
    val thermostat: Thermostat? by lazy { traitProvider.getTrait(Thermostat) }
    val identify: Identify? by lazy { traitProvider.getTrait(Identify) }

    /**
     * Compares trait by trait, so calling it forces every lazy lookup on both holders.
     */
    override operator fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (waterHeaterManagement != other.waterHeaterManagement) {
        return false
      }
      if (waterHeaterMode != other.waterHeaterMode) {
        return false
      }
      if (thermostat != other.thermostat) {
        return false
      }
      if (identify != other.identify) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Sums the trait hash codes, adding 1 after the first; a null trait counts as 0, so with
      // only thermostat present the result is 0 + 1 + 0 + thermostat.hashCode() + 0.
      var result = waterHeaterManagement.hashCode()
      result = result + 1 + waterHeaterMode.hashCode()
      result = result + thermostat.hashCode()
      result = result + identify.hashCode()
      return result
    }

    override fun toString(): String {
      return "StandardTraits(waterHeaterManagement=$waterHeaterManagement" +
        ",waterHeaterMode=$waterHeaterMode" +
        ",thermostat=$thermostat" +
        ",identify=$identify" +
        ",)"
    }
  }

  /**
   * Base-class equality must hold before the identity shortcut is reached; after that, both traits
   * and metadata must match.
   */
  override operator fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is WaterHeaterDevice) {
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
   * Starts from 1 and adds only the traits holder's hash; metadata is not mixed in.
   */
  override fun hashCode(): Int {
    var result = 1
    result = result + standardTraits.hashCode()
    return result
  }

  /**
   * Writes the trait values inline in the same shape as StandardTraits.toString(), including the
   * trailing comma before each closing parenthesis.
   */
  override fun toString(): String {
    return "WaterHeaterDevice(metadata=$metadata" +
      ",standardTraits=StandardTraits" +
      "(waterHeaterManagement=${standardTraits.waterHeaterManagement}" +
      ",waterHeaterMode=${standardTraits.waterHeaterMode}" +
      ",thermostat=${standardTraits.thermostat}" +
      ",identify=${standardTraits.identify}" +
      ",)" +
      ",)"
  }

  /**
   * The companion is this device type's factory, built on WaterHeaterDeviceTypeFactory, and holds
   * the type id and utility flag as compile-time constants.
   */
  companion object : DeviceTypeFactory<WaterHeaterDevice>(WaterHeaterDeviceTypeFactory) {
    /** The type id of the device. */
    const val TYPE_ID: String = "home.matter.0000.types.050f"
    /** Whether the device is a utility or not. */
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String {
      return "matter.standard.type.WaterHeaterDevice"
    }
  }

  /**
   * Every instance hands back the one shared companion as its factory.
   */
  override val factory: DeviceTypeFactory<WaterHeaterDevice> = Companion
}
