/*
 * Exposes the access control cluster as a trait. The Attribute enum gives each attribute's tag,
 * type and list flag. The companion registers the trait through a MatterTraitFactory built from:
 * the cluster id, the attributes adapter and descriptor, the enum adapters keyed by type name, the
 * AccessControlImpl constructor, and the two event factories keyed by scoped event id. Each event
 * class wraps a decoded payload struct and forwards its fields. Each event companion offers
 * lookups by tag and by name, plus EventField handles for automations.
 */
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
import com.google.home.automation.EventField
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The AccessControl cluster as a trait. */
public interface AccessControl : AccessControlTrait.Attributes, MatterTrait, Updatable<AccessControl, AccessControlTrait.MutableAttributes> {
  /**
   * Points back to the companion, so any instance can reach its factory.
   */
  override val factory: TraitFactory<AccessControl>
    get() = Companion

  /**
   * AccessControlImpl answers this by checking whether the attribute's tag is in attributeList.
   */
  public fun supports(attribute: Attribute): Boolean

  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    /**
     * acl and extension are lists of structs. The descriptor passed here is the element struct's
     * adapter.
     */
    acl(0u, "AccessControlEntryStruct", Type.Struct, AccessControlTrait.AccessControlEntryStruct.Adapter, isList = true),
    extension(1u, "AccessControlExtensionStruct", Type.Struct, AccessControlTrait.AccessControlExtensionStruct.Adapter, isList = true),
    subjectsPerAccessControlEntry(2u, "UShort", Type.UShort),
    targetsPerAccessControlEntry(3u, "UShort", Type.UShort),
    accessControlEntriesPerFabric(4u, "UShort", Type.UShort),
    /**
     * Tags 65528 to 65533 are 0xFFF8 to 0xFFFD, the same ids the attributes adapter appends to
     * attributeList on read.
     */
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "UInt", Type.UInt),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    /**
     * No entry sets wireName, so every fieldName equals the constant's name.
     */
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Maps tags to entries, built from all ten constants.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The last five values are cast without '?', so a map missing any of them makes the cast
        // fail. The first five may be missing and become null.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          AccessControlTrait.AttributesImpl(fields[acl] as List<AccessControlTrait.AccessControlEntryStruct>?, fields[extension] as List<AccessControlTrait.AccessControlExtensionStruct>?, fields[subjectsPerAccessControlEntry] as UShort?, fields[targetsPerAccessControlEntry] as UShort?, fields[accessControlEntriesPerFabric] as UShort?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as UInt, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * The enum adapters are keyed by the same names that struct fields carry in typeName. The event
   * factories are keyed by the string form of event ids 0 and 1 of this cluster, the same strings
   * the event classes use as eventId.
   */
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

    /**
     * A linear scan over the entries; returns null for a tag that is not listed.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares against the constant name, which is case-sensitive, so "acl" matches and "Acl" does
     * not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }

  /**
   * Event 0 of the cluster. It holds the decoded AccessControlEntryChanged payload, and its
   * properties read straight through to that payload.
   */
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
    /**
     * A fixed string, equal to the key the trait companion registers this event's factory under.
     */
    override val eventId: String = ScopedEventId(AccessControlTrait.id, 0u).toString()
    /**
     * timestampMillis is taken as milliseconds since the Unix epoch.
     */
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

    /**
     * eventId is not compared, but it is fixed for the class, so equal events still share it.
     */
    override fun equals(other: Any?): Boolean =
      other is AccessControlEntryChangedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    /**
     * Hashes the same five values that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "AccessControlEntryChangedEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<AccessControlEntryChangedEvent>(
      MatterEventFactory(ScopedEventId(AccessControlTrait.id, 0u), "AccessControlEntryChanged", AccessControlTrait.AccessControlEntryChanged.Adapter, ::AccessControlEntryChangedEvent)
    ) {
      /**
       * Looks the tag up in the payload struct's field map; for example 254 gives fabricIndex, and
       * an unknown tag gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? = AccessControlTrait.AccessControlEntryChanged.Adapter.fields[tagId]

      /**
       * Matches on fieldName, which here equals the constant name because no wireName is set.
       */
      override fun getEventFieldByName(name: String): Field? =
        AccessControlTrait.AccessControlEntryChanged.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Each getter builds a new EventField. Its tag must match the payload field with the same
       * name in AccessControlEntryChanged.StructFields.
       */
      public val adminNodeId: EventField<ULong?>
        get() = EventField(AccessControlTrait.id.traitId, 1u, "adminNodeId")

      public val adminPasscodeId: EventField<UShort?>
        get() = EventField(AccessControlTrait.id.traitId, 2u, "adminPasscodeId")

      public val changeType: EventField<AccessControlTrait.ChangeTypeEnum>
        get() = EventField(AccessControlTrait.id.traitId, 3u, "changeType")

      public val latestValue: EventField<AccessControlTrait.AccessControlEntryStruct?>
        get() = EventField(AccessControlTrait.id.traitId, 4u, "latestValue")

      /**
       * 254 is the payload's fabricIndex tag, not a sequential one.
       */
      public val fabricIndex: EventField<UByte>
        get() = EventField(AccessControlTrait.id.traitId, 254u, "fabricIndex")
    }
  }

  /**
   * Event 1 of the cluster. It has the same shape as the entry event, but its latestValue is an
   * extension struct.
   */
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
    /**
     * Event 1's id, matching the key registered for this event's factory.
     */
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

    /**
     * As with the entry event, eventId is left out because it is fixed per class.
     */
    override fun equals(other: Any?): Boolean =
      other is AccessControlExtensionChangedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "AccessControlExtensionChangedEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<AccessControlExtensionChangedEvent>(
      MatterEventFactory(ScopedEventId(AccessControlTrait.id, 1u), "AccessControlExtensionChanged", AccessControlTrait.AccessControlExtensionChanged.Adapter, ::AccessControlExtensionChangedEvent)
    ) {
      /**
       * A lookup by tag in AccessControlExtensionChanged's field map.
       */
      override fun getEventFieldById(tagId: UInt): Field? = AccessControlTrait.AccessControlExtensionChanged.Adapter.fields[tagId]

      /**
       * A lookup by fieldName among AccessControlExtensionChanged's fields.
       */
      override fun getEventFieldByName(name: String): Field? =
        AccessControlTrait.AccessControlExtensionChanged.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * The tags mirror AccessControlExtensionChanged.StructFields; for example, tag 4 here refers
       * to an extension struct.
       */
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
