package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzauo

internal object FloatSerializer : ValueSerializer<Float> {

  override fun serialize(value: Float): zzauo {
    val builder = zzauo.zzA()
    // This uses a different setter from DoubleSerializer's, so the value is not widened here.
    builder.zze(value)
    return builder.zzJ() as zzauo
  }

  override fun deserialize(valueProto: zzauo): Float {
    return valueProto.zzg()
  }
}
