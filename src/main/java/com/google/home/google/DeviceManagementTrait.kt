/*
 * Models a structure-level device management trait as plain types plus parsers that turn them into
 * protobuf byte arrays and back. The added and removed events each carry an optional DeviceInfo
 * and convert it through the companion toProto and toObject helpers, which the command's response
 * parser also uses for DeviceInRoom. MoveDevicesToRoom describes one command: its request fields
 * are found by tag or name, RequestPayload wraps a request with its parser, and ResponseParser
 * maps the response's list of DeviceInRoom entries. DeviceInRoom and DeviceInfo expose their
 * fields by numeric tag and through Adapter companions that rebuild them from field maps and build
 * typed field-select expressions. Attributes carry no data.
 */
package com.google.home.google

import com.google.android.gms.internal.home.DeviceAddedEventProto
import com.google.android.gms.internal.home.DeviceInRoomProto
import com.google.android.gms.internal.home.DeviceInfoProto
import com.google.android.gms.internal.home.DeviceRemovedEventProto
import com.google.android.gms.internal.home.MoveDevicesToRoomRequestProto
import com.google.android.gms.internal.home.MoveDevicesToRoomResponseProto
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.toDescriptorMap

class DeviceManagementTrait {
  interface Attributes {

    companion object : Parser<Attributes> {
      /**
       * Always yields an empty array, whatever the payload.
       */
      override fun encode(payload: Attributes): ByteArray {
        return byteArrayOf()
      }

      /**
       * Ignores the bytes, including an empty or malformed array, and returns a fresh
       * AttributesImpl, so parsing attributes cannot fail on its input.
       */
      override fun parseFrom(byteArray: ByteArray): Attributes {
        return AttributesImpl()
      }
    }
  }

  /** A mutable version of the attributes. */
  internal class MutableAttributes() : Attributes {}

  /**
   * The object that Attributes.parseFrom returns for every input.
   */
  internal class AttributesImpl() : Attributes {}

  interface DeviceRemovedEvent {
    val deviceInfo: DeviceInfo?
  }

  /**
   * parseFrom builds this type; the null default lets callers create an event without device info.
   */
  internal class DeviceRemovedEventImpl(override val deviceInfo: DeviceInfo? = null) :
      DeviceRemovedEvent {

    companion object : Parser<DeviceRemovedEvent> {
      const val ID =
          "home.platform.traits.structure.DeviceManagementTrait.DeviceRemovedEvent"

      /**
       * Only a non-null deviceInfo reaches the builder; a null one leaves that field unset in the
       * encoded event.
       */
      override fun encode(payload: DeviceRemovedEvent): ByteArray =
          DeviceRemovedEventProto.newBuilder()
              .apply {
                val deviceInfo = payload.deviceInfo
                if (deviceInfo != null) {
                  // Sets the device info on the event proto.
                  zza(deviceInfo.toProto())
                }
              }
              .build()
              .toByteArray()

      /**
       * toObject always returns an object, so a parsed event never has a null deviceInfo, even
       * when the encoded one had none.
       */
      override fun parseFrom(byteArray: ByteArray): DeviceRemovedEvent {
        val deviceDescriptor = DeviceRemovedEventProto.parseFrom(byteArray)
        val deviceInRoom = deviceDescriptor.deviceInfo.toObject()

        return DeviceRemovedEventImpl(deviceInRoom)
      }
    }
  }

  interface DeviceAddedEvent {
    val deviceInfo: DeviceInfo?
  }

  internal class DeviceAddedEventImpl(override val deviceInfo: DeviceInfo? = null) :
      DeviceAddedEvent {

    companion object : Parser<DeviceAddedEvent> {
      const val ID =
          "home.platform.traits.structure.DeviceManagementTrait.DeviceAddedEvent"

      /**
       * Follows the same rule as the removed event: a null deviceInfo is skipped rather than set.
       */
      override fun encode(payload: DeviceAddedEvent): ByteArray =
          DeviceAddedEventProto.newBuilder()
              .apply {
                val deviceInfo = payload.deviceInfo
                if (deviceInfo != null) {
                  // Sets the device info on the event proto.
                  zza(deviceInfo.toProto())
                }
              }
              .build()
              .toByteArray()

      /**
       * As with the removed event, the parsed deviceInfo is never null because toObject never
       * returns null.
       */
      override fun parseFrom(byteArray: ByteArray): DeviceAddedEvent {
        val deviceDescriptor = DeviceAddedEventProto.parseFrom(byteArray)
        val deviceInRoom = deviceDescriptor.deviceInfo.toObject()

        return DeviceAddedEventImpl(deviceInRoom)
      }
    }
  }

