/*
 * Defines the data side of the GroupKeyManagement cluster: the attribute set and its mutable copy,
 * two enums, the Feature bitmap, three payload structs, and four command descriptors with their
 * request and response types. Each struct pairs a tag-based getFieldValueById and a StructFields
 * or CommandFields enum with a companion Adapter. That Adapter reads and writes the payload by the
 * same tags and, as a StructDescriptor, rebuilds the value from a field map. Attributes.Adapter
 * rebuilds attributeList from the ids actually found in a payload, while MutableAttributes limits
 * writes to what was set. Command payloads are wrapped with the command's request or response id,
 * and reading unwraps the same id.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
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
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The GroupKeyManagement cluster (0x003F): its attributes, commands, events and types. */
public object GroupKeyManagementTrait {
  /**
   * 0x003F is the cluster id. Its traitId also labels the enums and the Feature bitmap below.
   */
  public val id: ClusterId = ClusterId(0x003Fu, "GroupKeyManagement")

  /**
   * The four cluster attributes are nullable because a payload may not contain them. The five
   * global attributes are non-null.
   */
  public interface Attributes : ClusterStruct {
    public val groupKeyMap: List<GroupKeyMapStruct>?
    public val groupTable: List<GroupInfoMapStruct>?
    public val maxGroupsPerFabric: UShort?
    public val maxGroupKeysPerFabric: UShort?
    public val generatedCommandList: List<UInt>
    // supports(command) in GroupKeyManagementImpl checks command tags against this list.
    public val acceptedCommandList: List<UInt>
    // supports(attribute) checks attribute tags against this list. When read from a payload, it
    // holds only the ids found there plus the global ids.
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    // Shared with GroupKeyManagement.Attribute, so every Attributes value is described by the same
    // nine fields.
    override val descriptor: StructDescriptor
      get() = GroupKeyManagement.Attribute.structDescriptor

