/*
 * Models a device type whose one required trait is OpenClose, combining metadata with a lazily
 * fetched trait holder. The companion wraps ClosetTypeFactory.instance and is handed back as the
 * device's factory. GoogleTraits fetches the trait from the provider on first access and reuses it
 * after that.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class GoogleClosetDevice(override val metadata: DeviceType.Metadata, traitProvider: TraitProvider, eventProvider: HasEvents,
  partsProvider: HasParts, val googleTraits: GoogleTraits) : DeviceType(traitProvider, eventProvider, partsProvider) {
  
  override val factory: DeviceTypeFactory<GoogleClosetDevice> = Companion
  
  override fun equals(other: Any?): Boolean {
    // Comparison stops at the base class first, so two closets with equal traits and metadata are
    // still unequal if DeviceType.equals says so.
    if (!super.equals(other))
      return false
    if (this === other)
      return true
    if (other !is GoogleClosetDevice)
      return false
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false
    return true
  }
  
  override fun hashCode(): Int = googleTraits.hashCode() + 1
  
  override fun toString(): String =
    "GoogleClosetDevice(metadata=$metadata,googleTraits=GoogleTraits(openClose=${googleTraits.openClose},),)"
  
  companion object : DeviceTypeFactory<GoogleClosetDevice>(ClosetTypeFactory.instance) {
    const val TYPE_ID: String = "home.matter.6006.types.010b"
    
    const val IS_UTILITY_TYPE: Boolean = false
    
    override fun toString(): String = "matter.google.type.GoogleClosetDevice"
  }
  
  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The lookup runs on the first read of openClose, not at construction, so a missing trait
     * shows up as a NullPointerException at that later read.
     */
    private val lazyOpenClose: Lazy<OpenClose> = lazy { traitProvider.getTrait(OpenClose)!! }
    
    val openClose: OpenClose
      get() = lazyOpenClose.value
    
    
    /**
     * Two holders are equal when their OpenClose values are, and comparing them forces both lazy
     * lookups.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is GoogleTraits)
        return false
      if (openClose != other.openClose) return false
      return true
    }
    
    override fun hashCode(): Int = 0
      .plus(openClose?.hashCode() ?: 0)
      .plus(1)
    
    override fun toString(): String {
      val vararg = openClose
      return StringBuilder("GoogleTraits".length + 2).apply {
        append("GoogleTraits")
        append("(")
        append("openClose=")
        append(vararg)
        append(",")
        append(")")
      }.toString()
    }
  }
}
