package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.EventField
import com.google.home.automation.Updater
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The AccessControl cluster as a trait. */
public interface AccessControl : AccessControlTrait.Attributes, MatterTrait, Updatable<AccessControl, AccessControlTrait.MutableAttributes> {
  override val factory: TraitFactory<AccessControl>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    acl("acl", 0u, "AccessControlEntryStruct", Type.Struct, true, AccessControlTrait.AccessControlEntryStruct.Adapter, false),
    extension("extension", 1u, "AccessControlExtensionStruct", Type.Struct, true, AccessControlTrait.AccessControlExtensionStruct.Adapter, false),
    subjectsPerAccessControlEntry("subjectsPerAccessControlEntry", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    targetsPerAccessControlEntry("targetsPerAccessControlEntry", 3u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    accessControlEntriesPerFabric("accessControlEntriesPerFabric", 4u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          AccessControlTrait.AttributesImpl(fields[acl] as List<AccessControlTrait.AccessControlEntryStruct>?, fields[extension] as List<AccessControlTrait.AccessControlExtensionStruct>?, fields[subjectsPerAccessControlEntry] as UShort?, fields[targetsPerAccessControlEntry] as UShort?, fields[accessControlEntriesPerFabric] as UShort?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as UInt, fields[clusterRevision] as UShort)
      }
    }
  }

