@file:JvmName("zzbld")

package com.google.android.gms.internal.home

/**
 * Helper used for creating a [zzble].
 */
public fun zza(builder: zzblb): zzble = zzble(builder)
