/*
 * Holds the wire types of the TargetNavigator cluster: the status enum, the target entry struct,
 * the TargetUpdated event payload, the attribute set and the NavigateTarget request and response.
 * Each struct pairs an enum of fields, giving every field its tag, type and descriptor, with a
 * companion Adapter whose read and write use the same tags in the same order. Event, command and
 * attribute payloads are unwrapped with the cluster id or a scoped id before their fields are
 * read. TargetInfoStruct is read bare, as list elements inside those payloads.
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

/** Types of the TargetNavigator cluster (0x505). */
object TargetNavigatorTrait {
  /**
   * The same number 1285 is used for StatusEnum.traitId, and this id also goes into every scoped
   * event and command id below.
   */
  val id: ClusterId = ClusterId(1285u, "TargetNavigator")

  enum class StatusEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1285u).traitId,
    override val typeName: String = "StatusEnum",
  ) : ClusterEnum {
    // Values 0 to 2 are the defined statuses; UnknownValue uses ULong.MAX_VALUE, so it never
    // collides with them, and it is the default status of Response.
    Success(0uL),
    TargetNotFound(1uL),
    NotAllowed(2uL),
    UnknownValue(ULong.MAX_VALUE);

    // Prefixes the constant name with the snake-upper form of the type name and an underscore, so
    // TargetNotFound yields a string ending in _TargetNotFound.
    fun toDescription(): String = "${"StatusEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from all four constants, UnknownValue included; Response reads and writes its status
       * through this adapter.
       */
      val adapter: EnumAdapter<StatusEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "StatusEnum"
          // Built from every entry of this enum via toEnumDescriptor.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Element type of the targetList attribute and of the TargetUpdated event; the defaults give
   * identifier 0 and an empty name.
   */
  data class TargetInfoStruct(val identifier: UByte = 0u, val name: String = "") : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, "")

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // The second entry's constant is Name while its fieldName is "name"; lookups by constant
      // name must use Name.
      identifier("identifier", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      Name("name", 1u, "String", Type.String, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Both casts are to non-null types, so both fields must be supplied.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              TargetInfoStruct(fields[Fields.identifier] as UByte, fields[Fields.Name] as String)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Tags mirror Fields: 0 gives identifier, 1 gives name, and any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> identifier
        1u -> name
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<TargetInfoStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Unlike the event and command adapters, this one unwraps nothing first; TargetUpdated and
       * Attributes read it as the list elements at tag 0.
       */
      override fun read(reader: ClusterPayloadReader): TargetInfoStruct {
        val payload = reader.readPayload()
        return TargetInfoStruct(payload.ubyte.get(0u, "Identifier"), payload.string.get(1u, "Name"))
      }

      /**
       * Writes tags 0 and 1 in the order read expects.
       */
      override fun write(writer: ClusterPayloadWriter, value: TargetInfoStruct) {
        writer.ubyte.write(0u, value.identifier)
        writer.string.write(1u, value.name)
      }
    }
  }

  /**
   * Payload of the TargetUpdated event; the defaults are an empty list, target 0 and an empty byte
   * array.
   */
  data class TargetUpdated(val targetList: List<TargetNavigatorTrait.TargetInfoStruct> = listOf(), val currentTarget: UByte = 0u, val data: ByteArray = ByteArray(0)) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * Unlike the attribute at the same tag, this targetList is not nullable.
       */
      targetList("targetList", 0u, "TargetInfoStruct", Type.Struct, true, TargetNavigatorTrait.TargetInfoStruct.Adapter, false),
      currentTarget("currentTarget", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      `data`("data", 2u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // All three casts are to non-null types, so each field must be supplied.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              TargetUpdated(fields[CommandFields.targetList] as List<TargetNavigatorTrait.TargetInfoStruct>, fields[CommandFields.currentTarget] as UByte, fields[CommandFields.`data`] as ByteArray)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> targetList
        1u -> currentTarget
        2u -> data
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<TargetUpdated>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Expects the payload wrapped in this cluster's event id with event number 0, the same
       * wrapper write puts first.
       */
      override fun read(reader: ClusterPayloadReader): TargetUpdated {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        // Maps tag 0 to the TargetInfoStruct adapter so the elements of the list at that tag
        // decode as structs.
        val payload = reader.readPayload(mapOf(0u to TargetNavigatorTrait.TargetInfoStruct.Adapter))
        return TargetUpdated(payload.struct { TargetNavigatorTrait.TargetInfoStruct() }.getList(0u, "TargetList"), payload.ubyte.get(1u, "CurrentTarget"), payload.bytearray.get(2u, "Data"))
      }

      override fun write(writer: ClusterPayloadWriter, value: TargetUpdated) {
        // Writes the wrapper first, then fields in tag order 0, 1, 2, matching read.
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.struct(TargetNavigatorTrait.TargetInfoStruct.Adapter).writeList(0u, value.targetList)
        writer.ubyte.write(1u, value.currentTarget)
        writer.bytearray.write(2u, value.data)
      }
    }
  }

  /**
   * Snapshot of the cluster's attributes: tags 0 and 1 may be null, while the global attributes
   * may not.
   */
  interface Attributes : ClusterStruct {
    val targetList: List<TargetNavigatorTrait.TargetInfoStruct>?
    val currentTarget: UByte?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * Every Attributes implementation shares the descriptor from TargetNavigator.Attribute, so the
     * tags here and in that enum must agree.
     */
    override val descriptor: StructDescriptor get() = TargetNavigator.Attribute.structDescriptor

    /**
     * Returns null both for an unknown tag and for a targetList or currentTarget that is null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> targetList
        1u -> currentTarget
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwraps by cluster id, not by a scoped event or command id.
        unwrapPayload(reader, id)
        val payload = reader.readPayload(mapOf(0u to TargetNavigatorTrait.TargetInfoStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Optional-nullable reads tell a tag missing from the payload apart from one present with
        // value null; only presence decides whether the tag goes into attributeList.
        val targetList = payload.struct { TargetNavigatorTrait.TargetInfoStruct() }.getOptionalNullableList(0u, "TargetList")
        if (targetList.isPresent) attributeList.add(0u)
        val currentTarget = payload.ubyte.getOptionalNullable(1u, "CurrentTarget")
        if (currentTarget.isPresent) attributeList.add(1u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global tags are always listed. For example, a payload with targetList but no
        // currentTarget yields [0, 65528, 65529, 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // The payload's own value at tag 65531 is not read; the list built above takes its place.
        return AttributesImpl(
          targetList.getOrNull(),
          currentTarget.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Wraps with the cluster id, matching read.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.struct(TargetNavigatorTrait.TargetInfoStruct.Adapter).writeList(0u, value.targetList)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ubyte.write(1u, value.currentTarget)
        }
        // The global attributes are written in every validation mode, and attributeList is written
        // as given, not rebuilt.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults list all seven tags in attributeList, so a default instance passes supports for
   * every attribute even though targetList and currentTarget are null.
   */
  open class AttributesImpl(
    override val targetList: List<TargetNavigatorTrait.TargetInfoStruct>? = null,
    override val currentTarget: UByte? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Takes each of the seven properties from other, turning any Attributes implementation into
     * this class.
     */
    constructor(other: Attributes) : this(other.targetList, other.currentTarget, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not only AttributesImpl, and compares all seven properties.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && targetList == other.targetList && currentTarget == other.currentTarget && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same seven values in one list, so instances equal under equals hash alike.
     */
    override fun hashCode(): Int =
      listOf<Any?>(targetList, currentTarget, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "TargetNavigator(targetList=$targetList, currentTarget=$currentTarget, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * The request and response field enums are supplied as lambdas; Command.NavigateTarget in
   * TargetNavigator uses the same command number 0.
   */
  object NavigateTargetCommand :
    ClusterCommandDescriptor(id, 0u, "NavigateTarget", 1u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // data defaults to absent; TargetNavigatorImpl fills it from OptionalArgs.
    data class Request(val target: UByte = 0u, val data: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        target("target", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        /**
         * Declared non-nullable; whether data is present is carried by OptionalValue instead.
         */
        `data`("data", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // data must be supplied as an OptionalValue, not as a bare String.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.target] as UByte, fields[CommandFields.`data`] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> target
          1u -> data
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Expects the requestId wrapper that write puts first.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // data is read with getOptional and comes back as an OptionalValue.
          return Request(payload.ubyte.get(0u, "Target"), payload.string.getOptional(1u, "Data"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.target)
          // Hands the OptionalValue itself to the writer rather than unwrapping it.
          writer.string.write(1u, value.data)
        }
      }
    }

    // Receiver of the optionalArgs blocks in TargetNavigatorImpl, where data left null becomes an
    // absent field.
    interface OptionalArgs {
      var data: String?
    }

    // The default status is UnknownValue, not Success.
    data class Response(val status: TargetNavigatorTrait.StatusEnum = TargetNavigatorTrait.StatusEnum.UnknownValue, val data: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "StatusEnum", Type.Enum, false, TargetNavigatorTrait.StatusEnum.enumDescriptor, false),
        `data`("data", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as TargetNavigatorTrait.StatusEnum, fields[CommandFields.`data`] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // responseId is nullable on the descriptor; the !! throws NullPointerException if it is
          // null, and write has the same precondition.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Status decodes through StatusEnum.adapter, and data is read as optional.
          return Response(payload.enum(TargetNavigatorTrait.StatusEnum.adapter).get(0u, "Status"), payload.string.getOptional(1u, "Data"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(TargetNavigatorTrait.StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
        }
      }
    }
  }

}
