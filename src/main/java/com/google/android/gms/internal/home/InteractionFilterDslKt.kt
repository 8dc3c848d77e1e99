@file:JvmName("InteractionFilterDslKt")

package com.google.android.gms.internal.home

/**
 * Helper used for creating a [InteractionFilterDsl].
 */
public fun zza(builder: InteractionFilterProtoBuilder): InteractionFilterDsl = InteractionFilterDsl(builder)
