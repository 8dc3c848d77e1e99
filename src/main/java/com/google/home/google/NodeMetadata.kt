package com.google.home.google

import com.google.android.gms.internal.home.zzbal
import com.google.android.gms.internal.home.ByteString

public data class NodeMetadata(public val icdToken: ByteString) {
  public fun toProto(): zzbal {
    val context = this
    val _builder = zzbal.zzb()
    _builder.zza(context.icdToken)
    val _proto = _builder.zzJ() as zzbal
    return _proto
  }

  public companion object {
    /**
     * Rebuilds NodeMetadata from a zzbal; icdToken is the only field carried either way.
     */
    public fun zzbal.toObject(): NodeMetadata {
        val _proto = this
        val _context = NodeMetadata(_proto.zza())
        return _context
    }

  }
}
