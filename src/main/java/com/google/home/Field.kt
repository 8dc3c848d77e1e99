package com.google.home

import com.google.home.matter.serialization.ClusterBitmapFlag
import com.google.home.matter.serialization.ClusterEnum

/** The value types a [Field] can hold. */
public enum class Type {
  Boolean,
  Byte,
  Short,
  Int,
  Long,
  UByte,
  UShort,
  UInt,
  ULong,
  Float,
  Double,
  String,
  ByteArray,
  Enum,
  Bitmap,
  Struct,
}

/** A field of a struct, attribute set, command or event. */
public interface Field {
  public val fieldName: String
  public val tag: UInt
  public val typeName: String
  public val typeEnum: Type
  public val isList: Boolean
  public val descriptor: Descriptor
}

/** Describes the values of a field that is not a plain value. */
public interface Descriptor

/** The descriptor of a plain value. */
public object NoOpDescriptor : Descriptor

/** Describes a struct: its fields by tag, and how to build it from field values. */
public interface StructDescriptor : Descriptor {
  public val fields: Map<UInt, Field>

  public fun toStruct(fields: Map<Field, Any?>): ClusterStruct
}

/** One value of an enum or one flag of a bitmap. */
public data class EnumEntry(public val name: String, public val value: ULong)

/** Describes an enum: its values by number. */
public interface EnumDescriptor : Descriptor {
  public val name: String
  public val values: Map<ULong, EnumEntry>
}

/** Describes a bitmap: its flags by bit value. */
public interface BitmapDescriptor : Descriptor {
  public val name: String
  public val values: Map<ULong, EnumEntry>
}

/** A struct value whose fields can be read by tag. */
public interface ClusterStruct {
  public val descriptor: StructDescriptor

  public fun getFieldValueById(tagId: UInt): Any?
}

/** Describes a command: its ids and its request and response fields. */
public interface CommandDescriptor {
  public val commandId: String
  public val commandName: String
  public val fields: Map<UInt, Field>
  public val responseFields: Map<UInt, Field>
  public val requestId: com.google.home.matter.serialization.ScopedCommandId?
  public val responseId: com.google.home.matter.serialization.ScopedCommandId?

  public fun getCommandRequestFieldById(tagId: UInt): Field?

  public fun getCommandRequestFieldByName(name: String): Field?
}

/** Fields keyed by their tags. */
public fun <T : Field> Iterable<T>.toDescriptorMap(): Map<UInt, Field> = associateBy { it.tag }

/** Fields keyed by their tags. */
@JvmName("descriptorMapOf")
public fun <T : Field> toDescriptorMap(fields: Iterable<T>): Map<UInt, Field> = fields.toDescriptorMap()

/** Enum values keyed by their numbers. */
public fun <T> Iterable<T>.toEnumDescriptor(): Map<ULong, EnumEntry> where T : ClusterEnum, T : kotlin.Enum<T> =
  associate { it.value to EnumEntry(it.name, it.value) }

/** Enum values keyed by their numbers. */
@JvmName("enumDescriptorOf")
public fun <T> toEnumDescriptor(entries: Iterable<T>): Map<ULong, EnumEntry> where T : ClusterEnum, T : kotlin.Enum<T> =
  entries.toEnumDescriptor()

/** Bitmap flags keyed by their bit values. */
public fun <T> Iterable<T>.toBitmapDescriptor(): Map<ULong, EnumEntry> where T : ClusterBitmapFlag, T : kotlin.Enum<T> =
  associate { it.value to EnumEntry(it.name, it.value) }
