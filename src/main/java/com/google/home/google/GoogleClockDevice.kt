/*
 * Wraps a device's metadata and a lazily resolved Timer trait into a typed device whose equality,
 * hash and text form all depend on that trait. The companion object is both the factory this
 * device reports and the holder of its type constants. GoogleTraits fetches the trait from the
 * provider only on first use.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class GoogleClockDevice(override val metadata: DeviceType.Metadata, traitProvider: TraitProvider, eventProvider: HasEvents,
  partsProvider: HasParts, val googleTraits: GoogleTraits) : DeviceType(traitProvider, eventProvider, partsProvider) {
  
  override val factory: DeviceTypeFactory<GoogleClockDevice> = Companion
  
  override fun equals(other: Any?): Boolean {
    // The base class must agree first; then the trait holders and the metadata are compared, which
    // resolves the Timer on both sides.
    if (!super.equals(other))
      return false
    if (this === other)
      return true
    if (other !is GoogleClockDevice)
      return false
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false
    return true
  }
  
  /**
   * Metadata is left out, so equal devices still hash alike; a timer hashing to 5 gives
   * GoogleTraits 6 and the device 7.
   */
  override fun hashCode(): Int = googleTraits.hashCode() + 1
  
  override fun toString(): String =
    "GoogleClockDevice(metadata=$metadata,googleTraits=GoogleTraits(timer=${googleTraits.timer},),)"
  
  companion object : DeviceTypeFactory<GoogleClockDevice>(ClockTypeFactory.instance) {
    const val TYPE_ID: String = "home.matter.6006.types.0109"
    
    const val IS_UTILITY_TYPE: Boolean = false
    
    override fun toString(): String = "matter.google.type.GoogleClockDevice"
  }
  
  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The !! throws NullPointerException if the provider has no Timer; once found, the value is
     * kept for later reads.
     */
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
    
    override fun hashCode(): Int = 0
      .plus(timer?.hashCode() ?: 0)
      .plus(1)
    
    override fun toString(): String {
      val vararg = timer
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
