package com.google.android.gms.internal.home

import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.serialization.wrapPayload

/**
 * Helper utilities for serializing and deserializing cluster payloads.
 */
internal object ClusterPayloadCodec {

  /**
   * Wraps struct field descriptors in [StructDescriptorAdapter].
   *
   * Keeps only the struct fields of the given field map and maps each of them to a
   * `StructDescriptorAdapter` built from the field's [StructDescriptor].
   */
  fun Map<UInt, Field>.wrapStructFields(): Map<UInt, StructDescriptorAdapter> =
    filterValues { it.typeEnum == Type.Struct }
      .mapValues { (_, field) ->
        @Suppress("UNCHECKED_CAST")
        StructDescriptorAdapter(field.descriptor as StructDescriptor)
      }

  /**
   * Converts nested values to a map using a [StructDescriptor] by mapping raw keys to [Field] keys.
   */
  fun Map<UInt, Any?>.convertWithDescriptor(descriptor: StructDescriptor): Map<Field, Any?> {
    return convertValues(descriptor.fields)
  }

  /**
   * Maps the raw keys of this map to the [Field]s found in [descriptorMap].
   *
   * Nested struct values are converted recursively and numeric values are converted to the
   * field's type. Entries without a matching field are dropped.
   */
  fun Map<UInt, Any?>.convertValues(
    descriptorMap: Map<UInt, Field>
  ): Map<Field, Any?> {
    // Only keys with no matching field are dropped. A field whose converted value is null still
    // gets an entry.
    return this.mapNotNull { (key, value) ->
      val field = descriptorMap[key] ?: return@mapNotNull null

      // Struct fields are converted recursively. Any exception from a nested conversion is caught,
      // and the field then holds a string describing the error, so one bad nested value does not
      // abort the rest of the map.
      val targetValue = if (field.descriptor is StructDescriptor) {
        try {
          when (value) {
            null -> null
            is Collection<*> -> value.map { item ->
              @Suppress("UNCHECKED_CAST")
              (item as Map<UInt, Any?>).convertWithDescriptor(field.descriptor as StructDescriptor)
            }
            else -> {
              @Suppress("UNCHECKED_CAST")
              (value as Map<UInt, Any?>).convertWithDescriptor(field.descriptor as StructDescriptor)
            }
          }
        } catch (e: Exception) {
          "ConversionError(A): $e"
        }
      } else if (value is List<*>) {
        // List elements are passed through as they are, without numeric conversion.
        value
      } else if (value == null) {
        null
      } else {
        val inferredType = value.inferType()
        // Values of a type inferType does not recognise, such as bitmap or enum objects, are
        // passed through as they are. The entry is still kept.
        if (inferredType == null) {
          value
        } else if (inferredType == field.typeEnum) {
          value
        } else {
          // Integer values of another width are narrowed by two's-complement truncation: 300
          // becomes 44 as a Byte, and Long -1 becomes 18446744073709551615 as a ULong. A
          // non-numeric value such as a String throws IllegalArgumentException from toLongValue,
          // which is not caught here.
          when (field.typeEnum) {
            Type.Byte -> value.toLongValue().toByte()
            Type.Short -> value.toLongValue().toInt().toShort()
            Type.Int -> value.toLongValue().toInt()
            Type.Long -> value.toLongValue()
            // Going through the signed type keeps the bit pattern, so 255 becomes Byte -1 and then
            // UByte 255.
            Type.UByte -> value.toLongValue().toInt().toByte().toUByte()
            Type.UShort -> value.toLongValue().toInt().toShort().toUShort()
            Type.UInt -> value.toLongValue().toInt().toUInt()
            Type.ULong -> value.toLongValue().toULong()
            else -> value
          }
        }
      }
      field to targetValue
    }.toMap()
  }

  /**
   * Heuristically infers the [Type] from a runtime value instance.
   */
  @OptIn(ExperimentalUnsignedTypes::class)
  fun Any?.inferType(): Type? {
    return when (this) {
      // Resolve the type from the first element; empty lists or a null first element yield null.
      is Collection<*> -> firstOrNull()?.inferType()
      is OptionalValue<*> -> value?.inferType()
      is UByte -> Type.UByte
      is UShort -> Type.UShort
      is UInt -> Type.UInt
      is ULong -> Type.ULong
      is Byte -> Type.Byte
      is Short -> Type.Short
      is Int -> Type.Int
      is Long -> Type.Long
      is Boolean -> Type.Boolean
      is Double -> Type.Double
      is Float -> Type.Float
      is String -> Type.String
      is ByteArray -> Type.ByteArray
      else -> null
    }
  }

