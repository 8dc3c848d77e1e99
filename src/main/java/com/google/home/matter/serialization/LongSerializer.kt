/*
 * Converts Long values to and from ValueProto. serialize sets the value on a new builder and casts
 * the built result; deserialize reads it back.
 */
package com.google.home.matter.serialization

import com.google.android.gms.internal.home.ValueProto

internal object LongSerializer : ValueSerializer<Long> {

  override fun serialize(value: Long): ValueProto {
    val builder = ValueProto.zzA()
    builder.zzb(value)
    return builder.zzJ() as ValueProto
  }

  override fun deserialize(valueProto: ValueProto): Long {
    return valueProto.zzb()
  }
}
