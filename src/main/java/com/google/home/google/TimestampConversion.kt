package com.google.home.google

import com.google.android.gms.internal.home.zzbhp
import java.time.Instant

/**
 * Converts a [zzbhp] message holding seconds and nanos to an [Instant].
 *
 * @receiver [zzbhp] message containing seconds and nanos values
 * @return new [Instant] constructed from the message's seconds and nanos values
 */
fun zzbhp.toObject(): Instant = Instant.ofEpochSecond(zzc(), zzf().toLong())

/**
 * Converts an [Instant] to a [zzbhp] message.
 *
 * @receiver [Instant] object to convert.
 * @return [zzbhp] containing the seconds and nanos from the [Instant].
 */
internal fun Instant.toProto(): zzbhp =
    zzbhp.zzg().apply {
      // Instant keeps nano within 0..999,999,999 and floors the seconds, so -0.5 s is written as
      // -1 seconds plus 500,000,000 nanos.
      zza(epochSecond)
      zzb(this@toProto.nano)
    }.zzJ() as zzbhp
