/*
 * Describes the CameraTimeline cluster for serialization: its cluster id, the five global
 * attributes, the TimelineMode enum and the ListTimelinePeriods command with its request and
 * response adapters. Each adapter first wraps or unwraps the payload envelope for the cluster or
 * command id, then writes or reads fields by numeric tag. For that reason read and write must
 * agree on tags and on order. Attribute reads produce an AttributesImpl, while field lookup by
 * descriptor goes through CameraTimeline.Attribute. The four fieldless structs each use their own
 * companion adapter as their descriptor.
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
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition, attribute serialization and commands of the CameraTimeline cluster. */
public object CameraTimelineTrait {
  /**
   * Every attribute adapter in this object wraps and unwraps against this id. TimelineMode builds
   * its trait id from the same number but without the name.
   */
  public val id: ClusterId = ClusterId(0x6006FE28u, "CameraTimeline")

  /**
   * The tags 65528 to 65533 used below are the 0xFFF8 to 0xFFFD global attribute ids. 65530 is
   * skipped.
   */
  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = CameraTimeline.Attribute.structDescriptor

    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Maps a tag straight to its property. Any other tag, such as 65530, returns null instead of
    // throwing.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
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
       * Unwraps the cluster envelope, then reads four attributes by tag. attributeList is not read
       * from the payload. It is built from the five tags added in order, so the result always
       * holds [65528, 65529, 65531, 65532, 65533].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val struct = reader.readPayload()
        val supported = mutableListOf<UInt>()
        val generatedCommandList = struct.uint.getList(65528u, "GeneratedCommandList")
        supported.add(65528u)
        val acceptedCommandList = struct.uint.getList(65529u, "AcceptedCommandList")
        supported.add(65529u)
        // 65531 is recorded without a read because attributeList is the list being built here.
        supported.add(65531u)
        val featureMap = struct.uint.get(65532u, "FeatureMap")
        supported.add(65532u)
        val clusterRevision = struct.ushort.get(65533u, "ClusterRevision")
        supported.add(65533u)
        return AttributesImpl(generatedCommandList, acceptedCommandList, supported, featureMap, clusterRevision)
      }

      /**
       * Unlike read, this writes the value's own attributeList under 65531 as given, after the two
       * command lists and before featureMap and clusterRevision.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList equals the list that read builds, so a default instance matches a
   * freshly read one in that field.
   */
  public data class AttributesImpl(
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * Has two entries, with wire values 0 and ULong.MAX_VALUE. The adapter and the descriptor are
   * both built from entries, so a new entry reaches both.
   */
  public enum class TimelineMode(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE28u).traitId,
    override val typeName: String = "TimelineMode",
  ) : ClusterEnum {
    Unspecified(0UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      public val adapter: EnumAdapter<TimelineMode> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "TimelineMode"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /** Lists the timeline periods of the camera between two times, for the given modes. */
  public object ListTimelinePeriodsCommand :
    TraitCommandDescriptor(
      id,
      0u,
      "ListTimelinePeriods",
      listOf(
        TraitCommandField("startTimeMillis", 0u, "ULong", Type.ULong),
        TraitCommandField("endTimeMillis", 1u, "ULong", Type.ULong),
        TraitCommandField("pageToken", 2u, "String", Type.String),
        TraitCommandField("timelineModes", 3u, "TimelineMode", Type.Enum, true, TimelineMode.enumDescriptor),
      ).toDescriptorMap(),
      1u,
    ) {
    /** The optional request fields. */
    public interface OptionalArgs {
      /**
       * Mutable, nullable form of pageToken, the only request field wrapped as OptionalValue.
       */
      public var pageToken: String?
    }

    /**
     * Fields map to tags 0 to 3 in declaration order. pageToken is read with getOptional, so it
     * may be absent from the payload. The other three use get or getList.
     */
    public data class Request(
      val startTimeMillis: ULong,
      val endTimeMillis: ULong,
      val pageToken: OptionalValue<String>,
      val timelineModes: List<TimelineMode>,
    ) {
      /** The names of the request fields. */
      public object CommandFields {
        /**
         * These names are the same strings used in the read calls and in the command descriptor's
         * field list.
         */
        public const val startTimeMillis: String = "startTimeMillis"
        public const val endTimeMillis: String = "endTimeMillis"
        public const val pageToken: String = "pageToken"
        public const val timelineModes: String = "timelineModes"
      }

      public companion object Adapter : StructAdapter<Request> {
        /**
         * requestId here is ListTimelinePeriodsCommand's id. Tags 0 to 3 are read in the same
         * order that write emits them.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val struct = reader.readPayload()
          return Request(
            struct.ulong.get(0u, "startTimeMillis"),
            struct.ulong.get(1u, "endTimeMillis"),
            struct.string.getOptional(2u, "pageToken"),
            struct.enum(TimelineMode.adapter).getList(3u, "timelineModes"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ulong.write(0u, value.startTimeMillis)
          writer.ulong.write(1u, value.endTimeMillis)
          writer.string.write(2u, value.pageToken)
          writer.enum(TimelineMode.adapter).writeList(3u, value.timelineModes)
        }
      }
    }

    /** The answer; no caller reads a field of it. */
    public class Response {
      /**
       * Every Response equals every other, and hashCode returns the constant 0 to stay consistent
       * with that equals.
       */
      override fun equals(other: Any?): Boolean = other is Response

      override fun hashCode(): Int = 0

      override fun toString(): String = "ListTimelinePeriodsResponse"

      public companion object Adapter : StructAdapter<Response> {
        /**
         * Consumes the payload body but keeps nothing from it. The non-null assertion throws if
         * the command descriptor has no response id.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          reader.readPayload()
          return Response()
        }

        /**
         * Writes only the envelope, with no body fields, to match what read keeps.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
        }
      }
    }
  }

  // Structs that the default suppliers build; no caller reads a field of them.
  public class CameraHistoryItem : FieldlessStruct() {
    /**
     * The descriptor is the companion adapter itself, so describing and serializing this struct go
     * through one object. The same holds for the three structs below.
     */
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<CameraHistoryItem>({ CameraHistoryItem() })
  }

  public class NoVideoPeriodData : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<NoVideoPeriodData>({ NoVideoPeriodData() })
  }

  public class TimelinePeriodStruct : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<TimelinePeriodStruct>({ TimelinePeriodStruct() })
  }

  public class TimelinePeriodsStream : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<TimelinePeriodsStream>({ TimelinePeriodsStream() })
  }
}
