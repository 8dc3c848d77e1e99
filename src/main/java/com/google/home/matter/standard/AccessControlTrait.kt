/*
 * Defines the access control cluster's data model and how it maps to the wire. It covers the
 * attribute set and its mutable copy, three enums, the target, entry and extension structs, and
 * the two event payloads. Each struct's companion Adapter both reads and writes it and also serves
 * as its descriptor. Reads ask the ClusterPayloadReader for a payload, passing adapters for
 * struct-typed tags so nested values arrive already decoded. Attribute and event payloads are
 * wrapped in a scope (the cluster id or a scoped event id) that their reads check first, while
 * nested structs carry no scope.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The AccessControl cluster (0x001F): its attributes, commands, events and types. */
public object AccessControlTrait {
  /**
   * Cluster 0x001F. Its string form is the scope that attribute payloads are wrapped in.
   */
  public val id: ClusterId = ClusterId(0x001Fu, "AccessControl")

  /**
   * The first five attributes are nullable, and read leaves them null when they are missing from
   * the payload. The five global attributes are never null.
   */
  public interface Attributes : ClusterStruct {
    public val acl: List<AccessControlEntryStruct>?
    public val extension: List<AccessControlExtensionStruct>?
    public val subjectsPerAccessControlEntry: UShort?
    public val targetsPerAccessControlEntry: UShort?
    public val accessControlEntriesPerFabric: UShort?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = AccessControl.Attribute.structDescriptor

