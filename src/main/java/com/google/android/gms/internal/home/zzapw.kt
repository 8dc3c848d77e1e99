@file:JvmName("zzapw")

package com.google.android.gms.internal.home

/** Wraps [builder] in its DSL. */
internal fun zza(builder: zzapu): zzapx = zzapx(builder)
