@file:JvmName("OperandProtoDslKt")

package com.google.android.gms.internal.home

/** Wraps [builder] in its DSL. */
internal fun zza(builder: OperandProtoBuilder): OperandProtoDsl = OperandProtoDsl(builder)