    // Maps each known tag to its property. Any other tag, such as 65530, gives null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> acl
        1u -> extension
        2u -> subjectsPerAccessControlEntry
        3u -> targetsPerAccessControlEntry
        4u -> accessControlEntriesPerFabric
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
        // A strict reader throws here unless the payload was wrapped in this cluster's id.
        reader.unwrapPayload(id)
        // Adapters for tags 0 and 1 make each list element arrive as a decoded struct.
        val p = reader.readPayload(mapOf(0u to AccessControlEntryStruct.Adapter, 1u to AccessControlExtensionStruct.Adapter))
        // Collects the tags of the optional attributes that are actually present. This list, not
        // the wire value at tag 65531, becomes attributeList.
        val found = mutableListOf<UInt>()
        val acl = p.struct(AccessControlEntryStruct.Adapter) { AccessControlEntryStruct() }.getOptionalNullableList(0u, "Acl")
        if (acl.isPresent) found.add(0u)
        val extension = p.struct(AccessControlExtensionStruct.Adapter) { AccessControlExtensionStruct() }.getOptionalNullableList(1u, "Extension")
        if (extension.isPresent) found.add(1u)
        val subjectsPerAccessControlEntry = p.ushort.getOptionalNullable(2u, "SubjectsPerAccessControlEntry")
        if (subjectsPerAccessControlEntry.isPresent) found.add(2u)
        val targetsPerAccessControlEntry = p.ushort.getOptionalNullable(3u, "TargetsPerAccessControlEntry")
        if (targetsPerAccessControlEntry.isPresent) found.add(3u)
        val accessControlEntriesPerFabric = p.ushort.getOptionalNullable(4u, "AccessControlEntriesPerFabric")
        if (accessControlEntriesPerFabric.isPresent) found.add(4u)
        // Example: a payload with only acl and subjectsPerAccessControlEntry gives attributeList
        // [0, 2, 65528, 65529, 65531, 65532, 65533]. The appended hex ids are the five global
        // tags.
        return AttributesImpl(
          acl.getOrNull(),
          extension.getOrNull(),
          subjectsPerAccessControlEntry.getOrNull(),
          targetsPerAccessControlEntry.getOrNull(),
          accessControlEntriesPerFabric.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.uint.get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A mutable copy goes through its own adapter, which writes only the attributes set on it.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // A strict writer skips any optional attribute that the value's attributeList does not
        // include. A non-strict writer writes all five, even those that are null.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(AccessControlEntryStruct.Adapter).writeList(0u, value.acl)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.struct(AccessControlExtensionStruct.Adapter).writeList(1u, value.extension)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.ushort.write(2u, value.subjectsPerAccessControlEntry)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.ushort.write(3u, value.targetsPerAccessControlEntry)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.ushort.write(4u, value.accessControlEntriesPerFabric)
        }
        // The global attributes are written unconditionally and in tag order.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe a device listing all ten attributes, with featureMap 0 and
   * clusterRevision 1.
   */
  public open class AttributesImpl(
    override val acl: List<AccessControlEntryStruct>? = null,
    override val extension: List<AccessControlExtensionStruct>? = null,
    override val subjectsPerAccessControlEntry: UShort? = null,
    override val targetsPerAccessControlEntry: UShort? = null,
    override val accessControlEntriesPerFabric: UShort? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies every property; MutableAttributes relies on this to start from the current values.
     */
    public constructor(other: Attributes) : this(other.acl, other.extension, other.subjectsPerAccessControlEntry, other.targetsPerAccessControlEntry, other.accessControlEntriesPerFabric, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation, so a snapshot and a mutable copy holding the same
     * values compare equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        acl == other.acl &&
        extension == other.extension &&
        subjectsPerAccessControlEntry == other.subjectsPerAccessControlEntry &&
        targetsPerAccessControlEntry == other.targetsPerAccessControlEntry &&
        accessControlEntriesPerFabric == other.accessControlEntriesPerFabric &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same ten values, in the same order that equals compares them.
     */
    override fun hashCode(): Int = listOf<Any?>(acl, extension, subjectsPerAccessControlEntry, targetsPerAccessControlEntry, accessControlEntriesPerFabric, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "AccessControl(acl=$acl, extension=$extension, subjectsPerAccessControlEntry=$subjectsPerAccessControlEntry, targetsPerAccessControlEntry=$targetsPerAccessControlEntry, accessControlEntriesPerFabric=$accessControlEntriesPerFabric, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Stays absent until the setter runs. Absent means unchanged: the getter then falls back to
     * the copied value and the adapter skips the field.
     */
    internal var _acl: OptionalValue<List<AccessControlEntryStruct>?> = OptionalValue.absent()
    /**
     * Only acl and extension can be set; every other attribute stays as copied.
     */
    override var acl: List<AccessControlEntryStruct>?
      get() = if (_acl.isPresent) _acl.value else super.acl
      set(value) { _acl = OptionalValue.ofNullable(value) }

    /**
     * Works like _acl, for tag 1.
     */
    internal var _extension: OptionalValue<List<AccessControlExtensionStruct>?> = OptionalValue.absent()
    override var extension: List<AccessControlExtensionStruct>?
      get() = if (_extension.isPresent) _extension.value else super.extension
      set(value) { _extension = OptionalValue.ofNullable(value) }

    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Decodes the plain snapshot and then copies it, so the result starts with nothing marked as
       * set.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        // The scope is written even when no attribute was set.
        writer.wrapPayload(id)
        if (value._acl.isPresent) {
          // Under strict validation, setting an attribute the device does not list throws before
          // that field is written.
          if (writer.strictOperationValidation && 0u !in value.attributeList)
            throw HomeException.invalidArgument("acl")
          // Only set fields are written here; the global attributes are left out.
          writer.struct(AccessControlEntryStruct.Adapter).writeList(0u, value._acl.value)
        }
        if (value._extension.isPresent) {
          if (writer.strictOperationValidation && 1u !in value.attributeList)
            throw HomeException.invalidArgument("extension")
          writer.struct(AccessControlExtensionStruct.Adapter).writeList(1u, value._extension.value)
        }
      }
    }
  }

