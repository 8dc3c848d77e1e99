package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzauo

internal object UIntSerializer : ValueSerializer<UInt> {

  override fun serialize(value: UInt): zzauo {
    val builder = zzauo.zzA()
    // toInt reinterprets the bits, so 4294967295u is written as -1 and toUInt restores it.
    builder.zzc(value.toInt())
    return builder.zzJ() as zzauo
  }

  override fun deserialize(valueProto: zzauo): UInt {
    return valueProto.zzc().toUInt()
  }
}
