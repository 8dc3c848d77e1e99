/*
 * Defines the wire types of the Messages cluster: two enums and a bitmap for field values, structs
 * for message records and event payloads, the attribute snapshot with its adapter, and descriptors
 * for the two commands. Each struct follows one pattern. A Fields or CommandFields enum gives each
 * field's tag, type and nullability, and its StructDescriptor rebuilds the struct from a field
 * map. getFieldValueById returns a value by tag, and a companion Adapter reads and writes the
 * tagged payload. Event payloads, command requests and the attribute snapshot wrap an id before
 * writing their fields and unwrap it before reading them, so both sides must use the same id.
 * Nested structs are decoded by handing their adapters to readPayload, keyed by the tag that holds
 * them.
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

/** Types of the Messages cluster (0x97). */
object MessagesTrait {
  /**
   * The enums and the bitmap below build their own ClusterId from the same number rather than
   * using this value, so changing the number here alone would leave their traitId unchanged.
   */
  val id: ClusterId = ClusterId(151u, "Messages")

  /**
   * Each constant carries its wire value. UnknownValue uses ULong.MAX_VALUE, outside the 0 to 3
   * range of the real priorities, and is the default priority in MessageStruct and the present
   * request.
   */
  enum class MessagePriorityEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(151u).traitId,
    override val typeName: String = "MessagePriorityEnum",
  ) : ClusterEnum {
    Low(0uL),
    Medium(1uL),
    High(2uL),
    Critical(3uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the type name as converted by upperCamelToSnakeUpper, an underscore and the constant's
    // Kotlin name, so High yields that prefix followed by "_High".
    fun toDescription(): String = "${"MessagePriorityEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from every constant, UnknownValue included.
       */
      val adapter: EnumAdapter<MessagePriorityEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MessagePriorityEnum"
          // Maps ULong keys to entries for all five constants.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Same layout as MessagePriorityEnum, with five real values from 0 to 4 plus the UnknownValue
   * sentinel. In this file only MessageComplete uses it, as a nullable field.
   */
  enum class FutureMessagePreferenceEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(151u).traitId,
    override val typeName: String = "FutureMessagePreferenceEnum",
  ) : ClusterEnum {
    Allowed(0uL),
    Increased(1uL),
    Reduced(2uL),
    Disallowed(3uL),
    Banned(4uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"FutureMessagePreferenceEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<FutureMessagePreferenceEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "FutureMessagePreferenceEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Each flag owns one bit, 1, 2, 4, 8 and 16 in declaration order. All default to false, so
   * MessageControlBitmap() has raw value 0.
   */
  class MessageControlBitmap(val confirmationRequired: Boolean = false, val responseRequired: Boolean = false, val replyMessage: Boolean = false, val messageConfirmed: Boolean = false, val messageProtected: Boolean = false) : ClusterBitmap(ClusterId(151u).traitId, "MessageControlBitmap") {
    /**
     * ORs together the masks of the set flags: confirmationRequired with replyMessage gives 1 or 4
     * = 5, and all five flags give 31.
     */
    override fun toRaw(): ULong = (if (confirmationRequired) 1uL else 0uL) or (if (responseRequired) 2uL else 0uL) or (if (replyMessage) 4uL else 0uL) or (if (messageConfirmed) 8uL else 0uL) or (if (messageProtected) 16uL else 0uL)

    /**
     * Equality and the hash both come from the raw value, so two bitmaps with the same flags are
     * equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is MessageControlBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "MessageControlBitmap(confirmationRequired=$confirmationRequired, responseRequired=$responseRequired, replyMessage=$replyMessage, messageConfirmed=$messageConfirmed, messageProtected=$messageProtected)"

    companion object : BitmapAdapter<MessageControlBitmap> {
      /**
       * The companion is itself the adapter, which is why the struct adapters can pass
       * MessageControlBitmap straight to bitmap().
       */
      val adapter: BitmapAdapter<MessageControlBitmap> get() = this

      /**
       * Queries only the five masks, in constructor order; any other bit of a raw value has no
       * field. Raw 37 (32 + 4 + 1) therefore comes back as 5 after toRaw.
       */
      override fun toRuntime(value: Bitmap): MessageControlBitmap = MessageControlBitmap(value[1uL], value[2uL], value[4uL], value[8uL], value[16uL])

      override fun toRaw(value: MessageControlBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "MessageControlBitmap"
          // Keyed by mask, so a lookup by 8 finds MessageConfirmed; the masks are the same ones
          // used in toRaw.
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("ConfirmationRequired", 1uL), EnumEntry("ResponseRequired", 2uL), EnumEntry("ReplyMessage", 4uL), EnumEntry("MessageConfirmed", 8uL), EnumEntry("MessageProtected", 16uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Both fields are OptionalValue and default to absent, so a struct can carry neither field,
   * either one, or both.
   */
  data class MessageResponseOptionStruct(val messageResponseId: OptionalValue<UInt> = OptionalValue.absent(), val label: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(OptionalValue.absent(), OptionalValue.absent())

    /**
     * The shared shape of every field enum in this file: wire name, tag, type name, type kind,
     * list flag, nested descriptor and nullability.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      messageResponseId("messageResponseId", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      label("label", 1u, "String", Type.String, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Expects OptionalValue wrappers in the map, not bare values. A bare UInt or String
            // fails the cast, and so does a missing key.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              MessageResponseOptionStruct(fields[Fields.messageResponseId] as OptionalValue<UInt>, fields[Fields.label] as OptionalValue<String>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Returns the OptionalValue wrappers as stored, not their contents; tags other than 0 and 1
     * give null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> messageResponseId
        1u -> label
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<MessageResponseOptionStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads both tags with getOptional, so either may be missing from the payload; each call
       * also takes the field's upper camel name.
       */
      override fun read(reader: ClusterPayloadReader): MessageResponseOptionStruct {
        val payload = reader.readPayload()
        return MessageResponseOptionStruct(payload.uint.getOptional(0u, "MessageResponseId"), payload.string.getOptional(1u, "Label"))
      }

      /**
       * Writes in tag order, handing the OptionalValue wrappers to the writer unchanged.
       */
      override fun write(writer: ClusterPayloadWriter, value: MessageResponseOptionStruct) {
        writer.uint.write(0u, value.messageResponseId)
        writer.string.write(1u, value.label)
      }
    }
  }

  /**
   * messageId is an array, so the generated equals and hashCode compare it by reference, not by
   * content. Two structs holding equal bytes in different arrays are not equal.
   */
  data class MessageStruct(val messageId: ByteArray = ByteArray(0), val priority: MessagesTrait.MessagePriorityEnum = MessagesTrait.MessagePriorityEnum.UnknownValue, val messageControl: MessagesTrait.MessageControlBitmap = MessagesTrait.MessageControlBitmap(), val startTime: UInt? = null, val duration: ULong? = null, val messageText: String = "", val responses: OptionalValue<List<MessagesTrait.MessageResponseOptionStruct>> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(ByteArray(0), MessagesTrait.MessagePriorityEnum.UnknownValue, MessagesTrait.MessageControlBitmap(), null, null, "", OptionalValue.absent())

    /**
     * Same tags, 0 to 6, and types as PresentMessagesRequestCommand.Request.CommandFields.
     * responses is the only list, with the option struct's adapter as its descriptor.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      messageId("messageId", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      priority("priority", 1u, "MessagePriorityEnum", Type.Enum, false, MessagesTrait.MessagePriorityEnum.enumDescriptor, false),
      messageControl("messageControl", 2u, "MessageControlBitmap", Type.Bitmap, false, MessagesTrait.MessageControlBitmap.bitmapDescriptor, false),
      startTime("startTime", 3u, "UInt", Type.UInt, false, NoOpDescriptor, true),
      duration("duration", 4u, "ULong", Type.ULong, false, NoOpDescriptor, true),
      messageText("messageText", 5u, "String", Type.String, false, NoOpDescriptor, false),
      responses("responses", 6u, "MessageResponseOptionStruct", Type.Struct, true, MessagesTrait.MessageResponseOptionStruct.Adapter, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The nullable casts for startTime and duration turn a missing key into null. A
            // missing key for any other field fails its cast, and responses must arrive as an
            // OptionalValue.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              MessageStruct(fields[Fields.messageId] as ByteArray, fields[Fields.priority] as MessagesTrait.MessagePriorityEnum, fields[Fields.messageControl] as MessagesTrait.MessageControlBitmap, fields[Fields.startTime] as UInt?, fields[Fields.duration] as ULong?, fields[Fields.messageText] as String, fields[Fields.responses] as OptionalValue<List<MessagesTrait.MessageResponseOptionStruct>>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * responses comes back as its OptionalValue wrapper; tags above 6 give null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> messageId
        1u -> priority
        2u -> messageControl
        3u -> startTime
        4u -> duration
        5u -> messageText
        6u -> responses
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<MessageStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): MessageStruct {
        // The reader is given the option struct's adapter for tag 6, the only tag here that holds
        // nested structs.
        val payload = reader.readPayload(mapOf(6u to MessagesTrait.MessageResponseOptionStruct.Adapter))
        // The constructor's tag order, 0 to 6, is followed. Required fields use get, startTime and
        // duration use getNullable, and responses uses getOptionalList with the no-argument
        // constructor as its element factory.
        return MessageStruct(payload.bytearray.get(0u, "MessageId"), payload.enum(MessagesTrait.MessagePriorityEnum.adapter).get(1u, "Priority"), payload.bitmap(MessagesTrait.MessageControlBitmap).get(2u, "MessageControl"), payload.uint.getNullable(3u, "StartTime"), payload.ulong.getNullable(4u, "Duration"), payload.string.get(5u, "MessageText"), payload.struct { MessagesTrait.MessageResponseOptionStruct() }.getOptionalList(6u, "Responses"))
      }

      /**
       * Writes tags 0 to 6 in the same order read takes them, with the bitmap written through its
       * companion adapter.
       */
      override fun write(writer: ClusterPayloadWriter, value: MessageStruct) {
        writer.bytearray.write(0u, value.messageId)
        writer.enum(MessagesTrait.MessagePriorityEnum.adapter).write(1u, value.priority)
        writer.bitmap(MessagesTrait.MessageControlBitmap).write(2u, value.messageControl)
        writer.uint.write(3u, value.startTime)
        writer.ulong.write(4u, value.duration)
        writer.string.write(5u, value.messageText)
        writer.struct(MessagesTrait.MessageResponseOptionStruct.Adapter).writeList(6u, value.responses)
      }
    }
  }

  /**
   * An event payload with one required field; the default messageId is an empty array.
   */
  data class MessageQueued(val messageId: ByteArray = ByteArray(0)) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      messageId("messageId", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              MessageQueued(fields[CommandFields.messageId] as ByteArray)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> messageId
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<MessageQueued>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * The event id must be unwrapped before readPayload, mirroring write, which wraps it before
       * any field.
       */
      override fun read(reader: ClusterPayloadReader): MessageQueued {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        // get treats messageId as required.
        return MessageQueued(payload.bytearray.get(0u, "MessageId"))
      }

      override fun write(writer: ClusterPayloadWriter, value: MessageQueued) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.bytearray.write(0u, value.messageId)
      }
    }
  }

  /**
   * Same shape as MessageQueued; in its adapter only the event number, 1, differs.
   */
  data class MessagePresented(val messageId: ByteArray = ByteArray(0)) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      messageId("messageId", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              MessagePresented(fields[CommandFields.messageId] as ByteArray)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> messageId
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<MessagePresented>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): MessagePresented {
        // Event number 1, the number MessagePresentedEvent registers in Messages.
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val payload = reader.readPayload()
        return MessagePresented(payload.bytearray.get(0u, "MessageId"))
      }

      override fun write(writer: ClusterPayloadWriter, value: MessagePresented) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.bytearray.write(0u, value.messageId)
      }
    }
  }

  /**
   * responseId and reply are OptionalValue of nullable types, so each has three states: absent,
   * present and null, or present with a value. futureMessagesPreference has only two, null or a
   * value.
   */
  data class MessageComplete(val messageId: ByteArray = ByteArray(0), val responseId: OptionalValue<UInt?> = OptionalValue.absent(), val reply: OptionalValue<String?> = OptionalValue.absent(), val futureMessagesPreference: MessagesTrait.FutureMessagePreferenceEnum? = null) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      messageId("messageId", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      responseId("responseId", 1u, "UInt", Type.UInt, false, NoOpDescriptor, true),
      reply("reply", 2u, "String", Type.String, false, NoOpDescriptor, true),
      /**
       * All three fields after messageId are marked nullable, but only responseId and reply are
       * optional.
       */
      futureMessagesPreference("futureMessagesPreference", 3u, "FutureMessagePreferenceEnum", Type.Enum, false, MessagesTrait.FutureMessagePreferenceEnum.enumDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Tags 1 and 2 must arrive as OptionalValue wrappers, while tag 3 must be a bare enum
            // or null.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              MessageComplete(fields[CommandFields.messageId] as ByteArray, fields[CommandFields.responseId] as OptionalValue<UInt?>, fields[CommandFields.reply] as OptionalValue<String?>, fields[CommandFields.futureMessagesPreference] as MessagesTrait.FutureMessagePreferenceEnum?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> messageId
        1u -> responseId
        2u -> reply
        3u -> futureMessagesPreference
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<MessageComplete>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): MessageComplete {
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val payload = reader.readPayload()
        // getOptionalNullable for tags 1 and 2 keeps all three states. Tag 3 uses getNullable with
        // the enum adapter, so it is read as nullable rather than optional.
        return MessageComplete(payload.bytearray.get(0u, "MessageId"), payload.uint.getOptionalNullable(1u, "ResponseId"), payload.string.getOptionalNullable(2u, "Reply"), payload.enum(MessagesTrait.FutureMessagePreferenceEnum.adapter).getNullable(3u, "FutureMessagesPreference"))
      }

      override fun write(writer: ClusterPayloadWriter, value: MessageComplete) {
        // Event number 2 is wrapped first, then the fields are written in tag order, 0 to 3.
        writer.wrapPayload(ScopedEventId(id, 2u))
        writer.bytearray.write(0u, value.messageId)
        writer.uint.write(1u, value.responseId)
        writer.string.write(2u, value.reply)
        writer.enum(MessagesTrait.FutureMessagePreferenceEnum.adapter).write(3u, value.futureMessagesPreference)
      }
    }
  }

  /**
   * A snapshot of the cluster's attributes; only messages and activeMessageIds are nullable.
   */
  interface Attributes : ClusterStruct {
    val messages: List<MessagesTrait.MessageStruct>?
    val activeMessageIds: List<ByteArray>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * Every implementation shares the descriptor built by Messages.Attribute.
     */
    override val descriptor: StructDescriptor get() = Messages.Attribute.structDescriptor

    /**
     * Tag 65530 has no branch, so it returns null like any unknown tag.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> messages
        1u -> activeMessageIds
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // The cluster id is unwrapped before any field is read; write wraps it first.
        unwrapPayload(reader, id)
        // Gives the reader MessageStruct's adapter for tag 0, the only attribute holding structs.
        val payload = reader.readPayload(mapOf(0u to MessagesTrait.MessageStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullableList tells a missing attribute from a present null, and only presence
        // decides whether 0 is listed. A present null still adds 0, while getOrNull below gives
        // null in both cases.
        val messages = payload.struct { MessagesTrait.MessageStruct() }.getOptionalNullableList(0u, "Messages")
        if (messages.isPresent) attributeList.add(0u)
        val activeMessageIds = payload.bytearray.getOptionalNullableList(1u, "ActiveMessageIds")
        if (activeMessageIds.isPresent) attributeList.add(1u)
        // The two global lists are required, read with getList rather than an optional form.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are always appended, 65531 included, so the attribute list is
        // rebuilt from what was read and not taken from the payload. Example: with messages
        // present and activeMessageIds missing, the result is [0, 65528, 65529, 65531, 65532,
        // 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // featureMap and clusterRevision are read inside this call, after the list is built. Both
        // use get, so they are required.
        return AttributesImpl(
          messages.getOrNull(),
          activeMessageIds.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // The cluster id is wrapped before any field, matching read.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          // Example: under strict validation with attributeList [65528, 65529, 65531, 65532,
          // 65533], this write is skipped even when messages is non-null. Without strict
          // validation it always runs, passing the value as it is, null included.
          writer.struct(MessagesTrait.MessageStruct.Adapter).writeList(0u, value.messages)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.bytearray.writeList(1u, value.activeMessageIds)
        }
        // The five global attributes are written in every mode, and tag 65531 carries
        // value.attributeList exactly as given.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList names all seven ids, so under strict validation a default instance
   * has both nullable attributes written.
   */
  open class AttributesImpl(
    override val messages: List<MessagesTrait.MessageStruct>? = null,
    override val activeMessageIds: List<ByteArray>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies the seven properties from any Attributes implementation.
     */
    constructor(other: Attributes) : this(other.messages, other.activeMessageIds, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not only AttributesImpl, and compares all seven properties. List
     * equality compares the ByteArray elements of activeMessageIds by reference.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && messages == other.messages && activeMessageIds == other.activeMessageIds && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same seven values through a list, in the order equals compares them.
     */
    override fun hashCode(): Int =
      listOf<Any?>(messages, activeMessageIds, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Prints all seven values under the cluster name.
     */
    override fun toString(): String = "Messages(messages=$messages, activeMessageIds=$activeMessageIds, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Command number 0. The field entries are passed as a lambda, so Request.CommandFields is only
   * read when the descriptor invokes it.
   */
  object PresentMessagesRequestCommand :
    ClusterCommandDescriptor(id, 0u, "PresentMessagesRequest", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Same fields, tags and defaults as MessageStruct, so both adapters read and write the same
    // field layout; only this one wraps requestId first.
    data class Request(val messageId: ByteArray = ByteArray(0), val priority: MessagesTrait.MessagePriorityEnum = MessagesTrait.MessagePriorityEnum.UnknownValue, val messageControl: MessagesTrait.MessageControlBitmap = MessagesTrait.MessageControlBitmap(), val startTime: UInt? = null, val duration: ULong? = null, val messageText: String = "", val responses: OptionalValue<List<MessagesTrait.MessageResponseOptionStruct>> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        messageId("messageId", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        priority("priority", 1u, "MessagePriorityEnum", Type.Enum, false, MessagesTrait.MessagePriorityEnum.enumDescriptor, false),
        messageControl("messageControl", 2u, "MessageControlBitmap", Type.Bitmap, false, MessagesTrait.MessageControlBitmap.bitmapDescriptor, false),
        startTime("startTime", 3u, "UInt", Type.UInt, false, NoOpDescriptor, true),
        duration("duration", 4u, "ULong", Type.ULong, false, NoOpDescriptor, true),
        messageText("messageText", 5u, "String", Type.String, false, NoOpDescriptor, false),
        responses("responses", 6u, "MessageResponseOptionStruct", Type.Struct, true, MessagesTrait.MessageResponseOptionStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.messageId] as ByteArray, fields[CommandFields.priority] as MessagesTrait.MessagePriorityEnum, fields[CommandFields.messageControl] as MessagesTrait.MessageControlBitmap, fields[CommandFields.startTime] as UInt?, fields[CommandFields.duration] as ULong?, fields[CommandFields.messageText] as String, fields[CommandFields.responses] as OptionalValue<List<MessagesTrait.MessageResponseOptionStruct>>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> messageId
          1u -> priority
          2u -> messageControl
          3u -> startTime
          4u -> duration
          5u -> messageText
          6u -> responses
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // requestId comes from the enclosing descriptor. It is unwrapped here before
          // readPayload, and write wraps it before any field.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload(mapOf(6u to MessagesTrait.MessageResponseOptionStruct.Adapter))
          // Reads each field exactly as MessageStruct's adapter does.
          return Request(payload.bytearray.get(0u, "MessageId"), payload.enum(MessagesTrait.MessagePriorityEnum.adapter).get(1u, "Priority"), payload.bitmap(MessagesTrait.MessageControlBitmap).get(2u, "MessageControl"), payload.uint.getNullable(3u, "StartTime"), payload.ulong.getNullable(4u, "Duration"), payload.string.get(5u, "MessageText"), payload.struct { MessagesTrait.MessageResponseOptionStruct() }.getOptionalList(6u, "Responses"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.messageId)
          writer.enum(MessagesTrait.MessagePriorityEnum.adapter).write(1u, value.priority)
          writer.bitmap(MessagesTrait.MessageControlBitmap).write(2u, value.messageControl)
          writer.uint.write(3u, value.startTime)
          writer.ulong.write(4u, value.duration)
          writer.string.write(5u, value.messageText)
          writer.struct(MessagesTrait.MessageResponseOptionStruct.Adapter).writeList(6u, value.responses)
        }
      }
    }

    /** The optional arguments; one left null is sent as absent. */
    open class OptionalArgs {
      var responses: List<MessagesTrait.MessageResponseOptionStruct>? = null

      /**
       * An empty list is not null, so it becomes present with no elements; only null maps to
       * absent.
       */
      fun responsesAsOptional(): OptionalValue<List<MessagesTrait.MessageResponseOptionStruct>> =
        responses?.let { OptionalValue.present(it) } ?: OptionalValue.absent()
    }
  }

  /**
   * Command number 1, matching Messages.Command.CancelMessagesRequest.
   */
  object CancelMessagesRequestCommand :
    ClusterCommandDescriptor(id, 1u, "CancelMessagesRequest", null, { Request.CommandFields.entries }, { emptyList() }) {
    // The only field is a required list of ids, which defaults to empty.
    data class Request(val messageIds: List<ByteArray> = listOf()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        messageIds("messageIds", 0u, "ByteArray", Type.ByteArray, true, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // A missing key fails the non-null cast, and the list's element type is not checked.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.messageIds] as List<ByteArray>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> messageIds
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // getList reads tag 0 as a required list, with no optional wrapper.
          return Request(payload.bytearray.getList(0u, "MessageIds"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // Writes the list after wrapping requestId, in the order read expects.
          writer.bytearray.writeList(0u, value.messageIds)
        }
      }
    }
  }

}
