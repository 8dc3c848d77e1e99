package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzauo
import com.google.android.gms.internal.home.ByteString

internal object ByteArraySerializer : ValueSerializer<ByteArray> {

  override fun serialize(value: ByteArray): zzauo {
    // The range spans the whole array, from offset 0 to value.size, so nothing is cut off.
    val byteString = ByteString.zzm(value, 0, value.size)
    val builder = zzauo.zzA()
    builder.zzi(byteString)
    return builder.zzJ() as zzauo
  }

  override fun deserialize(valueProto: zzauo): ByteArray {
    return valueProto.zzk().zzx()
  }
}
