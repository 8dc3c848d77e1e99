/*
 * Defines the wire form of the MediaInput cluster: its id, the InputTypeEnum and InputInfoStruct
 * types, the attribute set with its read/write adapter and default implementation, and the four
 * command requests. Reading unwraps a payload tagged with the cluster id, pulls values by tag, and
 * records in attributeList which optional attributes were present. Writing wraps the payload with
 * the same id and, under strict validation, writes only the optional attributes that attributeList
 * names. Each command object pairs a command id with a Request struct, whose Adapter both
 * serializes it inside a request-id wrapper and describes its fields.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** Types of the MediaInput cluster (0x507). */
object MediaInputTrait {
  /**
   * 1287 equals 0x507; InputTypeEnum builds its traitId from the same number.
   */
  val id: ClusterId = ClusterId(1287u, "MediaInput")

  /**
   * Each value is the wire number; traitId and typeName have defaults, so entries give only the
   * value.
   */
  enum class InputTypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1287u).traitId,
    override val typeName: String = "InputTypeEnum",
  ) : ClusterEnum {
    // The known types take wire values 0 to 11, and UnknownValue uses ULong.MAX_VALUE, which lies
    // outside that range.
    Internal(0uL),
    Aux(1uL),
    Coax(2uL),
    Composite(3uL),
    Hdmi(4uL),
    Input(5uL),
    Line(6uL),
    Optical(7uL),
    Video(8uL),
    Scart(9uL),
    Usb(10uL),
    Other(11uL),
    UnknownValue(ULong.MAX_VALUE);

    // Only the type-name prefix is converted; the constant name keeps its own case after the
    // underscore.
    fun toDescription(): String = "${"InputTypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from all constants, UnknownValue included.
       */
      val adapter: EnumAdapter<InputTypeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "InputTypeEnum"
          // Built from entries, the same set of constants as values() above.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Every field has a default, so InputInfoStruct() yields index 0, type UnknownValue and an empty
   * name and description. The attribute reader passes such a factory to payload.struct.
   */
  data class InputInfoStruct(val index: UByte = 0u, val inputType: MediaInputTrait.InputTypeEnum = MediaInputTrait.InputTypeEnum.UnknownValue, val name: String = "", val description: String = "") : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, MediaInputTrait.InputTypeEnum.UnknownValue, "", "")

    /**
     * fieldName is the lower camel wire name, but the constant for tag 2 is Name rather than name,
     * and lookups by constant name must use Name.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // Tags 0 to 3 follow the order in which InputInfoStruct.Adapter reads and writes.
      index("index", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      inputType("inputType", 1u, "InputTypeEnum", Type.Enum, false, MediaInputTrait.InputTypeEnum.enumDescriptor, false),
      Name("name", 2u, "String", Type.String, false, NoOpDescriptor, false),
      description("description", 3u, "String", Type.String, false, NoOpDescriptor, false);

      companion object {
        /**
         * toStruct casts each value without a null check, so all four fields must be present with
         * their exact types.
         */
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              InputInfoStruct(fields[Fields.index] as UByte, fields[Fields.inputType] as MediaInputTrait.InputTypeEnum, fields[Fields.Name] as String, fields[Fields.description] as String)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Uses the same tags as Fields; any other tag yields null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> index
        1u -> inputType
        2u -> name
        3u -> description
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<InputInfoStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Unlike the request adapters, this has no unwrap step. Fields are read directly at tags 0
       * to 3, and the enum is decoded through InputTypeEnum.adapter.
       */
      override fun read(reader: ClusterPayloadReader): InputInfoStruct {
        val payload = reader.readPayload()
        return InputInfoStruct(payload.ubyte.get(0u, "Index"), payload.enum(MediaInputTrait.InputTypeEnum.adapter).get(1u, "InputType"), payload.string.get(2u, "Name"), payload.string.get(3u, "Description"))
      }

      /**
       * Writes tags 0 to 3 in the order read expects, without any wrapper.
       */
      override fun write(writer: ClusterPayloadWriter, value: InputInfoStruct) {
        writer.ubyte.write(0u, value.index)
        writer.enum(MediaInputTrait.InputTypeEnum.adapter).write(1u, value.inputType)
        writer.string.write(2u, value.name)
        writer.string.write(3u, value.description)
      }
    }
  }

  /**
   * inputList and currentInput are nullable, matching their Attribute entries; the five global
   * attributes are not.
   */
  interface Attributes : ClusterStruct {
    val inputList: List<MediaInputTrait.InputInfoStruct>?
    val currentInput: UByte?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = MediaInput.Attribute.structDescriptor

    /**
     * Returns null both for unknown tags and for inputList or currentInput when they hold null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> inputList
        1u -> currentInput
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Must come before readPayload, because the payload is unwrapped by cluster id before any
        // field is read.
        unwrapPayload(reader, id)
        // The map tells the reader that tag 0 holds InputInfoStruct elements, to be decoded by
        // their Adapter.
        val payload = reader.readPayload(mapOf(0u to MediaInputTrait.InputInfoStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Presence, not the value, decides whether 0 is added to attributeList.
        val inputList = payload.struct { MediaInputTrait.InputInfoStruct() }.getOptionalNullableList(0u, "InputList")
        if (inputList.isPresent) attributeList.add(0u)
        // As with inputList, presence alone decides whether 1 goes into attributeList.
        val currentInput = payload.ubyte.getOptionalNullable(1u, "CurrentInput")
        if (currentInput.isPresent) attributeList.add(1u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The global ids are added last and unconditionally, which keeps attributeList in
        // ascending tag order. Example: [0, 65528, 65529, 65531, 65532, 65533] when only inputList
        // was present.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // An absent optional attribute becomes null through getOrNull, the same as a present null;
        // only attributeList tells the two apart.
        return AttributesImpl(
          inputList.getOrNull(),
          currentInput.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Mirrors read: the payload is wrapped by cluster id, then the attributes follow in
       * ascending tag order.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.struct(MediaInputTrait.InputInfoStruct.Adapter).writeList(0u, value.inputList)
        }
        // Example: with strict validation on and attributeList [1, 65528, 65529, 65531, 65532,
        // 65533], inputList is skipped but currentInput is written.
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ubyte.write(1u, value.currentInput)
        }
        // The five global attributes are written whatever attributeList holds.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults are no inputs, no current input, no commands, all seven ids listed, feature map 0
   * and revision 0.
   */
  open class AttributesImpl(
    override val inputList: List<MediaInputTrait.InputInfoStruct>? = null,
    override val currentInput: UByte? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies the seven values by reference; the lists themselves are not duplicated.
     */
    constructor(other: Attributes) : this(other.inputList, other.currentInput, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation that holds the same seven values.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && inputList == other.inputList && currentInput == other.currentInput && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same seven values that equals compares.
     */
    override fun hashCode(): Int =
      listOf<Any?>(inputList, currentInput, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "MediaInput(inputList=$inputList, currentInput=$currentInput, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Describes SelectInput as command 0. The first lambda supplies the request's field entries, and
   * the second supplies an empty list.
   */
  object SelectInputCommand :
    ClusterCommandDescriptor(id, 0u, "SelectInput", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Because index defaults to 0u, Request() is valid.
    data class Request(val index: UByte = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        index("index", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Casts without a null check, so index must be present as a UByte.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.index] as UByte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Only tag 0 is known; any other tag yields null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> index
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps by the same request id that write uses, then reads tag 0.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ubyte.get(0u, "Index"))
        }

        /**
         * Wraps with requestId and then writes index at tag 0, the layout that read expects.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.index)
        }
      }
    }
  }

  /**
   * Describes ShowInputStatus as command 1, with no request fields.
   */
  object ShowInputStatusCommand :
    ClusterCommandDescriptor(id, 1u, "ShowInputStatus", null, { Request.CommandFields.entries }, { emptyList() }) {
    // The request has no fields, so equals treats all instances as equal and hashCode is the
    // constant 0 to stay consistent with that.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * The semicolon ends an empty constant list so the companion can follow.
         */
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      /**
       * Any two Requests are equal, since there is no state to compare.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Only the request-id wrapper is consumed, and a fresh Request is returned.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Emits just the request-id wrapper.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Describes HideInputStatus as command 2; it has the same shape as ShowInputStatusCommand, with
   * no request fields.
   */
  object HideInputStatusCommand :
    ClusterCommandDescriptor(id, 2u, "HideInputStatus", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Like ShowInputStatus's request, it has no fields: all instances are equal and hash to 0.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps by request id; no fields follow.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Describes RenameInput as command 3; its request carries index at tag 0 and name at tag 1.
   */
  object RenameInputCommand :
    ClusterCommandDescriptor(id, 3u, "RenameInput", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Both fields have defaults, so Request() gives index 0 and an empty name.
    data class Request(val index: UByte = 0u, val name: String = "") : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        index("index", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        /**
         * The constant is Name while its wire fieldName is name, as in InputInfoStruct.Fields.
         */
        Name("name", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Neither cast checks for null, so index and Name must both be present with their
              // exact types.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.index] as UByte, fields[CommandFields.Name] as String)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * The tags match CommandFields: 0 for index and 1 for name.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> index
          1u -> name
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * After unwrapping by request id, reads index and then name.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ubyte.get(0u, "Index"), payload.string.get(1u, "Name"))
        }

        /**
         * Writes tags 0 and 1 in the order that read takes them.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.index)
          writer.string.write(1u, value.name)
        }
      }
    }
  }

}
