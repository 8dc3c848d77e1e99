/*
 * Defines the Groups cluster with id 0x0004 and maps its values to and from cluster payloads. The
 * Attributes interface, its AttributesImpl value class and the MutableAttributes copy carry six
 * attribute values. The Attributes adapter decodes a payload into an AttributesImpl and rebuilds
 * attributeList from what it found. Each of the six command objects nests a Request type, and four
 * of them a Response type. For each of these, the companion Adapter is both the struct descriptor
 * (field tags and types) and the payload reader and writer. Feature and NameSupportBitmap each
 * hold one flag, at different bits.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap

/** The Groups cluster (0x0004): its attributes, commands, events and types. */
public object GroupsTrait {
  /**
   * The attribute adapters wrap and unwrap payloads with this id, and Feature and
   * NameSupportBitmap pass its traitId to ClusterBitmap.
   */
  public val id: ClusterId = ClusterId(0x0004u, "Groups")

  /**
   * Read-only view that GroupsImpl delegates to. getFieldValueById and both adapter methods use
   * the same tags: 0 for NameSupport and 65528 to 65533 (0xFFF8 to 0xFFFD) for the global
   * attributes.
   */
  public interface Attributes : ClusterStruct {
    // Null both for an explicit null and for an absent NameSupport. Only attributeList, which the
    // adapter gives 0u when the value is present, records whether it was sent.
    public val nameSupport: NameSupportBitmap?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = Groups.Attribute.structDescriptor

