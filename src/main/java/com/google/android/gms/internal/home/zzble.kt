/*
 * Forwards an InteractionFilterProto or an ElementIdList to a shared zzblb builder, and zza
 * returns zzJ's result cast to zzblc.
 */
package com.google.android.gms.internal.home

/**
 * DSL Builder class for the [zzblc] proto.
 */
public class zzble(private val builder: zzblb) {
  public fun zza(): zzblc = builder.zzJ() as zzblc

  public fun zzb(`value`: InteractionFilterProto) : Unit {
    builder.zza(`value`)
    return
  }

  public fun zzc(`value`: ElementIdList) : Unit {
    builder.zzb(`value`)
    return
  }
}
