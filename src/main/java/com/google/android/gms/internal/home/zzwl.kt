/*
 * Builds a suspend callback that makes two ordered calls on zzws.zzc(outer), the second passing
 * the received value wrapped in zzwk.
 */
package com.google.android.gms.internal.home

internal fun zzwl(outer: zzws): suspend (zzwt) -> Unit = { value ->
  zzws.zzc(outer).zzb(zztt.zza)
  zzws.zzc(outer).zzc(zzwk(value))
}
