package com.google.home.matter.serialization

import kotlin.UByte
import kotlin.UInt
import kotlin.ULong
import kotlin.UShort
import kotlin.reflect.KClass

/** Holds a cluster payload keyed by field tag and provides typed readers for its fields. */
class ClusterPayload(val payload: Map<UInt, Any>) {

  /** Reader for [ULong] field values. */
  val ulong: FieldReader<ULong> = RawFieldReader(0uL, ULong::class)

  /** Reader for [Long] field values. */
  val long: FieldReader<Long> = RawFieldReader(0L, Long::class)

  /** Reader for [Boolean] field values. */
  val boolean: FieldReader<Boolean> = RawFieldReader(false, Boolean::class)

  /** Reader for [Float] field values. */
  val float: FieldReader<Float> = RawFieldReader(0f, Float::class)

  /** Reader for [Double] field values. */
  val double: FieldReader<Double> = RawFieldReader(0.0, Double::class)

  /** Reader for [String] field values. */
  val string: FieldReader<String> = RawFieldReader("", String::class)

  /** Reader for [ByteArray] field values. */
  val bytearray: FieldReader<ByteArray> = RawFieldReader(ByteArray(0), ByteArray::class)

  /** Reader for [UInt] field values. */
  val uint: FieldReader<UInt> = ulong.adapt(FieldAdapter.ULONG_UINT)

  /** Reader for [UShort] field values. */
  val ushort: FieldReader<UShort> = ulong.adapt(FieldAdapter.ULONG_USHORT)

  /** Reader for [UByte] field values. */
  val ubyte: FieldReader<UByte> = ulong.adapt(FieldAdapter.ULONG_UBYTE)

  /** Reader for [Int] field values. */
  val int: FieldReader<Int> = long.adapt(FieldAdapter.LONG_INT)

  /** Reader for [Short] field values. */
  val short: FieldReader<Short> = long.adapt(FieldAdapter.LONG_SHORT)

  /** Reader for [Byte] field values. */
  val byte: FieldReader<Byte> = long.adapt(FieldAdapter.LONG_BYTE)

  /** Reader for [Bitmap] field values. */
  val bitmap: FieldReader<Bitmap> = ulong.adapt(Bitmap)

  /** Helper for reading [BitmapAdapter] field values. */
  fun <T> bitmap(adapter: BitmapAdapter<T>): ClusterPayload.FieldReader<T> = bitmap.adapt(adapter)

  /** Helper for reading [EnumAdapter] field values. */
  fun <T : ClusterEnum> enum(adapter: EnumAdapter<T>): ClusterPayload.FieldReader<T> =
    ulong.adapt(adapter)

  /** Validates that a field is not explicitly null. */
  fun <T> OptionalValue<T>.notNull(fieldName: String): OptionalValue<T> {
    // Only an explicit null is rejected. An absent value passes through unchanged.
    if (this is OptionalNull) {
      throw RequiredFieldException(fieldName)
    }
    return this
  }

  /** Reader for struct values decoded by the adapter given to readPayload; no default. */
  inline fun <reified T : Any> field(): FieldReader<T> = RawFieldReaderNoDefault(T::class)

  /** Helper for reading struct field values. */
  inline fun <reified T : Any> struct(noinline defaultValueGenerator: () -> T): FieldReader<T> =
    RawFieldReader(defaultValueGenerator, T::class)

  /** Helper for reading struct field values with an adapter. */
  inline fun <reified T : Any> struct(
    adapter: StructAdapter<T>,
    noinline defaultValueGenerator: () -> T,
  ): FieldReader<T> {
    return RawFieldReader(defaultValueGenerator, T::class)
  }

