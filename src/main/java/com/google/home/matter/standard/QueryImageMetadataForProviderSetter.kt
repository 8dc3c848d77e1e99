/*
 * Stores the given bytes in the constructor's map under the QueryImage metadataForProvider field
 * key.
 */
package com.google.home.matter.standard

internal class QueryImageMetadataForProviderSetter(private val map: MutableMap<Any, Any>) :
  Function1<ByteArray, Unit> {
  override fun invoke(p1: ByteArray) {
    map[OtaSoftwareUpdateProviderTrait.QueryImageCommand.Request.CommandFields.metadataForProvider] =
      p1
  }
}
