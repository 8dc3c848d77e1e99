/*
 * Writes the given key into the caller's shared field map under the UnregisterClient
 * verificationKey field, replacing any earlier value.
 */
package com.google.home.matter.standard

internal class UnregisterClientVerificationKeySetter(
  private val fields: MutableMap<Any, Any?>,
) : Function1<ByteArray, Unit> {
  override fun invoke(verificationKey: ByteArray) {
    fields
      .put(
        key =
        IcdManagementTrait.UnregisterClientCommand.Request.CommandFields
            .verificationKey,
        value = verificationKey,
      )
  }
}
