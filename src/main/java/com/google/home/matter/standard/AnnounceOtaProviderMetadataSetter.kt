/*
 * Writes a byte array into the constructor's map under the AnnounceOtaProvider metadataForNode
 * field key.
 */
package com.google.home.matter.standard

internal class AnnounceOtaProviderMetadataSetter(private val map: MutableMap<Any, Any>) :
  Function1<ByteArray, Unit> {
  override fun invoke(p1: ByteArray) {
    // A later call replaces the earlier entry for this key.
    map[OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.Request.CommandFields.metadataForNode] =
      p1
  }
}