    // Maps each tag to its property. Any other tag, such as 4u, gives null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> groupKeyMap
        1u -> groupTable
        2u -> maxGroupsPerFabric
        3u -> maxGroupKeysPerFabric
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
        // Strips the cluster wrapper that write adds with wrapPayload(id), before any field is
        // read.
        reader.unwrapPayload(id)
        // Registers the element adapters for tags 0u and 1u so the two struct lists can be
        // decoded.
        val p = reader.readPayload(mapOf(0u to GroupKeyMapStruct.Adapter, 1u to GroupInfoMapStruct.Adapter))
        // Collects the ids of the optional attributes that are present in this payload. It becomes
        // attributeList below.
        val found = mutableListOf<UInt>()
        // Presence is checked with isPresent, separately from the value, so a tag present with a
        // null value still adds its id.
        val groupKeyMap = p.struct(GroupKeyMapStruct.Adapter) { GroupKeyMapStruct() }.getOptionalNullableList(0u, "GroupKeyMap")
        if (groupKeyMap.isPresent) found.add(0u)
        val groupTable = p.struct(GroupInfoMapStruct.Adapter) { GroupInfoMapStruct() }.getOptionalNullableList(1u, "GroupTable")
        if (groupTable.isPresent) found.add(1u)
        // The two UShort limits are handled the same way as the lists: absent tags leave the value
        // null and add no id.
        val maxGroupsPerFabric = p.ushort.getOptionalNullable(2u, "MaxGroupsPerFabric")
        if (maxGroupsPerFabric.isPresent) found.add(2u)
        val maxGroupKeysPerFabric = p.ushort.getOptionalNullable(3u, "MaxGroupKeysPerFabric")
        if (maxGroupKeysPerFabric.isPresent) found.add(3u)
        // The payload's own 65531u entry is never read. attributeList is the found ids plus
        // 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD, which are 65528u, 65529u, 65531u, 65532u and
        // 65533u. For example, a payload holding only groupKeyMap and maxGroupsPerFabric gives
        // [0u, 2u, 65528u, 65529u, 65531u, 65532u, 65533u]. The global attributes are read with
        // get, not with the optional forms.
        return AttributesImpl(
          groupKeyMap.getOrNull(),
          groupTable.getOrNull(),
          maxGroupsPerFabric.getOrNull(),
          maxGroupKeysPerFabric.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes is routed to its own adapter, so an update writes only the fields
        // set on it, not the whole snapshot.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Under strict validation, each of the four cluster attributes is written only when its id
        // is in attributeList. Otherwise all four are passed to the writer, even when null.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(GroupKeyMapStruct.Adapter).writeList(0u, value.groupKeyMap)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.struct(GroupInfoMapStruct.Adapter).writeList(1u, value.groupTable)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.ushort.write(2u, value.maxGroupsPerFabric)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.ushort.write(3u, value.maxGroupKeysPerFabric)
        }
        // The global attributes are written with no check against attributeList.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * By default every attribute id is listed in attributeList, the four cluster attributes have no
   * value, Feature has no bit set, and the revision is 1u.
   */
  public open class AttributesImpl(
    override val groupKeyMap: List<GroupKeyMapStruct>? = null,
    override val groupTable: List<GroupInfoMapStruct>? = null,
    override val maxGroupsPerFabric: UShort? = null,
    override val maxGroupKeysPerFabric: UShort? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies another Attributes value by value. MutableAttributes uses this to keep the snapshot
     * it falls back to.
     */
    public constructor(other: Attributes) : this(other.groupKeyMap, other.groupTable, other.maxGroupsPerFabric, other.maxGroupKeysPerFabric, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not just AttributesImpl, and compares all nine values. A
     * MutableAttributes therefore equals its source until a set groupKeyMap makes them differ.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        groupKeyMap == other.groupKeyMap &&
        groupTable == other.groupTable &&
        maxGroupsPerFabric == other.maxGroupsPerFabric &&
        maxGroupKeysPerFabric == other.maxGroupKeysPerFabric &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same nine values in the same order that equals compares them.
     */
    override fun hashCode(): Int = listOf<Any?>(groupKeyMap, groupTable, maxGroupsPerFabric, maxGroupKeysPerFabric, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "GroupKeyManagement(groupKeyMap=$groupKeyMap, groupTable=$groupTable, maxGroupsPerFabric=$maxGroupsPerFabric, maxGroupKeysPerFabric=$maxGroupKeysPerFabric, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Stays absent until the setter runs. Presence, not the value, decides whether the field is
     * written.
     */
    internal var _groupKeyMap: OptionalValue<List<GroupKeyMapStruct>?> = OptionalValue.absent()
    /**
     * Reads fall back to the copied snapshot value until a value is set. groupKeyMap is the only
     * attribute given a setter here.
     */
    override var groupKeyMap: List<GroupKeyMapStruct>?
      get() = if (_groupKeyMap.isPresent) _groupKeyMap.value else super.groupKeyMap
      set(value) { _groupKeyMap = OptionalValue.ofNullable(value) }

    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads a full attribute set and wraps it, so nothing starts out as set.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes the cluster wrapper and, only if it was set, groupKeyMap. Fields that were not set
       * are never written.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        if (value._groupKeyMap.isPresent) {
          // Under strict validation, a set groupKeyMap fails with invalidArgument when 0u is
          // missing from attributeList, before the field is written.
          if (writer.strictOperationValidation && 0u !in value.attributeList)
            throw HomeException.invalidArgument("groupKeyMap")
          writer.struct(GroupKeyMapStruct.Adapter).writeList(0u, value._groupKeyMap.value)
        }
      }
    }
  }

