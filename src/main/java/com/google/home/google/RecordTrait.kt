/*
 * Describes the Record cluster: its id, attributes made of one optional nullable flag plus the
 * five global ones, recording reason and result enums, and three commands with their request
 * adapters. Reading unwraps under the cluster id, reads fields by tag and rebuilds the attribute
 * list from what arrived. Writing wraps under the same id and emits the optional flag only when
 * the writer's strict validation is off or the list names it. Command requests are wrapped under
 * their own requestId, so a request payload and an attribute payload are not interchangeable.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.BitmapDescriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition and attribute serialization of the Record cluster. */
object RecordTrait {
  val id: ClusterId = ClusterId(0x6006FD09u, "Record")

  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Record.Attribute.structDescriptor

    // Null when tag 0u was absent or null in the payload; in either case read leaves 0u out of
    // attributeList.
    val isCurrentlyRecording: Boolean?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // Tag 0u returns isCurrentlyRecording, which may itself be null, so a null result does not
    // tell an unknown tag from an unset value.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        Record.Attribute.isCurrentlyRecording.tag -> isCurrentlyRecording
        Record.Attribute.generatedCommandList.tag -> generatedCommandList
        Record.Attribute.acceptedCommandList.tag -> acceptedCommandList
        Record.Attribute.attributeList.tag -> attributeList
        Record.Attribute.featureMap.tag -> featureMap
        Record.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        val attributeList = mutableListOf<UInt>()
        val isCurrentlyRecording = payload.boolean.getOptionalNullable(0u, "IsCurrentlyRecording")
        // Both checks are needed because a field sent as null is present but has no value, and it
        // is treated like an absent one; e.g. a payload with 0u = null yields an attributeList
        // without 0u.
        if (isCurrentlyRecording.isPresent && isCurrentlyRecording.value != null) attributeList.add(0u)
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        // 0xFFFB is appended without reading anything, so the list reflects the fields read here,
        // not the list the device sent.
        attributeList.add(0xFFFBu)
        val featureMap = payload.uint.get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        return AttributesImpl(
          isCurrentlyRecording.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // With strict validation on, the flag is written only if 0u is listed; e.g. an
        // AttributesImpl with the default attributeList skips it even when isCurrentlyRecording is
        // true. With validation off it is always written, null passed through as is.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.boolean.write(0u, value.isCurrentlyRecording)
        }
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.uint.write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults list only the five global tags, so a default instance reports
   * isCurrentlyRecording as unsupported and strict writes omit it.
   */
  data class AttributesImpl(
    override val isCurrentlyRecording: Boolean? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * Reason codes 0 to 2 for RecordCommand; UnknownValue takes ULong.MAX_VALUE, outside the defined
   * codes.
   */
  enum class RecordingReason(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    User(1uL),
    Automation(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "RecordingReason"

    companion object {
      /**
       * Built from all four entries including UnknownValue, and used by RecordCommand to read and
       * write its reason field.
       */
      val adapter: EnumAdapter<RecordingReason> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "RecordingReason"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Result codes 0 to 2 with the same UnknownValue layout as RecordingReason; none of the commands
   * in RecordTrait carries this enum.
   */
  enum class RecordingResult(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    Success(1uL),
    Failure(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "RecordingResult"

    companion object {
      val adapter: EnumAdapter<RecordingResult> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "RecordingResult"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Commands 0 and 1 carry no fields, so their adapters only unwrap or wrap under requestId and
   * always produce an empty Request.
   */
  object StartRecordingCommand : TraitCommandDescriptor(id, 0u, "StartRecording", emptyMap()) {
    class Request {
      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  object StopRecordingCommand : TraitCommandDescriptor(id, 1u, "StopRecording", emptyMap()) {
    class Request {
      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Command 2 with fields reason (tag 0, enum) and durationSeconds (tag 1); the descriptor map is
   * built from the same Field objects that CommandFields declares, so names and tags are defined
   * in one place.
   */
  object RecordCommand : TraitCommandDescriptor(id, 2u, "Record", listOf(Request.CommandFields.reason, Request.CommandFields.durationSeconds).toDescriptorMap()) {
    data class Request(val reason: RecordingReason, val durationSeconds: UInt) {
      object CommandFields {
        val reason: Field = TraitCommandField("reason", 0u, "RecordingReason", Type.Enum)
        val durationSeconds: Field = TraitCommandField("durationSeconds", 1u, "UInt", Type.UInt)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(
            payload.enum(RecordingReason.adapter).get(0u, "reason"),
            payload.uint.get(1u, "durationSeconds"),
          )
        }

        /**
         * Writes tags 0 then 1, matching read, which uses get rather than getOptionalNullable for
         * both fields.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(RecordingReason.adapter).write(0u, value.reason)
          writer.uint.write(1u, value.durationSeconds)
        }
      }
    }
  }
}

/** The commands of the Record trait. */
interface RecordCommands {
  suspend fun startRecording()

  suspend fun stopRecording()

  suspend fun record(reason: RecordTrait.RecordingReason, durationSeconds: UInt)
}
