package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzauo

internal object ByteSerializer : ValueSerializer<Byte> {

  override fun serialize(value: Byte): zzauo {
    val builder = zzauo.zzA()
    builder.zza(value.toInt())
    return builder.zzJ() as zzauo
  }

  override fun deserialize(valueProto: zzauo): Byte {
    // toByte keeps only the low 8 bits, so a stored 200 reads as -56.
    return valueProto.zza().toByte()
  }
}
