/*
 * Stores the given icacValue bytes in the shared fields map under the AddNoc request's icacValue
 * key.
 */
package com.google.home.matter.standard

private class AddNocIcacValueAction(private val fields: MutableMap<Any, Any?>) :
  (ByteArray) -> Unit {
  override operator fun invoke(icacValue: ByteArray) {
    fields[OperationalCredentialsTrait.AddNocCommand.Request.CommandFields.icacValue] = icacValue
  }
}
