@file:JvmName("ParameterValueProtoDslKt")

package com.google.android.gms.internal.home

/** Wraps [builder] in its DSL. */
internal fun zza(builder: ParameterValueProtoBuilder): ParameterValueProtoDsl = ParameterValueProtoDsl(builder)
