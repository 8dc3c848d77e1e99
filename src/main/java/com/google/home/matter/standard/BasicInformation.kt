/*
 * Exposes the BasicInformation cluster as a trait, built from four parts. An Attribute enum ties
 * each wire tag to a name and type. A companion factory registers the attribute adapter, the two
 * enum adapters, the implementation constructor and four event factories. Each cluster event has
 * its own event class. A payload read by BasicInformationTrait.Attributes.Adapter becomes a
 * BasicInformationImpl through that factory, and generic code can build the same AttributesImpl
 * from a field map through Attribute.structDescriptor. Events are matched by the string form of
 * their ScopedEventId, the same string each event class reports as its eventId.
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

/** The BasicInformation cluster as a trait. */
public interface BasicInformation : BasicInformationTrait.Attributes, MatterTrait, Updatable<BasicInformation, BasicInformationTrait.MutableAttributes> {
  /**
   * Points back at the companion, so every BasicInformation, the implementation included, hands
   * out the same factory object.
   */
  override val factory: TraitFactory<BasicInformation>
    get() = Companion

  /**
   * Implementations answer from the data they hold; BasicInformationImpl checks the attribute's
   * tag against its attributeList.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Each entry ties a wire tag to a type name and a Type, and struct entries pass their struct's
   * adapter as the descriptor. isList marks the three attributes whose value is a list of UInt. No
   * entry sets wireName, so fieldName is always the enum name.
   */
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
     * Tags 0 to 22 are the cluster's own attributes, in tag order.
     * BasicInformationTrait.Attributes.getFieldValueById, Adapter.read and Adapter.write use these
     * same numbers, so a change here must be made there too.
     */
    dataModelRevision(0u, "UShort", Type.UShort),
    vendorName(1u, "String", Type.String),
    vendorId(2u, "UShort", Type.UShort),
    productName(3u, "String", Type.String),
    productId(4u, "UShort", Type.UShort),
    nodeLabel(5u, "String", Type.String),
    location(6u, "String", Type.String),
    hardwareVersion(7u, "UShort", Type.UShort),
    hardwareVersionString(8u, "String", Type.String),
    softwareVersion(9u, "UInt", Type.UInt),
    softwareVersionString(10u, "String", Type.String),
    manufacturingDate(11u, "String", Type.String),
    partNumber(12u, "String", Type.String),
    productUrl(13u, "String", Type.String),
    productLabel(14u, "String", Type.String),
    serialNumber(15u, "String", Type.String),
    localConfigDisabled(16u, "Boolean", Type.Boolean),
    reachable(17u, "Boolean", Type.Boolean),
    uniqueId(18u, "String", Type.String),
    /**
     * The struct adapter doubles as the StructDescriptor for the struct's own fields.
     */
    capabilityMinima(19u, "CapabilityMinimaStruct", Type.Struct, BasicInformationTrait.CapabilityMinimaStruct.Adapter),
    productAppearance(20u, "ProductAppearanceStruct", Type.Struct, BasicInformationTrait.ProductAppearanceStruct.Adapter),
    specificationVersion(21u, "UInt", Type.UInt),
    maxPathsPerInvoke(22u, "UShort", Type.UShort),
    /**
     * Tags from 65528 up are the global attributes. 65530 has no entry, so
     * getAttributeById(65530u) returns null.
     */
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "UInt", Type.UInt),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Built from every entry, so a new entry shows up in this descriptor without further
        // edits.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          BasicInformationTrait.AttributesImpl(fields[dataModelRevision] as UShort?, fields[vendorName] as String?, fields[vendorId] as UShort?, fields[productName] as String?, fields[productId] as UShort?, fields[nodeLabel] as String?, fields[location] as String?, fields[hardwareVersion] as UShort?, fields[hardwareVersionString] as String?, fields[softwareVersion] as UInt?, fields[softwareVersionString] as String?, fields[manufacturingDate] as String?, fields[partNumber] as String?, fields[productUrl] as String?, fields[productLabel] as String?, fields[serialNumber] as String?, fields[localConfigDisabled] as Boolean?, fields[reachable] as Boolean?, fields[uniqueId] as String?, fields[capabilityMinima] as BasicInformationTrait.CapabilityMinimaStruct?, fields[productAppearance] as BasicInformationTrait.ProductAppearanceStruct?, fields[specificationVersion] as UInt?, fields[maxPathsPerInvoke] as UShort?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as UInt, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * The enum adapters are keyed by the same strings the enums return as typeName, and
   * ::BasicInformationImpl is the constructor the factory uses to wrap a read snapshot.
   */
  public companion object : TraitFactory<BasicInformation>(
    MatterTraitFactory(
      BasicInformationTrait.id,
      BasicInformationTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("ProductFinishEnum" to BasicInformationTrait.ProductFinishEnum.adapter, "ColorEnum" to BasicInformationTrait.ColorEnum.adapter),
      mapOf(),
      ::BasicInformationImpl,
      mapOf(ScopedEventId(BasicInformationTrait.id, 0u).toString() to StartUpEvent, ScopedEventId(BasicInformationTrait.id, 1u).toString() to ShutDownEvent, ScopedEventId(BasicInformationTrait.id, 2u).toString() to LeaveEvent, ScopedEventId(BasicInformationTrait.id, 3u).toString() to ReachableChangedEvent),
      mapOf(),
    )
  ) {
    override fun toString(): String = "BasicInformation"

    /**
     * Linear search over all entries. An unknown tag such as 23u returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares against the Kotlin enum name, e.g. "vendorName", with exact case; no match returns
     * null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }

  /**
   * Wraps a decoded StartUp payload together with the metadata it arrived with. The constructor
   * parameter order must match what MatterEventFactory passes through the ::StartUpEvent
   * reference.
   */
  public class StartUpEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: BasicInformationTrait.StartUp,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(BasicInformationTrait.id, 0u).toString()
    /**
     * timestampMillis is taken as milliseconds since the Unix epoch, so 1500 becomes one and a
     * half seconds after it.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val softwareVersion: UInt
      get() = payload.softwareVersion

    /**
     * Compares all five constructor values. eventId is left out because it is the same for every
     * StartUpEvent.
     */
    override fun equals(other: Any?): Boolean =
      other is StartUpEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    /**
     * Hashes the same five values that equals compares, so equal events hash alike.
     */
    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    /**
     * Leaves out eventName and eventImportance, so two unequal events can print the same text.
     */
    override fun toString(): String = "StartUpEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<StartUpEvent>(
      MatterEventFactory(ScopedEventId(BasicInformationTrait.id, 0u), "StartUp", BasicInformationTrait.StartUp.Adapter, ::StartUpEvent)
    ) {
      /**
       * Looks up the payload field by tag in the payload adapter's field map.
       */
      override fun getEventFieldById(tagId: UInt): Field? = BasicInformationTrait.StartUp.Adapter.fields[tagId]

      /**
       * Matches on fieldName, which here equals the enum name.
       */
      override fun getEventFieldByName(name: String): Field? =
        BasicInformationTrait.StartUp.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Tag 0 matches StartUp.StructFields.softwareVersion. A new EventField is built on every
       * access.
       */
      public val softwareVersion: EventField<UInt>
        get() = EventField(BasicInformationTrait.id.traitId, 0u, "softwareVersion")
    }
  }

  /**
   * Has the same shape as StartUpEvent but with event number 1. Its payload has no fields, so it
   * offers no field accessors.
   */
  public class ShutDownEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: BasicInformationTrait.ShutDown,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(BasicInformationTrait.id, 1u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun equals(other: Any?): Boolean =
      other is ShutDownEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "ShutDownEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<ShutDownEvent>(
      MatterEventFactory(ScopedEventId(BasicInformationTrait.id, 1u), "ShutDown", BasicInformationTrait.ShutDown.Adapter, ::ShutDownEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = BasicInformationTrait.ShutDown.Adapter.fields[tagId]

      /**
       * ShutDown.StructFields has no entries, so this always returns null.
       */
      override fun getEventFieldByName(name: String): Field? =
        BasicInformationTrait.ShutDown.StructFields.entries.firstOrNull { it.fieldName == name }
    }
  }

  /**
   * Event number 2; fabricIndex is read straight from the payload.
   */
  public class LeaveEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: BasicInformationTrait.Leave,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(BasicInformationTrait.id, 2u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val fabricIndex: UByte
      get() = payload.fabricIndex

    override fun equals(other: Any?): Boolean =
      other is LeaveEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "LeaveEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<LeaveEvent>(
      MatterEventFactory(ScopedEventId(BasicInformationTrait.id, 2u), "Leave", BasicInformationTrait.Leave.Adapter, ::LeaveEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = BasicInformationTrait.Leave.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        BasicInformationTrait.Leave.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Tag 0 matches Leave.StructFields.fabricIndex.
       */
      public val fabricIndex: EventField<UByte>
        get() = EventField(BasicInformationTrait.id.traitId, 0u, "fabricIndex")
    }
  }

  /**
   * Event number 3; reachableNewValue is read straight from the payload.
   */
  public class ReachableChangedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: BasicInformationTrait.ReachableChanged,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(BasicInformationTrait.id, 3u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val reachableNewValue: Boolean
      get() = payload.reachableNewValue

    override fun equals(other: Any?): Boolean =
      other is ReachableChangedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "ReachableChangedEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<ReachableChangedEvent>(
      MatterEventFactory(ScopedEventId(BasicInformationTrait.id, 3u), "ReachableChanged", BasicInformationTrait.ReachableChanged.Adapter, ::ReachableChangedEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = BasicInformationTrait.ReachableChanged.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        BasicInformationTrait.ReachableChanged.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Tag 0 matches ReachableChanged.StructFields.reachableNewValue.
       */
      public val reachableNewValue: EventField<Boolean>
        get() = EventField(BasicInformationTrait.id.traitId, 0u, "reachableNewValue")
    }
  }
}
