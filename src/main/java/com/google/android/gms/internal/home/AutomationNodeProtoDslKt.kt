@file:JvmName("AutomationNodeProtoDslKt")

package com.google.android.gms.internal.home

/** Wraps [builder] in its DSL. */
internal fun zza(builder: AutomationNodeProtoBuilder): AutomationNodeProtoDsl = AutomationNodeProtoDsl(builder)
