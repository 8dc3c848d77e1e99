/*
 * Forwards each setter to the builder under a different name; zza builds with zzJ and casts,
 * throwing ClassCastException on another type.
 */
package com.google.android.gms.internal.home

/** DSL wrapper around a [ParameterValueProtoBuilder] builder. */
internal class ParameterValueProtoDsl(private val builder: ParameterValueProtoBuilder) {
  fun zzc(value: ValueProto) {
    builder.zzb(value)
  }

  fun zzb(value: Int) {
    builder.zza(value)
  }

  fun zza(): ParameterValueProto = builder.zzJ() as ParameterValueProto
}
