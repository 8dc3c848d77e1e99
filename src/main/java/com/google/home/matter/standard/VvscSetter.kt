/*
 * Writes the given bytes into the constructor's map under the SetVidVerificationStatement vvsc
 * field key.
 */
package com.google.home.matter.standard

internal class VvscSetter(private val map: MutableMap<Any, Any>) : Function1<ByteArray, Unit> {
  override fun invoke(p1: ByteArray) {
    map[OperationalCredentialsTrait.SetVidVerificationStatementCommand.Request.CommandFields.vvsc] =
      p1
  }
}
