@file:JvmName("InteractionPredicateDslKt")

package com.google.android.gms.internal.home

/**
 * Helper used for creating a [zzbkj].
 */
public fun zza(builder: zzbkf): zzbkj = zzbkj(builder)
