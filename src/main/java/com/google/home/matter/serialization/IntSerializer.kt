/*
 * Converts Int values to and from ValueProto through the same setter and getter that
 * ByteSerializer and ShortSerializer also use.
 */
package com.google.home.matter.serialization

import com.google.android.gms.internal.home.ValueProto

internal object IntSerializer : ValueSerializer<Int> {

  override fun serialize(value: Int): ValueProto {
    val builder = ValueProto.zzA()
    builder.zza(value)
    return builder.zzJ() as ValueProto
  }

  override fun deserialize(valueProto: ValueProto): Int {
    return valueProto.zza()
  }
}
