/*
 * Defines a DeviceType for one device kind whose extra capability is the standard OnOff trait,
 * reached through the nested StandardTraits holder. That holder asks its TraitProvider for OnOff
 * on first read and keeps the answer; equality, hashing and toString of both classes read it, so
 * each may perform that first lookup. The companion object is the type's factory.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff

class GoogleMicrophoneDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleMicrophoneDevice> = GoogleMicrophoneDevice

  class StandardTraits(traitProvider: TraitProvider) {

    /**
     * Kotlin's lazy runs the getter at most once and caches its result, including null, for every
     * later read of onOff.
     */
    private val onOffLazy: Lazy<OnOff?> = lazy(OnOffTraitGetter4(traitProvider))

    val onOff: OnOff?
      get() = onOffLazy.value

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (onOff != other.onOff) return false
      return true
    }

    override fun hashCode(): Int {
      return 1 + (onOff?.hashCode() ?: 0)
    }

    override fun toString(): String {
      return "StandardTraits(onOff=$onOff,)"
    }

  }

  companion object : DeviceTypeFactory<GoogleMicrophoneDevice>(MicrophoneDeviceFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.0129"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String {
      return "matter.google.type.GoogleMicrophoneDevice"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleMicrophoneDevice) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // With no OnOff trait the holder hashes to 1, so this returns 2; metadata does not enter the
    // hash.
    return 1 + standardTraits.hashCode()
  }

  override fun toString(): String {
    return "GoogleMicrophoneDevice(metadata=$metadata,standardTraits=StandardTraits(onOff=${standardTraits.onOff},),)"
  }

}
