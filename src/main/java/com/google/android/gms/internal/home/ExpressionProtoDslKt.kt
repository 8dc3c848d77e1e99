@file:JvmName("ExpressionProtoDslKt")

package com.google.android.gms.internal.home

/** Wraps [builder] in its DSL. */
internal fun zza(builder: ExpressionProtoBuilder): ExpressionProtoDsl = ExpressionProtoDsl(builder)
