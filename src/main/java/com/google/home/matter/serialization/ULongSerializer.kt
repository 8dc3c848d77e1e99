package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzauo

/** Serializer for [ULong] values. */
internal object ULongSerializer : ValueSerializer<ULong> {
  override fun serialize(value: ULong): zzauo {
    // Bit-for-bit signed Long; values above Long.MAX_VALUE are stored negative, then restored.
    return zzauo.zzA().apply { zzd(value.toLong()) }.zzJ() as zzauo
  }

  override fun deserialize(valueProto: zzauo): ULong {
    return valueProto.zzf().toULong()
  }
}
