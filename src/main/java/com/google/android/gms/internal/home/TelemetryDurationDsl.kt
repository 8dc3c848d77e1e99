/*
 * Thin wrapper: each setter forwards its value straight to the held builder, and zza builds the
 * message and casts it to TelemetryDuration.
 */
package com.google.android.gms.internal.home

/**
 * DSL Builder class for the [TelemetryDuration] proto.
 */
public class TelemetryDurationDsl(private val builder: TelemetryDurationBuilder) {
  public fun zza(): TelemetryDuration = builder.zzJ() as TelemetryDuration

  public fun zzb(`value`: Long) : Unit {
    builder.zza(`value`)
    return
  }

  public fun zzc(`value`: Long) : Unit {
    builder.zzb(`value`)
    return
  }

  public fun zzd(`value`: String) : Unit {
    builder.zzc(`value`)
    return
  }
}
