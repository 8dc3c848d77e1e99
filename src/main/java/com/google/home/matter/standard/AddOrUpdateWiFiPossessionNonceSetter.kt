/*
 * Stores the given byte array under the Wi-Fi command's possession nonce key in a caller-owned
 * field map, overwriting earlier values.
 */
package com.google.home.matter.standard

internal class AddOrUpdateWiFiPossessionNonceSetter(private val fields: MutableMap<Any, Any>) : (ByteArray) -> Unit {
  override fun invoke(byteArray: ByteArray) {
    fields[NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Request.CommandFields.possessionNonce] = byteArray
  }
}
