package com.google.home.matter.serialization

import com.google.android.gms.internal.home.ValueProto

internal object BooleanSerializer : ValueSerializer<Boolean> {

  override fun serialize(value: Boolean): ValueProto {
    val builder = ValueProto.zzA()
    builder.zzh(value)
    // The cast throws ClassCastException if the built value is not a ValueProto.
    return builder.zzJ() as ValueProto
  }

  override fun deserialize(valueProto: ValueProto): Boolean {
    return valueProto.zzj()
  }
}
