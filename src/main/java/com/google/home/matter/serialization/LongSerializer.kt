package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzauo

internal object LongSerializer : ValueSerializer<Long> {

  override fun serialize(value: Long): zzauo {
    val builder = zzauo.zzA()
    // This uses a different setter from IntSerializer, so the Long is never narrowed to Int here.
    builder.zzb(value)
    return builder.zzJ() as zzauo
  }

  override fun deserialize(valueProto: zzauo): Long {
    return valueProto.zzb()
  }
}
