package com.google.home.google

import com.google.android.gms.internal.home.TimestampMessage
import java.time.Instant

/**
 * Converts a [TimestampMessage] message holding seconds and nanos to an [Instant].
 *
 * @receiver [TimestampMessage] message containing seconds and nanos values
 * @return new [Instant] constructed from the message's seconds and nanos values
 */
fun TimestampMessage.toObject(): Instant = Instant.ofEpochSecond(zzc(), zzf().toLong())

/**
 * Converts an [Instant] to a [TimestampMessage] message.
 *
 * @receiver [Instant] object to convert.
 * @return [TimestampMessage] containing the seconds and nanos from the [Instant].
 */
internal fun Instant.toProto(): TimestampMessage =
    TimestampMessage.zzg().apply {
      // Instant keeps nano within 0..999,999,999 and floors the seconds, so -0.5 s is written as
      // -1 seconds plus 500,000,000 nanos.
      zza(epochSecond)
      zzb(this@toProto.nano)
    }.zzJ() as TimestampMessage
