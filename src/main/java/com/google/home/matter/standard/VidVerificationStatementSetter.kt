/*
 * Writes the given bytes into the constructor's map under the SetVidVerificationStatement
 * vidVerificationStatement field key. A later call overwrites the entry.
 */
package com.google.home.matter.standard

internal class VidVerificationStatementSetter(private val map: MutableMap<Any, Any>) :
  Function1<ByteArray, Unit> {
  override fun invoke(p1: ByteArray) {
    map[OperationalCredentialsTrait.SetVidVerificationStatementCommand.Request.CommandFields.vidVerificationStatement] =
      p1
  }
}
