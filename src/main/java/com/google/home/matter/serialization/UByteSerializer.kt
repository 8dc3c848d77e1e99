package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzauo

internal object UByteSerializer : ValueSerializer<UByte> {

  override fun serialize(value: UByte): zzauo {
    // Stored in the unsigned 32-bit field, widened without sign extension
    val builder = zzauo.zzA()
    builder.zzc(value.toInt())
    return builder.zzJ() as zzauo
  }

  override fun deserialize(valueProto: zzauo): UByte {
    // toUByte keeps the low 8 bits, so a stored 300 reads as 44.
    return valueProto.zzc().toUByte()
  }
}
