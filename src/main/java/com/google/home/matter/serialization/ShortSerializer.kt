package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzauo

internal object ShortSerializer : ValueSerializer<Short> {

  override fun serialize(value: Short): zzauo {
    val builder = zzauo.zzA()
    builder.zza(value.toInt())
    return builder.zzJ() as zzauo
  }

  override fun deserialize(valueProto: zzauo): Short {
    // toShort keeps the low 16 bits, so a stored 40000 reads as -25536.
    return valueProto.zza().toShort()
  }
}
