package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter

/** A struct of a Google trait whose fields no caller reads: one value of its kind is like any other. */
public abstract class FieldlessStruct : ClusterStruct {
  override fun getFieldValueById(tagId: UInt): Any? = null

  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = javaClass.hashCode()

  override fun toString(): String = javaClass.simpleName
}

/** Reads, writes and describes the fieldless struct that [create] makes. */
public abstract class FieldlessStructAdapter<S : FieldlessStruct>(private val create: () -> S) :
  StructAdapter<S>, StructDescriptor {
  override val fields: Map<UInt, Field> = emptyMap()

  override fun toStruct(fields: Map<Field, Any?>): ClusterStruct = create()

  override fun read(reader: ClusterPayloadReader): S {
    reader.readPayload()
    return create()
  }

  override fun write(writer: ClusterPayloadWriter, value: S) {}
}
