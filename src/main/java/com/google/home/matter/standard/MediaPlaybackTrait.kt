/*
 * Models one Matter cluster in Kotlin: its enums, its structs, one event, its attribute set, and a
 * request and response type for each command, each of which can serialize itself through
 * ClusterPayloadReader and ClusterPayloadWriter. Every struct pairs a Fields or CommandFields enum
 * with a StructDescriptor built from those entries and with a companion Adapter. The enum entries
 * carry the tag, type, list flag, nested descriptor and nullability of each field. The Adapter
 * delegates StructDescriptor to that descriptor and implements read and write. Reading pulls each
 * tag from a payload obtained through readPayload, and writing emits the same tags in the same
 * order, so the tag numbers in Fields, getFieldValueById, read and write must stay in step. The
 * event and command types frame their payloads: read first unwraps and write first wraps a scoped
 * event, request or response id, while the attribute set is framed with the bare cluster id.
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

/** Types of the MediaPlayback cluster (0x506). */
object MediaPlaybackTrait {
  /**
   * Cluster id 1286u with the name "MediaPlayback". The event, every command descriptor and the
   * Attributes adapter are scoped by this value, while the enums derive their traitId from
   * ClusterId(1286u) built without the name.
   */
  val id: ClusterId = ClusterId(1286u, "MediaPlayback")

