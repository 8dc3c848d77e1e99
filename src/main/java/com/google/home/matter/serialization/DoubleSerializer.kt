package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzauo

internal object DoubleSerializer : ValueSerializer<Double> {

  override fun serialize(value: Double): zzauo {
    val builder = zzauo.zzA()
    // The value goes to the builder unchanged, with no rounding or conversion in this code.
    builder.zzf(value)
    return builder.zzJ() as zzauo
  }

  override fun deserialize(valueProto: zzauo): Double {
    return valueProto.zzh()
  }
}
