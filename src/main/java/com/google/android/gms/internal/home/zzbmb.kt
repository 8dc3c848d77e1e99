@file:JvmName("zzbmb")

package com.google.android.gms.internal.home

/**
 * Helper used for creating a [zzbmc].
 */
public fun zza(builder: zzblz): zzbmc = zzbmc(builder)
