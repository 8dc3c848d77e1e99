@file:JvmName("InteractionFilterDslKt")

package com.google.android.gms.internal.home

/**
 * Helper used for creating a [zzbkn].
 */
public fun zza(builder: zzbkk): zzbkn = zzbkn(builder)
