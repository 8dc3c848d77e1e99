package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzauo

internal object BooleanSerializer : ValueSerializer<Boolean> {

  override fun serialize(value: Boolean): zzauo {
    val builder = zzauo.zzA()
    builder.zzh(value)
    // The cast throws ClassCastException if the built value is not a zzauo.
    return builder.zzJ() as zzauo
  }

  override fun deserialize(valueProto: zzauo): Boolean {
    return valueProto.zzj()
  }
}