  /**
   * Describes the trait's single command; its requestId and responseId are null, so callers work
   * from the field tables below.
   */
  object MoveDevicesToRoom :
      CommandDescriptor {
    /**
     * ID here resolves to the outer companion's ID, giving
     * "home.platform.traits.structure.DeviceManagementTrait.MoveDevicesToRoom"; the ID constants
     * in the event companions are not in scope here.
     */
    override val commandId =
        "$ID.MoveDevicesToRoom"
    override val commandName = "MoveDevicesToRoom"
    override val requestId = null
    override val responseId = null
    /**
     * Keyed by tag: 2u maps to roomId and 4u to deviceIdsList; no request field has tag 3u, so
     * lookups by that tag find nothing.
     */
    override val fields: Map<UInt, Field> =
        MoveDevicesToRoomRequest.CommandFields.entries.associateBy { it.tag }
    /**
     * The response table has a single entry, at tag 1u, for removedAssignmentsList.
     */
    override val responseFields: Map<UInt, Field> =
        MoveDevicesToRoomResponse.CommandFields.entries.associateBy { it.tag }

    /**
     * Does a linear search over the request enum only, so response tags such as 1u return null
     * here.
     */
    override fun getCommandRequestFieldById(tagId: UInt): Field? =
        MoveDevicesToRoomRequest.CommandFields.entries.find { it.tag == tagId }

    /**
     * Matches the enum constant name, which equals fieldName for both entries; the match is
     * case-sensitive.
     */
    override fun getCommandRequestFieldByName(name: String): Field? =
        MoveDevicesToRoomRequest.CommandFields.entries.find { it.name == name }

    /**
     * The command's input as a value type; roomId may be null, but the device id list must be
     * given.
     */
    class MoveDevicesToRoomRequest(
        val roomId: String? = null,
        val deviceIdsList: List<String>
    ) {
      /**
       * Compares by value: roomIds must be equal, with two nulls counting as equal, and the lists
       * must hold equal ids in the same order.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is MoveDevicesToRoomRequest) {
          return false
        }
        if (roomId != other.roomId) {
          return false
        }
        if (deviceIdsList != other.deviceIdsList) {
          return false
        }
        return true
      }

      /**
       * For a null roomId and an empty list this gives 31, then 31*31+1 = 962, because an empty
       * list hashes to 1.
       */
      override fun hashCode(): Int {
        var result = 31 + (roomId?.hashCode() ?: 0)
        result = 31 * result + deviceIdsList.hashCode()
        return result
      }

      /**
       * Passes both prefix strings and the values to SandwichMessageBuilder, which decides the
       * exact text.
       */
      override fun toString(): String =
          SandwichMessageBuilder.build(deviceIdsList, roomId, 48.toByte(), "MoveDevicesToRoomRequest(roomId=", ", deviceIdsList=");

      /**
       * Field metadata for the request; each entry's tag is what the fields map and both lookups
       * above key on.
       */
      enum class CommandFields(
          override val fieldName: String,
          override val tag: UInt,
          override val typeName: String,
          override val typeEnum: Type,
          override val isList: Boolean,
          override val descriptor: Descriptor,
          val isNullable: Boolean,
      ) :
          Field {
        roomId("roomId", 2u, "String", Type.String, false, NoOpDescriptor, false),
        deviceIdsList(
            "deviceIdsList", 4u, "String", Type.String, true, NoOpDescriptor, false
        ),
      }
    }

    /**
     * Adapts a request to the platform payload interface; the request object is built once, at
     * construction, from the same arguments.
     */
    class RequestPayload(
        val roomId: String? = null,
        val deviceIdsList: List<String>
    ) : PlatformTraitPayload<MoveDevicesToRoomRequest> {
      override val payload: MoveDevicesToRoomRequest = MoveDevicesToRoomRequest(roomId, deviceIdsList)
      /**
       * Each payload gets its own parser instance, and that parser holds no state.
       */
      override val payloadParser: PayloadParser = PayloadParser()

      class PayloadParser : Parser<MoveDevicesToRoomRequest> {
        // roomId is passed to zza only when present; zzb always receives the list, even when it is
        // empty.
        override fun encode(payload: MoveDevicesToRoomRequest): ByteArray =
            MoveDevicesToRoomRequestProto.newBuilder()
                .apply {
                  // Sets the room id, then adds all device ids.
                  if (payload.roomId != null) {
                    zza(payload.roomId)
                  }
                  zzb(payload.deviceIdsList)
                }
                .build()
                .toByteArray()

        // Rebuilds the request from the proto's zza() as roomId and its deviceIdsList, mirroring
        // encode.
        override fun parseFrom(byteArray: ByteArray): MoveDevicesToRoomRequest {
          val deviceList = MoveDevicesToRoomRequestProto.parseFrom(byteArray)
          return MoveDevicesToRoomRequest(deviceList.zza(), deviceList.deviceIdsList)
        }
      }
    }

    /**
     * Reads and writes the command response as a bare list of DeviceInRoom, not as a
     * MoveDevicesToRoomResponse.
     */
    internal class ResponseParser() : Parser<List<DeviceInRoom>> {

      /**
       * Converts each entry with the companion toProto and keeps list order; an empty list yields
       * a response with no entries.
       */
      override fun encode(payload: List<DeviceInRoom>): ByteArray {
        return MoveDevicesToRoomResponseProto.newBuilder()
            .apply { zza(payload.map{ it.toProto() }) }
            .build()
            .toByteArray()
      }

      /**
       * Reads removedAssignmentsList back in order and converts each entry with toObject.
       */
      override fun parseFrom(byteArray: ByteArray): List<DeviceInRoom> {
        return MoveDevicesToRoomResponseProto
            .parseFrom(byteArray)
            .removedAssignmentsList
            .map { it.toObject() }
      }
    }

    /**
     * Wraps the response list as a value, matched to tag 1u in its CommandFields.
     */
    class MoveDevicesToRoomResponse(val removedAssignmentsList: List<DeviceInRoom>) {
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is MoveDevicesToRoomResponse) {
          return false
        }
        if (removedAssignmentsList != other.removedAssignmentsList) {
          return false
        }
        return true
      }

