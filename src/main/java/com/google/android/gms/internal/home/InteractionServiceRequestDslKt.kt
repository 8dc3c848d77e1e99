@file:JvmName("InteractionServiceRequestDslKt")

package com.google.android.gms.internal.home

/**
 * Helper used for creating a [InteractionServiceRequestDsl].
 */
public fun zza(builder: InteractionServiceRequestBuilder): InteractionServiceRequestDsl = InteractionServiceRequestDsl(builder)
