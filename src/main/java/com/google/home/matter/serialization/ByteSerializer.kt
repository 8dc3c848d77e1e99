/*
 * Converts Byte values to and from ValueProto through the same Int setter and getter that
 * IntSerializer uses.
 */
package com.google.home.matter.serialization

import com.google.android.gms.internal.home.ValueProto

internal object ByteSerializer : ValueSerializer<Byte> {

  override fun serialize(value: Byte): ValueProto {
    val builder = ValueProto.zzA()
    // Widening keeps the sign, so -1 is stored as -1. toByte keeps only the low 8 bits when
    // reading back.
    builder.zza(value.toInt())
    return builder.zzJ() as ValueProto
  }

  override fun deserialize(valueProto: ValueProto): Byte {
    return valueProto.zza().toByte()
  }
}