  /**
   * Base class for reading field values from a cluster payload.
   *
   * @param T The type of the value to read.
   */
  abstract inner class FieldReader<T> {
    /** Produces the value used when a field is missing and parsing is lenient. */
    abstract val defaultValueGenerator: () -> T

    /**
     * Returns the value of the field with the specified [tag].
     *
     * @param tag the tag of the field to read.
     * @param name the name of the field to read for error reporting.
     * @return the value of the field.
     * @throws RequiredFieldException if the field is not found or an error occurs during reading.
     */
    abstract operator fun get(tag: UInt, name: String = tag.toString()): T

    /**
     * Returns the value of the list field with the specified [tag].
     *
     * @param tag the tag of the field to read.
     * @param name the name of the field to read for error reporting.
     * @return the value of the list field.
     */
    abstract fun getList(tag: UInt, name: String = tag.toString()): List<T>

    /**
     * Returns the value of the field with the specified [tag], or null if the field is null.
     *
     * @param tag the tag of the field to read.
     * @param name the name of the field to read for error reporting.
     * @return the value of the field, or null if the field is null.
     * @throws RequiredFieldException if the field is not present in the payload.
     */
    abstract fun getNullable(tag: UInt, name: String = tag.toString()): T?

    /**
     * Returns the value of the nullable list field with the specified [tag].
     *
     * @param tag the tag of the field to read.
     * @param name the name of the field to read for error reporting.
     * @return the value of the nullable list field, or null if the field is null.
     */
    abstract fun getNullableList(tag: UInt, name: String = tag.toString()): List<T>?

    /**
     * Returns the optional nullable value of the field with the specified [tag].
     *
     * @param tag the tag of the field to read.
     * @param name the name of the field to read for error reporting.
     * @return the [OptionalValue] of the field.
     */
    abstract fun getOptionalNullable(
      tag: UInt,
      name: String = tag.toString(),
    ): OptionalValue<T>

    /**
     * Returns the optional nullable list of the field with the specified [tag].
     *
     * @param tag the tag of the field to read.
     * @param name the name of the field to read for error reporting.
     * @return the [OptionalValue] containing the list, which may be null.
     */
    abstract fun getOptionalNullableList(
      tag: UInt,
      name: String = tag.toString(),
    ): OptionalValue<List<T>>

    /**
     * Returns a new [FieldReader] that adapts the value of this reader using the given [adapter].
     *
     * @param adapter the adapter to use for conversion.
     * @return a new [FieldReader] that returns the adapted values.
     */
    fun <TO> adapt(adapter: FieldAdapter<T, TO>): FieldReader<TO> = AdaptedReader(this, adapter)

    /**
     * Returns the optional value of the field with the specified [tag].
     *
     * @param tag the tag of the field to read.
     * @param name the name of the field to read for error reporting.
     * @return the [OptionalValue] of the field.
     * @throws RequiredFieldException if the field is explicitly null.
     */
    fun getOptional(tag: UInt, name: String = tag.toString()): OptionalValue<T> {
      // A field that is absent is still returned as absent; only a present null throws.
      return getOptionalNullable(tag, name).notNull(name)
    }

    /**
     * Returns the optional list of the field with the specified [tag].
     *
     * @param tag the tag of the field to read.
     * @param name the name of the field to read for error reporting.
     * @return the [OptionalValue] containing a list of values.
     * @throws RequiredFieldException if the field is explicitly null.
     */
    fun getOptionalList(
      tag: UInt,
      name: String = tag.toString(),
    ): OptionalValue<List<T>> {
      return getOptionalNullableList(tag, name).notNull(name)
    }
  }

  /**
   * Wraps a raw reader and converts each value with the adapter. Nulls and absence pass through
   * without conversion.
   */
  private inner class AdaptedReader<FROM, TO>(
    val field: FieldReader<FROM>,
    val adapter: FieldAdapter<FROM, TO>,
    override val defaultValueGenerator: () -> TO = {
      adapter.defaultValue ?: adapter.toRuntime(field.defaultValueGenerator())
    },
  ) : FieldReader<TO>() {

    override fun get(tag: UInt, name: String): TO {
      // Reads through getNullable, so in strict mode a missing tag throws inside the raw reader,
      // and an explicit null throws on the next line.
      val value =
        field.getNullable(tag, name)
          ?: if (!GlobalParserOptions.lenient) {
            throw RequiredFieldException(name)
          } else {
            // The default is already in the runtime type, so it is returned without passing
            // through the adapter.
            return defaultValueGenerator()
          }
      return adapter.toRuntime(value)
    }

    override fun getList(tag: UInt, name: String): List<TO> {
      return field.getList(tag, name).map { adapter.toRuntime(it) }
    }

    override fun getNullable(tag: UInt, name: String): TO? {
      return field.getNullable(tag, name)?.let { adapter.toRuntime(it) }
    }

    override fun getNullableList(tag: UInt, name: String): List<TO>? {
      return field.getNullableList(tag, name)?.map { adapter.toRuntime(it) }
    }

    override fun getOptionalNullable(tag: UInt, name: String): OptionalValue<TO> {
      // An explicit null stays null and is never handed to the adapter; absence stays absent.
      return field.getOptionalNullable(tag, name).map { it?.let(adapter::toRuntime) }
    }

    override fun getOptionalNullableList(tag: UInt, name: String): OptionalValue<List<TO>> {
      return field.getOptionalNullableList(tag, name).map { it?.map(adapter::toRuntime) }
    }
  }

  inner class RawFieldReader<T : Any> : RawFieldReaderNoDefault<T> {
    override val defaultValueGenerator: () -> T

    constructor(defaultValueGenerator: () -> T, type: KClass<T>) : super(type) {
      this.defaultValueGenerator = defaultValueGenerator
    }

    /**
     * Every call returns the same instance, so a mutable default such as the empty ByteArray is
     * shared between reads.
     */
    constructor(value: T, type: KClass<T>) : super(type) {
      this.defaultValueGenerator = { value }
    }
  }

