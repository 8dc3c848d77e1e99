package com.google.android.gms.internal.home

import java.util.Base64

/** Encodes payload bytes as text and back (Base64). */
object Base64Codec {
  fun zza(text: String): ByteArray = Base64.getDecoder().decode(text)

  fun zzb(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

  fun encode(bytes: ByteArray): String = zzb(bytes)

  fun decode(text: String): ByteArray = zza(text)
}

typealias Base64Encoder = Base64Codec
