/*
 * Models a Matter device type whose four optional network traits are fetched lazily through a
 * TraitProvider. The device passes its trait, event and parts providers to DeviceType and holds a
 * StandardTraits object, which creates each trait on first read and then keeps it. The device's
 * equality, hashing and text output all go through StandardTraits, so calling any of them reads,
 * and so loads, all four traits. The companion object serves as the factory for this type and
 * carries its type ID and utility flag.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitFactory
import com.google.home.TraitProvider

/**
 * Secondary Network Interface device type for Matter.
 *
 * Use this class to control and query the state of the following traits:
 * * [com.google.home.matter.standard.NetworkCommissioning]
 * * [com.google.home.matter.standard.ThreadNetworkDiagnostics]
 * * [com.google.home.matter.standard.WiFiNetworkDiagnostics]
 * * [com.google.home.matter.standard.EthernetNetworkDiagnostics]
 *
 * @property[standardTraits] [StandardTraits] which contains the traits of this device.
 */
class SecondaryNetworkInterfaceDevice
constructor(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  // Points to the companion object, so an instance reports the same factory, and so the same type
  // ID, as the type itself.
  override val factory: DeviceTypeFactory<SecondaryNetworkInterfaceDevice> = Companion

  // The DeviceType check must pass first; only then are StandardTraits and metadata compared.
  // Comparing StandardTraits forces every lazy trait in both objects to load.
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }

    if (other !is SecondaryNetworkInterfaceDevice) {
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

  // Built from standardTraits alone, so metadata affects equals but never changes the hash.
  override fun hashCode(): Int {
    var result = 1
    result = result + standardTraits.hashCode()
    return result
  }

  override fun toString(): String {
    return "SecondaryNetworkInterfaceDevice(" +
      "metadata=$metadata," +
      "standardTraits=StandardTraits(" +
      "networkCommissioning=${standardTraits.networkCommissioning}," +
      "threadNetworkDiagnostics=${standardTraits.threadNetworkDiagnostics}," +
      "wiFiNetworkDiagnostics=${standardTraits.wiFiNetworkDiagnostics}," +
      "ethernetNetworkDiagnostics=${standardTraits.ethernetNetworkDiagnostics}," +
      ")," +
      ")"
  }

  /**
   * Contains the [Trait]s for Secondary Network Interface device type for Matter.
   *
   * @property[networkCommissioning] The [NetworkCommissioning] trait of this device, if any.
   * @property[threadNetworkDiagnostics] The [ThreadNetworkDiagnostics] trait of this device, if
   *   any.
   * @property[wiFiNetworkDiagnostics] The [WiFiNetworkDiagnostics] trait of this device, if any.
   * @property[ethernetNetworkDiagnostics] The [EthernetNetworkDiagnostics] trait of this device,
   *   if any.
   */
  public class StandardTraits internal constructor(traitProvider: TraitProvider) {
    /**
     * The loader runs only on the first read, and its result is cached for every later read,
     * including a null result. Under the default lazy mode, that first load is synchronized across
     * threads.
     */
    public val networkCommissioning: NetworkCommissioning? by
      lazy(NetworkCommissioningLoader(traitProvider))

    public val threadNetworkDiagnostics: ThreadNetworkDiagnostics? by
      lazy(ThreadNetworkDiagnosticsLoader(traitProvider))

    public val wiFiNetworkDiagnostics: WiFiNetworkDiagnostics? by
      lazy(WiFiNetworkDiagnosticsLoader(traitProvider))

    public val ethernetNetworkDiagnostics: EthernetNetworkDiagnostics? by
      lazy(EthernetNetworkDiagnosticsLoader(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is StandardTraits) {
        return false
      }

      if (networkCommissioning != other.networkCommissioning) {
        return false
      }
      if (threadNetworkDiagnostics != other.threadNetworkDiagnostics) {
        return false
      }
      if (wiFiNetworkDiagnostics != other.wiFiNetworkDiagnostics) {
        return false
      }
      if (ethernetNetworkDiagnostics != other.ethernetNetworkDiagnostics) {
        return false
      }
      return true
    }

    /**
     * Adds the trait hashes to a starting value of 1, and a null trait adds 0, so with all four
     * traits absent the hash is 1. Because addition ignores order, two objects whose traits are
     * swapped between fields get the same hash.
     */
    override fun hashCode(): Int {
      var result = 1
      result = result + networkCommissioning.hashCode()
      result = result + threadNetworkDiagnostics.hashCode()
      result = result + wiFiNetworkDiagnostics.hashCode()
      result = result + ethernetNetworkDiagnostics.hashCode()
      return result
    }

    override fun toString(): String {
      return "StandardTraits(" +
        "networkCommissioning=$networkCommissioning," +
        "threadNetworkDiagnostics=$threadNetworkDiagnostics," +
        "wiFiNetworkDiagnostics=$wiFiNetworkDiagnostics," +
        "ethernetNetworkDiagnostics=$ethernetNetworkDiagnostics," +
        ")"
    }
  }

  // Acts as the DeviceTypeFactory for this type, built on SecondaryNetworkInterfaceDeviceFactory,
  // and its toString gives the readable type name.
  companion object : DeviceTypeFactory<SecondaryNetworkInterfaceDevice>(SecondaryNetworkInterfaceDeviceFactory) {
    const val TYPE_ID: String = "home.matter.0000.types.0019"

    const val IS_UTILITY_TYPE: Boolean = true

    override fun toString(): String = "matter.standard.type.SecondaryNetworkInterfaceDevice"
  }
}
