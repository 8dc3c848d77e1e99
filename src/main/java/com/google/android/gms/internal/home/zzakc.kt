@file:JvmName("zzakc")

package com.google.android.gms.internal.home

/** Wraps [builder] in its DSL. */
internal fun zza(builder: zzajw): zzakd = zzakd(builder)
