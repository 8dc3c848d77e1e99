@file:JvmName("zzakq")

package com.google.android.gms.internal.home

/** Wraps [builder] in its DSL. */
internal fun zza(builder: zzakn): zzakr = zzakr(builder)