  /**
   * Wire values 0 and 1. UnknownValue uses ULong.MAX_VALUE, which lies outside both.
   */
  public enum class GroupKeySecurityPolicyEnum(override val value: ULong) : ClusterEnum {
    TrustFirst(0uL),
    CacheAndSync(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "GroupKeySecurityPolicyEnum"

    public companion object {
      /**
       * Built from every constant, UnknownValue included.
       */
      public val adapter: EnumAdapter<GroupKeySecurityPolicyEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "GroupKeySecurityPolicyEnum"
        // Keyed by wire value, so 1uL resolves to CacheAndSync.
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Same layout as GroupKeySecurityPolicyEnum, with PerGroupId at 0 and AllNodes at 1.
   */
  public enum class GroupKeyMulticastPolicyEnum(override val value: ULong) : ClusterEnum {
    PerGroupId(0uL),
    AllNodes(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "GroupKeyMulticastPolicyEnum"

    public companion object {
      public val adapter: EnumAdapter<GroupKeyMulticastPolicyEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "GroupKeyMulticastPolicyEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Holds one flag, cacheAndSync, stored at mask 0x1 of the cluster's feature map.
   */
  public class Feature(
    public val cacheAndSync: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Goes through the adapter, so the raw value and the bitmap that write encodes come from the
     * same mapping.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equality and hashCode use the raw bits only. For example, any two Features with cacheAndSync
     * set are equal.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(cacheAndSync=$cacheAndSync)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          // Sets or clears mask 0x1. No other bit is set.
          bits[0x1uL] = value.cacheAndSync
          return bits
        }

        // Reads only mask 0x1, so any other bits in the raw value are dropped.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        // Names the single bit for descriptors, e.g. 0x1uL maps to "CacheAndSync".
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("CacheAndSync", 0x1uL))
      }
    }
  }

  /**
   * One entry of groupKeyMap, pairing a group id with a key set id. fabricIndex uses tag 254u, and
   * the same tag appears in getFieldValueById, read and write.
   */
  public data class GroupKeyMapStruct(
    public val groupId: UShort = 0u,
    public val groupKeySetId: UShort = 0u,
    public val fabricIndex: UByte = 0u,
  ) : ClusterStruct {
    /**
     * No-argument form used as the default factory in p.struct(...) when groupKeyMap lists are
     * read.
     */
    public constructor() : this(0u, 0u, 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> groupId
        2u -> groupKeySetId
        254u -> fabricIndex
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      groupId(1u, "UShort", Type.UShort),
      groupKeySetId(2u, "UShort", Type.UShort),
      fabricIndex(254u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    /**
     * The companion is both the codec and the descriptor, which is why descriptor returns Adapter.
     */
    public companion object Adapter : StructAdapter<GroupKeyMapStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Uses non-null casts, so all three fields must be present in the map.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        GroupKeyMapStruct(fields[StructFields.groupId] as UShort, fields[StructFields.groupKeySetId] as UShort, fields[StructFields.fabricIndex] as UByte)

      /**
       * All three fields are read with get. There is no unwrap step, because this struct sits
       * inside other payloads, and write likewise adds no wrapper.
       */
      override fun read(reader: ClusterPayloadReader): GroupKeyMapStruct {
        val p = reader.readPayload()
        return GroupKeyMapStruct(
          p.ushort.get(1u, "GroupId"),
          p.ushort.get(2u, "GroupKeySetId"),
          p.ubyte.get(254u, "FabricIndex"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: GroupKeyMapStruct) {
        writer.ushort.write(1u, value.groupId)
        writer.ushort.write(2u, value.groupKeySetId)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * One entry of groupTable: a group id, its endpoint list and an optional name. fabricIndex again
   * uses tag 254u.
   */
  public data class GroupInfoMapStruct(
    public val groupId: UShort = 0u,
    public val endpoints: List<UShort> = emptyList(),
    public val groupName: OptionalValue<String> = OptionalValue.absent(),
    public val fabricIndex: UByte = 0u,
  ) : ClusterStruct {
    public constructor() : this(0u, emptyList(), OptionalValue.absent(), 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> groupId
        2u -> endpoints
        3u -> groupName
        254u -> fabricIndex
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      groupId(1u, "UShort", Type.UShort),
      endpoints(2u, "UShort", Type.UShort, isList = true),
      /**
       * groupName is held as an OptionalValue, so an absent name stays distinct from a present
       * one.
       */
      groupName(3u, "String", Type.String),
      fabricIndex(254u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<GroupInfoMapStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        GroupInfoMapStruct(fields[StructFields.groupId] as UShort, fields[StructFields.endpoints] as List<UShort>, fields[StructFields.groupName] as OptionalValue<String>, fields[StructFields.fabricIndex] as UByte)

      /**
       * Only groupName is read with getOptional. The other three fields are read with get or
       * getList.
       */
      override fun read(reader: ClusterPayloadReader): GroupInfoMapStruct {
        val p = reader.readPayload()
        return GroupInfoMapStruct(
          p.ushort.get(1u, "GroupId"),
          p.ushort.getList(2u, "Endpoints"),
          p.string.getOptional(3u, "GroupName"),
          p.ubyte.get(254u, "FabricIndex"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: GroupInfoMapStruct) {
        writer.ushort.write(1u, value.groupId)
        writer.ushort.writeList(2u, value.endpoints)
        // The OptionalValue is passed to the writer as it is, so absence is handled by the writer,
        // not here.
        writer.string.write(3u, value.groupName)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * A key set as sent by KeySetWrite and returned by KeySetRead. It has three epoch key slots,
   * each a nullable ByteArray with a nullable start time, plus an optional multicast policy.
   */
  public data class GroupKeySetStruct(
    public val groupKeySetId: UShort = 0u,
    public val groupKeySecurityPolicy: GroupKeySecurityPolicyEnum = GroupKeySecurityPolicyEnum.TrustFirst,
    public val epochKey0: ByteArray? = null,
    public val epochStartTime0: ULong? = null,
    public val epochKey1: ByteArray? = null,
    public val epochStartTime1: ULong? = null,
    public val epochKey2: ByteArray? = null,
    public val epochStartTime2: ULong? = null,
    public val groupKeyMulticastPolicy: OptionalValue<GroupKeyMulticastPolicyEnum> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Default factory used when nested GroupKeySetStruct values are read.
     */
    public constructor() : this(0u, GroupKeySecurityPolicyEnum.TrustFirst, null, null, null, null, null, null, OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> groupKeySetId
        1u -> groupKeySecurityPolicy
        2u -> epochKey0
        3u -> epochStartTime0
        4u -> epochKey1
        5u -> epochStartTime1
        6u -> epochKey2
        7u -> epochStartTime2
        8u -> groupKeyMulticastPolicy
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      groupKeySetId(0u, "UShort", Type.UShort),
      groupKeySecurityPolicy(1u, "GroupKeySecurityPolicyEnum", Type.Enum, GroupKeySecurityPolicyEnum.enumDescriptor),
      /**
       * The epoch keys and start times are marked nullable, matching the getNullable reads. The
       * multicast policy below is optional rather than nullable.
       */
      epochKey0(2u, "ByteArray", Type.ByteArray, isNullable = true),
      epochStartTime0(3u, "ULong", Type.ULong, isNullable = true),
      epochKey1(4u, "ByteArray", Type.ByteArray, isNullable = true),
      epochStartTime1(5u, "ULong", Type.ULong, isNullable = true),
      epochKey2(6u, "ByteArray", Type.ByteArray, isNullable = true),
      epochStartTime2(7u, "ULong", Type.ULong, isNullable = true),
      groupKeyMulticastPolicy(8u, "GroupKeyMulticastPolicyEnum", Type.Enum, GroupKeyMulticastPolicyEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<GroupKeySetStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        GroupKeySetStruct(fields[StructFields.groupKeySetId] as UShort, fields[StructFields.groupKeySecurityPolicy] as GroupKeySecurityPolicyEnum, fields[StructFields.epochKey0] as ByteArray?, fields[StructFields.epochStartTime0] as ULong?, fields[StructFields.epochKey1] as ByteArray?, fields[StructFields.epochStartTime1] as ULong?, fields[StructFields.epochKey2] as ByteArray?, fields[StructFields.epochStartTime2] as ULong?, fields[StructFields.groupKeyMulticastPolicy] as OptionalValue<GroupKeyMulticastPolicyEnum>)

      /**
       * groupKeySetId and the security policy use get, the six epoch fields accept null, and the
       * multicast policy may be absent.
       */
      override fun read(reader: ClusterPayloadReader): GroupKeySetStruct {
        val p = reader.readPayload()
        return GroupKeySetStruct(
          p.ushort.get(0u, "GroupKeySetId"),
          p.enum(GroupKeySecurityPolicyEnum.adapter).get(1u, "GroupKeySecurityPolicy"),
          p.bytearray.getNullable(2u, "EpochKey0"),
          p.ulong.getNullable(3u, "EpochStartTime0"),
          p.bytearray.getNullable(4u, "EpochKey1"),
          p.ulong.getNullable(5u, "EpochStartTime1"),
          p.bytearray.getNullable(6u, "EpochKey2"),
          p.ulong.getNullable(7u, "EpochStartTime2"),
          p.enum(GroupKeyMulticastPolicyEnum.adapter).getOptional(8u, "GroupKeyMulticastPolicy"),
        )
      }

      /**
       * Writes the nine tags in order, 0u to 8u, passing null and optional values to the writer
       * unchanged.
       */
      override fun write(writer: ClusterPayloadWriter, value: GroupKeySetStruct) {
        writer.ushort.write(0u, value.groupKeySetId)
        writer.enum(GroupKeySecurityPolicyEnum.adapter).write(1u, value.groupKeySecurityPolicy)
        writer.bytearray.write(2u, value.epochKey0)
        writer.ulong.write(3u, value.epochStartTime0)
        writer.bytearray.write(4u, value.epochKey1)
        writer.ulong.write(5u, value.epochStartTime1)
        writer.bytearray.write(6u, value.epochKey2)
        writer.ulong.write(7u, value.epochStartTime2)
        writer.enum(GroupKeyMulticastPolicyEnum.adapter).write(8u, value.groupKeyMulticastPolicy)
      }
    }
  }

  /**
   * KeySetWrite is command 0u. It has null in the response slot, so there is no Response type and
   * its response field list is empty.
   */
  public object KeySetWriteCommand : ClusterCommandDescriptor(
    id, 0u, "KeySetWrite", null, { KeySetWriteCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val groupKeySet: GroupKeySetStruct,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupKeySet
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
        groupKeySet(0u, "GroupKeySetStruct", Type.Struct, GroupKeySetStruct.Adapter),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.groupKeySet] as GroupKeySetStruct)

        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps with requestId, the same id that write wraps with.
          reader.unwrapPayload(requestId)
          // Registers GroupKeySetStruct.Adapter for tag 0u so the nested struct can be decoded.
          val p = reader.readPayload(mapOf(0u to GroupKeySetStruct.Adapter))
          return Request(
            p.struct(GroupKeySetStruct.Adapter) { GroupKeySetStruct() }.get(0u, "GroupKeySet"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(GroupKeySetStruct.Adapter).write(0u, value.groupKeySet)
        }
      }
    }
  }

  /**
   * KeySetRead is command 1u with 2u in the response slot. Its Response.Adapter below wraps and
   * unwraps with responseId.
   */
  public object KeySetReadCommand : ClusterCommandDescriptor(
    id, 1u, "KeySetRead", 2u, { KeySetReadCommand.Request.CommandFields.entries }, { KeySetReadCommand.Response.CommandFields.entries },
  ) {
    public data class Request(
      public val groupKeySetId: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupKeySetId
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
        groupKeySetId(0u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.groupKeySetId] as UShort)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "GroupKeySetId"),
          )
        }

        /**
         * Wraps with requestId and then writes the single UShort at tag 0u.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.groupKeySetId)
        }
      }
    }

    // Defaults to a GroupKeySetStruct with all default values.
    public data class Response(
      public val groupKeySet: GroupKeySetStruct = GroupKeySetStruct(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupKeySet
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
        groupKeySet(0u, "GroupKeySetStruct", Type.Struct, GroupKeySetStruct.Adapter),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.groupKeySet] as GroupKeySetStruct)

        override fun read(reader: ClusterPayloadReader): Response {
          // The !! depends on the non-null response id, 2u, given to this descriptor above.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload(mapOf(0u to GroupKeySetStruct.Adapter))
          return Response(
            p.struct(GroupKeySetStruct.Adapter) { GroupKeySetStruct() }.get(0u, "GroupKeySet"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.struct(GroupKeySetStruct.Adapter).write(0u, value.groupKeySet)
        }
      }
    }
  }

  /**
   * KeySetRemove is command 3u and, like KeySetWrite, has null in the response slot.
   */
  public object KeySetRemoveCommand : ClusterCommandDescriptor(
    id, 3u, "KeySetRemove", null, { KeySetRemoveCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val groupKeySetId: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupKeySetId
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
        groupKeySetId(0u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.groupKeySetId] as UShort)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "GroupKeySetId"),
          )
        }

        /**
         * Same encoding as KeySetRead's request, but under this command's requestId.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.groupKeySetId)
        }
      }
    }
  }

  /**
   * KeySetReadAllIndices is command 4u with 5u in the response slot. Its request has no fields.
   */
  public object KeySetReadAllIndicesCommand : ClusterCommandDescriptor(
    id, 4u, "KeySetReadAllIndices", 5u, { KeySetReadAllIndicesCommand.Request.CommandFields.entries }, { KeySetReadAllIndicesCommand.Response.CommandFields.entries },
  ) {
    // A plain class with no fields.
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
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
         * Has no constants, so fields is built from an empty list.
         */
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // The payload is read but nothing is taken from it. Only the unwrap step uses the
          // request id.
          val p = reader.readPayload()
          return Request(
          )
        }

        /**
         * Writes just the request wrapper.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // The reply carries a list of key set ids and defaults to an empty list.
    public data class Response(
      public val groupKeySetIds: List<UShort> = emptyList(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> groupKeySetIds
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
        groupKeySetIds(0u, "UShort", Type.UShort, isList = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.groupKeySetIds] as List<UShort>)

        /**
         * Unwraps with responseId, 5u here, and reads tag 0u as a UShort list with getList.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.ushort.getList(0u, "GroupKeySetIds"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ushort.writeList(0u, value.groupKeySetIds)
        }
      }
    }
  }

}
