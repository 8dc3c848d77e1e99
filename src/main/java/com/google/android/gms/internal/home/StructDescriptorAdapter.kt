/*
 * Bridges a StructDescriptor to the StructAdapter interface so cluster payloads can be read and
 * written by delegating to ClusterPayloadCodec with that descriptor.
 */
package com.google.android.gms.internal.home

import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter

/** Adapter from [StructDescriptor] to [StructAdapter]. */
internal class StructDescriptorAdapter(private val structDescriptor: StructDescriptor) :
  StructAdapter<Any?> {
  override fun read(reader: ClusterPayloadReader): Any? {
    // run brings ClusterPayloadCodec's readStructPayload extension into scope on the reader,
    // decoding fields by the stored descriptor.
    return ClusterPayloadCodec.run { reader.readStructPayload(structDescriptor) }
  }

  /** Writes a struct given as its values by [Field]. */
  @Suppress("UNCHECKED_CAST")
  override fun write(writer: ClusterPayloadWriter, value: Any?) =
    ClusterPayloadCodec.writeFields(writer as ProtoClusterWriter, value as Map<Field, Any?>)
}