      /**
       * An empty list hashes to 1, so an empty response hashes to 32.
       */
      override fun hashCode(): Int {
        return removedAssignmentsList.hashCode() + 31
      }

      /**
       * Passes the prefix and the list to ValueSuffixBuilder, which formats the text.
       */
      override fun toString(): String =
          ValueSuffixBuilder.build(removedAssignmentsList, "MoveDevicesToRoomResponse(removedAssignmentsList=", 50.toByte());

      enum class CommandFields(
          override val fieldName: String,
          override val tag: UInt,
          override val typeName: String,
          override val typeEnum: Type,
          override val isList: Boolean,
          override val descriptor: Descriptor,
          val isNullable: Boolean,
      ) :
          Field {
        /**
         * Uses DeviceInRoom.Adapter as its descriptor, so each list element can be rebuilt as a
         * struct.
         */
        removedAssignmentsList(
            "removedAssignmentsList",
            1u,
            "DeviceInRoom",
            Type.Struct,
            true,
            DeviceInRoom.Adapter,
            false
        ),
      }
    }
  }

  /**
   * A room and device pair, as returned in the move response; both parts are optional.
   */
  class DeviceInRoom(val roomId: String? = null, val deviceId: String? = null) : ClusterStruct {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is DeviceInRoom) {
        return false
      }
      if (roomId != other.roomId) {
        return false
      }
      if (deviceId != other.deviceId) {
        return false
      }
      return true
    }

    /**
     * With both fields null this gives 31, then 31*31 = 961.
     */
    override fun hashCode(): Int {
      var result = 31 + (roomId?.hashCode() ?: 0)
      result = 31 * result + (deviceId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        ValueMessageBuilder.build(deviceId, roomId, '\u001f'.code.toByte(), "DeviceInRoom(roomId=", ", deviceId=");

    /**
     * Tags 2u and 3u return the matching property; any other tag, such as 1u, returns null, which
     * a caller cannot tell apart from a field whose value is null.
     */
    override fun getFieldValueById(tagId: UInt): Any? {
      when (tagId) {
        StructFields.roomId.tag -> return roomId
        StructFields.deviceId.tag -> return deviceId
      }

      return null
    }

    /**
     * Every instance reports the shared companion, so one descriptor serves all DeviceInRoom
     * values.
     */
    override val descriptor: StructDescriptor
      get() = Adapter

    companion object Adapter : StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * A missing key yields null for that property; a value of any other type fails the cast with
       * ClassCastException.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          DeviceInRoom(
              fields[StructFields.roomId] as String?,
              fields[StructFields.deviceId] as String?,
          )

      /**
       * These are member extensions of Adapter, so they work only where Adapter is in scope; each
       * builds a field-select expression on its StructFields entry.
       */
      val TypedExpression<out DeviceInRoom>.roomId: TypedExpression<String>
        get() = fieldSelect(StructFields.roomId)

      val TypedExpression<out DeviceInRoom>.deviceId: TypedExpression<String>
        get() = fieldSelect(StructFields.deviceId)
    }

    /**
     * Tags start at 2u; no field here has tag 1u.
     */
    enum class StructFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean,
    ) : Field {
      roomId("roomId", 2u, "String", Type.String, false, NoOpDescriptor, false),
      deviceId("deviceId", 3u, "String", Type.String, false, NoOpDescriptor, false),
    }
  }

  /**
   * The device description carried by the added and removed events; all three fields are optional.
   */
  class DeviceInfo(val deviceObjectId: String? = null, val cloudResourceName: String? = null,  val displayName: String? = null) : ClusterStruct {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is DeviceInfo) {
        return false
      }
      if (deviceObjectId != other.deviceObjectId) {
        return false
      }
      if (cloudResourceName != other.cloudResourceName) {
        return false
      }
      if (displayName != other.displayName) {
        return false
      }
      return true
    }

    /**
     * With all fields null this gives 31, then 961, then 29791.
     */
    override fun hashCode(): Int {
      var result = 31 + (deviceObjectId?.hashCode() ?: 0)
      result = 31 * result + (cloudResourceName?.hashCode() ?: 0)
      result = 31 * result + (displayName?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "DeviceInfo(deviceObjectId=${deviceObjectId}, cloudResourceName=${cloudResourceName}, displayName=${displayName})";

    /**
     * Tags 1u to 3u map to the three properties in declaration order; any other tag returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? {
      when (tagId) {
        StructFields.deviceObjectId.tag -> return deviceObjectId
        StructFields.cloudResourceName.tag -> return cloudResourceName
        StructFields.displayName.tag -> return displayName
      }

      return null
    }

    override val descriptor: StructDescriptor
      get() = Adapter

    companion object Adapter : StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Same casting rules as DeviceInRoom.Adapter: absent keys become null, and values that are
       * not Strings throw.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          DeviceInfo(
              fields[StructFields.deviceObjectId] as String?,
              fields[StructFields.cloudResourceName] as String?,
              fields[StructFields.displayName] as String?,
          )

      /**
       * Same member-extension scoping as in DeviceInRoom; each builds a select expression on the
       * matching StructFields entry.
       */
      val TypedExpression<out DeviceInfo>.deviceObjectId: TypedExpression<String>
        get() = fieldSelect(StructFields.deviceObjectId)

      val TypedExpression<out DeviceInfo>.cloudResourceName: TypedExpression<String>
        get() = fieldSelect(StructFields.cloudResourceName)

      val TypedExpression<out DeviceInfo>.displayName: TypedExpression<String>
        get() = fieldSelect(StructFields.displayName)
    }

    enum class StructFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean,
    ) : Field {
      deviceObjectId("deviceObjectId", 1u, "String", Type.String, false, NoOpDescriptor, false),
      cloudResourceName("cloudResourceName", 2u, "String", Type.String, false, NoOpDescriptor, false),
      displayName("displayName", 3u, "String", Type.String, false, NoOpDescriptor, false),
    }
  }

  /**
   * Conversion helpers shared by both event parsers and by ResponseParser.
   */
  companion object {
    const val ID = "home.platform.traits.structure.DeviceManagementTrait"

    /**
     * zza() becomes roomId and zzb() becomes deviceId, the same pairing toProto writes.
     */
    fun DeviceInRoomProto.toObject(): DeviceInRoom {
      return DeviceInRoom(
        roomId = this.zza(),
        deviceId = this.zzb())
    }

    /**
     * Null properties are skipped rather than passed to the setters.
     */
    fun DeviceInRoom.toProto(): DeviceInRoomProto {
      return DeviceInRoomProto.newBuilder()
        .apply {
          // Proto setters: room id first, then device id.
          if (roomId != null) {
            zza(roomId)
          }
          if (deviceId != null) {
            zzb(deviceId)
          }
        }
        .build()
    }

    /**
     * zza(), zzb() and zzc() fill deviceObjectId, cloudResourceName and displayName, matching the
     * setters toProto uses.
     */
    fun DeviceInfoProto.toObject(): DeviceInfo {
      return DeviceInfo(
          deviceObjectId = this.zza(),
          cloudResourceName = this.zzb(),
          displayName = this.zzc(),
      )
    }

    /**
     * Any null property is left unset on the builder.
     */
    fun DeviceInfo.toProto(): DeviceInfoProto {
      return DeviceInfoProto.newBuilder()
          .apply {
            // Proto setters in field order: object id, resource name, display name.
            if (deviceObjectId != null) {
              zza(deviceObjectId)
            }
            if (cloudResourceName != null) {
              zzb(cloudResourceName)
            }
            if (displayName != null) {
              zzc(displayName)
            }
          }
          .build()
    }
  }
}
