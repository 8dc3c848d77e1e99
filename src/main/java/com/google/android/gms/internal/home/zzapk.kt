@file:JvmName("zzapk")

package com.google.android.gms.internal.home

/** Wraps [builder] in its DSL. */
internal fun zza(builder: zzapi): zzapl = zzapl(builder)
