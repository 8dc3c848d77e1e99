/*
 * Writes the given key into the shared field map under the RegisterClient verificationKey field,
 * replacing any earlier value.
 */
package com.google.home.matter.standard

internal class RegisterClientVerificationKeySetter(
  private val fields: MutableMap<Any, Any?>,
) : Function1<ByteArray, Unit> {
  override fun invoke(verificationKey: ByteArray) {
    fields
      .put(
        key =
        IcdManagementTrait.RegisterClientCommand.Request.CommandFields
            .verificationKey,
        value = verificationKey,
      )
  }
}