  /**
   * Reads a struct payload, using adapters for the struct fields of [descriptor].
   */
  fun ClusterPayloadReader.readStructPayload(descriptor: StructDescriptor) =
    readPayload(descriptor.fields.wrapStructFields()).payload

  /**
   * Writes the command payload to the writer.
   *
   * 1. Calls [wrapPayload] to wrap the payload for the command given by [requestId].
   * 2. Writes the field values of [fieldMap] to the writer.
   */
  fun ProtoClusterWriter.writeCommandPayload(
    requestId: ScopedCommandId,
    fieldMap: Map<Field, Any?>
  ) {
    // The wrap is set up before any field value is written.
    wrapPayload(requestId)
    writeFieldValues(this, fieldMap)
  }

  /**
   * Writes the field values to the writer.
   */
  fun writeFields(writer: ProtoClusterWriter, fields: Map<Field, Any?>) {
    writeFieldValues(writer, fields)
  }

  /**
   * Extracts the numeric value as a [Long]; throws for non-numeric values.
   */
  private fun Any.toLongValue(): Long {
    // ULong values above Long.MAX_VALUE wrap to negative Longs. Float and Double are not accepted.
    return when (this) {
      is UByte -> this.toLong()
      is UShort -> this.toLong()
      is UInt -> this.toLong()
      is ULong -> this.toLong()
      is Byte -> this.toLong()
      is Short -> this.toLong()
      is Int -> this.toLong()
      is Long -> this
      else -> throw IllegalArgumentException("Non-numeric value type: ${this::class}")
    }
  }

