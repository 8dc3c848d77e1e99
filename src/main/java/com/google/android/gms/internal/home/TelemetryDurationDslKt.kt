@file:JvmName("TelemetryDurationDslKt")

package com.google.android.gms.internal.home

/**
 * Helper used for creating a [TelemetryDurationDsl].
 */
public fun zza(builder: TelemetryDurationBuilder): TelemetryDurationDsl = TelemetryDurationDsl(builder)
