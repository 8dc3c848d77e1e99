package com.google.android.gms.internal.home

/**
 * DSL Builder class for the [InteractionFilterProto] proto.
 */
public class InteractionFilterDsl(private val builder: InteractionFilterProtoBuilder) {
  public fun zza(): InteractionFilterProto = builder.zzJ() as InteractionFilterProto

  /**
   * Both accessors return DslRepeatedField, so every extension below accepts either one.
   */
  public fun zzb(): DslRepeatedField = DslRepeatedField(builder.zza())

  /**
   * Extension function used so that the DSL supports adding multiple object ids.
   */
  public fun DslRepeatedField.zzc(`values`: Iterable<String>) {
    // The DslRepeatedField receiver is unused; the values always go to this class's builder.
    builder.zzb(`values`)
  }

  public fun zzd(): DslRepeatedField = DslRepeatedField(builder.zzc())

  /**
   * Extension function used so that the DSL supports adding a single matcher.
   */
  public fun DslRepeatedField.zze(`value`: InteractionPredicateProto) {
    builder.zzd(`value`)
  }

  /**
   * Extension function used so that the DSL supports adding multiple matchers.
   */
  public fun DslRepeatedField.zzf(`values`: Iterable<InteractionPredicateProto>) {
    builder.zze(`values`)
  }
}
