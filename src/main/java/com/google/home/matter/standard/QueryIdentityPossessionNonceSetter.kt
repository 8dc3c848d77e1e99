/*
 * Stores the given byte array under the query identity possession nonce key of a caller-owned
 * field map.
 */
package com.google.home.matter.standard

internal class QueryIdentityPossessionNonceSetter(private val fields: MutableMap<Any, Any>) : (ByteArray) -> Unit {
  override fun invoke(byteArray: ByteArray) {
    fields[NetworkCommissioningTrait.QueryIdentityCommand.Request.CommandFields.possessionNonce] = byteArray
  }
}
