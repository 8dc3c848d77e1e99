@file:JvmName("InteractionPredicateDslKt")

package com.google.android.gms.internal.home

/**
 * Helper used for creating a [InteractionPredicateDsl].
 */
public fun zza(builder: InteractionPredicateProtoBuilder): InteractionPredicateDsl = InteractionPredicateDsl(builder)
