/*
 * Converts ULong values to and from ValueProto by passing their 64 bits through signed Long
 * values.
 */
package com.google.home.matter.serialization

import com.google.android.gms.internal.home.ValueProto

/** Serializer for [ULong] values. */
internal object ULongSerializer : ValueSerializer<ULong> {
  override fun serialize(value: ULong): ValueProto {
    // toLong keeps all 64 bits, so values above Long.MAX_VALUE turn negative; for example,
    // ULong.MAX_VALUE becomes -1L.
    return ValueProto.zzA().apply { zzd(value.toLong()) }.zzJ() as ValueProto
  }

  override fun deserialize(valueProto: ValueProto): ULong {
    // toULong reads the same bits back as unsigned, so -1L becomes ULong.MAX_VALUE.
    return valueProto.zzf().toULong()
  }
}
