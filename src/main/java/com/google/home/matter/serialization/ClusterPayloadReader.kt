package com.google.home.matter.serialization

/** A payload in its serialized form. */
public interface SerializedPayload

/** Reads a cluster payload: the scope it is wrapped in, then its fields. */
public interface ClusterPayloadReader {
  /** Starts reading [payload]. */
  public fun init(payload: SerializedPayload)

  /** Checks that the payload is wrapped in [id]; throws when it is not. */
  public fun unwrapPayload(id: ScopedId)

  /**
   * Reads the fields by tag. A struct field whose tag has an adapter in [structAdapters] is read
   * with it (each element, for a list); other structs are read as maps of their fields by tag.
   */
  public fun readPayload(structAdapters: Map<*, StructAdapter<*>> = emptyMap<UInt, StructAdapter<*>>()): ClusterPayload

  /** Reads the whole payload with [adapter]. */
  public fun <T> read(adapter: StructAdapter<T>): T = adapter.read(this)
}

/** Checks that the payload [reader] reads is wrapped in [id]. */
public fun unwrapPayload(reader: ClusterPayloadReader, id: ScopedId) {
  reader.unwrapPayload(id)
}

/** Writes the value of one field; a null is written as an explicit null. */
public interface FieldWriter<T> {
  public fun write(tag: UInt, value: T?)

  /** Writes nothing for an absent value. */
  public fun write(tag: UInt, value: OptionalValue<T?>)

  public fun writeList(tag: UInt, value: List<T>?)

  /** Writes nothing for an absent value. */
  public fun writeList(tag: UInt, value: OptionalValue<List<T>?>)
}

/** Writes a cluster payload: the scope it is wrapped in, then its fields. */
public interface ClusterPayloadWriter {
  /** When true, only the attributes a value lists as present are written. */
  public val strictOperationValidation: Boolean

  public val ulong: FieldWriter<ULong>
  public val long: FieldWriter<Long>
  public val boolean: FieldWriter<Boolean>
  public val float: FieldWriter<Float>
  public val double: FieldWriter<Double>
  public val string: FieldWriter<String>
  public val bytearray: FieldWriter<ByteArray>
  public val uint: FieldWriter<UInt>
  public val ushort: FieldWriter<UShort>
  public val ubyte: FieldWriter<UByte>
  public val int: FieldWriter<Int>
  public val short: FieldWriter<Short>
  public val byte: FieldWriter<Byte>

  public fun <T : ClusterEnum> enum(adapter: EnumAdapter<T>): FieldWriter<T>

  public fun <T> bitmap(adapter: BitmapAdapter<T>): FieldWriter<T>

  public fun <T> struct(adapter: StructAdapter<T>): FieldWriter<T>

  /** Wraps the payload in [id]: written before any field. */
  public fun wrapPayload(id: ScopedId)
}

/** Wraps the payload [writer] writes in [id]. */
public fun wrapPayload(writer: ClusterPayloadWriter, id: ScopedId) {
  writer.wrapPayload(id)
}