  /**
   * Playback states keyed by their unsigned wire value. The real states occupy 0 to 3, and
   * UnknownValue sits at ULong.MAX_VALUE, where it serves as the default of
   * StateChanged.currentState.
   */
  enum class PlaybackStateEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1286u).traitId,
    override val typeName: String = "PlaybackStateEnum",
  ) : ClusterEnum {
    // A new state needs a value distinct from 0 to 3 and from ULong.MAX_VALUE. Both the adapter,
    // which is built from values(), and the enumDescriptor, which is built from entries, pick it
    // up with no other change.
    Playing(0uL),
    Paused(1uL),
    NotPlaying(2uL),
    Buffering(3uL),
    UnknownValue(ULong.MAX_VALUE);

    // Takes the type name "PlaybackStateEnum", converts it with upperCamelToSnakeUpper and appends
    // an underscore and the entry name exactly as declared. Paused therefore yields a string
    // ending in "_Paused", and renaming an entry changes the description.
    fun toDescription(): String = "${"PlaybackStateEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from every entry, UnknownValue included. StateChanged and the Attributes adapter
       * pass it to payload.enum and writer.enum for tag 0, so this one table governs how states
       * are encoded in both directions.
       */
      val adapter: EnumAdapter<PlaybackStateEnum> = EnumAdapter(values())
      /**
       * Exposes the entries as a map from ULong value to EnumEntry, built by toEnumDescriptor.
       * StateChanged.CommandFields.currentState uses this map as the descriptor of its enum-typed
       * field.
       */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "PlaybackStateEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Result codes carried at tag 0 of every command Response in this object. Success is 0 and the
   * other codes run from 1 to 5.
   */
  enum class StatusEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1286u).traitId,
    override val typeName: String = "StatusEnum",
  ) : ClusterEnum {
    Success(0uL),
    InvalidStateForCommand(1uL),
    NotAllowed(2uL),
    NotActive(3uL),
    SpeedOutOfRange(4uL),
    SeekOutOfRange(5uL),
    /**
     * ULong.MAX_VALUE is the default status of every Response built without arguments, so a
     * default-constructed Response never reports Success.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Follows the same scheme as PlaybackStateEnum.toDescription. For example, SeekOutOfRange
     * yields the converted "StatusEnum" followed by "_SeekOutOfRange".
     */
    fun toDescription(): String = "${"StatusEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Handed to payload.enum and writer.enum by every Response adapter below, so a change here
       * affects the status encoding of all of those commands at once.
       */
      val adapter: EnumAdapter<StatusEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "StatusEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Track labels with values 0 to 17 in declaration order. Within this object they appear only as
   * elements of TrackAttributesStruct.characteristics.
   */
  enum class CharacteristicEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1286u).traitId,
    override val typeName: String = "CharacteristicEnum",
  ) : ClusterEnum {
    ForcedSubtitles(0uL),
    DescribesVideo(1uL),
    EasyToRead(2uL),
    FrameBased(3uL),
    MainProgram(4uL),
    OriginalContent(5uL),
    VoiceOverTranslation(6uL),
    Caption(7uL),
    Subtitle(8uL),
    Alternate(9uL),
    Supplementary(10uL),
    Commentary(11uL),
    DubbedTranslation(12uL),
    Description(13uL),
    Metadata(14uL),
    EnhancedAudioIntelligibility(15uL),
    Emergency(16uL),
    Karaoke(17uL),
    /**
     * UnknownValue stays at ULong.MAX_VALUE, well past Karaoke at 17, so appending a label at 18
     * needs no change to this entry.
     */
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"CharacteristicEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * TrackAttributesStruct passes this adapter to payload.enum and writer.enum, so each element
       * of the characteristics list is decoded and encoded with these values.
       */
      val adapter: EnumAdapter<CharacteristicEnum> = EnumAdapter(values())
      /**
       * Serves as the descriptor of TrackAttributesStruct.Fields.characteristics, which lets code
       * walking that struct's fields reach the label entries.
       */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "CharacteristicEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * A position sample with two unsigned 64-bit fields: updatedAt, which is always present and
   * defaults to 0, and position, which may be null and defaults to null. As a data class, its
   * equality and hash cover both fields. It appears as StateChanged.sampledPosition and as
   * attribute 3.
   */
  data class PlaybackPositionStruct(val updatedAt: ULong = 0uL, val position: ULong? = null) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0uL, null)

    /**
     * Each entry mirrors one constructor parameter and records its name, tag, type name, wire
     * type, list flag, nested descriptor and nullability. Tags 0 and 1 here must equal the tags
     * used in getFieldValueById, read and write.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // updatedAt is marked not nullable, which matches the non-null cast of that field in
      // toStruct. position is marked nullable to match its ULong? type.
      updatedAt("updatedAt", 0u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      position("position", 1u, "ULong", Type.ULong, false, NoOpDescriptor, true);

      companion object {
        /**
         * Built once per Fields class. The struct's descriptor property and its Adapter companion
         * (through delegation) both share this one object.
         */
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // Maps each UInt to a Field, built by toDescriptorMap over all entries, so a field can
            // be looked up by a UInt key rather than by entry.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Rebuilds the struct from a map keyed by Field entries. A missing updatedAt key
            // yields null, and the non-null ULong cast then throws. A missing position key simply
            // becomes null.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              PlaybackPositionStruct(fields[Fields.updatedAt] as ULong, fields[Fields.position] as ULong?)
          }
      }
    }

    /**
     * Returns the shared descriptor rather than building one per instance.
     */
    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Maps a wire tag back to a property value. Any tag other than 0 or 1 returns null, which is
     * the same result as tag 1 when position is null, so a null result alone does not tell the two
     * cases apart.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> updatedAt
        1u -> position
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<PlaybackPositionStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads tag 0 with get, which returns a non-null value, and tag 1 with getNullable. The
       * labels "UpdatedAt" and "Position" passed alongside each tag are capitalized differently
       * from the fieldName strings in Fields.
       */
      override fun read(reader: ClusterPayloadReader): PlaybackPositionStruct {
        val payload = reader.readPayload()
        return PlaybackPositionStruct(payload.ulong.get(0u, "UpdatedAt"), payload.ulong.getNullable(1u, "Position"))
      }

      /**
       * Writes tag 0 and then tag 1, the same order that read uses. A null position is handed to
       * writer.ulong.write unchanged.
       */
      override fun write(writer: ClusterPayloadWriter, value: PlaybackPositionStruct) {
        writer.ulong.write(0u, value.updatedAt)
        writer.ulong.write(1u, value.position)
      }
    }
  }

  /**
   * Describes a media track: a required language code plus two OptionalValue fields. Each
   * OptionalValue has three states: absent, present with null, and present with a value. Thanks to
   * this, characteristics can distinguish an omitted list, an explicit null, and a list, including
   * an empty list.
   */
  data class TrackAttributesStruct(val languageCode: String = "", val characteristics: OptionalValue<List<MediaPlaybackTrait.CharacteristicEnum>?> = OptionalValue.absent(), val displayName: OptionalValue<String?> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this("", OptionalValue.absent(), OptionalValue.absent())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // languageCode is the only field marked neither nullable nor optional. characteristics is
      // the only list field, so it has isList true and the CharacteristicEnum descriptor for its
      // elements.
      languageCode("languageCode", 0u, "String", Type.String, false, NoOpDescriptor, false),
      characteristics("characteristics", 1u, "CharacteristicEnum", Type.Enum, true, MediaPlaybackTrait.CharacteristicEnum.enumDescriptor, true),
      displayName("displayName", 2u, "String", Type.String, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The two OptionalValue casts are unchecked generic casts, so a wrong element type
            // inside the list goes unnoticed until the list is used. A missing languageCode, by
            // contrast, makes the String cast throw at once.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              TrackAttributesStruct(fields[Fields.languageCode] as String, fields[Fields.characteristics] as OptionalValue<List<MediaPlaybackTrait.CharacteristicEnum>?>, fields[Fields.displayName] as OptionalValue<String?>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Tags 1 and 2 return the OptionalValue wrappers themselves, not the values inside them, so a
     * caller still sees whether a field was absent.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> languageCode
        1u -> characteristics
        2u -> displayName
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<TrackAttributesStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Decodes tag 0 as a required string. Tag 1 is decoded as an optional, nullable list of
       * CharacteristicEnum through that enum's adapter, and tag 2 as an optional, nullable string.
       * The getOptional forms keep absent and null apart, while the plain get on tag 0 returns the
       * String directly.
       */
      override fun read(reader: ClusterPayloadReader): TrackAttributesStruct {
        val payload = reader.readPayload()
        return TrackAttributesStruct(payload.string.get(0u, "LanguageCode"), payload.enum(MediaPlaybackTrait.CharacteristicEnum.adapter).getOptionalNullableList(1u, "Characteristics"), payload.string.getOptionalNullable(2u, "DisplayName"))
      }

      /**
       * Writes tags 0, 1 and 2 in the same order read uses, handing the OptionalValue wrappers to
       * the writer as they are.
       */
      override fun write(writer: ClusterPayloadWriter, value: TrackAttributesStruct) {
        writer.string.write(0u, value.languageCode)
        writer.enum(MediaPlaybackTrait.CharacteristicEnum.adapter).writeList(1u, value.characteristics)
        writer.string.write(2u, value.displayName)
      }
    }
  }

  /**
   * A track identified by a string id, with attributes that may be null. Defaults are the empty
   * string and null. The active track attributes at tags 7 and 9 hold one TrackStruct each, and
   * tags 8 and 10 hold lists of them.
   */
  data class TrackStruct(val id: String = "", val trackAttributes: MediaPlaybackTrait.TrackAttributesStruct? = null) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this("", null)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      id("id", 0u, "String", Type.String, false, NoOpDescriptor, false),
      trackAttributes("trackAttributes", 1u, "TrackAttributesStruct", Type.Struct, false, MediaPlaybackTrait.TrackAttributesStruct.Adapter, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Expects the nested value to be an already built TrackAttributesStruct or null. Any
            // other object under that key makes the cast throw.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              TrackStruct(fields[Fields.id] as String, fields[Fields.trackAttributes] as MediaPlaybackTrait.TrackAttributesStruct?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> id
        1u -> trackAttributes
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<TrackStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Registers TrackAttributesStruct.Adapter under tag 1 when calling readPayload, pairing that
       * tag with the adapter of its nested struct. The key 1u in this map must equal the tag
       * passed to getNullable below.
       */
      override fun read(reader: ClusterPayloadReader): TrackStruct {
        val payload = reader.readPayload(mapOf(1u to MediaPlaybackTrait.TrackAttributesStruct.Adapter))
        // The lambda gives payload.struct a default TrackAttributesStruct, and the nested value is
        // then fetched with getNullable, which matches the nullable trackAttributes property.
        return TrackStruct(payload.string.get(0u, "Id"), payload.struct { MediaPlaybackTrait.TrackAttributesStruct() }.getNullable(1u, "TrackAttributes"))
      }

      /**
       * The nested struct is written through writer.struct with the same adapter that read
       * registers, so both directions use one encoding for tag 1. A null trackAttributes is passed
       * on as null.
       */
      override fun write(writer: ClusterPayloadWriter, value: TrackStruct) {
        writer.string.write(0u, value.id)
        writer.struct(MediaPlaybackTrait.TrackAttributesStruct.Adapter).write(1u, value.trackAttributes)
      }
    }
  }

  /**
   * Event payload holding a playback snapshot: state, start time, duration, sampled position,
   * speed, seek range, optional data bytes and the audioAdvanceUnmuted flag. Every field except
   * data is read with a required get. The Kotlin defaults exist only for construction:
   * currentState defaults to UnknownValue and sampledPosition to a zero position with a null
   * value.
   */
  data class StateChanged(val currentState: MediaPlaybackTrait.PlaybackStateEnum = MediaPlaybackTrait.PlaybackStateEnum.UnknownValue, val startTime: ULong = 0uL, val duration: ULong = 0uL, val sampledPosition: MediaPlaybackTrait.PlaybackPositionStruct = MediaPlaybackTrait.PlaybackPositionStruct(), val playbackSpeed: Float = 0f, val seekRangeEnd: ULong = 0uL, val seekRangeStart: ULong = 0uL, val data: OptionalValue<ByteArray> = OptionalValue.absent(), val audioAdvanceUnmuted: Boolean = false) : ClusterStruct {
    /**
     * Tags 0 to 8 follow the constructor order. seekRangeEnd takes tag 5 and seekRangeStart tag 6,
     * so keep that pairing aligned across this enum, getFieldValueById, read and write when
     * editing either field.
     */
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      currentState("currentState", 0u, "PlaybackStateEnum", Type.Enum, false, MediaPlaybackTrait.PlaybackStateEnum.enumDescriptor, false),
      startTime("startTime", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      duration("duration", 2u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      /**
       * sampledPosition is the only struct-typed field, described by
       * PlaybackPositionStruct.Adapter. For the same reason, read registers that adapter under tag
       * 3.
       */
      sampledPosition("sampledPosition", 3u, "PlaybackPositionStruct", Type.Struct, false, MediaPlaybackTrait.PlaybackPositionStruct.Adapter, false),
      playbackSpeed("playbackSpeed", 4u, "Float", Type.Float, false, NoOpDescriptor, false),
      seekRangeEnd("seekRangeEnd", 5u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      seekRangeStart("seekRangeStart", 6u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      /**
       * data is marked not nullable but is wrapped in OptionalValue of a non-null ByteArray, so it
       * can be absent but cannot be null when present.
       */
      `data`("data", 7u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      audioAdvanceUnmuted("audioAdvanceUnmuted", 8u, "Boolean", Type.Boolean, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Casts each of the nine entries. A missing key for any field other than data makes
            // the non-null cast throw, and so does a sampledPosition that is not a
            // PlaybackPositionStruct.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              StateChanged(fields[CommandFields.currentState] as MediaPlaybackTrait.PlaybackStateEnum, fields[CommandFields.startTime] as ULong, fields[CommandFields.duration] as ULong, fields[CommandFields.sampledPosition] as MediaPlaybackTrait.PlaybackPositionStruct, fields[CommandFields.playbackSpeed] as Float, fields[CommandFields.seekRangeEnd] as ULong, fields[CommandFields.seekRangeStart] as ULong, fields[CommandFields.`data`] as OptionalValue<ByteArray>, fields[CommandFields.audioAdvanceUnmuted] as Boolean)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Tags 0 to 8 map one to one onto the properties. Tag 7 returns the OptionalValue wrapper for
     * data, and any other tag returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> currentState
        1u -> startTime
        2u -> duration
        3u -> sampledPosition
        4u -> playbackSpeed
        5u -> seekRangeEnd
        6u -> seekRangeStart
        7u -> data
        8u -> audioAdvanceUnmuted
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<StateChanged>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Unwraps the payload with ScopedEventId(id, 0u), built from the cluster id and event number
       * 0, before calling readPayload. The nine fields are then read in tag order, with
       * PlaybackPositionStruct.Adapter registered under tag 3.
       */
      override fun read(reader: ClusterPayloadReader): StateChanged {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload(mapOf(3u to MediaPlaybackTrait.PlaybackPositionStruct.Adapter))
        // Only tag 7 uses getOptional, and the other eight tags use get. The struct lambda
        // supplies a default PlaybackPositionStruct for tag 3.
        return StateChanged(payload.enum(MediaPlaybackTrait.PlaybackStateEnum.adapter).get(0u, "CurrentState"), payload.ulong.get(1u, "StartTime"), payload.ulong.get(2u, "Duration"), payload.struct { MediaPlaybackTrait.PlaybackPositionStruct() }.get(3u, "SampledPosition"), payload.float.get(4u, "PlaybackSpeed"), payload.ulong.get(5u, "SeekRangeEnd"), payload.ulong.get(6u, "SeekRangeStart"), payload.bytearray.getOptional(7u, "Data"), payload.boolean.get(8u, "AudioAdvanceUnmuted"))
      }

      /**
       * Mirrors read: it first wraps the payload with the same ScopedEventId(id, 0u) and then
       * writes tags 0 to 8 in order, handing the OptionalValue for data at tag 7 to the writer as
       * it is.
       */
      override fun write(writer: ClusterPayloadWriter, value: StateChanged) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.enum(MediaPlaybackTrait.PlaybackStateEnum.adapter).write(0u, value.currentState)
        writer.ulong.write(1u, value.startTime)
        writer.ulong.write(2u, value.duration)
        writer.struct(MediaPlaybackTrait.PlaybackPositionStruct.Adapter).write(3u, value.sampledPosition)
        writer.float.write(4u, value.playbackSpeed)
        writer.ulong.write(5u, value.seekRangeEnd)
        writer.ulong.write(6u, value.seekRangeStart)
        writer.bytearray.write(7u, value.data)
        writer.boolean.write(8u, value.audioAdvanceUnmuted)
      }
    }
  }

  /**
   * The attribute set of the cluster. The eleven cluster attributes at tags 0 to 10 are nullable.
   * The five global attributes (the three UInt lists, featureMap and clusterRevision) are not.
   * attributeList records which ids a value carries, and write consults it under strict
   * validation.
   */
  interface Attributes : ClusterStruct {
    val currentState: MediaPlaybackTrait.PlaybackStateEnum?
    val startTime: ULong?
    val duration: ULong?
    val sampledPosition: MediaPlaybackTrait.PlaybackPositionStruct?
    val playbackSpeed: Float?
    val seekRangeEnd: ULong?
    val seekRangeStart: ULong?
    val activeAudioTrack: MediaPlaybackTrait.TrackStruct?
    val availableAudioTracks: List<MediaPlaybackTrait.TrackStruct>?
    val activeTextTrack: MediaPlaybackTrait.TrackStruct?
    val availableTextTracks: List<MediaPlaybackTrait.TrackStruct>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    /**
     * Ids of the attributes this value carries. The Adapter fills it from presence during read and
     * checks it during write when strict validation is on.
     */
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * Uses the descriptor from MediaPlayback.Attribute, not a Fields enum of this object, so tag
     * metadata for the attributes comes from there.
     */
    override val descriptor: StructDescriptor get() = MediaPlayback.Attribute.structDescriptor

    /**
     * Tags 0 to 10 map to the cluster attributes, and 65528, 65529, 65531, 65532 and 65533 map to
     * the global ones. Tag 65530 and any other tag return null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> currentState
        1u -> startTime
        2u -> duration
        3u -> sampledPosition
        4u -> playbackSpeed
        5u -> seekRangeEnd
        6u -> seekRangeStart
        7u -> activeAudioTrack
        8u -> availableAudioTracks
        9u -> activeTextTrack
        10u -> availableTextTracks
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * Reads and writes the whole attribute set. Unlike the struct adapters above, it does not
     * delegate StructDescriptor, so descriptor metadata comes only from the interface's descriptor
     * property.
     */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Unwraps the payload with the cluster id, then reads it with adapters registered for every
       * struct-typed tag: tag 3 for PlaybackPositionStruct, and tags 7 to 10 for TrackStruct,
       * including the list tags 8 and 10.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id)
        val payload = reader.readPayload(mapOf(3u to MediaPlaybackTrait.PlaybackPositionStruct.Adapter, 7u to MediaPlaybackTrait.TrackStruct.Adapter, 8u to MediaPlaybackTrait.TrackStruct.Adapter, 9u to MediaPlaybackTrait.TrackStruct.Adapter, 10u to MediaPlaybackTrait.TrackStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Each cluster attribute is read with getOptionalNullable, so it can be absent, present
        // with null, or present with a value. Only presence decides whether its id joins
        // attributeList, so an attribute that is present but null is still listed.
        val currentState = payload.enum(MediaPlaybackTrait.PlaybackStateEnum.adapter).getOptionalNullable(0u, "CurrentState")
        if (currentState.isPresent) attributeList.add(0u)
        val startTime = payload.ulong.getOptionalNullable(1u, "StartTime")
        if (startTime.isPresent) attributeList.add(1u)
        val duration = payload.ulong.getOptionalNullable(2u, "Duration")
        if (duration.isPresent) attributeList.add(2u)
        val sampledPosition = payload.struct { MediaPlaybackTrait.PlaybackPositionStruct() }.getOptionalNullable(3u, "SampledPosition")
        if (sampledPosition.isPresent) attributeList.add(3u)
        val playbackSpeed = payload.float.getOptionalNullable(4u, "PlaybackSpeed")
        if (playbackSpeed.isPresent) attributeList.add(4u)
        val seekRangeEnd = payload.ulong.getOptionalNullable(5u, "SeekRangeEnd")
        if (seekRangeEnd.isPresent) attributeList.add(5u)
        val seekRangeStart = payload.ulong.getOptionalNullable(6u, "SeekRangeStart")
        if (seekRangeStart.isPresent) attributeList.add(6u)
        val activeAudioTrack = payload.struct { MediaPlaybackTrait.TrackStruct() }.getOptionalNullable(7u, "ActiveAudioTrack")
        if (activeAudioTrack.isPresent) attributeList.add(7u)
        // The available audio track list uses getOptionalNullableList, unlike the single active
        // track at 7, and write pairs it with writeList for tag 8.
        val availableAudioTracks = payload.struct { MediaPlaybackTrait.TrackStruct() }.getOptionalNullableList(8u, "AvailableAudioTracks")
        if (availableAudioTracks.isPresent) attributeList.add(8u)
        val activeTextTrack = payload.struct { MediaPlaybackTrait.TrackStruct() }.getOptionalNullable(9u, "ActiveTextTrack")
        if (activeTextTrack.isPresent) attributeList.add(9u)
        val availableTextTracks = payload.struct { MediaPlaybackTrait.TrackStruct() }.getOptionalNullableList(10u, "AvailableTextTracks")
        if (availableTextTracks.isPresent) attributeList.add(10u)
        // The two command lists use getList, which returns a List directly, so unlike tags 0 to 10
        // they have no absent state.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are always appended after whatever cluster ids were found, and the
        // payload's own list at 65531 is not read here. Example: a payload with only tags 0 and 4
        // among 0 to 10 yields [0, 4, 65528, 65529, 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // getOrNull turns both absent and null into null, so AttributesImpl cannot tell them
        // apart, and only attributeList keeps that difference. featureMap and clusterRevision are
        // read with get and so are required.
        return AttributesImpl(
          currentState.getOrNull(),
          startTime.getOrNull(),
          duration.getOrNull(),
          sampledPosition.getOrNull(),
          playbackSpeed.getOrNull(),
          seekRangeEnd.getOrNull(),
          seekRangeStart.getOrNull(),
          activeAudioTrack.getOrNull(),
          availableAudioTracks.getOrNull(),
          activeTextTrack.getOrNull(),
          availableTextTracks.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Wraps the payload with the cluster id first, the counterpart of the unwrapPayload call in
       * read.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.enum(MediaPlaybackTrait.PlaybackStateEnum.adapter).write(0u, value.currentState)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ulong.write(1u, value.startTime)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ulong.write(2u, value.duration)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.struct(MediaPlaybackTrait.PlaybackPositionStruct.Adapter).write(3u, value.sampledPosition)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.float.write(4u, value.playbackSpeed)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.ulong.write(5u, value.seekRangeEnd)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.ulong.write(6u, value.seekRangeStart)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          writer.struct(MediaPlaybackTrait.TrackStruct.Adapter).write(7u, value.activeAudioTrack)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          // The available track lists use writeList, while the single active tracks at 7 and 9 use
          // write, matching the list and single reads in read.
          writer.struct(MediaPlaybackTrait.TrackStruct.Adapter).writeList(8u, value.availableAudioTracks)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          writer.struct(MediaPlaybackTrait.TrackStruct.Adapter).write(9u, value.activeTextTrack)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          writer.struct(MediaPlaybackTrait.TrackStruct.Adapter).writeList(10u, value.availableTextTracks)
        }
        // The global attributes are written unconditionally, even under strict validation, and tag
        // 65531 carries attributeList itself.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Holder that implements Attributes. Every cluster attribute defaults to null, and every global
   * defaults to an empty list or zero. The default attributeList names all sixteen ids, so a
   * default instance written under strict validation emits every attribute, null ones included.
   */
  open class AttributesImpl(
    override val currentState: MediaPlaybackTrait.PlaybackStateEnum? = null,
    override val startTime: ULong? = null,
    override val duration: ULong? = null,
    override val sampledPosition: MediaPlaybackTrait.PlaybackPositionStruct? = null,
    override val playbackSpeed: Float? = null,
    override val seekRangeEnd: ULong? = null,
    override val seekRangeStart: ULong? = null,
    override val activeAudioTrack: MediaPlaybackTrait.TrackStruct? = null,
    override val availableAudioTracks: List<MediaPlaybackTrait.TrackStruct>? = null,
    override val activeTextTrack: MediaPlaybackTrait.TrackStruct? = null,
    override val availableTextTracks: List<MediaPlaybackTrait.TrackStruct>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies each of the sixteen properties from any Attributes implementation, including
     * attributeList, so the copy keeps the same filter for strict writes.
     */
    constructor(other: Attributes) : this(other.currentState, other.startTime, other.duration, other.sampledPosition, other.playbackSpeed, other.seekRangeEnd, other.seekRangeStart, other.activeAudioTrack, other.availableAudioTracks, other.activeTextTrack, other.availableTextTracks, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Returns true for any Attributes implementation whose sixteen properties all match, not just
     * for another AttributesImpl. The list properties compare by content through their own equals.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && currentState == other.currentState && startTime == other.startTime && duration == other.duration && sampledPosition == other.sampledPosition && playbackSpeed == other.playbackSpeed && seekRangeEnd == other.seekRangeEnd && seekRangeStart == other.seekRangeStart && activeAudioTrack == other.activeAudioTrack && availableAudioTracks == other.availableAudioTracks && activeTextTrack == other.activeTextTrack && availableTextTracks == other.availableTextTracks && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same sixteen values by wrapping them in a list, so two AttributesImpl instances
     * that are equal under equals produce equal hashes.
     */
    override fun hashCode(): Int =
      listOf<Any?>(currentState, startTime, duration, sampledPosition, playbackSpeed, seekRangeEnd, seekRangeStart, activeAudioTrack, availableAudioTracks, activeTextTrack, availableTextTracks, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Prints all sixteen properties in declaration order, under the label MediaPlayback.
     */
    override fun toString(): String = "MediaPlayback(currentState=$currentState, startTime=$startTime, duration=$duration, sampledPosition=$sampledPosition, playbackSpeed=$playbackSpeed, seekRangeEnd=$seekRangeEnd, seekRangeStart=$seekRangeStart, activeAudioTrack=$activeAudioTrack, availableAudioTracks=$availableAudioTracks, activeTextTrack=$activeTextTrack, availableTextTracks=$availableTextTracks, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Command 0, named Play, scoped by the cluster id. Its Request has no fields, and its Response
   * has a status and an optional data string. Every command here that has a Response passes 10u as
   * the fourth argument, while the three track commands without one pass null.
   */
  object PlayCommand :
    ClusterCommandDescriptor(id, 0u, "Play", 10u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Fieldless request. Its CommandFields enum has no entries, so the descriptor map is empty and
    // toStruct ignores its input.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * The lone semicolon ends an empty entry list, which Kotlin requires before the companion
         * object can follow inside the enum body.
         */
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * With no fields, every tag returns null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      /**
       * Every Request equals every other Request, and the fixed hash of 0 keeps hashCode
       * consistent with that.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * requestId resolves against the enclosing PlayCommand. After unwrapping it, no tag is
         * consulted, and the result is always a fresh Request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Writes only the framing for requestId. The body carries no tags.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // Outcome of Play: a status at tag 0 and an optional data string at tag 1, defaulting to
    // UnknownValue and absent.
    data class Response(val status: MediaPlaybackTrait.StatusEnum = MediaPlaybackTrait.StatusEnum.UnknownValue, val data: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * data is marked not nullable but is wrapped in OptionalValue, so it is either absent or a
         * String, never null.
         */
        status("status", 0u, "StatusEnum", Type.Enum, false, MediaPlaybackTrait.StatusEnum.enumDescriptor, false),
        `data`("data", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // A missing status key makes the non-null StatusEnum cast throw. data is cast
              // unchecked to its OptionalValue type.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as MediaPlaybackTrait.StatusEnum, fields[CommandFields.`data`] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * responseId!! throws NullPointerException when responseId is null, and it does so before
         * any payload is read.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // status is read with get and is required. data uses getOptional, so a payload without
          // tag 1 gives an absent value rather than a failure.
          return Response(payload.enum(MediaPlaybackTrait.StatusEnum.adapter).get(0u, "Status"), payload.string.getOptional(1u, "Data"))
        }

        /**
         * Frames the response with the same responseId!! that read unwraps, then writes tag 0 and
         * tag 1 in that order.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(MediaPlaybackTrait.StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Command 1, named Pause. Its layout matches PlayCommand: a fieldless Request, a status-and-data
   * Response, and 10u as the fourth argument. Only the command number and name differ.
   */
  object PauseCommand :
    ClusterCommandDescriptor(id, 1u, "Pause", 10u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Carries no fields, so every Pause request is interchangeable with every other.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * No tag maps to a value, so every lookup returns null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      /**
       * Equality depends only on the type, matching the constant hashCode below.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * requestId here resolves against PauseCommand, so this identical-looking code frames
         * payloads with Pause's request id rather than Play's.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Wraps the payload with Pause's requestId and adds nothing else.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // Outcome of Pause, with the same tag layout as PlayCommand.Response: status at 0 and optional
    // data at 1.
    data class Response(val status: MediaPlaybackTrait.StatusEnum = MediaPlaybackTrait.StatusEnum.UnknownValue, val data: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "StatusEnum", Type.Enum, false, MediaPlaybackTrait.StatusEnum.enumDescriptor, false),
        `data`("data", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as MediaPlaybackTrait.StatusEnum, fields[CommandFields.`data`] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Fails with NullPointerException through the !! on responseId if that is null. Otherwise
         * it reads a required status and an optional data string.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.enum(MediaPlaybackTrait.StatusEnum.adapter).get(0u, "Status"), payload.string.getOptional(1u, "Data"))
        }

        /**
         * Uses the same responseId!! framing as read, then writes status and data.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(MediaPlaybackTrait.StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Command 2, named Stop. Its Request has no fields, and its Response carries a StatusEnum and
   * optional data.
   */
  object StopCommand :
    ClusterCommandDescriptor(id, 2u, "Stop", 10u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Fieldless request, so its payload consists of the request-id framing alone.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps with StopCommand's requestId, the only step that depends on the payload.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Emits the request-id framing and nothing more.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // Outcome of Stop. A Response built with no arguments has status UnknownValue and an absent
    // data.
    data class Response(val status: MediaPlaybackTrait.StatusEnum = MediaPlaybackTrait.StatusEnum.UnknownValue, val data: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "StatusEnum", Type.Enum, false, MediaPlaybackTrait.StatusEnum.enumDescriptor, false),
        `data`("data", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as MediaPlaybackTrait.StatusEnum, fields[CommandFields.`data`] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps with StopCommand's responseId, then decodes tag 0 through StatusEnum.adapter and
         * tag 1 as an optional string.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.enum(MediaPlaybackTrait.StatusEnum.adapter).get(0u, "Status"), payload.string.getOptional(1u, "Data"))
        }

        /**
         * Writes the fields in tag order after framing, which is the order read expects.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(MediaPlaybackTrait.StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Command 3, named StartOver, with the same fieldless Request and status Response as the
   * commands above.
   */
  object StartOverCommand :
    ClusterCommandDescriptor(id, 3u, "StartOver", 10u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // No fields, so the request is fully described by its command id.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * The result is always a new, empty Request once the framing for StartOver's requestId has
         * been unwrapped.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Only the wrap call is needed because the request holds no data.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // Outcome of StartOver, holding a status from StatusEnum and an optional data string.
    data class Response(val status: MediaPlaybackTrait.StatusEnum = MediaPlaybackTrait.StatusEnum.UnknownValue, val data: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "StatusEnum", Type.Enum, false, MediaPlaybackTrait.StatusEnum.enumDescriptor, false),
        `data`("data", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as MediaPlaybackTrait.StatusEnum, fields[CommandFields.`data`] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * The status must be present at tag 0. Tag 1 may be missing, which yields an absent data
         * value.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.enum(MediaPlaybackTrait.StatusEnum.adapter).get(0u, "Status"), payload.string.getOptional(1u, "Data"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(MediaPlaybackTrait.StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Command 4, named Previous. Its Request carries no fields and its Response carries a status
   * with optional data.
   */
  object PreviousCommand :
    ClusterCommandDescriptor(id, 4u, "Previous", 10u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Empty request type. equals and hashCode are written by hand because a class without
    // constructor properties cannot be a data class.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps the payload framed with PreviousCommand's requestId, and returns an empty
         * Request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // Outcome of Previous, with status defaulting to UnknownValue so that an unset result never
    // reads as Success.
    data class Response(val status: MediaPlaybackTrait.StatusEnum = MediaPlaybackTrait.StatusEnum.UnknownValue, val data: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "StatusEnum", Type.Enum, false, MediaPlaybackTrait.StatusEnum.enumDescriptor, false),
        `data`("data", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as MediaPlaybackTrait.StatusEnum, fields[CommandFields.`data`] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * The !! on responseId means a descriptor without a response id fails here before reading
         * starts.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.enum(MediaPlaybackTrait.StatusEnum.adapter).get(0u, "Status"), payload.string.getOptional(1u, "Data"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(MediaPlaybackTrait.StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Command 5, named Next, the last of the fieldless commands that return a status Response.
   */
  object NextCommand :
    ClusterCommandDescriptor(id, 5u, "Next", 10u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Fieldless request whose toString always prints "Request()".
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps the framing for NextCommand's requestId, with no fields to decode afterwards.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // Outcome of Next, with the same two tags as the other Response types: status at 0 and data at
    // 1.
    data class Response(val status: MediaPlaybackTrait.StatusEnum = MediaPlaybackTrait.StatusEnum.UnknownValue, val data: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "StatusEnum", Type.Enum, false, MediaPlaybackTrait.StatusEnum.enumDescriptor, false),
        `data`("data", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as MediaPlaybackTrait.StatusEnum, fields[CommandFields.`data`] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Reads the status through StatusEnum.adapter and the data with getOptional after
         * unwrapping NextCommand's responseId.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.enum(MediaPlaybackTrait.StatusEnum.adapter).get(0u, "Status"), payload.string.getOptional(1u, "Data"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(MediaPlaybackTrait.StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Command 6, named Rewind. It is the first command whose Request carries a field: an optional
   * Boolean at tag 0. Its Response has the usual status and data.
   */
  object RewindCommand :
    ClusterCommandDescriptor(id, 6u, "Rewind", 10u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Holds audioAdvanceUnmuted as an OptionalValue of a non-null Boolean, so the flag is either
    // absent or true or false. The default is absent.
    data class Request(val audioAdvanceUnmuted: OptionalValue<Boolean> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * The single field is marked not nullable, which matches the non-null Boolean inside the
         * OptionalValue.
         */
        audioAdvanceUnmuted("audioAdvanceUnmuted", 0u, "Boolean", Type.Boolean, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Casts the map value unchecked to OptionalValue<Boolean>. A missing key yields
              // null, and the non-null cast then throws.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.audioAdvanceUnmuted] as OptionalValue<Boolean>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Tag 0 returns the OptionalValue wrapper, not the Boolean inside it.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> audioAdvanceUnmuted
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps Rewind's requestId, then reads tag 0 with getOptional, so a request without the
         * flag decodes as absent.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.boolean.getOptional(0u, "AudioAdvanceUnmuted"))
        }

        /**
         * Writes the framing and then hands the OptionalValue to writer.boolean.write as it is.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.boolean.write(0u, value.audioAdvanceUnmuted)
        }
      }
    }

    // Declares a mutable, nullable audioAdvanceUnmuted that parallels the Request's OptionalValue
    // field, with null available where the Request uses absent.
    interface OptionalArgs {
      var audioAdvanceUnmuted: Boolean?
    }

    // Outcome of Rewind, holding a StatusEnum status at tag 0 and optional data at tag 1.
    data class Response(val status: MediaPlaybackTrait.StatusEnum = MediaPlaybackTrait.StatusEnum.UnknownValue, val data: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "StatusEnum", Type.Enum, false, MediaPlaybackTrait.StatusEnum.enumDescriptor, false),
        `data`("data", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as MediaPlaybackTrait.StatusEnum, fields[CommandFields.`data`] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Decodes the Rewind response after the responseId!! unwrap. The status is required and
         * data is optional.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.enum(MediaPlaybackTrait.StatusEnum.adapter).get(0u, "Status"), payload.string.getOptional(1u, "Data"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(MediaPlaybackTrait.StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Command 7, named FastForward, with the same shape as RewindCommand: an optional
   * audioAdvanceUnmuted flag in the Request and a status Response.
   */
  object FastForwardCommand :
    ClusterCommandDescriptor(id, 7u, "FastForward", 10u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // The flag defaults to absent, so FastForward.Request() decodes and encodes with tag 0 absent.
    data class Request(val audioAdvanceUnmuted: OptionalValue<Boolean> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Tag 0 matches getFieldValueById, read and write below. Keep all four in step if the tag
         * changes.
         */
        audioAdvanceUnmuted("audioAdvanceUnmuted", 0u, "Boolean", Type.Boolean, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.audioAdvanceUnmuted] as OptionalValue<Boolean>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> audioAdvanceUnmuted
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // getOptional returns an absent value when the payload lacks tag 0 after the FastForward
          // request id is unwrapped.
          return Request(payload.boolean.getOptional(0u, "AudioAdvanceUnmuted"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // The OptionalValue goes to writer.boolean.write together with tag 0, right after the
          // framing.
          writer.boolean.write(0u, value.audioAdvanceUnmuted)
        }
      }
    }

    // Declares the same mutable nullable flag as RewindCommand.OptionalArgs, separately for this
    // command.
    interface OptionalArgs {
      var audioAdvanceUnmuted: Boolean?
    }

    // Outcome of FastForward, with status defaulting to UnknownValue and data defaulting to
    // absent.
    data class Response(val status: MediaPlaybackTrait.StatusEnum = MediaPlaybackTrait.StatusEnum.UnknownValue, val data: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "StatusEnum", Type.Enum, false, MediaPlaybackTrait.StatusEnum.enumDescriptor, false),
        `data`("data", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as MediaPlaybackTrait.StatusEnum, fields[CommandFields.`data`] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.enum(MediaPlaybackTrait.StatusEnum.adapter).get(0u, "Status"), payload.string.getOptional(1u, "Data"))
        }

        /**
         * Frames with FastForward's responseId!!, then writes status and data in tag order.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(MediaPlaybackTrait.StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Command 8, named SkipForward. Its Request carries one required unsigned offset, and its
   * Response carries the usual status.
   */
  object SkipForwardCommand :
    ClusterCommandDescriptor(id, 8u, "SkipForward", 10u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // deltaPositionMilliseconds is a required ULong that defaults to 0 in Kotlin. Since ULong
    // cannot be negative, the direction comes from the command alone.
    data class Request(val deltaPositionMilliseconds: ULong = 0uL) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Marked not nullable, and read with get, so a request payload without tag 0 is not
         * accepted as an absent value.
         */
        deltaPositionMilliseconds("deltaPositionMilliseconds", 0u, "ULong", Type.ULong, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Casts the map value to ULong. A missing key makes the non-null cast throw.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.deltaPositionMilliseconds] as ULong)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> deltaPositionMilliseconds
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Reads the offset as a required ULong after unwrapping SkipForward's requestId.
          return Request(payload.ulong.get(0u, "DeltaPositionMilliseconds"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // Writes the offset at tag 0 after the framing, for example 5000uL for a value of 5000
          // milliseconds.
          writer.ulong.write(0u, value.deltaPositionMilliseconds)
        }
      }
    }

    // Outcome of SkipForward, with status at tag 0 and optional data at tag 1.
    data class Response(val status: MediaPlaybackTrait.StatusEnum = MediaPlaybackTrait.StatusEnum.UnknownValue, val data: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "StatusEnum", Type.Enum, false, MediaPlaybackTrait.StatusEnum.enumDescriptor, false),
        `data`("data", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as MediaPlaybackTrait.StatusEnum, fields[CommandFields.`data`] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Reads the SkipForward response after the responseId!! unwrap, using get for status and
         * getOptional for data.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.enum(MediaPlaybackTrait.StatusEnum.adapter).get(0u, "Status"), payload.string.getOptional(1u, "Data"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(MediaPlaybackTrait.StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Command 9, named SkipBackward. Its layout matches SkipForwardCommand, with a required unsigned
   * millisecond offset at tag 0.
   */
  object SkipBackwardCommand :
    ClusterCommandDescriptor(id, 9u, "SkipBackward", 10u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // The offset defaults to 0, so a default request carries a zero offset rather than an absent
    // one.
    data class Request(val deltaPositionMilliseconds: ULong = 0uL) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        deltaPositionMilliseconds("deltaPositionMilliseconds", 0u, "ULong", Type.ULong, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.deltaPositionMilliseconds] as ULong)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> deltaPositionMilliseconds
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Reads tag 0 with get after unwrapping SkipBackward's requestId, so the offset is
          // always a concrete ULong.
          return Request(payload.ulong.get(0u, "DeltaPositionMilliseconds"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // The framing comes first, then the single ULong field.
          writer.ulong.write(0u, value.deltaPositionMilliseconds)
        }
      }
    }

    // Outcome of SkipBackward, with the shared status-and-data layout.
    data class Response(val status: MediaPlaybackTrait.StatusEnum = MediaPlaybackTrait.StatusEnum.UnknownValue, val data: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "StatusEnum", Type.Enum, false, MediaPlaybackTrait.StatusEnum.enumDescriptor, false),
        `data`("data", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as MediaPlaybackTrait.StatusEnum, fields[CommandFields.`data`] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.enum(MediaPlaybackTrait.StatusEnum.adapter).get(0u, "Status"), payload.string.getOptional(1u, "Data"))
        }

        /**
         * Writes the StatusEnum through its adapter at tag 0 and the optional data at tag 1, after
         * the responseId!! framing.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(MediaPlaybackTrait.StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Command 11, named Seek. Its Request carries a required unsigned position, and it shares the
   * status Response layout and the fourth argument 10u.
   */
  object SeekCommand :
    ClusterCommandDescriptor(id, 11u, "Seek", 10u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // position is a required ULong, defaulting to 0, unlike the nullable position in
    // PlaybackPositionStruct.
    data class Request(val position: ULong = 0uL) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * The position field is marked not nullable, so toStruct casts it with a non-null cast.
         */
        position("position", 0u, "ULong", Type.ULong, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // A missing position key makes the ULong cast throw.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.position] as ULong)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> position
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Reads position at tag 0 with get after unwrapping Seek's requestId.
          return Request(payload.ulong.get(0u, "Position"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // Writes the framing, then position at tag 0.
          writer.ulong.write(0u, value.position)
        }
      }
    }

    // Outcome of Seek, with a status from StatusEnum and an optional data string.
    data class Response(val status: MediaPlaybackTrait.StatusEnum = MediaPlaybackTrait.StatusEnum.UnknownValue, val data: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "StatusEnum", Type.Enum, false, MediaPlaybackTrait.StatusEnum.enumDescriptor, false),
        `data`("data", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as MediaPlaybackTrait.StatusEnum, fields[CommandFields.`data`] as OptionalValue<String>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Decodes status and data after the Seek response unwrap, which goes through
          // responseId!!.
          return Response(payload.enum(MediaPlaybackTrait.StatusEnum.adapter).get(0u, "Status"), payload.string.getOptional(1u, "Data"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(MediaPlaybackTrait.StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Command 12, named ActivateAudioTrack. Null is passed for the fourth argument and an empty list
   * for the response fields, so this object declares no Response type.
   */
  object ActivateAudioTrackCommand :
    ClusterCommandDescriptor(id, 12u, "ActivateAudioTrack", null, { Request.CommandFields.entries }, { emptyList() }) {
    // trackId is a required string that defaults to empty. audioOutputIndex is a UByte that may be
    // null and defaults to null.
    data class Request(val trackId: String = "", val audioOutputIndex: UByte? = null) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        trackId("trackId", 0u, "String", Type.String, false, NoOpDescriptor, false),
        /**
         * audioOutputIndex is marked nullable, which matches the getNullable read and the UByte?
         * cast in toStruct.
         */
        audioOutputIndex("audioOutputIndex", 1u, "UByte", Type.UByte, false, NoOpDescriptor, true);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // A missing trackId key makes the String cast throw. A missing audioOutputIndex key
              // becomes null.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.trackId] as String, fields[CommandFields.audioOutputIndex] as UByte?)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> trackId
          // Tag 1 returns null both when audioOutputIndex is null and, like any unknown tag, when
          // nothing maps to it.
          1u -> audioOutputIndex
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Reads tag 0 as a required string and tag 1 with getNullable after unwrapping
          // ActivateAudioTrack's requestId.
          return Request(payload.string.get(0u, "TrackId"), payload.ubyte.getNullable(1u, "AudioOutputIndex"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.trackId)
          // Writes trackId and then audioOutputIndex, passing a null index on to
          // writer.ubyte.write.
          writer.ubyte.write(1u, value.audioOutputIndex)
        }
      }
    }
  }

  /**
   * Command 13, named ActivateTextTrack. Its Request carries a single track id and, like the other
   * track commands, it has no Response.
   */
  object ActivateTextTrackCommand :
    ClusterCommandDescriptor(id, 13u, "ActivateTextTrack", null, { Request.CommandFields.entries }, { emptyList() }) {
    // trackId is the only field, a required String that defaults to empty.
    data class Request(val trackId: String = "") : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Tag 0 holds the track id and is marked not nullable.
         */
        trackId("trackId", 0u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.trackId] as String)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> trackId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Reads the track id with get after unwrapping ActivateTextTrack's requestId.
          return Request(payload.string.get(0u, "TrackId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // Writes the framing, then the track id at tag 0.
          writer.string.write(0u, value.trackId)
        }
      }
    }
  }

  /**
   * Command 14, named DeactivateTextTrack. Its Request has no fields, and the empty response-field
   * list matches the absence of a Response.
   */
  object DeactivateTextTrackCommand :
    ClusterCommandDescriptor(id, 14u, "DeactivateTextTrack", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Fieldless request, with the same hand-written equality as the other fieldless Request types.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * No tag is defined, so every lookup yields null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      /**
       * Every instance equals every other instance, and hashCode returns 0 to match.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // After the requestId unwrap, the result is a fresh empty Request.
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Writes only the framing for DeactivateTextTrack's requestId.
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}
