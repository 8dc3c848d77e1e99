/*
 * Converts Float values to and from ValueProto. serialize sets the value on a new builder and
 * casts the built result; deserialize reads it back.
 */
package com.google.home.matter.serialization

import com.google.android.gms.internal.home.ValueProto

internal object FloatSerializer : ValueSerializer<Float> {

  override fun serialize(value: Float): ValueProto {
    val builder = ValueProto.zzA()
    builder.zze(value)
    return builder.zzJ() as ValueProto
  }

  override fun deserialize(valueProto: ValueProto): Float {
    return valueProto.zzg()
  }
}