  /**
   * Wire values 1 to 5. UnknownValue holds ULong.MAX_VALUE, outside that range.
   */
  public enum class AccessControlEntryPrivilegeEnum(override val value: ULong) : ClusterEnum {
    View(1uL),
    ProxyView(2uL),
    Operate(3uL),
    Manage(4uL),
    Administer(5uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "AccessControlEntryPrivilegeEnum"

    public companion object {
      /**
       * EnumAdapter receives every constant, UnknownValue included.
       */
      public val adapter: EnumAdapter<AccessControlEntryPrivilegeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "AccessControlEntryPrivilegeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Wire values 1 to 3, plus the UnknownValue constant at ULong.MAX_VALUE.
   */
  public enum class AccessControlEntryAuthModeEnum(override val value: ULong) : ClusterEnum {
    Pase(1uL),
    Case(2uL),
    Group(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "AccessControlEntryAuthModeEnum"

    public companion object {
      public val adapter: EnumAdapter<AccessControlEntryAuthModeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "AccessControlEntryAuthModeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Starts at 0, unlike the other two enums. Changed is also the default changeType of both event
   * payloads.
   */
  public enum class ChangeTypeEnum(override val value: ULong) : ClusterEnum {
    Changed(0uL),
    Added(1uL),
    Removed(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ChangeTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<ChangeTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ChangeTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Every field is nullable and defaults to null. The struct has no scope of its own, because its
   * read and write neither unwrap nor wrap.
   */
  public data class AccessControlTargetStruct(
    public val cluster: UInt? = null,
    public val endpoint: UShort? = null,
    public val deviceType: UInt? = null,
  ) : ClusterStruct {
    public constructor() : this(null, null, null)

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 to 2; any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> cluster
        1u -> endpoint
        2u -> deviceType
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
      cluster(0u, "UInt", Type.UInt, isNullable = true),
      endpoint(1u, "UShort", Type.UShort, isNullable = true),
      deviceType(2u, "UInt", Type.UInt, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<AccessControlTargetStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        AccessControlTargetStruct(fields[StructFields.cluster] as UInt?, fields[StructFields.endpoint] as UShort?, fields[StructFields.deviceType] as UInt?)

      /**
       * Reads without unwrapPayload, matching write, which writes no scope.
       */
      override fun read(reader: ClusterPayloadReader): AccessControlTargetStruct {
        val p = reader.readPayload()
        return AccessControlTargetStruct(
          p.uint.getNullable(0u, "Cluster"),
          p.ushort.getNullable(1u, "Endpoint"),
          p.uint.getNullable(2u, "DeviceType"),
        )
      }

      /**
       * Writes all three tags, including those whose value is null.
       */
      override fun write(writer: ClusterPayloadWriter, value: AccessControlTargetStruct) {
        writer.uint.write(0u, value.cluster)
        writer.ushort.write(1u, value.endpoint)
        writer.uint.write(2u, value.deviceType)
      }
    }
  }

  /**
   * Tags run 1 to 4 plus 254 for fabricIndex. The defaults are View, Pase, no subjects, no targets
   * and fabric 0.
   */
  public data class AccessControlEntryStruct(
    public val privilege: AccessControlEntryPrivilegeEnum = AccessControlEntryPrivilegeEnum.View,
    public val authMode: AccessControlEntryAuthModeEnum = AccessControlEntryAuthModeEnum.Pase,
    public val subjects: List<ULong>? = null,
    public val targets: List<AccessControlTargetStruct>? = null,
    public val fabricIndex: UByte = 0u,
  ) : ClusterStruct {
    public constructor() : this(AccessControlEntryPrivilegeEnum.View, AccessControlEntryAuthModeEnum.Pase, null, null, 0u)

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tag 0 is unused here, so it gives null like any unknown tag.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> privilege
        2u -> authMode
        3u -> subjects
        4u -> targets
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
      privilege(1u, "AccessControlEntryPrivilegeEnum", Type.Enum, AccessControlEntryPrivilegeEnum.enumDescriptor),
      authMode(2u, "AccessControlEntryAuthModeEnum", Type.Enum, AccessControlEntryAuthModeEnum.enumDescriptor),
      subjects(3u, "ULong", Type.ULong, isList = true, isNullable = true),
      targets(4u, "AccessControlTargetStruct", Type.Struct, AccessControlTargetStruct.Adapter, isList = true, isNullable = true),
      fabricIndex(254u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<AccessControlEntryStruct>, StructDescriptor {
      /**
       * Keyed by tag, so lookups use 1, 2, 3, 4 and 254.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * privilege, authMode and fabricIndex are cast without '?', so they must be in the map.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        AccessControlEntryStruct(fields[StructFields.privilege] as AccessControlEntryPrivilegeEnum, fields[StructFields.authMode] as AccessControlEntryAuthModeEnum, fields[StructFields.subjects] as List<ULong>?, fields[StructFields.targets] as List<AccessControlTargetStruct>?, fields[StructFields.fabricIndex] as UByte)

      override fun read(reader: ClusterPayloadReader): AccessControlEntryStruct {
        // The adapter for tag 4 decodes each element of targets into an AccessControlTargetStruct.
        val p = reader.readPayload(mapOf(4u to AccessControlTargetStruct.Adapter))
        return AccessControlEntryStruct(
          p.enum(AccessControlEntryPrivilegeEnum.adapter).get(1u, "Privilege"),
          p.enum(AccessControlEntryAuthModeEnum.adapter).get(2u, "AuthMode"),
          p.ulong.getNullableList(3u, "Subjects"),
          p.struct(AccessControlTargetStruct.Adapter) { AccessControlTargetStruct() }.getNullableList(4u, "Targets"),
          p.ubyte.get(254u, "FabricIndex"),
        )
      }

      /**
       * Same tags as read. Each enum writer sends the constant's raw value, and subjects and
       * targets go out as lists.
       */
      override fun write(writer: ClusterPayloadWriter, value: AccessControlEntryStruct) {
        writer.enum(AccessControlEntryPrivilegeEnum.adapter).write(1u, value.privilege)
        writer.enum(AccessControlEntryAuthModeEnum.adapter).write(2u, value.authMode)
        writer.ulong.writeList(3u, value.subjects)
        writer.struct(AccessControlTargetStruct.Adapter).writeList(4u, value.targets)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * data defaults to an empty array and fabricIndex to 0.
   */
  public data class AccessControlExtensionStruct(
    public val data: ByteArray = ByteArray(0),
    public val fabricIndex: UByte = 0u,
  ) : ClusterStruct {
    public constructor() : this(ByteArray(0), 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> data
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
      /**
       * The name is backquoted in source, but the constant is still named data, so its fieldName
       * is "data".
       */
      `data`(1u, "ByteArray", Type.ByteArray),
      fabricIndex(254u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<AccessControlExtensionStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Both values are cast without '?', so both must be in the map.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        AccessControlExtensionStruct(fields[StructFields.`data`] as ByteArray, fields[StructFields.fabricIndex] as UByte)

      /**
       * Both fields are read with get, whereas AccessControlTargetStruct uses getNullable.
       */
      override fun read(reader: ClusterPayloadReader): AccessControlExtensionStruct {
        val p = reader.readPayload()
        return AccessControlExtensionStruct(
          p.bytearray.get(1u, "Data"),
          p.ubyte.get(254u, "FabricIndex"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: AccessControlExtensionStruct) {
        writer.bytearray.write(1u, value.data)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * The payload of event 0. Unlike the nested structs, it is wrapped in its scoped event id.
   */
  public data class AccessControlEntryChanged(
    public val adminNodeId: ULong? = null,
    public val adminPasscodeId: UShort? = null,
    public val changeType: ChangeTypeEnum = ChangeTypeEnum.Changed,
    public val latestValue: AccessControlEntryStruct? = null,
    public val fabricIndex: UByte = 0u,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> adminNodeId
        2u -> adminPasscodeId
        3u -> changeType
        4u -> latestValue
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
      adminNodeId(1u, "ULong", Type.ULong, isNullable = true),
      adminPasscodeId(2u, "UShort", Type.UShort, isNullable = true),
      changeType(3u, "ChangeTypeEnum", Type.Enum, ChangeTypeEnum.enumDescriptor),
      /**
       * latestValue is a single struct, not a list.
       */
      latestValue(4u, "AccessControlEntryStruct", Type.Struct, AccessControlEntryStruct.Adapter, isNullable = true),
      fabricIndex(254u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<AccessControlEntryChanged>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        AccessControlEntryChanged(fields[StructFields.adminNodeId] as ULong?, fields[StructFields.adminPasscodeId] as UShort?, fields[StructFields.changeType] as ChangeTypeEnum, fields[StructFields.latestValue] as AccessControlEntryStruct?, fields[StructFields.fabricIndex] as UByte)

      override fun read(reader: ClusterPayloadReader): AccessControlEntryChanged {
        // A strict reader requires exactly the scope that write below adds, the event 0 id.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        // The tag 4 adapter decodes latestValue. Its own read then passes the target adapter for
        // its nested tag 4, so targets arrive decoded too.
        val p = reader.readPayload(mapOf(4u to AccessControlEntryStruct.Adapter))
        return AccessControlEntryChanged(
          p.ulong.getNullable(1u, "AdminNodeId"),
          p.ushort.getNullable(2u, "AdminPasscodeId"),
          p.enum(ChangeTypeEnum.adapter).get(3u, "ChangeType"),
          p.struct(AccessControlEntryStruct.Adapter) { AccessControlEntryStruct() }.getNullable(4u, "LatestValue"),
          p.ubyte.get(254u, "FabricIndex"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: AccessControlEntryChanged) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.ulong.write(1u, value.adminNodeId)
        writer.ushort.write(2u, value.adminPasscodeId)
        writer.enum(ChangeTypeEnum.adapter).write(3u, value.changeType)
        // write rather than writeList, so the entry goes out as one struct field; a null
        // latestValue is passed through as null.
        writer.struct(AccessControlEntryStruct.Adapter).write(4u, value.latestValue)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * The payload of event 1. It has the same layout as AccessControlEntryChanged but holds an
   * extension struct as latestValue.
   */
  public data class AccessControlExtensionChanged(
    public val adminNodeId: ULong? = null,
    public val adminPasscodeId: UShort? = null,
    public val changeType: ChangeTypeEnum = ChangeTypeEnum.Changed,
    public val latestValue: AccessControlExtensionStruct? = null,
    public val fabricIndex: UByte = 0u,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> adminNodeId
        2u -> adminPasscodeId
        3u -> changeType
        4u -> latestValue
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
      adminNodeId(1u, "ULong", Type.ULong, isNullable = true),
      adminPasscodeId(2u, "UShort", Type.UShort, isNullable = true),
      changeType(3u, "ChangeTypeEnum", Type.Enum, ChangeTypeEnum.enumDescriptor),
      latestValue(4u, "AccessControlExtensionStruct", Type.Struct, AccessControlExtensionStruct.Adapter, isNullable = true),
      fabricIndex(254u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<AccessControlExtensionChanged>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        AccessControlExtensionChanged(fields[StructFields.adminNodeId] as ULong?, fields[StructFields.adminPasscodeId] as UShort?, fields[StructFields.changeType] as ChangeTypeEnum, fields[StructFields.latestValue] as AccessControlExtensionStruct?, fields[StructFields.fabricIndex] as UByte)

      override fun read(reader: ClusterPayloadReader): AccessControlExtensionChanged {
        // The event 1 scope, so a strict reader rejects an event 0 payload here.
        reader.unwrapPayload(ScopedEventId(id, 1u))
        // The tag 4 adapter decodes latestValue as an AccessControlExtensionStruct.
        val p = reader.readPayload(mapOf(4u to AccessControlExtensionStruct.Adapter))
        return AccessControlExtensionChanged(
          p.ulong.getNullable(1u, "AdminNodeId"),
          p.ushort.getNullable(2u, "AdminPasscodeId"),
          p.enum(ChangeTypeEnum.adapter).get(3u, "ChangeType"),
          p.struct(AccessControlExtensionStruct.Adapter) { AccessControlExtensionStruct() }.getNullable(4u, "LatestValue"),
          p.ubyte.get(254u, "FabricIndex"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: AccessControlExtensionChanged) {
        // Wraps in the same event 1 id that read checks.
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.ulong.write(1u, value.adminNodeId)
        writer.ushort.write(2u, value.adminPasscodeId)
        writer.enum(ChangeTypeEnum.adapter).write(3u, value.changeType)
        // Writes one extension struct, or null, under tag 4.
        writer.struct(AccessControlExtensionStruct.Adapter).write(4u, value.latestValue)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

}
