/*
 * Converts String values to and from ValueProto. serialize sets the value on a new builder and
 * casts the built result; deserialize reads it back.
 */
package com.google.home.matter.serialization

import com.google.android.gms.internal.home.ValueProto

internal object StringSerializer : ValueSerializer<String> {

  override fun serialize(value: String): ValueProto {
    val builder = ValueProto.zzA()
    builder.zzg(value)
    return builder.zzJ() as ValueProto
  }

  override fun deserialize(valueProto: ValueProto): String {
    return valueProto.zzi()
  }
}
