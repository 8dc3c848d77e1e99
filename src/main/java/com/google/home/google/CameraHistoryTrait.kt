/*
 * Defines the wire model of the CameraHistory cluster: its id, an attribute set with a reader and
 * writer, four enums, three fieldless structs, the HistoryItem event payload and three more
 * fieldless structs. Reading attributes unwraps the payload under the cluster id. It then builds
 * attributeList from which optional URL templates were present, not from the list in the payload.
 * Writing wraps in the same way and, under strict validation, skips templates that are absent from
 * attributeList. HistoryItem payloads travel under an event id made from the cluster id and tag 0,
 * and their nested structs are decoded through their own adapters.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.BitmapDescriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition, attribute serialization and commands of the CameraHistory cluster. */
public object CameraHistoryTrait {
  /**
   * This cluster id wraps attribute payloads and scopes the event id below. The same number is
   * repeated as a literal in each enum's default traitId.
   */
  public val id: ClusterId = ClusterId(0x6006FE30u, "CameraHistory")

  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = CameraHistory.Attribute.structDescriptor

    // The five URL templates are optional. read turns both an absent field and a null value into
    // null, so only attributeList tells the two cases apart.
    public val previewUrlTemplate: String?
    public val thumbnailUrlTemplate: String?
    public val mp4DownloadUrlTemplate: String?
    public val dashManifestUrlTemplate: String?
    public val hlsMasterPlaylistUrlTemplate: String?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Maps a tag back to its property, e.g. 65531u (0xFFFB) gives attributeList. Any other tag,
    // including 5u and 65530u, yields null, the same as an unset template.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> previewUrlTemplate
        1u -> thumbnailUrlTemplate
        2u -> mp4DownloadUrlTemplate
        3u -> dashManifestUrlTemplate
        4u -> hlsMasterPlaylistUrlTemplate
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; the optional attributes are listed only when present. */
    public companion object Adapter : StructAdapter<Attributes> {
      public val adapter: StructAdapter<Attributes>
        get() = this

      /**
       * The cluster-id wrapper is unwrapped before the struct is read, mirroring write, which
       * wraps first.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val struct = reader.readPayload()
        // Collects the tags this instance will report as supported. The result becomes
        // attributeList, so nothing is copied from field 65531 of the payload.
        val supported = mutableListOf<UInt>()
        val previewUrlTemplate = struct.string.getOptionalNullable(0u, "PreviewUrlTemplate")
        // Only a template that was present adds its tag. Example: a payload with only tags 0 and 4
        // gives supported = [0, 4, 65528, 65529, 65531, 65532, 65533].
        if (previewUrlTemplate.isPresent) supported.add(0u)
        val thumbnailUrlTemplate = struct.string.getOptionalNullable(1u, "ThumbnailUrlTemplate")
        if (thumbnailUrlTemplate.isPresent) supported.add(1u)
        val mp4DownloadUrlTemplate = struct.string.getOptionalNullable(2u, "Mp4DownloadUrlTemplate")
        if (mp4DownloadUrlTemplate.isPresent) supported.add(2u)
        val dashManifestUrlTemplate = struct.string.getOptionalNullable(3u, "DashManifestUrlTemplate")
        if (dashManifestUrlTemplate.isPresent) supported.add(3u)
        val hlsMasterPlaylistUrlTemplate = struct.string.getOptionalNullable(4u, "HlsMasterPlaylistUrlTemplate")
        if (hlsMasterPlaylistUrlTemplate.isPresent) supported.add(4u)
        val generatedCommandList = struct.uint.getList(65528u, "GeneratedCommandList")
        supported.add(65528u)
        val acceptedCommandList = struct.uint.getList(65529u, "AcceptedCommandList")
        supported.add(65529u)
        // Tag 65531 is added without reading field 65531; the list being built is used as
        // attributeList instead.
        supported.add(65531u)
        val featureMap = struct.uint.get(65532u, "FeatureMap")
        supported.add(65532u)
        val clusterRevision = struct.ushort.get(65533u, "ClusterRevision")
        supported.add(65533u)
        // orNull turns an absent template into null, and supported fills the attributeList slot.
        return AttributesImpl(previewUrlTemplate.orNull, thumbnailUrlTemplate.orNull, mp4DownloadUrlTemplate.orNull, dashManifestUrlTemplate.orNull, hlsMasterPlaylistUrlTemplate.orNull, generatedCommandList, acceptedCommandList, supported, featureMap, clusterRevision)
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // With strict validation off, every template is written, even a null one. With it on, only
        // templates whose tag is in attributeList are written, so a value from read() is written
        // back with the same set of present templates.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.string.write(0u, value.previewUrlTemplate)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.string.write(1u, value.thumbnailUrlTemplate)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.string.write(2u, value.mp4DownloadUrlTemplate)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.string.write(3u, value.dashManifestUrlTemplate)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.string.write(4u, value.hlsMasterPlaylistUrlTemplate)
        }
        // The command lists and scalars are written unconditionally, including the stored
        // attributeList as field 65531.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults claim every attribute while all five templates are null, so under strict
   * validation write emits each template as null.
   */
  public data class AttributesImpl(
    override val previewUrlTemplate: String? = null,
    override val thumbnailUrlTemplate: String? = null,
    override val mp4DownloadUrlTemplate: String? = null,
    override val dashManifestUrlTemplate: String? = null,
    override val hlsMasterPlaylistUrlTemplate: String? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * Each of the four enums here has only Unspecified (0) and UnknownValue (ULong.MAX_VALUE). The
   * default traitId comes from the same cluster number as id, and typeName repeats the class name.
   */
  public enum class EventType(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE30u).traitId,
    override val typeName: String = "EventType",
  ) : ClusterEnum {
    Unspecified(0UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      /**
       * Both adapter and enumDescriptor are built from entries, so a constant added to the enum
       * appears in both.
       */
      public val adapter: EnumAdapter<EventType> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "EventType"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Same two-value shape as EventType, and its adapter and descriptor are built from entries in
   * the same way.
   */
  public enum class FaceCategory(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE30u).traitId,
    override val typeName: String = "FaceCategory",
  ) : ClusterEnum {
    Unspecified(0UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      public val adapter: EnumAdapter<FaceCategory> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "FaceCategory"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Same two-value shape as EventType; HistoryItem reads and writes it at tag 6 through this
   * adapter.
   */
  public enum class SessionState(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE30u).traitId,
    override val typeName: String = "SessionState",
  ) : ClusterEnum {
    Unspecified(0UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      public val adapter: EnumAdapter<SessionState> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "SessionState"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Same two-value shape as EventType, and its adapter and descriptor are built from entries in
   * the same way.
   */
  public enum class CaptionType(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE30u).traitId,
    override val typeName: String = "CaptionType",
  ) : ClusterEnum {
    Unspecified(0UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      public val adapter: EnumAdapter<CaptionType> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "CaptionType"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /** A track of the events of a history item; no caller reads a field of it. */
  public class EventTrack : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * The struct has no fields, so every tag returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? = null

    /**
     * All instances are equal, so hashCode returns the constant 0 to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other is EventTrack

    override fun hashCode(): Int = 0

    override fun toString(): String = "EventTrack"

    /** Reads, writes and describes the struct. */
    public companion object Adapter : StructAdapter<EventTrack>, StructDescriptor {
      override val fields: Map<UInt, Field> = emptyMap()

      /**
       * The field map is ignored; each call returns a new empty instance.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct = EventTrack()

      override fun read(reader: ClusterPayloadReader): EventTrack {
        // The result of readPayload is discarded, because the struct stores nothing.
        reader.readPayload()
        return EventTrack()
      }

      /**
       * Nothing is written for the value.
       */
      override fun write(writer: ClusterPayloadWriter, value: EventTrack) {}
    }
  }

  /** The media of a history item; no caller reads a field of it. */
  public class MediaUrl : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Like EventTrack: no fields, all instances equal, and read discards the payload.
     */
    override fun getFieldValueById(tagId: UInt): Any? = null

    override fun equals(other: Any?): Boolean = other is MediaUrl

    override fun hashCode(): Int = 0

    override fun toString(): String = "MediaUrl"

    /** Reads, writes and describes the struct. */
    public companion object Adapter : StructAdapter<MediaUrl>, StructDescriptor {
      override val fields: Map<UInt, Field> = emptyMap()

      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct = MediaUrl()

      override fun read(reader: ClusterPayloadReader): MediaUrl {
        reader.readPayload()
        return MediaUrl()
      }

      override fun write(writer: ClusterPayloadWriter, value: MediaUrl) {}
    }
  }

  /** A caption of a history item; no caller reads a field of it. */
  public class Caption : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Like EventTrack: no fields, all instances equal, and read discards the payload.
     */
    override fun getFieldValueById(tagId: UInt): Any? = null

    override fun equals(other: Any?): Boolean = other is Caption

    override fun hashCode(): Int = 0

    override fun toString(): String = "Caption"

    /** Reads, writes and describes the struct. */
    public companion object Adapter : StructAdapter<Caption>, StructDescriptor {
      override val fields: Map<UInt, Field> = emptyMap()

      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct = Caption()

      override fun read(reader: ClusterPayloadReader): Caption {
        reader.readPayload()
        return Caption()
      }

      override fun write(writer: ClusterPayloadWriter, value: Caption) {}
    }
  }

  /** An item of the camera's history, the payload of the HistoryItem event. */
  public interface HistoryItem : ClusterStruct {
    /**
     * Every field is nullable, and the list fields may themselves be null rather than empty.
     */
    public val sessionId: String?
    public val startTimestampMillis: ULong?
    public val endTimestampMillis: ULong?
    public val eventTracks: List<EventTrack>?
    public val mediaUrl: MediaUrl?
    public val captions: List<Caption>?
    public val sessionState: SessionState?

    override val descriptor: StructDescriptor
      get() = CameraHistory.HistoryItemEvent.EventFields.structDescriptor

    /**
     * Tags 0..6 follow the property order. Tag 7u and higher return null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> sessionId
        1u -> startTimestampMillis
        2u -> endTimestampMillis
        3u -> eventTracks
        4u -> mediaUrl
        5u -> captions
        6u -> sessionState
        else -> null
      }
  }

  public data class HistoryItemImpl(
    override val sessionId: String? = null,
    override val startTimestampMillis: ULong? = null,
    override val endTimestampMillis: ULong? = null,
    override val eventTracks: List<EventTrack>? = null,
    override val mediaUrl: MediaUrl? = null,
    override val captions: List<Caption>? = null,
    override val sessionState: SessionState? = null,
  ) : HistoryItem {
    /** Reads and writes the event payload, wrapped in the event's id. */
    public companion object Adapter : StructAdapter<HistoryItem> {
      /**
       * Event tag 0 of this cluster. Inside this companion the name id refers to this value, which
       * is why the cluster id is written CameraHistoryTrait.id here.
       */
      public val id: ScopedEventId = ScopedEventId(CameraHistoryTrait.id, 0u)

      override fun read(reader: ClusterPayloadReader): HistoryItem {
        reader.unwrapPayload(id)
        // The map tells readPayload which adapter decodes the nested structs at tags 3, 4 and 5.
        // The scalar and enum fields need no adapter.
        val s = reader.readPayload(mapOf(3u to EventTrack.Adapter, 4u to MediaUrl.Adapter, 5u to Caption.Adapter))
        // Every field is read through a nullable getter, to match the nullable properties. The
        // arguments follow the constructor order, tags 0 to 6.
        return HistoryItemImpl(
          s.string.getNullable(0u, "sessionId"),
          s.ulong.getNullable(1u, "startTimestampMillis"),
          s.ulong.getNullable(2u, "endTimestampMillis"),
          s.RawFieldReaderNoDefault(EventTrack::class).getNullableList(3u, "eventTracks"),
          s.RawFieldReaderNoDefault(MediaUrl::class).getNullable(4u, "mediaUrl"),
          s.RawFieldReaderNoDefault(Caption::class).getNullableList(5u, "captions"),
          s.enum(SessionState.adapter).getNullable(6u, "sessionState"),
        )
      }

      /**
       * Writes tags 0..6 in order and passes nulls straight to the writers. The list fields use
       * writeList with the same struct adapters that read uses.
       */
      override fun write(writer: ClusterPayloadWriter, value: HistoryItem) {
        writer.wrapPayload(id)
        writer.string.write(0u, value.sessionId)
        writer.ulong.write(1u, value.startTimestampMillis)
        writer.ulong.write(2u, value.endTimestampMillis)
        writer.struct(EventTrack.Adapter).writeList(3u, value.eventTracks)
        writer.struct(MediaUrl.Adapter).write(4u, value.mediaUrl)
        writer.struct(Caption.Adapter).writeList(5u, value.captions)
        writer.enum(SessionState.adapter).write(6u, value.sessionState)
      }
    }
  }

  // Structs that the default suppliers build; no caller reads a field of them.
  public class Face : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * The lambda gives the adapter a way to make a fresh Face. descriptor returns this companion,
     * which serves as both adapter and descriptor.
     */
    public companion object Adapter : FieldlessStructAdapter<Face>({ Face() })
  }

  public class FaceInstance : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Same pattern as Face: the lambda makes a fresh FaceInstance.
     */
    public companion object Adapter : FieldlessStructAdapter<FaceInstance>({ FaceInstance() })
  }

  public class Zone : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Same pattern as Face: the lambda makes a fresh Zone.
     */
    public companion object Adapter : FieldlessStructAdapter<Zone>({ Zone() })
  }
}
