/*
 * Puts the given bytes into the constructor's map under the UpdateNoc icacValue field key.
 */
package com.google.home.matter.standard

internal class IcacValueSetter(private val map: MutableMap<Any, Any>) : Function1<ByteArray, Unit> {
  override fun invoke(p1: ByteArray) {
    map[OperationalCredentialsTrait.UpdateNocCommand.Request.CommandFields.icacValue] = p1
  }
}
