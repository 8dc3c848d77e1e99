package com.google.android.gms.internal.home

/**
 * DSL Builder class for the [InteractionPredicateProto] proto.
 */
public class InteractionPredicateDsl(private val builder: InteractionPredicateProtoBuilder) {
  /**
   * Throws ClassCastException if the message built by zzJ is not a InteractionPredicateProto.
   */
  public fun zza(): InteractionPredicateProto = builder.zzJ() as InteractionPredicateProto

  public fun zzb(`value`: InteractionPredicateType) : Unit {
    builder.zza(`value`)
    return
  }

  public fun zzc(`value`: String) : Unit {
    builder.zzb(`value`)
    return
  }

  public fun zzd(`value`: String) : Unit {
    builder.zzc(`value`)
    return
  }
}
