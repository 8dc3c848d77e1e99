/*
 * Converts Short values to and from ValueProto through the same Int setter and getter that
 * IntSerializer uses.
 */
package com.google.home.matter.serialization

import com.google.android.gms.internal.home.ValueProto

internal object ShortSerializer : ValueSerializer<Short> {

  override fun serialize(value: Short): ValueProto {
    val builder = ValueProto.zzA()
    // The sign is kept when widening. toShort keeps only the low 16 bits when reading back.
    builder.zza(value.toInt())
    return builder.zzJ() as ValueProto
  }

  override fun deserialize(valueProto: ValueProto): Short {
    return valueProto.zza().toShort()
  }
}
