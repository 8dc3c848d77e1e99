package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzauo

internal object StringSerializer : ValueSerializer<String> {

  override fun serialize(value: String): zzauo {
    val builder = zzauo.zzA()
    // The string is passed through unchanged, with no trimming or escaping in this code.
    builder.zzg(value)
    return builder.zzJ() as zzauo
  }

  override fun deserialize(valueProto: zzauo): String {
    return valueProto.zzi()
  }
}
