/*
 * Converts UInt values to and from ValueProto through the same setter and getter that
 * UByteSerializer uses.
 */
package com.google.home.matter.serialization

import com.google.android.gms.internal.home.ValueProto

internal object UIntSerializer : ValueSerializer<UInt> {

  override fun serialize(value: UInt): ValueProto {
    val builder = ValueProto.zzA()
    // toInt reinterprets the bits, so 4294967295u is stored as -1, and toUInt turns it back into
    // 4294967295u.
    builder.zzc(value.toInt())
    return builder.zzJ() as ValueProto
  }

  override fun deserialize(valueProto: ValueProto): UInt {
    return valueProto.zzc().toUInt()
  }
}
