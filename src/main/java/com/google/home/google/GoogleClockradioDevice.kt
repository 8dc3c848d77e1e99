/*
 * Wraps metadata and a Timer trait into a typed device. The companion serves as the device's
 * factory and holds its type id, and the nested GoogleTraits resolves the trait from the provider
 * on first read. Equality, hashing and text output all go through that trait, so any of them can
 * trigger the lookup.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class GoogleClockradioDevice(override val metadata: DeviceType.Metadata, traitProvider: TraitProvider, eventProvider: HasEvents,
  partsProvider: HasParts, val googleTraits: GoogleTraits) : DeviceType(traitProvider, eventProvider, partsProvider) {
  
  override val factory: DeviceTypeFactory<GoogleClockradioDevice> = Companion
  
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other))
      return false
    if (this === other)
      return true
    if (other !is GoogleClockradioDevice)
      return false
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false
    return true
  }
  
  override fun hashCode(): Int = googleTraits.hashCode() + 1
  
  /**
   * Reading googleTraits.timer forces the lazy lookup, so printing a device whose provider lacks a
   * Timer throws instead of returning text.
   */
  override fun toString(): String =
    "GoogleClockradioDevice(metadata=$metadata,googleTraits=GoogleTraits(timer=${googleTraits.timer},),)"
  
  companion object : DeviceTypeFactory<GoogleClockradioDevice>(ClockradioTypeFactory.instance) {
    const val TYPE_ID: String = "home.matter.6006.types.010a"
    
    const val IS_UTILITY_TYPE: Boolean = false
    
    override fun toString(): String = "matter.google.type.GoogleClockradioDevice"
  }
  
  class GoogleTraits(traitProvider: TraitProvider) {
    private val lazyTimer: Lazy<Timer> = lazy { traitProvider.getTrait(Timer)!! }
    
    val timer: Timer
      get() = lazyTimer.value
    
    
    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is GoogleTraits)
        return false
      if (timer != other.timer) return false
      return true
    }
    
    /**
     * Adding 1 to the trait's hash gives this holder's hash, and the device adds one more.
     */
    override fun hashCode(): Int = 0
      .plus(timer?.hashCode() ?: 0)
      .plus(1)
    
    override fun toString(): String {
      val vararg = timer
      // The starting capacity of 14 fits only the class name and the opening parenthesis. The
      // builder grows for the rest, giving "GoogleTraits(timer=<value>,)" with the same trailing
      // comma the device's toString uses.
      return StringBuilder("GoogleTraits".length + 2).apply {
        append("GoogleTraits")
        append("(")
        append("timer=")
        append(vararg)
        append(",")
        append(")")
      }.toString()
    }
  }
}
