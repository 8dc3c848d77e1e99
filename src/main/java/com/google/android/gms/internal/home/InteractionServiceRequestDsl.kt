/*
 * Wraps one InteractionServiceRequestBuilder: each setter passes its argument to a method on that
 * shared builder instance, and zza reads the result back through zzJ with a cast.
 */
package com.google.android.gms.internal.home

/**
 * DSL Builder class for the [InteractionServiceRequest] proto.
 */
public class InteractionServiceRequestDsl(private val builder: InteractionServiceRequestBuilder) {
  /**
   * Throws ClassCastException unless the built message is a InteractionServiceRequest.
   */
  public fun zza(): InteractionServiceRequest = builder.zzJ() as InteractionServiceRequest

  /**
   * Setter letters run one ahead of the builder's: zzb calls builder.zza, zzc calls builder.zzb,
   * and so on through zzg calling builder.zzf.
   */
  public fun zzb(`value`: zzblc) : Unit {
    builder.zza(`value`)
    return
  }

  public fun zzc(`value`: WriteObjectsRequest) : Unit {
    builder.zzb(`value`)
    return
  }

  public fun zzd(`value`: zzblm) : Unit {
    builder.zzc(`value`)
    return
  }

  public fun zze(`value`: zzbli) : Unit {
    builder.zzd(`value`)
    return
  }

  public fun zzf(`value`: SendCommandsRequest) : Unit {
    builder.zze(`value`)
    return
  }

  public fun zzg(`value`: InteractionRequestOptions) : Unit {
    builder.zzf(`value`)
    return
  }
}
