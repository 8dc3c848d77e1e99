/*
 * Models a Matter network infrastructure manager device type on top of DeviceType. It exposes four
 * optional standard traits through a nested StandardTraits holder, which fetches each trait from
 * the TraitProvider the first time it is read. Equality, hashing and text output all read those
 * traits, so calling any of them runs every pending lookup. The companion object serves as this
 * type's factory and holds its type identifier and utility flag.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

public class NetworkInfrastructureManagerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Returns the companion object, so every instance reports the same shared factory.
   */
  override val factory: DeviceTypeFactory<NetworkInfrastructureManagerDevice> = Companion

  public override fun equals(other: Any?): Boolean {
    // The superclass check runs first, so instances are equal only if DeviceType's own comparison
    // agrees; only then are the traits and metadata compared.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is NetworkInfrastructureManagerDevice) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false

    return true
  }

  public override fun hashCode(): Int {
    // Metadata is left out, which stays consistent with equals because equal devices always have
    // equal standardTraits. With all four traits null, StandardTraits hashes to 1, giving 2 here.
    return standardTraits.hashCode() + 1
  }

  /**
   * Writes out the trait fields inline instead of calling StandardTraits.toString; reading each
   * lazy property triggers its lookup.
   */
  override fun toString(): String =
    "NetworkInfrastructureManagerDevice(metadata=$metadata,standardTraits=StandardTraits(threadNetworkDiagnostics=${standardTraits.threadNetworkDiagnostics},wiFiNetworkManagement=${standardTraits.wiFiNetworkManagement},threadBorderRouterManagement=${standardTraits.threadBorderRouterManagement},threadNetworkDirectory=${standardTraits.threadNetworkDirectory},),)"

  public companion object : DeviceTypeFactory<NetworkInfrastructureManagerDevice>(
    NetworkInfrastructureManagerDeviceFactory
  ) {
    public const val IS_UTILITY_TYPE: Boolean = false

    public const val TYPE_ID: String = "home.matter.0000.types.0090"

    override fun toString(): String = "matter.standard.type.NetworkInfrastructureManagerDevice"
  }

  /**
   * Kotlin's default lazy is synchronized, so each property is resolved once and then cached. A
   * null result is cached as well and is never retried.
   */
  public class StandardTraits(traitProvider: TraitProvider) {

    /** Thread Network Diagnostics, retrieved lazily from the shared TraitProvider. */
    public val threadNetworkDiagnostics: com.google.home.matter.standard.ThreadNetworkDiagnostics? by
      lazy(ThreadNetworkDiagnosticsLookup(traitProvider))

    /** Wi-Fi Network Management, retrieved lazily from the shared TraitProvider. */
    public val wiFiNetworkManagement: com.google.home.matter.standard.WiFiNetworkManagement? by
      lazy(WiFiNetworkManagementLookup(traitProvider))

    /** Thread Border Router Management, retrieved lazily from the shared TraitProvider. */
    public val threadBorderRouterManagement:
      com.google.home.matter.standard.ThreadBorderRouterManagement? by
      lazy(ThreadBorderRouterManagementLookup(traitProvider))

    /** Thread Network Directory, retrieved lazily from the shared TraitProvider. */
    public val threadNetworkDirectory: com.google.home.matter.standard.ThreadNetworkDirectory? by
      lazy(ThreadNetworkDirectoryLookup(traitProvider))

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      // Comparing the properties forces both objects' lookups, so equality reflects the resolved
      // traits rather than the providers.
      if (threadNetworkDiagnostics != other.threadNetworkDiagnostics) return false
      if (wiFiNetworkManagement != other.wiFiNetworkManagement) return false
      if (threadBorderRouterManagement != other.threadBorderRouterManagement) return false
      if (threadNetworkDirectory != other.threadNetworkDirectory) return false

      return true
    }

    public override fun hashCode(): Int {
      // Sums the trait hashes, counting null as 0, and adds a constant 1, so the result does not
      // depend on field order. With every trait null it is 0 + 1 + 0 + 0 = 1.
      var result = threadNetworkDiagnostics?.hashCode() ?: 0
      result += 1 + (wiFiNetworkManagement?.hashCode() ?: 0)
      result += threadBorderRouterManagement?.hashCode() ?: 0
      result += threadNetworkDirectory?.hashCode() ?: 0
      return result
    }

    override fun toString(): String =
      "StandardTraits(threadNetworkDiagnostics=$threadNetworkDiagnostics,wiFiNetworkManagement=$wiFiNetworkManagement,threadBorderRouterManagement=$threadBorderRouterManagement,threadNetworkDirectory=$threadNetworkDirectory,)"
  }
}
