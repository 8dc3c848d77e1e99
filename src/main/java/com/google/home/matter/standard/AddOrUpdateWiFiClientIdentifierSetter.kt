/*
 * Stores the given byte array under the client identifier key of a caller-owned field map,
 * replacing any earlier value.
 */
package com.google.home.matter.standard

internal class AddOrUpdateWiFiClientIdentifierSetter(private val fields: MutableMap<Any, Any>) : (ByteArray) -> Unit {
  override fun invoke(byteArray: ByteArray) {
    fields[NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Request.CommandFields.clientIdentifier] = byteArray
  }
}
