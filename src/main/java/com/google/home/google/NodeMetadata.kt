/*
 * Converts between NodeMetadata, a value holding an icdToken ByteString, and its NodeMetadataProto
 * message, in both directions.
 */
package com.google.home.google

import com.google.android.gms.internal.home.NodeMetadataProto
import com.google.android.gms.internal.home.ByteString

public data class NodeMetadata(public val icdToken: ByteString) {
  public fun toProto(): NodeMetadataProto {
    val context = this
    val _builder = NodeMetadataProto.zzb()
    _builder.zza(context.icdToken)
    val _proto = _builder.zzJ() as NodeMetadataProto
    return _proto
  }

  public companion object {
    /**
     * Reverses toProto; as an extension declared in the companion object, callers must have it in
     * scope to call it on a proto.
     */
    public fun NodeMetadataProto.toObject(): NodeMetadata {
        val _proto = this
        val _context = NodeMetadata(_proto.zza())
        return _context
    }

  }
}
