package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzauo

internal object IntSerializer : ValueSerializer<Int> {

  override fun serialize(value: Int): zzauo {
    val builder = zzauo.zzA()
    // ByteSerializer and ShortSerializer call this same setter after widening their values to Int.
    builder.zza(value)
    return builder.zzJ() as zzauo
  }

  override fun deserialize(valueProto: zzauo): Int {
    return valueProto.zza()
  }
}
