/*
 * Converts Double values to and from ValueProto. serialize sets the value on a new builder and
 * casts the built result; deserialize reads it back.
 */
package com.google.home.matter.serialization

import com.google.android.gms.internal.home.ValueProto

internal object DoubleSerializer : ValueSerializer<Double> {

  override fun serialize(value: Double): ValueProto {
    val builder = ValueProto.zzA()
    builder.zzf(value)
    return builder.zzJ() as ValueProto
  }

  override fun deserialize(valueProto: ValueProto): Double {
    return valueProto.zzh()
  }
}
