/*
 * Serializes an Intent by writing it into a pooled Parcel and storing the marshalled bytes in the
 * proto, the reverse of the `intent` getter in PlatformTraitIntent.
 */
package com.google.home.google

import android.content.Intent
import android.os.Parcel
import com.google.android.gms.internal.home.PlatformTraitIntentProto
import com.google.android.gms.internal.home.ByteString

/** Converts an android [Intent] into the proto holding its parcelled bytes. */
fun Intent.toProto(): PlatformTraitIntentProto {
  val parcel = Parcel.obtain()
  try {
    writeToParcel(parcel, 0)
    val builder = PlatformTraitIntentProto.zzb()
    val bytes = parcel.marshall()
    builder.zza(ByteString.zzm(bytes, 0, bytes.size))
    return builder.zzJ() as PlatformTraitIntentProto
  } finally {
    // Runs in `finally`, so the parcel goes back to the pool even when writing or marshalling
    // throws.
    parcel.recycle()
  }
}
