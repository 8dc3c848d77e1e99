/*
 * Describes the Matter ContentAppObserver cluster (number 1296) so that its one command, its
 * status enum and its global attributes can be encoded to and decoded from cluster payloads.
 * ContentAppMessageCommand pairs a Request struct with a Response struct. Each struct has three
 * parts: a CommandFields enum giving each field's tag, type and descriptor; a StructDescriptor
 * that rebuilds the struct from a field map; and an Adapter that wraps or unwraps the payload
 * under the command's scoped id before reading or writing fields by tag. StatusEnum supplies the
 * enum adapter and descriptor that Response uses for its status field. Attributes and
 * AttributesImpl hold the global attributes, whose Adapter works under the cluster id declared at
 * the end.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

object ContentAppObserverTrait {
  /**
   * The request and response ids share the cluster id and differ only in command number: 0 for the
   * request and 1 for the response.
   */
  object ContentAppMessageCommand : CommandDescriptor {
    /**
     * Keys each request field by its tag, so tag 0 gives data and tag 1 gives encodingHint. The
     * response map is built the same way from Response.CommandFields.
     */
    override val fields: Map<UInt, Field> = Request.CommandFields.values().associateBy { it.tag }
    override val responseFields: Map<UInt, Field> =
      Response.CommandFields.values().associateBy { it.tag }
    override val requestId: ScopedCommandId = ScopedCommandId(id, 0u)
    override val responseId: ScopedCommandId = ScopedCommandId(id, 1u)
    /**
     * Derived from the request id alone, so this string names the request side only.
     */
    override val commandId: String = requestId.toString()
    override val commandName: String = "ContentAppMessageCommand"

    /**
     * Searches the enum entries linearly. An unknown tag or name yields null rather than throwing.
     */
    override fun getCommandRequestFieldById(tagId: UInt): Field? =
      Request.CommandFields.values().find { it.tag == tagId }

    override fun getCommandRequestFieldByName(name: String): Field? =
      Request.CommandFields.values().find { it.name == name }

    /**
     * In the request body, data may be left out of the payload entirely. encodingHint is always
     * written, and the adapter reads it as required. Callers who pass nothing get the empty-string
     * default.
     */
    class Request(val data: OptionalValue<String> = OptionalValue.absent(), val encodingHint: String = "") :
      ClusterStruct {
      @Suppress("RemoveExplicitTypeArguments")
      enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean
      ) : Field {
        `data`("`data`", 0u, "String", Type.String, false, NoOpDescriptor, false),
        encodingHint("encodingHint", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

              // The casts require an OptionalValue under data and a non-null String under
              // encodingHint. Any other content makes the cast fail here.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                val data = fields[CommandFields.data] as OptionalValue<String>
                val encodingHint = fields[CommandFields.encodingHint] as String
                return Request(data, encodingHint)
              }
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          CommandFields.data.tag -> data
          CommandFields.encodingHint.tag -> encodingHint
          else -> null
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Request) return false
        if (data != other.data) return false
        if (encodingHint != other.encodingHint) return false
        return true
      }

      /**
       * With data hash h1 and hint hash h2 this gives (h1 + 31) * 31 + h2, built from the same two
       * values that equals compares.
       */
      override fun hashCode(): Int = (data.hashCode() + 31) * 31 + encodingHint.hashCode()

      override fun toString(): String =
        "ContentAppMessageCommand.Request(data=$data, encodingHint=$encodingHint)"

      companion object Adapter : StructAdapter<Request> {
        /**
         * A missing tag 0 becomes an absent OptionalValue. Tag 1 is read with get, so the request
         * must carry it.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val structReader = reader.readPayload()
          return Request(
            data = structReader.string.getOptional(0u, "Data"),
            encodingHint = structReader.string.get(1u, "EncodingHint")
          )
        }

        /**
         * Writes under the same request id that read unwraps, in tag order 0 then 1.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.data)
          writer.string.write(1u, value.encodingHint)
        }
      }
    }

    interface OptionalArgs {
      var data: String?
    }

    /**
     * In the response body, status defaults to Success, and data and encodingHint are nullable, so
     * a response can carry just a status.
     */
    class Response(
      val status: StatusEnum = StatusEnum.Success,
      val data: String? = null,
      val encodingHint: String? = null
    ) : ClusterStruct {
      @Suppress("RemoveExplicitTypeArguments")
      enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean
      ) : Field {
        status("status", 0u, "StatusEnum", Type.Enum, false, StatusEnum.Companion.enumDescriptor, false),
        `data`("`data`", 1u, "String", Type.String, false, NoOpDescriptor, false),
        encodingHint("encodingHint", 2u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

              // status must be a StatusEnum in the map. data and encodingHint may be missing, and
              // the nullable casts turn that into null.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                val status = fields[CommandFields.status] as StatusEnum
                val data = fields[CommandFields.data] as String?
                val encodingHint = fields[CommandFields.encodingHint] as String?
                return Response(status, data, encodingHint)
              }
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          CommandFields.status.tag -> status
          CommandFields.data.tag -> data
          CommandFields.encodingHint.tag -> encodingHint
          else -> null
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Response) return false
        if (status != other.status) return false
        if (data != other.data) return false
        if (encodingHint != other.encodingHint) return false
        return true
      }

      /**
       * Null fields hash as 0, so a response with status s and no data or hint hashes to (hash(s)
       * + 31) * 31 * 31.
       */
      override fun hashCode(): Int {
        var result = status.hashCode() + 31
        result = result * 31 + (data?.hashCode() ?: 0)
        return result * 31 + (encodingHint?.hashCode() ?: 0)
      }

      override fun toString(): String =
        "ContentAppMessageCommand.Response(status=$status, data=$data, encodingHint=$encodingHint)"

      companion object Adapter : StructAdapter<Response> {
        /**
         * status is required. For data and encodingHint, an absent tag and an explicit null both
         * end up as null, so the result cannot tell them apart.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId)
          val structReader = reader.readPayload()
          return Response(
            status = structReader.enum(StatusEnum.adapter).get(0u, "Status"),
            data = structReader.string.getOptionalNullable(1u, "Data").getOrNull(),
            encodingHint = structReader.string.getOptionalNullable(2u, "EncodingHint").getOrNull()
          )
        }

        /**
         * All three tags are written even when data or encodingHint is null. How a null is encoded
         * is left to the writer.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId)
          writer.enum(StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
          writer.string.write(2u, value.encodingHint)
        }
      }
    }
  }

  /**
   * These are the status codes carried in the response. Each entry's traitId comes from cluster
   * number 1296, the same number as id below.
   */
  @Suppress("EnumEntryName")
  enum class StatusEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1296u).traitId,
    override val typeName: String = "StatusEnum"
  ) : ClusterEnum {
    Success(0uL),
    UnexpectedData(1uL),
    /**
     * All 64 bits are set, the largest ULong, well away from the defined codes 0 and 1.
     */
    UnknownValue(0xFFFFFFFFFFFFFFFFuL);

    /**
     * Joins the converted type name and the entry name with an underscore, so UnexpectedData gives
     * a string ending in _UnexpectedData.
     */
    fun toDescription(): String = "${"StatusEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from every entry, UnknownValue included. The Response adapter uses it for tag 0.
       */
      val adapter: EnumAdapter<StatusEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "StatusEnum"

          override val values: Map<ULong, EnumEntry> = StatusEnum.entries.toEnumDescriptor()
        }
    }
  }

  /**
   * descriptor and getFieldValueById look tags up through ContentAppObserver.Attribute, while the
   * adapter below uses the literal ids 0xFFF8 to 0xFFFD. A tag not listed there gives null.
   */
  interface Attributes : ClusterStruct {
    val generatedCommandList: List<UInt>

    val acceptedCommandList: List<UInt>

    val attributeList: List<UInt>

    val featureMap: UInt

    val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = ContentAppObserver.Attribute.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        ContentAppObserver.Attribute.generatedCommandList.tag -> generatedCommandList
        ContentAppObserver.Attribute.acceptedCommandList.tag -> acceptedCommandList
        ContentAppObserver.Attribute.attributeList.tag -> attributeList
        ContentAppObserver.Attribute.featureMap.tag -> featureMap
        ContentAppObserver.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Attribute payloads are unwrapped under the cluster id itself rather than under a command
        // id.
        reader.unwrapPayload(id)
        val structReader = reader.readPayload()
        // Ids of the attributes read from the payload
        val includedFields = mutableListOf<UInt>()
        val generatedCommandList = structReader.uint.getList(0xFFF8u, "GeneratedCommandList")
        includedFields.add(0xFFF8u)
        val acceptedCommandList = structReader.uint.getList(0xFFF9u, "AcceptedCommandList")
        includedFields.add(0xFFF9u)
        // 0xFFFB is recorded without reading anything, so attributeList never comes from the
        // payload. After a successful read it is always these five ids in this order, the same
        // list as the AttributesImpl default.
        includedFields.add(0xFFFBu)
        val featureMap = structReader.uint.get(0xFFFCu, "FeatureMap")
        includedFields.add(0xFFFCu)
        val clusterRevision = structReader.ushort.get(0xFFFDu, "ClusterRevision")
        includedFields.add(0xFFFDu)
        return AttributesImpl(
          generatedCommandList = generatedCommandList,
          acceptedCommandList = acceptedCommandList,
          attributeList = includedFields,
          featureMap = featureMap,
          clusterRevision = clusterRevision
        )
      }

      /**
       * Unlike read, write takes attributeList from the value and emits it at 0xFFFB, so a custom
       * list is written but not read back.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.uint.write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }

    companion object {
      val adapter = Adapter
    }
  }

  /**
   * With the defaults, the command lists are empty, featureMap and clusterRevision are zero, and
   * the five global attribute ids are listed.
   */
  open class AttributesImpl(
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Takes the five values from any Attributes implementation, such as the one read returns.
     */
    constructor(
      other: Attributes
    ) : this(
      other.generatedCommandList,
      other.acceptedCommandList,
      other.attributeList,
      other.featureMap,
      other.clusterRevision
    )

    /**
     * Returns a new instance with only the named values replaced. The list references are passed
     * through as they are.
     */
    fun copy(
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl =
      AttributesImpl(generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision)

    /**
     * Matches any Attributes implementation, not only AttributesImpl, comparing the same five
     * values in turn.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    override fun toString(): String =
      "ContentAppObserver(generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, " +
        "attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"

    companion object {
      /**
       * Refers to the same object as Attributes.adapter, whose read returns AttributesImpl
       * instances.
       */
      val adapter = ContentAppObserverTrait.Attributes.adapter
    }
  }

  /**
   * Scopes both command ids and wraps attribute payloads.
   */
  val id: ClusterId = ClusterId(1296u, "ContentAppObserver")
}