    // Any unknown tag gives null, which looks the same as a null nameSupport at tag 0u.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> nameSupport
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
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        // found collects the ids of optional attributes actually present, and the five global ids
        // are appended after them. Tag 65531 is never read from the payload. Example: a payload
        // without NameSupport yields [0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD]; one with it yields
        // 0u followed by those five.
        val found = mutableListOf<UInt>()
        // Read as optional and nullable, so an absent value and an explicit null both leave
        // nameSupport null in the result.
        val nameSupport = p.bitmap(NameSupportBitmap.adapter).getOptionalNullable(0u, "NameSupport")
        if (nameSupport.isPresent) found.add(0u)
        // Arguments follow AttributesImpl's constructor order. The command lists, feature map and
        // revision use the plain get and getList readers, not the optional one.
        return AttributesImpl(
          nameSupport.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Uses the same tags as read and getFieldValueById.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes goes to its own adapter, which writes only the wrapper, so none of
        // the fields below are emitted for it.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // NameSupport is skipped only when strict validation is on and attributeList lacks 0u.
        // Otherwise it is written, null included. The other five values are always written.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.bitmap(NameSupportBitmap.adapter).write(0u, value.nameSupport)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // Written from the list as held, while read rebuilds the list instead of decoding it. A
        // list with extra ids therefore comes back as only the found ids plus the five globals.
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Defaults describe a cluster at revision 1 with empty command lists. The default attributeList
   * names NameSupport (0u) and the five globals, though nameSupport itself defaults to null.
   */
  public open class AttributesImpl(
    override val nameSupport: NameSupportBitmap? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Reads every value through the interface, so any Attributes implementation can be turned into
     * an AttributesImpl.
     */
    public constructor(other: Attributes) : this(other.nameSupport, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation, not only AttributesImpl, and compares all six values.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        nameSupport == other.nameSupport &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same six values equals compares, in the same order, through List.hashCode.
     */
    override fun hashCode(): Int = listOf<Any?>(nameSupport, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "Groups(nameSupport=$nameSupport, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Decodes with the general Attributes adapter, then wraps the result in a MutableAttributes
       * copy.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Emits the Groups wrapper and no fields. This class declares no settable properties, so
       * there is nothing set to write.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * FeatureMap value, with its only flag, groupNames, at mask 0x1.
   */
  public class Feature(
    public val groupNames: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Converts through the adapter's Bitmap and Bitmap.toRaw, so equals and hashCode compare flags
     * through this one encoding.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equal when the raw encodings match, so Feature(true) equals any other Feature(true).
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(groupNames=$groupNames)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          // Mask 0x1 differs from NameSupportBitmap's 0x80 even though both flags are named
          // groupNames, so the two adapters are not interchangeable.
          bits[0x1uL] = value.groupNames
          return bits
        }

        // Only mask 0x1 is read, so any other set bit in the input is dropped and does not come
        // back from toRaw.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL])
      }
      /**
       * Names bit 0x1 GroupNames, the same mask the adapter uses.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("GroupNames", 0x1uL))
      }
    }
  }

  /**
   * Type of the NameSupport attribute. Same shape as Feature, but its groupNames flag is at mask
   * 0x80.
   */
  public class NameSupportBitmap(
    public val groupNames: Boolean = false,
  ) : ClusterBitmap(id.traitId, "NameSupportBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is NameSupportBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "NameSupportBitmap(groupNames=$groupNames)"

    public companion object {
      public val adapter: BitmapAdapter<NameSupportBitmap> = object : BitmapAdapter<NameSupportBitmap> {
        override fun toRaw(value: NameSupportBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x80uL] = value.groupNames
          return bits
        }

        // Only mask 0x80 is read; any other set bit is discarded.
        override fun toRuntime(value: Bitmap): NameSupportBitmap =
          NameSupportBitmap(value[0x80uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "NameSupportBitmap"
        override val values: Map<ULong, EnumEntry> = mapOf(0x80uL to EnumEntry("GroupNames", 0x80uL))
      }
    }
  }

  /**
   * Arguments are the cluster id, the command numbers, the name, and the request and response
   * field lists. The lists are passed as lambdas, so they are evaluated only when called.
   */
  public object AddGroupCommand : ClusterCommandDescriptor(
    id, 0u, "AddGroup", 0u, { AddGroupCommand.Request.CommandFields.entries }, { AddGroupCommand.Response.CommandFields.entries },
  ) {
    // A data class, so equality and hashing go by groupId and groupName. Its descriptor is the
    // companion Adapter.
    public data class Request(
      public val groupId: UShort,
      public val groupName: String,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Tags 0u and 1u match CommandFields, read and write; any other tag gives null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupId
          1u -> groupName
          else -> null
        }
      /**
       * No entry sets wireName, so fieldName falls back to the constant name, groupId, not the
       * GroupId label that read passes to the payload reader.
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
        groupId(0u, "UShort", Type.UShort),
        groupName(1u, "String", Type.String),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.groupId] as UShort, fields[CommandFields.groupName] as String)

        /**
         * Unwraps the payload for requestId before reading. Both fields use the plain get reader,
         * not an optional one.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "GroupId"),
            p.string.get(1u, "GroupName"),
          )
        }

        /**
         * Mirrors read: same wrapper id, same tags, same order.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.groupId)
          writer.string.write(1u, value.groupName)
        }
      }
    }

    // All fields default to 0, so Response() is a valid all-zero reply.
    public data class Response(
      public val status: UByte = 0u,
      public val groupId: UShort = 0u,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> groupId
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
        status(0u, "UByte", Type.UByte),
        groupId(1u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.status] as UByte, fields[CommandFields.groupId] as UShort)

        override fun read(reader: ClusterPayloadReader): Response {
          // responseId!! throws if it is null. The wrapper is matched against the response id, not
          // requestId.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.ubyte.get(0u, "Status"),
            p.ushort.get(1u, "GroupId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.status)
          writer.ushort.write(1u, value.groupId)
        }
      }
    }
  }

  /**
   * Same layout as AddGroupCommand: the request carries only a group id, and the reply adds
   * groupName at tag 2u.
   */
  public object ViewGroupCommand : ClusterCommandDescriptor(
    id, 1u, "ViewGroup", 1u, { ViewGroupCommand.Request.CommandFields.entries }, { ViewGroupCommand.Response.CommandFields.entries },
  ) {
    public data class Request(
      public val groupId: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupId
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
        groupId(0u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.groupId] as UShort)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "GroupId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.groupId)
        }
      }
    }

    public data class Response(
      public val status: UByte = 0u,
      public val groupId: UShort = 0u,
      public val groupName: String = "",
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> groupId
          2u -> groupName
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
        status(0u, "UByte", Type.UByte),
        groupId(1u, "UShort", Type.UShort),
        groupName(2u, "String", Type.String),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.status] as UByte, fields[CommandFields.groupId] as UShort, fields[CommandFields.groupName] as String)

        /**
         * Reads status, groupId and groupName at tags 0u, 1u and 2u, all with the plain get
         * reader.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.ubyte.get(0u, "Status"),
            p.ushort.get(1u, "GroupId"),
            p.string.get(2u, "GroupName"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.status)
          writer.ushort.write(1u, value.groupId)
          writer.string.write(2u, value.groupName)
        }
      }
    }
  }

  /**
   * Both the request and the reply carry lists of group ids.
   */
  public object GetGroupMembershipCommand : ClusterCommandDescriptor(
    id, 2u, "GetGroupMembership", 2u, { GetGroupMembershipCommand.Request.CommandFields.entries }, { GetGroupMembershipCommand.Response.CommandFields.entries },
  ) {
    public data class Request(
      public val groupList: List<UShort>,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupList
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
        /**
         * isList marks groupList as a list whose elements are of typeName UShort.
         */
        groupList(0u, "UShort", Type.UShort, isList = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * The cast to List<UShort> cannot check element types at runtime, hence the suppression.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.groupList] as List<UShort>)

        /**
         * getList reads tag 0u as a list of ushort values.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.getList(0u, "GroupList"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.writeList(0u, value.groupList)
        }
      }
    }

    // capacity is the only nullable field here, matching isNullable in CommandFields. It defaults
    // to null and groupList to an empty list.
    public data class Response(
      public val capacity: UByte? = null,
      public val groupList: List<UShort> = emptyList(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> capacity
          1u -> groupList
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
        capacity(0u, "UByte", Type.UByte, isNullable = true),
        groupList(1u, "UShort", Type.UShort, isList = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.capacity] as UByte?, fields[CommandFields.groupList] as List<UShort>)

        /**
         * getNullable lets capacity be an explicit null, while groupList is read with getList.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.ubyte.getNullable(0u, "Capacity"),
            p.ushort.getList(1u, "GroupList"),
          )
        }

        /**
         * capacity goes through the same write call even when it is null.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.capacity)
          writer.ushort.writeList(1u, value.groupList)
        }
      }
    }
  }

  /**
   * The reply has the same layout as AddGroupCommand's: status at 0u and groupId at 1u.
   */
  public object RemoveGroupCommand : ClusterCommandDescriptor(
    id, 3u, "RemoveGroup", 3u, { RemoveGroupCommand.Request.CommandFields.entries }, { RemoveGroupCommand.Response.CommandFields.entries },
  ) {
    public data class Request(
      public val groupId: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupId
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
        groupId(0u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.groupId] as UShort)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "GroupId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.groupId)
        }
      }
    }

    public data class Response(
      public val status: UByte = 0u,
      public val groupId: UShort = 0u,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> groupId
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
        status(0u, "UByte", Type.UByte),
        groupId(1u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.status] as UByte, fields[CommandFields.groupId] as UShort)

        /**
         * Same shape as AddGroupCommand.Response.read; status and groupId are both required.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.ubyte.get(0u, "Status"),
            p.ushort.get(1u, "GroupId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.status)
          writer.ushort.write(1u, value.groupId)
        }
      }
    }
  }

  /**
   * Passes null where the other commands pass a response number, and an empty response field list.
   * It has no Response type, which is why GroupsImpl sends it without a response adapter.
   */
  public object RemoveAllGroupsCommand : ClusterCommandDescriptor(
    id, 4u, "RemoveAllGroups", null, { RemoveAllGroupsCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // A plain class, not a data class, so equals is identity and two Request() instances are
    // unequal. It has no fields, and getFieldValueById gives null for every tag.
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }
      /**
       * The enum has no entries, so the Adapter's fields map is empty.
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
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        /**
         * Still unwraps the payload for requestId, then returns a fresh Request without reading
         * any field.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
          )
        }

        /**
         * Only the wrapper for requestId is written, because there are no fields to encode.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Request fields match AddGroupCommand (groupId at 0u, groupName at 1u). As with
   * RemoveAllGroupsCommand, there is no response type.
   */
  public object AddGroupIfIdentifyingCommand : ClusterCommandDescriptor(
    id, 5u, "AddGroupIfIdentifying", null, { AddGroupIfIdentifyingCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val groupId: UShort,
      public val groupName: String,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupId
          1u -> groupName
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
        groupId(0u, "UShort", Type.UShort),
        groupName(1u, "String", Type.String),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.groupId] as UShort, fields[CommandFields.groupName] as String)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "GroupId"),
            p.string.get(1u, "GroupName"),
          )
        }

        /**
         * Same wire layout as AddGroupCommand.Request; only this command's requestId in the
         * wrapper tells them apart.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.groupId)
          writer.string.write(1u, value.groupName)
        }
      }
    }
  }

}
