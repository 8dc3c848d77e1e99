/*
 * Describes the CommissionerControl cluster as a trait interface and supplies its factory, its
 * attribute and command tables, command builders for automations and its single event type. The
 * companion passes the attributes adapter, the struct descriptor, the bitmap adapter, the
 * CommissionerControlImpl constructor, an event map and a command map into a MatterTraitFactory.
 * Attribute tags and names resolve through the Attribute enum. The builder methods only package
 * their arguments into a Command keyed by command id and send nothing.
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
import com.google.home.automation.EventField
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The CommissionerControl cluster as a trait. */
public interface CommissionerControl : CommissionerControlTrait.Attributes, MatterTrait, CommissionerControlCommands {
  /**
   * Points back to the companion, so every implementation reports the shared factory.
   */
  override val factory: TraitFactory<CommissionerControl>
    get() = Companion

  /**
   * CommissionerControlImpl answers both overloads by looking up the tag in attributeList or
   * acceptedCommandList from its snapshot.
   */
  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Each entry pairs an attribute tag with its type. Tag 0u is the category bitmap, and tags
   * 65528u to 65533u carry the command lists, the attribute list, the feature map and the
   * revision.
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
     * Only this entry supplies a descriptor, which lets the bitmap's bit 0x1 be named
     * FabricSynchronization.
     */
    supportedDeviceCategories(0u, "SupportedDeviceCategoryBitmap", Type.Bitmap, CommissionerControlTrait.SupportedDeviceCategoryBitmap.bitmapDescriptor),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "UInt", Type.UInt),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    /**
     * No entry passes a wireName, so fieldName is the enum constant name, for example
     * supportedDeviceCategories.
     */
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Built from all six entries.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The casts are unchecked. A missing supportedDeviceCategories becomes null. A missing
        // list, featureMap or clusterRevision casts null to a non-null type and throws.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          CommissionerControlTrait.AttributesImpl(fields[supportedDeviceCategories] as CommissionerControlTrait.SupportedDeviceCategoryBitmap?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as UInt, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * These tags are the command ids that supports looks for in acceptedCommandList.
   */
  public enum class Command(public val tag: UInt) {
    RequestCommissioningApproval(0u),
    CommissionNode(1u),
  }

  /**
   * The event map is keyed by the string form of ScopedEventId for event 0u. That key matches the
   * eventId every CommissioningRequestResultEvent reports.
   */
  public companion object : TraitFactory<CommissionerControl>(
    MatterTraitFactory(
      CommissionerControlTrait.id,
      CommissionerControlTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(),
      mapOf("SupportedDeviceCategoryBitmap" to CommissionerControlTrait.SupportedDeviceCategoryBitmap.adapter),
      ::CommissionerControlImpl,
      mapOf(ScopedEventId(CommissionerControlTrait.id, 0u).toString() to CommissioningRequestResultEvent),
      mapOf(CommissionerControlTrait.RequestCommissioningApprovalCommand.commandId to CommissionerControlTrait.RequestCommissioningApprovalCommand, CommissionerControlTrait.CommissionNodeCommand.commandId to CommissionerControlTrait.CommissionNodeCommand),
    )
  ) {
    override fun toString(): String = "CommissionerControl"

    /**
     * Scans the six entries in order and returns null for a tag that is not listed.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name case-sensitively, so "featureMap" is found and "FeatureMap"
     * is not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Builds an automation Command without sending it. The three required fields go in first. Then
     * optionalArgs runs on a fresh OptionalValues, and whatever it set (only label exists) is
     * merged in. An unset label is left out of args rather than stored as null.
     */
    public fun requestCommissioningApproval(requestId: Long, vendorId: UShort, productId: UShort, optionalArgs: CommissionerControlTrait.RequestCommissioningApprovalCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CommissionerControlTrait.RequestCommissioningApprovalCommand.Request.CommandFields.requestId to requestId, CommissionerControlTrait.RequestCommissioningApprovalCommand.Request.CommandFields.vendorId to vendorId, CommissionerControlTrait.RequestCommissioningApprovalCommand.Request.CommandFields.productId to productId)
      args.putAll(CommissionerControlTrait.RequestCommissioningApprovalCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, CommissionerControlTrait.RequestCommissioningApprovalCommand.commandId, args)
    }

    /**
     * Takes no optional arguments, so both fields always go into args.
     */
    public fun commissionNode(requestId: Long, responseTimeoutSeconds: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CommissionerControlTrait.CommissionNodeCommand.Request.CommandFields.requestId to requestId, CommissionerControlTrait.CommissionNodeCommand.Request.CommandFields.responseTimeoutSeconds to responseTimeoutSeconds)
      return com.google.home.automation.Command(this, CommissionerControlTrait.CommissionNodeCommand.commandId, args)
    }
  }

  /**
   * Wraps a decoded CommissioningRequestResult with event metadata; the four field getters below
   * read straight through to the payload.
   */
  public class CommissioningRequestResultEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: CommissionerControlTrait.CommissioningRequestResult,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * Always event 0u of this cluster, the same scoped id that the trait factory maps to this
     * class.
     */
    override val eventId: String = ScopedEventId(CommissionerControlTrait.id, 0u).toString()
    /**
     * Treats timestampMillis as milliseconds since the Unix epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val requestId: Long
      get() = payload.requestId
    public val clientNodeId: ULong
      get() = payload.clientNodeId
    public val statusCode: UByte
      get() = payload.statusCode
    public val fabricIndex: UByte
      get() = payload.fabricIndex

    /**
     * eventId is not compared because it is the same for every instance.
     */
    override fun equals(other: Any?): Boolean =
      other is CommissioningRequestResultEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "CommissioningRequestResultEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<CommissioningRequestResultEvent>(
      MatterEventFactory(ScopedEventId(CommissionerControlTrait.id, 0u), "CommissioningRequestResult", CommissionerControlTrait.CommissioningRequestResult.Adapter, ::CommissioningRequestResultEvent)
    ) {
      /**
       * Looks up the tag in the payload adapter's fields map; a tag with no entry gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? = CommissionerControlTrait.CommissioningRequestResult.Adapter.fields[tagId]

      /**
       * fieldName equals the enum name, so lowercase names such as "requestId" match and
       * "RequestId" does not.
       */
      override fun getEventFieldByName(name: String): Field? =
        CommissionerControlTrait.CommissioningRequestResult.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Each getter builds a new EventField from the cluster's trait id, the payload tag and the
       * field name. The tags match StructFields, including 254u for fabricIndex.
       */
      public val requestId: EventField<Long>
        get() = EventField(CommissionerControlTrait.id.traitId, 0u, "requestId")

      public val clientNodeId: EventField<ULong>
        get() = EventField(CommissionerControlTrait.id.traitId, 1u, "clientNodeId")

      public val statusCode: EventField<UByte>
        get() = EventField(CommissionerControlTrait.id.traitId, 2u, "statusCode")

      public val fabricIndex: EventField<UByte>
        get() = EventField(CommissionerControlTrait.id.traitId, 254u, "fabricIndex")
    }
  }
}
