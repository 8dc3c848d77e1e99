package com.google.home.matter.serialization

/** Reads and writes a struct of type [T]. */
public interface StructAdapter<T> {
  public fun read(reader: ClusterPayloadReader): T

  public fun write(writer: ClusterPayloadWriter, value: T)
}

/** Converts between a field's raw form [FROM] and its runtime form [TO]. */
public interface FieldAdapter<FROM, TO> {
  public fun toRuntime(value: FROM): TO

  public fun toRaw(value: TO): FROM

  /** The runtime value used for a missing field when parsing is lenient, if not the converted raw default. */
  public val defaultValue: TO?
    get() = null

  public companion object {
    private fun <FROM, TO> of(runtime: (FROM) -> TO, raw: (TO) -> FROM) =
      object : FieldAdapter<FROM, TO> {
        override fun toRuntime(value: FROM): TO = runtime(value)

        override fun toRaw(value: TO): FROM = raw(value)
      }

    public val ULONG_UINT: FieldAdapter<ULong, UInt> = of({ it.toUInt() }, { it.toULong() })
    public val ULONG_USHORT: FieldAdapter<ULong, UShort> = of({ it.toUShort() }, { it.toULong() })
    public val ULONG_UBYTE: FieldAdapter<ULong, UByte> = of({ it.toUByte() }, { it.toULong() })
    public val LONG_INT: FieldAdapter<Long, Int> = of({ it.toInt() }, { it.toLong() })
    public val LONG_SHORT: FieldAdapter<Long, Short> = of({ it.toShort() }, { it.toLong() })
    public val LONG_BYTE: FieldAdapter<Long, Byte> = of({ it.toByte() }, { it.toLong() })
  }
}

/** A Matter enum: its number, and the trait and type it belongs to. */
public interface ClusterEnum {
  public val value: ULong
  public val traitId: String
  public val typeName: String
}

/**
 * Converts enum numbers to entries of [values]. A number no entry has gives the entry numbered
 * ULong.MAX_VALUE (UnknownValue) when the enum has one.
 */
public class EnumAdapter<T : ClusterEnum>(private val values: Array<T>) : FieldAdapter<ULong, T> {
  override fun toRuntime(value: ULong): T =
    values.firstOrNull { it.value == value }
      ?: values.firstOrNull { it.value == ULong.MAX_VALUE }
      ?: throw IllegalArgumentException("Unknown value $value for ${values.firstOrNull()?.typeName}")

  override fun toRaw(value: T): ULong = value.value
}

/** A flag of a Matter bitmap; [value] is its bit mask. */
public interface ClusterBitmapFlag {
  @Suppress("FunctionName") public fun getValue_s_VKNKU(): Long

  public val value: ULong
    get() = getValue_s_VKNKU().toULong()
}

/** A Matter bitmap as flags: the runtime form of a bitmap field. */
public abstract class ClusterBitmap(public val traitId: String, public val typeName: String) {
  public abstract fun toRaw(): ULong
}

/** The raw bits of a bitmap. */
public open class Bitmap(public open val raw: ULong = 0uL) {
  /** Whether all bits of [flag] are set. */
  public operator fun get(flag: ULong): Boolean = flag != 0uL && (bits and flag) == flag

  protected open val bits: ULong
    get() = raw

  override fun equals(other: Any?): Boolean = other is Bitmap && bits == other.bits

  override fun hashCode(): Int = bits.hashCode()

  override fun toString(): String = "Bitmap(0x${bits.toString(16)})"

  public companion object : FieldAdapter<ULong, Bitmap> {
    override fun toRuntime(value: ULong): Bitmap = Bitmap(value)

    override fun toRaw(value: Bitmap): ULong = value.bits
  }
}

/** A bitmap whose bits can be set. */
public class MutableBitmap(initial: ULong = 0uL) : Bitmap(initial) {
  private var current: ULong = initial

  override val bits: ULong
    get() = current

  override val raw: ULong
    get() = current

  /** Sets or clears the bits of [flag]. */
  public operator fun set(flag: ULong, value: Boolean) {
    current = if (value) current or flag else current and flag.inv()
  }
}

/** Converts between raw bits and a bitmap's runtime form [T]. */
public interface BitmapAdapter<T> : FieldAdapter<Bitmap, T>

/** Attributes that can give a changed copy of themselves. */
public interface CanMutate<A, M> {
  public fun mutate(init: M.() -> Unit): A
}

/** "UpperCamel" to "UPPER_CAMEL". */
public fun String.upperCamelToSnakeUpper(): String =
  replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").uppercase()
