/*
 * Defines the wire form of the DiagnosticLogs cluster, id 0x0032: the attribute struct with its
 * adapter, three enums, and the RetrieveLogsRequest command with its request and response structs.
 * Each adapter's read first unwraps the payload under the cluster, request or response id, then
 * reads fields by numeric tag. Each write wraps the payload under the same id and writes the tags
 * in ascending order. OptionalValues collects the optional request arguments, both for the trait
 * implementation and for the companion's automation command builder.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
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
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The DiagnosticLogs cluster (0x0032): its attributes, commands, events and types. */
public object DiagnosticLogsTrait {
  public val id: ClusterId = ClusterId(0x0032u, "DiagnosticLogs")

  /**
   * Only the five global attributes exist here; they use tags 65528 to 65533, and 65530 is not
   * among them.
   */
  public interface Attributes : ClusterStruct {
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = DiagnosticLogs.Attribute.structDescriptor

    // Maps a tag to its attribute for generic readers; any tag outside the five, such as 0u, gives
    // null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // The payload is unwrapped under the cluster id before any field is read from it.
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        // attributeList is not read from the payload. found is filled with the five global ids
        // 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD, which are the same values as 65528u, 65529u,
        // 65531u, 65532u and 65533u.
        val found = mutableListOf<UInt>()
        return AttributesImpl(
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.uint.get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes is handed to its own adapter, which writes only the wrapper, so none
        // of the five fields below is written for it.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // attributeList is written as the value holds it, whereas read rebuilds it from the fixed
        // ids.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe a value with no commands, feature bits 0 and revision 1; the default
   * attributeList names all five attributes.
   */
  public open class AttributesImpl(
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Takes the five values from any Attributes; the two lists are passed by reference, not
     * copied.
     */
    public constructor(other: Attributes) : this(other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, so an AttributesImpl equals a MutableAttributes, or any other
     * implementation, that holds the same five values.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same five values, in the same order, that equals compares.
     */
    override fun hashCode(): Int = listOf<Any?>(generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "DiagnosticLogs(generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads through the plain attribute adapter and then copies the result into a
       * MutableAttributes.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Only wraps the payload under the cluster id; no field of this cluster is written through
       * here.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * The intents take values 0 to 2; UnknownValue sits at ULong.MAX_VALUE, apart from them.
   */
  public enum class IntentEnum(override val value: ULong) : ClusterEnum {
    EndUserSupport(0uL),
    NetworkDiag(1uL),
    CrashLogs(2uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Taken from the cluster id, so it is the same for all three enums of this cluster.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "IntentEnum"

    public companion object {
      /**
       * The adapter is built from every entry, UnknownValue included, and the descriptor is built
       * from the same entries keyed by value.
       */
      public val adapter: EnumAdapter<IntentEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "IntentEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * ResponsePayload is 0 and Bdx is 1; the request's requestedProtocol field carries one of these
   * values.
   */
  public enum class TransferProtocolEnum(override val value: ULong) : ClusterEnum {
    ResponsePayload(0uL),
    Bdx(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "TransferProtocolEnum"

    public companion object {
      public val adapter: EnumAdapter<TransferProtocolEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "TransferProtocolEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Status values 0 to 4 are those read into the response's status field; Success, value 0, is
   * also the default for Response.
   */
  public enum class StatusEnum(override val value: ULong) : ClusterEnum {
    Success(0uL),
    Exhausted(1uL),
    NoLogs(2uL),
    Busy(3uL),
    Denied(4uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "StatusEnum"

    public companion object {
      public val adapter: EnumAdapter<StatusEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "StatusEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Command 0 of the cluster, with 1u as the fourth argument. The request and response field lists
   * are given as lambdas, so the nested CommandFields enums are read only when asked for.
   */
  public object RetrieveLogsRequestCommand : ClusterCommandDescriptor(
    id, 0u, "RetrieveLogsRequest", 1u, { RetrieveLogsRequestCommand.Request.CommandFields.entries }, { RetrieveLogsRequestCommand.Response.CommandFields.entries },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      public var transferFileDesignator: String
    }

    public class OptionalValues : OptionalArgs {
      /**
       * Keys are request fields, and only the optionals that were assigned appear. This lets get
       * and the automation builder tell a set field from an unset one.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      /**
       * The getter throws if the field was never set, because a missing entry is null and the cast
       * is to a non-null String.
       */
      override var transferFileDesignator: String
        get() = values[Request.CommandFields.transferFileDesignator] as String
        set(value) { values[Request.CommandFields.transferFileDesignator] = value }

      /**
       * A key that is present yields OptionalValue.ofNullable of its value, and a missing key
       * yields absent. For example, after transferFileDesignator = "x",
       * get(transferFileDesignator) is present with "x".
       */
      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // intent and requestedProtocol are required; transferFileDesignator defaults to absent.
    public data class Request(
      public val intent: IntentEnum,
      public val requestedProtocol: TransferProtocolEnum,
      public val transferFileDesignator: OptionalValue<String> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Tag 2 returns the OptionalValue itself, not the string inside it.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> intent
          1u -> requestedProtocol
          2u -> transferFileDesignator
          else -> null
        }
      /**
       * Tags 0 to 2 follow the order that read and write use; no entry sets wireName or
       * isNullable.
       */
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        intent(0u, "IntentEnum", Type.Enum, IntentEnum.enumDescriptor),
        requestedProtocol(1u, "TransferProtocolEnum", Type.Enum, TransferProtocolEnum.enumDescriptor),
        transferFileDesignator(2u, "String", Type.String),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * All three keys must be present: the two enums are cast to non-null types and tag 2 to
         * OptionalValue, so a missing key throws.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.intent] as IntentEnum, fields[CommandFields.requestedProtocol] as TransferProtocolEnum, fields[CommandFields.transferFileDesignator] as OptionalValue<String>)

        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps under requestId, whereas Response unwraps under responseId.
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          // Intent and RequestedProtocol are required reads. TransferFileDesignator uses
          // getOptional, so a missing tag gives an absent value.
          return Request(
            p.enum(IntentEnum.adapter).get(0u, "Intent"),
            p.enum(TransferProtocolEnum.adapter).get(1u, "RequestedProtocol"),
            p.string.getOptional(2u, "TransferFileDesignator"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(IntentEnum.adapter).write(0u, value.intent)
          writer.enum(TransferProtocolEnum.adapter).write(1u, value.requestedProtocol)
          // The OptionalValue is handed to the string writer as it is, absent or present.
          writer.string.write(2u, value.transferFileDesignator)
        }
      }
    }

    // Every field has a default: Success, an empty byte array, and two absent time values.
    public data class Response(
      public val status: StatusEnum = StatusEnum.Success,
      public val logContent: ByteArray = ByteArray(0),
      public val utcTimeStamp: OptionalValue<ULong> = OptionalValue.absent(),
      public val timeSinceBoot: OptionalValue<ULong> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Tags 2 and 3 return the OptionalValue wrappers, not the numbers inside them.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> logContent
          2u -> utcTimeStamp
          3u -> timeSinceBoot
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        status(0u, "StatusEnum", Type.Enum, StatusEnum.enumDescriptor),
        /**
         * A ByteArray with no descriptor, just like the two ULong time fields.
         */
        logContent(1u, "ByteArray", Type.ByteArray),
        utcTimeStamp(2u, "ULong", Type.ULong),
        timeSinceBoot(3u, "ULong", Type.ULong),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.status] as StatusEnum, fields[CommandFields.logContent] as ByteArray, fields[CommandFields.utcTimeStamp] as OptionalValue<ULong>, fields[CommandFields.timeSinceBoot] as OptionalValue<ULong>)

        override fun read(reader: ClusterPayloadReader): Response {
          // responseId is nullable on the descriptor, so the !! here, and the one in write, throws
          // if it is null.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.enum(StatusEnum.adapter).get(0u, "Status"),
            p.bytearray.get(1u, "LogContent"),
            p.ulong.getOptional(2u, "UtcTimeStamp"),
            p.ulong.getOptional(3u, "TimeSinceBoot"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(StatusEnum.adapter).write(0u, value.status)
          writer.bytearray.write(1u, value.logContent)
          writer.ulong.write(2u, value.utcTimeStamp)
          writer.ulong.write(3u, value.timeSinceBoot)
        }
      }
    }
  }

}
