package com.google.home.matter.serialization

import com.google.android.gms.internal.home.ValueProto

/** Serializer for [UShort] values. */
internal object UShortSerializer : ValueSerializer<UShort> {
  override fun serialize(value: UShort): ValueProto {
    // toInt keeps the 16 unsigned bits, so every UShort 0..65535 maps one-to-one.
    return ValueProto.zzA().apply { zzc(value.toInt()) }.zzJ() as ValueProto
  }

  override fun deserialize(valueProto: ValueProto): UShort {
    return valueProto.zzc().toShort().toUShort()
  }
}
