/*
 * Exposes the Messages cluster as a trait type with an attribute enum, a command enum, three event
 * classes and a companion factory that ties them together. The attribute enum maps tags to field
 * metadata, and its struct descriptor rebuilds an AttributesImpl snapshot from a field map. Each
 * event class pairs a decoded MessagesTrait payload with the event's number, importance and time.
 * The event's own companion registers the scoped event id that the payload's adapter also wraps
 * and unwraps. The trait companion passes MatterTraitFactory the cluster id, the attribute adapter
 * and descriptor, and the implementation factory, plus event and command descriptors keyed by
 * their ids. It also builds automation handles for attributes and automation actions for the two
 * commands.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.serialization.ScopedEventId
import java.time.Instant
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.toDescriptorMap

/** The Messages cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface Messages : MessagesTrait.Attributes, MatterTrait, MessagesCommands {
  /**
   * Every instance reports the shared companion, so the descriptors registered there apply to all
   * instances alike.
   */
  override val factory: TraitFactory<Messages>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /**
   * Lookups in the companion and in the struct descriptor match on tag, so reordering entries does
   * not change what they match, but changing a tag changes the wire id. isNullable is true only
   * for the two cluster-specific attributes, matching the nullable parameters of AttributesImpl.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    /**
     * A list of structs, so its descriptor is the MessageStruct adapter, which lets
     * descriptor-driven code reach each element's fields.
     */
    messages("messages", 0u, "MessageStruct", Type.Struct, true, MessagesTrait.MessageStruct.Adapter, true),
    activeMessageIds("activeMessageIds", 1u, "ByteArray", Type.ByteArray, true, NoOpDescriptor, true),
    /**
     * Tags 65528 and up sit apart from the cluster-specific 0 and 1; 65530 has no entry, so it
     * matches nothing in the lookups below.
     */
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built by toDescriptorMap from every Attribute entry, with UInt keys.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The generic list casts are unchecked, so element types are not verified here. A
          // missing key for messages or activeMessageIds becomes null, but a missing key for any
          // of the other five makes its non-null cast throw.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            MessagesTrait.AttributesImpl(
              fields[messages] as List<MessagesTrait.MessageStruct>?,
              fields[activeMessageIds] as List<ByteArray>?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /**
   * Tags 0 and 1 equal the command numbers given to PresentMessagesRequestCommand and
   * CancelMessagesRequestCommand in MessagesTrait.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    PresentMessagesRequest("PresentMessagesRequest", 0u),
    CancelMessagesRequest("CancelMessagesRequest", 1u);
  }

  /** The MessageQueued event: its [payload] with the event's number, importance and time. */
  class MessageQueuedEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: MessagesTrait.MessageQueued,
  ) : Event {
    /**
     * Read through the companion's factory on each access rather than stored, so every instance of
     * this class reports the same id.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once at construction from epoch milliseconds; the millisecond value itself is not
     * kept as a property.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Prints only the event number and payload; the name, importance and timestamp are left out.
     */
    override fun toString(): String = "MessageQueuedEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 0 here is the same number that MessageQueued's adapter wraps before writing and
     * unwraps before reading.
     */
    companion object :
      EventFactory<MessageQueuedEvent>(
        MatterEventFactory(ScopedEventId(MessagesTrait.id, 0u), "MessageQueued", MessagesTrait.MessageQueued.Adapter, MessageQueuedEventFactory)
      ) {
      /**
       * Linear search over the payload's field entries; any tag other than 0 returns null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        MessagesTrait.MessageQueued.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches the enum constant's Kotlin name, which here equals its fieldName. "messageId" is
       * found, but "MessageId", the label passed when reading the payload, is not.
       */
      override fun getEventFieldByName(name: String): Field? =
        MessagesTrait.MessageQueued.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The MessagePresented event: its [payload] with the event's number, importance and time. */
  class MessagePresentedEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: MessagesTrait.MessagePresented,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "MessagePresentedEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 1, the number MessagePresented's adapter wraps and unwraps.
     */
    companion object :
      EventFactory<MessagePresentedEvent>(
        MatterEventFactory(ScopedEventId(MessagesTrait.id, 1u), "MessagePresented", MessagesTrait.MessagePresented.Adapter, MessagePresentedEventFactory)
      ) {
      /**
       * Searches the MessagePresented entries, so only tag 0 resolves.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        MessagesTrait.MessagePresented.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        MessagesTrait.MessagePresented.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The MessageComplete event: its [payload] with the event's number, importance and time. */
  class MessageCompleteEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: MessagesTrait.MessageComplete,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "MessageCompleteEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 2, matching MessageComplete's adapter; the lookups below search its four
     * entries, tags 0 to 3.
     */
    companion object :
      EventFactory<MessageCompleteEvent>(
        MatterEventFactory(ScopedEventId(MessagesTrait.id, 2u), "MessageComplete", MessagesTrait.MessageComplete.Adapter, MessageCompleteEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        MessagesTrait.MessageComplete.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Constant names such as "futureMessagesPreference" match here, since they equal the
       * fieldNames.
       */
      override fun getEventFieldByName(name: String): Field? =
        MessagesTrait.MessageComplete.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * Both maps are keyed by the id each descriptor reports about itself, so a key always matches
   * its value. The event map holds three entries and the command map holds two.
   */
  companion object :
    TraitFactory<Messages>(
      MatterTraitFactory(
        MessagesTrait.id,
        MessagesTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        MessagesImplFactory,
        mapOf(MessageQueuedEvent.factory.eventId to MessageQueuedEvent, MessagePresentedEvent.factory.eventId to MessagePresentedEvent, MessageCompleteEvent.factory.eventId to MessageCompleteEvent),
        mapOf(MessagesTrait.PresentMessagesRequestCommand.commandId to MessagesTrait.PresentMessagesRequestCommand, MessagesTrait.CancelMessagesRequestCommand.commandId to MessagesTrait.CancelMessagesRequestCommand),
      )
    ) {
    /**
     * Returns the plain cluster name, with no attribute values.
     */
    override fun toString(): String = "Messages"

    /**
     * Each getter builds a new Attribute handle on every access from the trait id and the enum
     * tag; none is cached.
     */
    val messages: com.google.home.automation.Attribute<List<MessagesTrait.MessageStruct>?>
      get() = com.google.home.automation.Attribute(MessagesTrait.id.traitId, Attribute.messages.tag)

    val activeMessageIds: com.google.home.automation.Attribute<List<ByteArray>?>
      get() = com.google.home.automation.Attribute(MessagesTrait.id.traitId, Attribute.activeMessageIds.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MessagesTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MessagesTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MessagesTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(MessagesTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(MessagesTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The PresentMessagesRequest command as an automation action. */
    fun presentMessagesRequest(messageId: ByteArray, priority: MessagesTrait.MessagePriorityEnum, messageControl: MessagesTrait.MessageControlBitmap, startTime: UInt?, duration: ULong?, messageText: String): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MessagesTrait.PresentMessagesRequestCommand.commandId, mapOf(MessagesTrait.PresentMessagesRequestCommand.Request.CommandFields.messageId to messageId, MessagesTrait.PresentMessagesRequestCommand.Request.CommandFields.priority to priority, MessagesTrait.PresentMessagesRequestCommand.Request.CommandFields.messageControl to messageControl, MessagesTrait.PresentMessagesRequestCommand.Request.CommandFields.startTime to startTime, MessagesTrait.PresentMessagesRequestCommand.Request.CommandFields.duration to duration, MessagesTrait.PresentMessagesRequestCommand.Request.CommandFields.messageText to messageText))

    /** The CancelMessagesRequest command as an automation action. */
    fun cancelMessagesRequest(messageIds: List<ByteArray>): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MessagesTrait.CancelMessagesRequestCommand.commandId, mapOf(MessagesTrait.CancelMessagesRequestCommand.Request.CommandFields.messageIds to messageIds))

    /**
     * Linear scan over the seven entries; a tag with no entry gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the Kotlin constant name, which equals fieldName for every entry, e.g. "featureMap".
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
