@file:JvmName("SendCommandsRequestDslKt")

package com.google.android.gms.internal.home

/**
 * Helper used for creating a [SendCommandsRequestDsl].
 */
public fun zza(builder: SendCommandsRequestBuilder): SendCommandsRequestDsl = SendCommandsRequestDsl(builder)