  public companion object : TraitFactory<AccessControl>(
    MatterTraitFactory(
      AccessControlTrait.id,
      AccessControlTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("AccessControlEntryPrivilegeEnum" to AccessControlTrait.AccessControlEntryPrivilegeEnum.adapter, "AccessControlEntryAuthModeEnum" to AccessControlTrait.AccessControlEntryAuthModeEnum.adapter, "ChangeTypeEnum" to AccessControlTrait.ChangeTypeEnum.adapter),
      mapOf(),
      ::AccessControlImpl,
      mapOf(ScopedEventId(AccessControlTrait.id, 0u).toString() to AccessControlEntryChangedEvent, ScopedEventId(AccessControlTrait.id, 1u).toString() to AccessControlExtensionChangedEvent),
      mapOf(),
    )
  ) {
    override fun toString(): String = "AccessControl"

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val acl: com.google.home.automation.Attribute<List<AccessControlTrait.AccessControlEntryStruct>>
      get() = com.google.home.automation.Attribute(AccessControlTrait.id.traitId, Attribute.acl.tag, "acl")

    public val extension: com.google.home.automation.Attribute<List<AccessControlTrait.AccessControlExtensionStruct>>
      get() = com.google.home.automation.Attribute(AccessControlTrait.id.traitId, Attribute.extension.tag, "extension")

    public val subjectsPerAccessControlEntry: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(AccessControlTrait.id.traitId, Attribute.subjectsPerAccessControlEntry.tag, "subjectsPerAccessControlEntry")

    public val targetsPerAccessControlEntry: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(AccessControlTrait.id.traitId, Attribute.targetsPerAccessControlEntry.tag, "targetsPerAccessControlEntry")

    public val accessControlEntriesPerFabric: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(AccessControlTrait.id.traitId, Attribute.accessControlEntriesPerFabric.tag, "accessControlEntriesPerFabric")

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(AccessControlTrait.id.traitId, Attribute.generatedCommandList.tag, "generatedCommandList")

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(AccessControlTrait.id.traitId, Attribute.acceptedCommandList.tag, "acceptedCommandList")

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(AccessControlTrait.id.traitId, Attribute.attributeList.tag, "attributeList")

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(AccessControlTrait.id.traitId, Attribute.featureMap.tag, "featureMap")

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(AccessControlTrait.id.traitId, Attribute.clusterRevision.tag, "clusterRevision")

    public fun Updater<AccessControl>.setAcl(value: List<AccessControlTrait.AccessControlEntryStruct>) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.acl, value))
    }

    public fun Updater<AccessControl>.setExtension(value: List<AccessControlTrait.AccessControlExtensionStruct>) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.extension, value))
    }
  }

  public class AccessControlEntryChangedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: AccessControlTrait.AccessControlEntryChanged,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(AccessControlTrait.id, 0u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val adminNodeId: ULong?
      get() = payload.adminNodeId
    public val adminPasscodeId: UShort?
      get() = payload.adminPasscodeId
    public val changeType: AccessControlTrait.ChangeTypeEnum
      get() = payload.changeType
    public val latestValue: AccessControlTrait.AccessControlEntryStruct?
      get() = payload.latestValue
    public val fabricIndex: UByte
      get() = payload.fabricIndex

    override fun equals(other: Any?): Boolean =
      other is AccessControlEntryChangedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "AccessControlEntryChangedEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<AccessControlEntryChangedEvent>(
      MatterEventFactory(ScopedEventId(AccessControlTrait.id, 0u), "AccessControlEntryChanged", AccessControlTrait.AccessControlEntryChanged.Adapter, ::AccessControlEntryChangedEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = AccessControlTrait.AccessControlEntryChanged.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        AccessControlTrait.AccessControlEntryChanged.StructFields.entries.firstOrNull { it.fieldName == name }

      public val adminNodeId: EventField<ULong?>
        get() = EventField(AccessControlTrait.id.traitId, 1u, "adminNodeId")

      public val adminPasscodeId: EventField<UShort?>
        get() = EventField(AccessControlTrait.id.traitId, 2u, "adminPasscodeId")

      public val changeType: EventField<AccessControlTrait.ChangeTypeEnum>
        get() = EventField(AccessControlTrait.id.traitId, 3u, "changeType")

      public val latestValue: EventField<AccessControlTrait.AccessControlEntryStruct?>
        get() = EventField(AccessControlTrait.id.traitId, 4u, "latestValue")

      public val fabricIndex: EventField<UByte>
        get() = EventField(AccessControlTrait.id.traitId, 254u, "fabricIndex")
    }
  }

  public class AccessControlExtensionChangedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: AccessControlTrait.AccessControlExtensionChanged,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(AccessControlTrait.id, 1u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val adminNodeId: ULong?
      get() = payload.adminNodeId
    public val adminPasscodeId: UShort?
      get() = payload.adminPasscodeId
    public val changeType: AccessControlTrait.ChangeTypeEnum
      get() = payload.changeType
    public val latestValue: AccessControlTrait.AccessControlExtensionStruct?
      get() = payload.latestValue
    public val fabricIndex: UByte
      get() = payload.fabricIndex

    override fun equals(other: Any?): Boolean =
      other is AccessControlExtensionChangedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "AccessControlExtensionChangedEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<AccessControlExtensionChangedEvent>(
      MatterEventFactory(ScopedEventId(AccessControlTrait.id, 1u), "AccessControlExtensionChanged", AccessControlTrait.AccessControlExtensionChanged.Adapter, ::AccessControlExtensionChangedEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = AccessControlTrait.AccessControlExtensionChanged.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        AccessControlTrait.AccessControlExtensionChanged.StructFields.entries.firstOrNull { it.fieldName == name }

      public val adminNodeId: EventField<ULong?>
        get() = EventField(AccessControlTrait.id.traitId, 1u, "adminNodeId")

      public val adminPasscodeId: EventField<UShort?>
        get() = EventField(AccessControlTrait.id.traitId, 2u, "adminPasscodeId")

      public val changeType: EventField<AccessControlTrait.ChangeTypeEnum>
        get() = EventField(AccessControlTrait.id.traitId, 3u, "changeType")

      public val latestValue: EventField<AccessControlTrait.AccessControlExtensionStruct?>
        get() = EventField(AccessControlTrait.id.traitId, 4u, "latestValue")

      public val fabricIndex: EventField<UByte>
        get() = EventField(AccessControlTrait.id.traitId, 254u, "fabricIndex")
    }
  }
}