  open inner class RawFieldReaderNoDefault<T : Any>(
    val type: KClass<T>,
  ) : FieldReader<T>() {
    override val defaultValueGenerator: () -> T
      get() {
        // Thrown only when a default is actually requested, so readers built on this class must
        // not be used where a lenient fallback may happen.
        throw UnsupportedOperationException("Default not supported")
      }

    override fun get(tag: UInt, name: String): T {
      // The default generator property is read only when a default is actually needed.
      return payload.getOrThrow(tag, name, { defaultValueGenerator() }, type)
    }

    override fun getList(tag: UInt, name: String): List<T> {
      // When parsing is lenient, a missing or mistyped list falls back to an empty list.
      return payload.getListOrThrow(tag, name, { emptyList() }, type)
    }

    override fun getNullable(tag: UInt, name: String): T? {
      // No type check here: the unchecked cast is erased, so a mismatched value surfaces as a
      // ClassCastException where the caller uses it.
      return payload.getNullOrThrow(tag, name)
    }

    override fun getNullableList(tag: UInt, name: String): List<T>? {
      return payload.getNullOrThrow(tag, name)
    }

    override fun getOptionalNullable(tag: UInt, name: String): OptionalValue<T> {
      return payload.getOptional(tag, type)
    }

    override fun getOptionalNullableList(tag: UInt, name: String): OptionalValue<List<T>> {
      return payload.getOptionalList(tag, type)
    }
  }

  /**
   * Returns the value of the field with the specified [tag]. If it is not found, returns [default]
   * when parsing is lenient and throws otherwise.
   */
  private fun <T : Any> Map<UInt, Any?>.getOrThrow(
    tag: UInt,
    name: String,
    default: () -> T,
    type: KClass<T>,
  ): T {
    // An explicit null and a value of the wrong type both end up here, just like a missing tag:
    // strict parsing throws and lenient parsing uses the default.
    return getOptional(tag, type).getOrNull()
      ?: if (!GlobalParserOptions.lenient) {
        throw RequiredFieldException(name)
      } else {
        default()
      }
  }

  /**
   * Returns the list of values for the field with the specified [tag]. If it is not found, returns
   * [default] when parsing is lenient and throws otherwise.
   */
  private fun <T : Any> Map<UInt, Any?>.getListOrThrow(
    tag: UInt,
    name: String,
    default: () -> List<T>,
    type: KClass<T>,
  ): List<T> {
    return getOptionalList(tag, type).getOrNull()
      ?: if (!GlobalParserOptions.lenient) {
        throw RequiredFieldException(name)
      } else {
        default()
      }
  }

  /**
   * Returns the value of the field with the specified [tag], or null. Throws if [tag] is missing
   * and parsing is not lenient.
   */
  private fun <T> Map<UInt, Any?>.getNullOrThrow(tag: UInt, name: String): T? {
    // Both branches return the stored value when the tag is present. They differ only for a
    // missing tag, which gives null when lenient and throws otherwise.
    return if (GlobalParserOptions.lenient) {
      if (containsKey(tag)) {
        @Suppress("UNCHECKED_CAST")
        this[tag] as T?
      } else {
        null
      }
    } else {
      if (containsKey(tag)) {
        @Suppress("UNCHECKED_CAST")
        this[tag] as T?
      } else {
        throw RequiredFieldException(name)
      }
    }
  }

  /** Returns the optional value of the field with the specified [tag]. */
  private fun <T : Any> Map<UInt, Any?>.getOptional(
    tag: UInt,
    type: KClass<T>,
  ): OptionalValue<T> {
    return when {
      !containsKey(tag) -> {
        OptionalValue.absent<T>()
      }

      get(tag) == null -> {
        OptionalValue.ofNullable(null)
      }

      get(tag)!!::class == type -> {
        @Suppress("UNCHECKED_CAST")
        OptionalValue.ofNullable(get(tag) as T?)
      }

      else -> {
        // A value of the wrong type is reported as absent rather than raising an error, so callers
        // see it the same way as a missing tag.
        OptionalValue.absent<T>()
      }
    }
  }

  /** Returns the optional list of values for the field with the specified [tag]. */
  private fun <T : Any> Map<UInt, Any?>.getOptionalList(
    tag: UInt,
    type: KClass<T>,
  ): OptionalValue<List<T>> {
    return when {
      !containsKey(tag) -> {
        OptionalValue.absent<List<T>>()
      }

      get(tag) == null -> {
        OptionalValue.ofNullable(null)
      }

      get(tag) !is List<*> -> {
        OptionalValue.absent<List<T>>()
      }

      get(tag) is List<*> && (get(tag) as List<*>).isEmpty() -> {
        // An empty list carries no element to check, so it is accepted for any T.
        OptionalValue.ofNullable(emptyList())
      }

      else -> {
        val list = get(tag) as List<*>
        // Only the first element's class is checked. Later elements are cast without a check, so a
        // mixed list passes if its head matches.
        if (list[0]!!::class == type) {
          @Suppress("UNCHECKED_CAST")
          OptionalValue.ofNullable(list as List<T>)
        } else {
          OptionalValue.absent<List<T>>()
        }
      }
    }
  }
}
