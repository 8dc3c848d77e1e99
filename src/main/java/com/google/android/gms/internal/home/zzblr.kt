@file:JvmName("zzblr")

package com.google.android.gms.internal.home

/**
 * Helper used for creating a [zzbls].
 */
public fun zza(builder: InteractionServiceRequestBuilder): zzbls = zzbls(builder)
