/*
 * Models a Thread border router device whose three Thread traits are looked up through the shared
 * trait provider. Each trait is resolved on first read and cached, and may be null. Device
 * equality needs the base class's equality first, then matching traits and metadata. The companion
 * object is the factory that the instance reports.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class ThreadBorderRouterDevice (
    override val metadata: DeviceType.Metadata,
    traitProvider: TraitProvider,
        eventProvider: HasEvents,
        partsProvider: HasParts,
    val standardTraits: StandardTraits) : DeviceType(traitProvider, eventProvider, partsProvider) {
    class StandardTraits internal constructor(traitProvider: TraitProvider) {
    
        /**
         * The provider is invoked only on first access; later reads return the cached result, null
         * included.
         */
        val threadNetworkDiagnostics: ThreadNetworkDiagnostics? by lazy {
    ThreadNetworkDiagnosticsProvider(traitProvider)()  
          
    }
    
val threadBorderRouterManagement: ThreadBorderRouterManagement? by lazy {
    ThreadBorderRouterManagementProvider(traitProvider)()  
          
    }
    
val threadNetworkDirectory: ThreadNetworkDirectory? by lazy {
    ThreadNetworkDirectoryProvider(traitProvider)()  
          
    }
    override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is StandardTraits) return false
  
// Comparing reads every trait on both sides, which forces any lookups not yet done.
if(threadNetworkDiagnostics != other.threadNetworkDiagnostics) return false
  
if(threadBorderRouterManagement != other.threadBorderRouterManagement) return false
  
if(threadNetworkDirectory != other.threadNetworkDirectory) return false
  
  return true
}

override fun hashCode(): Int {
  // The 1 keeps the sum nonzero when nothing resolves: three null traits give 1, and traits
  // hashing to 5, 0 and 7 give 13.
  var result = (threadNetworkDiagnostics?.hashCode() ?: 0) + 1
  
  result += (threadBorderRouterManagement?.hashCode() ?: 0)
  
  result += (threadNetworkDirectory?.hashCode() ?: 0)
  return result
}

override fun toString(): String {
  return buildString {
    append("StandardTraits(")
    
    append("threadNetworkDiagnostics=$threadNetworkDiagnostics,")
    
    append("threadBorderRouterManagement=$threadBorderRouterManagement,")
    
    append("threadNetworkDirectory=$threadNetworkDirectory,")
    append(")")
  }  
}
}

  /**
   * Returns the companion object, so every instance shares one factory.
   */
  override val factory: DeviceTypeFactory<ThreadBorderRouterDevice> = ThreadBorderRouterDevice

  override fun toString(): String =
   "ThreadBorderRouterDevice(metadata=$metadata,standardTraits=StandardTraits(threadNetworkDiagnostics=${standardTraits.threadNetworkDiagnostics},threadBorderRouterManagement=${standardTraits.threadBorderRouterManagement},threadNetworkDirectory=${standardTraits.threadNetworkDirectory},),)"

  override fun equals(other: Any?): Boolean {
    // A false from the base class ends the check, even when the traits and metadata match.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is ThreadBorderRouterDevice) return false
    if (standardTraits != other.standardTraits) return false
    if (metadata != other.metadata) return false
    return true
  }
  /**
   * Metadata is left out, which is consistent with equals because equal devices must also have
   * equal traits; with no traits present this gives 2.
   */
  override fun hashCode(): Int = 1 + standardTraits.hashCode()
  companion object : DeviceTypeFactory<ThreadBorderRouterDevice>(ThreadBorderRouterDeviceFactory) {
  const val TYPE_ID = "home.matter.0000.types.0091"
  override fun toString(): String { return "matter.standard.type.ThreadBorderRouterDevice"}  
  const val IS_UTILITY_TYPE = false
}      
}
