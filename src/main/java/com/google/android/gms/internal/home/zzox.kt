@file:JvmName("zzox")

package com.google.android.gms.internal.home

/**
 * Converts each element of zzb() in order and pairs the results with the source proto.
 */
fun zza(expressionProto: zzakp): zzoz =
  expressionProto.zzb().map { zzpd.zza(it) }.let { zzoz(expressionProto, it) }