  @OptIn(ExperimentalUnsignedTypes::class)
  private fun writeFieldValues(writer: ProtoClusterWriter, fields: Map<Field, Any?>) {
    // Fields are written in the map's iteration order.
    fields.forEach { (field, value) ->
      val unwrappedValue = if (value is OptionalValue<*>) (value as OptionalValue<Any?>).value else value
      // Skip null values, including absent optional values.
      if (unwrappedValue == null) return@forEach
      // Every list field must hold a List after unwrapping. This is checked before the type
      // dispatch, so the list casts below cannot see any other collection type.
      if (field.isList && unwrappedValue !is List<*>) {
        throw IllegalArgumentException("Non-list value found in list Field")
      }
      when (field.typeEnum) {
        Type.Byte -> {
          if (field.isList) {
            // Null elements in integer lists are dropped by mapNotNull. In Double, Float, String,
            // Boolean and ByteArray lists a null element fails the cast and throws instead.
            writer.byte.writeList(field.tag, (unwrappedValue as List<Any?>).mapNotNull { it?.toLongValue()?.toByte() })
          } else {
            writer.byte.write(field.tag, unwrappedValue.toLongValue().toByte())
          }
        }
        Type.Short -> {
          if (field.isList) {
            writer.short.writeList(field.tag, (unwrappedValue as List<Any?>).mapNotNull { it?.toLongValue()?.toShort() })
          } else {
            writer.short.write(field.tag, unwrappedValue.toLongValue().toShort())
          }
        }
        Type.Int -> {
          if (field.isList) {
            writer.int.writeList(field.tag, (unwrappedValue as List<Any?>).mapNotNull { it?.toLongValue()?.toInt() })
          } else {
            writer.int.write(field.tag, unwrappedValue.toLongValue().toInt())
          }
        }
        Type.Long -> {
          if (field.isList) {
            writer.long.writeList(field.tag, (unwrappedValue as List<Any?>).mapNotNull { it?.toLongValue() })
          } else {
            writer.long.write(field.tag, unwrappedValue.toLongValue())
          }
        }
        Type.UByte -> {
          if (field.isList) {
            writer.ubyte.writeList(field.tag, (unwrappedValue as List<Any?>).mapNotNull { it?.toLongValue()?.toByte()?.toUByte() })
          } else {
            writer.ubyte.write(field.tag, unwrappedValue.toLongValue().toByte().toUByte())
          }
        }
        Type.UShort -> {
          if (field.isList) {
            writer.ushort.writeList(field.tag, (unwrappedValue as List<Any?>).mapNotNull { it?.toLongValue()?.toShort()?.toUShort() })
          } else {
            writer.ushort.write(field.tag, unwrappedValue.toLongValue().toShort().toUShort())
          }
        }
        Type.UInt -> {
          if (field.isList) {
            writer.uint.writeList(field.tag, (unwrappedValue as List<Any?>).mapNotNull { it?.toLongValue()?.toUInt() })
          } else {
            writer.uint.write(field.tag, unwrappedValue.toLongValue().toUInt())
          }
        }
        Type.ULong -> {
          if (field.isList) {
            writer.ulong.writeList(field.tag, (unwrappedValue as List<Any?>).mapNotNull { it?.toLongValue()?.toULong() })
          } else {
            writer.ulong.write(field.tag, unwrappedValue.toLongValue().toULong())
          }
        }
        // Floating-point values must already be exactly this type. An Int here throws
        // ClassCastException, because unlike the integer types there is no conversion.
        Type.Double -> {
          if (field.isList) {
            writer.double.writeList(field.tag, (unwrappedValue as List<Any?>).map { it as Double })
          } else {
            writer.double.write(field.tag, unwrappedValue as Double)
          }
        }
        Type.Float -> {
          if (field.isList) {
            writer.float.writeList(field.tag, (unwrappedValue as List<Any?>).map { it as Float })
          } else {
            writer.float.write(field.tag, unwrappedValue as Float)
          }
        }
        Type.String -> {
          if (field.isList) {
            writer.string.writeList(field.tag, (unwrappedValue as List<Any?>).map { it as String })
          } else {
            writer.string.write(field.tag, unwrappedValue as String)
          }
        }
        Type.Boolean -> {
          if (field.isList) {
            writer.boolean.writeList(field.tag, (unwrappedValue as List<Any?>).map { it as Boolean })
          } else {
            writer.boolean.write(field.tag, unwrappedValue as Boolean)
          }
        }
        Type.ByteArray -> {
          if (field.isList) {
            writer.bytearray.writeList(field.tag, (unwrappedValue as List<Any?>).map { it as ByteArray })
          } else {
            writer.bytearray.write(field.tag, unwrappedValue as ByteArray)
          }
        }
        // Bitmaps and enums are both written as raw ulong values. A plain integer is also accepted
        // and converted through toLongValue.
        Type.Bitmap -> {
          if (field.isList) {
            writer.ulong.writeList(field.tag, (unwrappedValue as List<Any?>).map { it.toRawValue() })
          } else {
            writer.ulong.write(field.tag, unwrappedValue.toRawValue())
          }
        }
        Type.Enum -> {
          if (field.isList) {
            writer.ulong.writeList(field.tag, (unwrappedValue as List<Any?>).map { it.toRawValue() })
          } else {
            writer.ulong.write(field.tag, unwrappedValue.toRawValue())
          }
        }
        Type.Struct -> {
          // A Map value is checked first and is always written with the field's StructDescriptorAdapter,
          // whatever the descriptor is. Every key must be a Field. List and other values need the field's
          // descriptor to be a StructAdapter.
          if (unwrappedValue is Map<*, *>) {
            val typedFields = (unwrappedValue as Map<*, *>).mapKeys { (key, _) ->
              key as? Field ?: throw IllegalArgumentException("Key is not a Field: $key")
            }
            writer.struct(StructDescriptorAdapter(field.descriptor as StructDescriptor)).write(field.tag, typedFields)
          } else if (unwrappedValue is Collection<*>) {
            (field.descriptor as? StructAdapter<Any?>)?.let { adapter ->
              writer.struct(adapter).writeList(field.tag, unwrappedValue as List<Any?>)
            } ?: throw IllegalArgumentException("Descriptor for struct field is not a StructAdapter")
          } else {
            (field.descriptor as? StructAdapter<Any?>)?.let { adapter ->
              writer.struct(adapter).write(field.tag, unwrappedValue)
            } ?: throw IllegalArgumentException("Descriptor for struct field is not a StructAdapter")
          }
        }
        else -> throw IllegalArgumentException("Unsupported type: ${field.typeEnum}")
      }
    }
  }

  @OptIn(ExperimentalUnsignedTypes::class)
  private fun Any?.toRawValue(): ULong {
    return when (this) {
      // Only list elements can reach this branch, because a null single value was skipped above.
      // So a null inside a bitmap or enum list throws here.
      null -> throw IllegalArgumentException("Unsupported null bitmap value")
      is ClusterBitmap -> this.toRaw()
      is ClusterEnum -> this.value
      else -> this.toLongValue().toULong()
    }
  }
}
