@file:JvmName("zzaql")

package com.google.android.gms.internal.home

/** Wraps [builder] in its DSL. */
internal fun zza(builder: zzaqh): zzaqm = zzaqm(builder)
