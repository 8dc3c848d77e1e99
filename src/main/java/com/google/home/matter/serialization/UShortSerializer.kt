package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzauo

/** Serializer for [UShort] values. */
internal object UShortSerializer : ValueSerializer<UShort> {
  override fun serialize(value: UShort): zzauo {
    // toInt keeps the 16 unsigned bits, so every UShort 0..65535 maps one-to-one.
    return zzauo.zzA().apply { zzc(value.toInt()) }.zzJ() as zzauo
  }

  override fun deserialize(valueProto: zzauo): UShort {
    return valueProto.zzc().toShort().toUShort()
  }
}
