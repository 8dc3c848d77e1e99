/*
 * Writes a struct that is held as a map with int keys, by passing it to zzwi.zzg.
 */
package com.google.android.gms.internal.home

import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter

class IntKeyMapStructAdapter : StructAdapter {
  override fun write(writer: ClusterPayloadWriter, value: Any) {
    // A writer that is not a ProtoClusterWriter, or a value that is not a Map, fails with
    // ClassCastException.
    @Suppress("UNCHECKED_CAST") zzwi.zzg(writer as ProtoClusterWriter, value as Map<Int, Any?>)
  }
}
