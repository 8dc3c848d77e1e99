@file:JvmName("zzaup")

package com.google.android.gms.internal.home

/** Wraps [builder] in its DSL. */
internal fun zza(builder: zzaun): zzauq = zzauq(builder)
