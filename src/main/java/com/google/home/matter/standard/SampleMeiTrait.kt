/*
 * Defines the wire schema of the SampleMei cluster: a PingCount event struct, the attribute set,
 * and the Ping and AddArguments commands. Each struct pairs an enum of Field entries with an
 * Adapter. The entries carry name, tag, type, list and nullability. The Adapter reads and writes
 * the same tags through ClusterPayloadReader and ClusterPayloadWriter, and where declared it
 * doubles as the StructDescriptor that rebuilds the struct from a field map. The tags in the enum,
 * getFieldValueById, read and write must stay in step. SampleMeiImpl uses the command objects to
 * send requests and MutableAttributes.Adapter to write changed attributes.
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

/** Types of the SampleMei cluster (0xfff1fc20). */
object SampleMeiTrait {
  /**
   * Shared by the event, attribute and command adapters below, which scope their payloads with it
   * or with ids derived from it.
   */
  val id: ClusterId = ClusterId(4294048800u, "SampleMei")

  /**
   * Payload of event 0 of this cluster. fabricIndex sits at tag 254, apart from the low tag used
   * by count, and both fields default to zero.
   */
  data class PingCountEvent(val count: UInt = 0u, val fabricIndex: UByte = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      count("count", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      fabricIndex("fabricIndex", 254u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Casts each entry from the field map. If count or fabricIndex is missing, the map
            // gives null and the cast to a non-null unsigned type throws rather than falling back
            // to the constructor default.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              PingCountEvent(fields[CommandFields.count] as UInt, fields[CommandFields.fabricIndex] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    // Lookup by wire tag for generic code. Any tag other than 0 or 254 gives null, not an error,
    // so a wrong tag is not detected here.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> count
        254u -> fabricIndex
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<PingCountEvent>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): PingCountEvent {
        // Checks that the payload is scoped to event 0 of this cluster before any field is read.
        // write wraps with the same ScopedEventId, so the two stay symmetric.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        // The names passed to get are upper camel case, unlike the lower-camel fieldName strings
        // in the enum.
        return PingCountEvent(payload.uint.get(0u, "Count"), payload.ubyte.get(254u, "FabricIndex"))
      }

      override fun write(writer: ClusterPayloadWriter, value: PingCountEvent) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.uint.write(0u, value.count)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * Read-only view of the attributes, addressed by the tags in getFieldValueById. flipFlop is
   * nullable, so an absent tag and an explicit null both read as null through this property.
   */
  interface Attributes : ClusterStruct {
    val flipFlop: Boolean?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = SampleMei.Attribute.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> flipFlop
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Uses the cluster-wide unwrapPayload(reader, id) form, unlike the event and command
        // adapters, which unwrap a scoped id.
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullable separates an absent tag from an explicit null. Only absence keeps 0
        // out of attributeList; a present null still adds it.
        val flipFlop = payload.boolean.getOptionalNullable(0u, "FlipFlop")
        if (flipFlop.isPresent) attributeList.add(0u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global tags are always appended, whatever the payload holds, so the list has
        // five or six entries. For example, a payload with FlipFlop gives [0, 65528, 65529, 65531,
        // 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // getOrNull folds absent and null into one null, so after this the difference survives
        // only in attributeList.
        return AttributesImpl(
          flipFlop.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.boolean.write(0u, value.flipFlop)
        }
        // The list, feature and revision tags are written whether or not strict validation is on.
        // attributeList is written as this value holds it.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList names all six tags, so a default-built instance passes the
   * strict-validation check for tag 0.
   */
  open class AttributesImpl(
    override val flipFlop: Boolean? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copy constructor that MutableAttributes starts from. It takes each property from any
     * Attributes implementation.
     */
    constructor(other: Attributes) : this(other.flipFlop, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes and compares field by field, so an AttributesImpl and a
     * MutableAttributes with equal values are equal. The written set is not compared.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && flipFlop == other.flipFlop && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same six values in the same order, in line with equals.
     */
    override fun hashCode(): Int =
      listOf<Any?>(flipFlop, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "SampleMei(flipFlop=$flipFlop, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Tags whose setters have run. It starts empty, because a property initializer such as
     * flipFlop's below sets the backing field directly and does not call the setter.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * Overrides the inherited val with a var so init can assign it. Every assignment records tag
     * 0, even one that stores the value already held.
     */
    override var flipFlop: Boolean? = attributes.flipFlop
      set(value) { field = value; written.add(0u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads the full attributes and wraps them, so written is empty after a read.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes only recorded tags. An update that assigns nothing sends a wrapped payload with no
       * attribute fields, and the list, feature and revision tags are never written here.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        if (0u in value.written) writer.boolean.write(0u, value.flipFlop)
      }
    }
  }

  /**
   * Command 0 with no response type. The null argument and the empty response field list go
   * together, as they do for every command here without a Response class.
   */
  object PingCommand :
    ClusterCommandDescriptor(id, 0u, "Ping", null, { Request.CommandFields.entries }, { emptyList() }) {
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * No entries, so the descriptor map is empty and toStruct always returns a fresh empty
         * Request.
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
       * Any two Requests are equal and every one hashes to 0, since they carry no data.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Scoped to the requestId that ClusterCommandDescriptor supplies for command 0.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Writes only the scope wrapper, as the request has no fields.
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Command 2, whose reply is Response. The request and response field lists reach the descriptor
   * through the two lambdas.
   */
  object AddArgumentsCommand :
    ClusterCommandDescriptor(id, 2u, "AddArguments", 1u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    data class Request(val arg1: UByte = 0u, val arg2: UByte = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        arg1("arg1", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        arg2("arg2", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.arg1] as UByte, fields[CommandFields.arg2] as UByte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> arg1
          1u -> arg2
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Both arguments are read with get, arg1 at tag 0 and arg2 at tag 1, the same tags write
          // uses.
          return Request(payload.ubyte.get(0u, "Arg1"), payload.ubyte.get(1u, "Arg2"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.arg1)
          writer.ubyte.write(1u, value.arg2)
        }
      }
    }

    data class Response(val returnValue: UByte = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        returnValue("returnValue", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.returnValue] as UByte)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> returnValue
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // The !! throws if the descriptor's responseId is null. This command's descriptor is
          // built with 1u, so it is set.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.ubyte.get(0u, "ReturnValue"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.returnValue)
        }
      }
    }
  }

}
