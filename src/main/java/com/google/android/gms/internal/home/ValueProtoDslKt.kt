@file:JvmName("ValueProtoDslKt")

package com.google.android.gms.internal.home

/** Wraps [builder] in its DSL. */
internal fun zza(builder: ValueProtoBuilder): ValueProtoDsl = ValueProtoDsl(builder)
