@file:JvmName("zzbnu")

package com.google.android.gms.internal.home

/**
 * Helper used for creating a [zzbnv].
 */
public fun zza(builder: zzbns): zzbnv = zzbnv(builder)
