/*
 * Describes the Volume cluster for the serialization layer: its id, its attribute set with a
 * reader and writer, the step mode enum, and one descriptor per command holding its Request type
 * and adapter. Attribute reads unwrap the payload under the cluster id, take each field by tag and
 * rebuild the attribute list from what was present; writes wrap under the same id and emit the
 * same tags. Command requests are wrapped under their own request ids, and VolumeCommands lists
 * the calls that an implementation turns into these requests.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.BitmapDescriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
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

/** Cluster definition and attribute serialization of the Volume cluster. */
object VolumeTrait {
  /**
   * The id that attribute payloads are wrapped and unwrapped under, and that the enum reports as
   * its trait id.
   */
  val id: ClusterId = ClusterId(0x6006FD04u, "Volume")

  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Volume.Attribute.structDescriptor

    // Only the two cluster attributes are nullable; the reader fills the global attributes below
    // from every payload.
    val currentVolumePercent: UByte?
    val isMuted: Boolean?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // Maps a known tag to its attribute value; any other tag gives null, the same result as an
    // omitted optional attribute.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        Volume.Attribute.currentVolumePercent.tag -> currentVolumePercent
        Volume.Attribute.isMuted.tag -> isMuted
        Volume.Attribute.generatedCommandList.tag -> generatedCommandList
        Volume.Attribute.acceptedCommandList.tag -> acceptedCommandList
        Volume.Attribute.attributeList.tag -> attributeList
        Volume.Attribute.featureMap.tag -> featureMap
        Volume.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Reads the optional attributes first, adding each tag only when present and non-null, then
       * the global ones, whose tags are always added. For example, a payload with
       * CurrentVolumePercent 40 and no IsMuted gives attributeList [1, 0xFFF8, 0xFFF9, 0xFFFB,
       * 0xFFFC, 0xFFFD] and isMuted null.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        val attributeList = mutableListOf<UInt>()
        val currentVolumePercent = payload.ubyte.getOptionalNullable(1u, "CurrentVolumePercent")
        if (currentVolumePercent.isPresent && currentVolumePercent.value != null) attributeList.add(1u)
        val isMuted = payload.boolean.getOptionalNullable(2u, "IsMuted")
        if (isMuted.isPresent && isMuted.value != null) attributeList.add(2u)
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        // AttributeList itself is not read from the payload; its tag is added so the rebuilt list
        // names itself.
        attributeList.add(0xFFFBu)
        val featureMap = payload.uint.get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        // getOrNull folds absent and present-but-null into null, so that difference shows only in
        // attributeList.
        return AttributesImpl(
          currentVolumePercent.getOrNull(),
          isMuted.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      /**
       * With strict validation off, both optional attributes are written, possibly as null; with
       * it on, only those whose tags are in value.attributeList. The global fields follow in every
       * case, and the attribute list is written as given rather than recomputed.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.ubyte.write(1u, value.currentVolumePercent)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.boolean.write(2u, value.isMuted)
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
   * The defaults give no optional attributes and only the five global tags in attributeList, the
   * same shape read returns when neither optional attribute arrives.
   */
  data class AttributesImpl(
    override val currentVolumePercent: UByte? = null,
    override val isMuted: Boolean? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * Step directions for VolumeStep; value is the number encoded on the wire, 0 for Up and 1 for
   * Down.
   */
  enum class VolumeStepModeEnum(override val value: ULong) : ClusterEnum {
    Up(0uL),
    Down(1uL),
    /**
     * UnknownValue takes ULong.MAX_VALUE, far from the numbers the named entries use.
     */
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "VolumeStepModeEnum"

    companion object {
      /**
       * Built from all entries, UnknownValue included; VolumeStepCommand encodes stepMode through
       * this adapter.
       */
      val adapter: EnumAdapter<VolumeStepModeEnum> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "VolumeStepModeEnum"

          // Keyed by each entry's value, so 1 maps to Down.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Command 0; its one field, volumePercent, sits at tag 0 of the request.
   */
  object MoveToVolumeCommand : TraitCommandDescriptor(id, 0u, "MoveToVolume", listOf(Request.CommandFields.volumePercent).toDescriptorMap()) {
    data class Request(val volumePercent: UByte) {
      object CommandFields {
        val volumePercent: Field = TraitCommandField("volumePercent", 0u, "UByte", Type.UByte)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          // requestId belongs to the enclosing descriptor, so read expects a payload wrapped by
          // the matching write.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(
            payload.ubyte.get(0u, "volumePercent"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.volumePercent)
        }
      }
    }
  }

  /**
   * Command 1; stepMode at tag 0 goes through VolumeStepModeEnum.adapter and step at tag 1 is a
   * plain unsigned byte.
   */
  object VolumeStepCommand : TraitCommandDescriptor(id, 1u, "VolumeStep", listOf(Request.CommandFields.stepMode, Request.CommandFields.step).toDescriptorMap()) {
    data class Request(val stepMode: VolumeStepModeEnum, val step: UByte) {
      object CommandFields {
        val stepMode: Field = TraitCommandField("stepMode", 0u, "VolumeStepModeEnum", Type.Enum)
        val step: Field = TraitCommandField("step", 1u, "UByte", Type.UByte)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(
            payload.enum(VolumeStepModeEnum.adapter).get(0u, "stepMode"),
            payload.ubyte.get(1u, "step"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(VolumeStepModeEnum.adapter).write(0u, value.stepMode)
          writer.ubyte.write(1u, value.step)
        }
      }
    }
  }

  /**
   * Command 2; with no fields the adapter only wraps or unwraps the request id, so every Request
   * encodes the same.
   */
  object MuteCommand : TraitCommandDescriptor(id, 2u, "Mute", emptyMap()) {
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
   * Command 3, the same empty shape as Mute.
   */
  object UnmuteCommand : TraitCommandDescriptor(id, 3u, "Unmute", emptyMap()) {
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
}

/** The commands of the Volume trait. */
interface VolumeCommands {
  /**
   * Each method maps to one command descriptor above; VolumeImpl builds the matching Request and
   * sends it.
   */
  suspend fun moveToVolume(volumePercent: UByte)

  suspend fun volumeStep(stepMode: VolumeTrait.VolumeStepModeEnum, step: UByte)

  suspend fun mute()

  suspend fun unmute()
}
