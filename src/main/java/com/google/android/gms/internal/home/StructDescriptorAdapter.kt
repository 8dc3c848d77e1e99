package com.google.android.gms.internal.home

import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.StructAdapter

/** Adapter from [StructDescriptor] to [StructAdapter]. */
internal class StructDescriptorAdapter(private val structDescriptor: StructDescriptor) :
  StructAdapter {
  /**
   * Decoding is delegated to ClusterPayloadCodec, guided by the wrapped struct descriptor.
   */
  override fun read(reader: ClusterPayloadReader): Any? {
    return ClusterPayloadCodec.readStructPayload(reader, structDescriptor)
  }
}
