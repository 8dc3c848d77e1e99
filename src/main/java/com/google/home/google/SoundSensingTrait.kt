/*
 * Describes the sound-sensing cluster: its id, its attribute value type, a sound-type enum and two
 * nested structs, with ClipData inside SoundActivity. Each of these is converted to and from
 * cluster payloads. Adapter.read unwraps the cluster payload, registers SoundActivity.Adapter for
 * tag 0, and rebuilds attributeList from which attributes arrived. The nested structs are read and
 * written by their own adapters without wrapping. Each nested adapter also serves as its struct's
 * descriptor, so the tags, the field descriptors and getFieldValueById must agree.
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

/** Cluster definition and attribute serialization of the SoundSensing cluster. */
object SoundSensingTrait {
  /**
   * Adapter uses this id to wrap and unwrap the attribute payload, and SoundType takes its traitId
   * from it.
   */
  val id: ClusterId = ClusterId(0x6006FD0Au, "SoundSensing")

  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = SoundSensing.Attribute.structDescriptor

    val currentSoundActivity: List<SoundSensingTrait.SoundActivity>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        SoundSensing.Attribute.currentSoundActivity.tag -> currentSoundActivity
        SoundSensing.Attribute.generatedCommandList.tag -> generatedCommandList
        SoundSensing.Attribute.acceptedCommandList.tag -> acceptedCommandList
        SoundSensing.Attribute.attributeList.tag -> attributeList
        SoundSensing.Attribute.featureMap.tag -> featureMap
        SoundSensing.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        // Pairs tag 0 with SoundActivity.Adapter, for the struct elements that the raw field
        // reader below returns.
        val payload = reader.readPayload(mapOf(0u to SoundSensingTrait.SoundActivity.Adapter))
        val attributeList = mutableListOf<UInt>()
        val currentSoundActivity = payload.RawFieldReaderNoDefault(SoundSensingTrait.SoundActivity::class).getOptionalNullableList(0u, "CurrentSoundActivity")
        // A present empty list is non-null, so it still adds tag 0. Only an absent or null
        // attribute leaves tag 0 out.
        if (currentSoundActivity.isPresent && currentSoundActivity.value != null) attributeList.add(0u)
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        // 0xFFFB is listed without being read, because the list being built is that attribute.
        attributeList.add(0xFFFBu)
        val featureMap = payload.uint.get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        return AttributesImpl(
          currentSoundActivity.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // Under strict validation, the activity list is written only when attributeList holds tag
        // 0. Otherwise it is always written, null included.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(SoundSensingTrait.SoundActivity.Adapter).writeList(0u, value.currentSoundActivity)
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
   * The default attributeList omits tag 0, matching the default null currentSoundActivity.
   */
  data class AttributesImpl(
    override val currentSoundActivity: List<SoundSensingTrait.SoundActivity>? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * Codes 0–2, plus UnknownValue at ULong.MAX_VALUE, which is kept apart from every defined code.
   */
  enum class SoundType(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    Speech(1uL),
    Alarm(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "SoundType"

    companion object {
      val adapter: EnumAdapter<SoundType> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "SoundType"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Has a single nullable field at tag 0. The companion acts as both its adapter and its
   * descriptor.
   */
  data class ClipData(val clipUrl: String? = null) : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> clipUrl
        else -> null
      }

    companion object Adapter : StructAdapter<ClipData>, StructDescriptor {
      val clipUrlField: Field = TraitCommandField("clipUrl", 0u, "String", Type.String)

      override val fields: Map<UInt, Field> = listOf(clipUrlField).toDescriptorMap()

      /**
       * Lookup is by Field key, so the key must be the clipUrlField object itself. A missing key
       * gives a null clipUrl.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ClipData(fields[clipUrlField] as String?)

      /**
       * Reads straight from the reader without unwrapPayload, since it is decoded nested under
       * SoundActivity's tag 4.
       */
      override fun read(reader: ClusterPayloadReader): ClipData {
        val payload = reader.readPayload()
        return ClipData(
          payload.string.getNullable(0u, "clipUrl"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ClipData) {
        writer.string.write(0u, value.clipUrl)
      }
    }
  }

  /**
   * startTimestampSeconds is the only required field; the other four are nullable and default to
   * null.
   */
  data class SoundActivity(val startTimestampSeconds: Long, val soundType: SoundType? = null, val endTimestampSeconds: Long? = null, val confidence: UByte? = null, val clip: ClipData? = null) : ClusterStruct {
    /**
     * The no-argument form sets startTimestampSeconds to 0 and leaves every optional field null.
     */
    constructor() : this(0L)

    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> startTimestampSeconds
        1u -> soundType
        2u -> endTimestampSeconds
        3u -> confidence
        4u -> clip
        else -> null
      }

    companion object Adapter : StructAdapter<SoundActivity>, StructDescriptor {
      val startTimestampSecondsField: Field = TraitCommandField("startTimestampSeconds", 0u, "Long", Type.Long)
      val soundTypeField: Field = TraitCommandField("soundType", 1u, "SoundType", Type.Enum)
      val endTimestampSecondsField: Field = TraitCommandField("endTimestampSeconds", 2u, "Long", Type.Long)
      val confidenceField: Field = TraitCommandField("confidence", 3u, "UByte", Type.UByte)
      val clipField: Field = TraitCommandField("clip", 4u, "ClipData", Type.Struct)

      override val fields: Map<UInt, Field> = listOf(startTimestampSecondsField, soundTypeField, endTimestampSecondsField, confidenceField, clipField).toDescriptorMap()

      /**
       * startTimestampSeconds is cast to non-null Long, so the map must hold it. The other casts
       * accept a missing key as null.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        SoundActivity(fields[startTimestampSecondsField] as Long, fields[soundTypeField] as SoundType?, fields[endTimestampSecondsField] as Long?, fields[confidenceField] as UByte?, fields[clipField] as ClipData?)

      override fun read(reader: ClusterPayloadReader): SoundActivity {
        // Registers ClipData.Adapter for tag 4 so the raw field reader can return the nested clip.
        val payload = reader.readPayload(mapOf(4u to ClipData.Adapter))
        // Uses get for tag 0 and getNullable for tags 1–4, matching the constructor's one required
        // field and four nullable ones.
        return SoundActivity(
          payload.long.get(0u, "startTimestampSeconds"),
          payload.enum(SoundType.adapter).getNullable(1u, "soundType"),
          payload.long.getNullable(2u, "endTimestampSeconds"),
          payload.ubyte.getNullable(3u, "confidence"),
          payload.RawFieldReaderNoDefault(ClipData::class).getNullable(4u, "clip"),
        )
      }

      /**
       * Writes all five tags in order. Null optional fields are passed to the writers as null
       * rather than skipped here.
       */
      override fun write(writer: ClusterPayloadWriter, value: SoundActivity) {
        writer.long.write(0u, value.startTimestampSeconds)
        writer.enum(SoundType.adapter).write(1u, value.soundType)
        writer.long.write(2u, value.endTimestampSeconds)
        writer.ubyte.write(3u, value.confidence)
        writer.struct(ClipData.Adapter).write(4u, value.clip)
      }
    }
  }
}
