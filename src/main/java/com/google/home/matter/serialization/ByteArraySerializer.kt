/*
 * Converts between ByteArray and ValueProto.
 */
package com.google.home.matter.serialization

import com.google.android.gms.internal.home.ValueProto
import com.google.android.gms.internal.home.ByteString

internal object ByteArraySerializer : ValueSerializer<ByteArray> {

  override fun serialize(value: ByteArray): ValueProto {
    // The whole array is passed, from offset 0 through value.size, so an empty array gives an
    // empty ByteString.
    val byteString = ByteString.zzm(value, 0, value.size)
    val builder = ValueProto.zzA()
    builder.zzi(byteString)
    return builder.zzJ() as ValueProto
  }

  override fun deserialize(valueProto: ValueProto): ByteArray {
    return valueProto.zzk().zzx()
  }
}
