package com.google.home.matter.serialization

import com.google.android.gms.internal.home.ValueProto

internal object UByteSerializer : ValueSerializer<UByte> {

  override fun serialize(value: UByte): ValueProto {
    // Stored in the unsigned 32-bit field, widened without sign extension
    val builder = ValueProto.zzA()
    builder.zzc(value.toInt())
    return builder.zzJ() as ValueProto
  }

  override fun deserialize(valueProto: ValueProto): UByte {
    // toUByte keeps the low 8 bits, so a stored 300 reads as 44.
    return valueProto.zzc().toUByte()
  }
}
