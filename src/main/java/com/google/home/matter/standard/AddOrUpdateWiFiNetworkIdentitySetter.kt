/*
 * Stores the given byte array under the network identity key of a caller-owned field map,
 * replacing any earlier value.
 */
package com.google.home.matter.standard

internal class AddOrUpdateWiFiNetworkIdentitySetter(private val fields: MutableMap<Any, Any>) : (ByteArray) -> Unit {
  override fun invoke(byteArray: ByteArray) {
    fields[NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Request.CommandFields.networkIdentity] = byteArray
  }
}
