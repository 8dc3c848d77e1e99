@file:JvmName("zzbpc")

package com.google.android.gms.internal.home

/**
 * Helper used for creating a [zzbpd].
 */
public fun zza(builder: zzbpa): zzbpd = zzbpd(builder)
