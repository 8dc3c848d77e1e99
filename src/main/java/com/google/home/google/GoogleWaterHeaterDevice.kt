/*
 * Models a water heater device type backed by two Matter standard traits, OnOff and
 * TemperatureControl, each fetched lazily from the trait provider and cached. The companion
 * object, built on WaterHeaterDeviceTypeFactory.instance, is the factory each instance reports and
 * carries the type id. Equality requires the base DeviceType check, then equal standard traits and
 * metadata, and hashing folds in only the traits.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.TemperatureControl

/** Water Heater */
public class GoogleWaterHeaterDevice(
  public override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) :
  DeviceType(
    traitProvider = traitProvider,
    eventProvider = eventProvider,
    partsProvider = partsProvider,
  ) {

  public class StandardTraits(traitProvider: TraitProvider) {

    /**
     * Each trait is resolved independently, so reading one does not trigger the other's lookup.
     */
    public val onOff: OnOff by lazy(OnOffTraitLookup3(traitProvider))

    public val temperatureControl: TemperatureControl by
      lazy(TemperatureControlTraitSupplier3(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      if (onOff != other.onOff) return false
      if (temperatureControl != other.temperatureControl) return false

      return true
    }

    override fun hashCode(): Int {
      // Sums both trait hashes and adds 1: hashes 5 and 7 give 13, and the device hash then
      // becomes 14.
      var result = onOff?.hashCode() ?: 0
      result += temperatureControl?.hashCode() ?: 0
      result += 1
      return result
    }

    override fun toString(): String {
      // Builds the same text that the device's toString embeds, with a trailing comma after each
      // field.
      return "StandardTraits("
        .plus("onOff=")
        .plus(onOff)
        .plus(",")
        .plus("temperatureControl=")
        .plus(temperatureControl)
        .plus(",")
        .plus(")")
    }
  }

  override val factory: DeviceTypeFactory<GoogleWaterHeaterDevice> = GoogleWaterHeaterDevice

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) return true
    if (other !is GoogleWaterHeaterDevice) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false

    return true
  }

  override fun hashCode(): Int {
    var result = standardTraits.hashCode()
    result += 1
    return result
  }

  override fun toString(): String {
    // Reads both traits directly, so printing a device resolves them if they were not yet loaded.
    return "GoogleWaterHeaterDevice(metadata=${metadata},standardTraits=StandardTraits(onOff=${standardTraits.onOff},temperatureControl=${standardTraits.temperatureControl},),)"
  }

  companion object :
    DeviceTypeFactory<GoogleWaterHeaterDevice>(WaterHeaterDeviceTypeFactory.instance) {
    override fun toString(): String {
      return "matter.google.type.GoogleWaterHeaterDevice"
    }

    public const val TYPE_ID: String = "home.matter.6006.types.0166"

    public const val IS_UTILITY_TYPE: Boolean = false
  }
}
