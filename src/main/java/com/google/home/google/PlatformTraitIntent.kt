package com.google.home.google

import android.content.Intent
import android.os.Parcel
import com.google.android.gms.internal.home.PlatformTraitIntentProto
import com.google.android.gms.internal.home.ByteString

/** A wrapper around the parcelled bytes of an android [Intent]. */
data class PlatformTraitIntent internal constructor(val bytes: ByteString) {
  /** @suppress */
  fun toProto(): PlatformTraitIntentProto {
    return PlatformTraitIntentProto.zzb().apply { zza(bytes) }.zzJ() as PlatformTraitIntentProto
  }

  /** An android [Intent] object constructed from the internal binary content. */
  val intent: Intent
    get() {
      val parcel = Parcel.obtain()
      try {
        val bytes = bytes.zzx()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the read position at the end, so it is rewound to 0 before the Intent
        // is read.
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel)
      } finally {
        // Runs even when createFromParcel throws, so the pooled Parcel is always handed back; each
        // access builds a new Intent.
        parcel.recycle()
      }
    }

  companion object {
    /** @suppress */
    fun PlatformTraitIntentProto.toObject(): PlatformTraitIntent {
      return PlatformTraitIntent(zza())
    }
  }
}
