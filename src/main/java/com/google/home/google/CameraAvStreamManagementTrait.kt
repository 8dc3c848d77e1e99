/*
 * Models the CameraAvStreamManagement cluster as Kotlin types: enums with numeric codes, value
 * structs for resolutions, viewports, video and audio streams and sensor parameters, and the
 * cluster's attribute set. Each struct's companion Adapter reads its fields by numeric tag from a
 * ClusterPayloadReader and writes them back to a ClusterPayloadWriter, while its StructFields enum
 * and getFieldValueById expose the same tags for descriptor lookups and automation expressions.
 * Attributes.Adapter.read decodes a whole attribute payload into an AttributesImpl and rebuilds
 * attributeList from the tags it found. Writing takes one of two paths: a plain Attributes writes
 * every attribute, filtered by attributeList under strict validation, while a MutableAttributes
 * from mutate writes only the values set through its setters. Tag numbers must stay the same
 * across read, write, StructFields and getFieldValueById.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.serialization.CanMutate
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/**
 * Holds every type of the cluster under one object. Attributes.Adapter passes id to unwrapPayload
 * before reading and to wrapPayload before writing.
 */
object CameraAvStreamManagementTrait {
  /** The ID for the CameraAvStreamManagement cluster, 0x6006FC67. */
  val id: ClusterId = ClusterId(0x6006FC67u, "CameraAvStreamManagement")

  /**
   * Each entry's value is its numeric code. traitId and typeName have per-type defaults, so an
   * entry only gives its code. The other enums below follow the same shape.
   */
  enum class TriStateAutoEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FC67u).traitId,
    override val typeName: String = "TriStateAutoEnum",
  ) : ClusterEnum {
    // Codes 0 to 2 are the known settings. enumDescriptor and adapter are built from all entries,
    // UnknownValue included.
    Off(0u),
    On(1u),
    Auto(2u),
    UnknownValue(ULong.MAX_VALUE);

    // Passes this entry to describeEnum, together with the type name converted by
    // upperCamelToSnakeUpper. The type name is a literal here, so renaming the enum does not
    // change it.
    fun toDescription(): String =
      describeEnum(this, "TriStateAutoEnum".upperCamelToSnakeUpper())

    companion object {
      // Built once per enum type. values is keyed by ULong and taken from entries, so a new entry
      // appears here with no other edit.
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "TriStateAutoEnum"
          override val values: Map<ULong, EnumEntry> = TriStateAutoEnum.entries.toEnumDescriptor()
        }

      // EnumAdapter receives the array of all entries. This is the object that the struct and
      // attribute adapters hand to payload.enum and writer.enum for this type.
      val adapter: EnumAdapter<TriStateAutoEnum> = EnumAdapter(enumValues<TriStateAutoEnum>())
    }
  }

  enum class AudioCodecEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FC67u).traitId,
    override val typeName: String = "AudioCodecEnum",
  ) : ClusterEnum {
    /**
     * Code 0, the default audioCodec of AudioStreamStruct.
     */
    Opus(0u),
    Aaclc(1u),
    /**
     * UnknownValue uses ULong.MAX_VALUE, which is far from the small codes of the known entries.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Works like TriStateAutoEnum.toDescription, but with this type's own name.
     */
    fun toDescription(): String =
      describeEnum(this, "AudioCodecEnum".upperCamelToSnakeUpper())

    companion object {
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "AudioCodecEnum"
          override val values: Map<ULong, EnumEntry> = AudioCodecEnum.entries.toEnumDescriptor()
        }

      val adapter: EnumAdapter<AudioCodecEnum> = EnumAdapter(enumValues<AudioCodecEnum>())
    }
  }

  /**
   * Used by VideoStreamStruct, by AudioStreamStruct and by the supportedStreamUsages list
   * attribute, so its codes appear in all three places.
   */
  enum class StreamUsageEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FC67u).traitId,
    override val typeName: String = "StreamUsageEnum",
  ) : ClusterEnum {
    /**
     * Code 0, the default streamUsage of both stream structs.
     */
    Internal(0u),
    Recording(1u),
    Analysis(2u),
    LiveView(3u),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String =
      describeEnum(this, "StreamUsageEnum".upperCamelToSnakeUpper())

    companion object {
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "StreamUsageEnum"
          override val values: Map<ULong, EnumEntry> = StreamUsageEnum.entries.toEnumDescriptor()
        }

      val adapter: EnumAdapter<StreamUsageEnum> = EnumAdapter(enumValues<StreamUsageEnum>())
    }
  }

  /**
   * Used only by VideoStreamStruct.videoCodec, at struct tag 2.
   */
  enum class VideoCodecEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FC67u).traitId,
    override val typeName: String = "VideoCodecEnum",
  ) : ClusterEnum {
    /**
     * Code 0, the default videoCodec of VideoStreamStruct.
     */
    H264(0u),
    Hevc(1u),
    Vvc(2u),
    Av1(3u),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String =
      describeEnum(this, "VideoCodecEnum".upperCamelToSnakeUpper())

    companion object {
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "VideoCodecEnum"
          override val values: Map<ULong, EnumEntry> = VideoCodecEnum.entries.toEnumDescriptor()
        }

      val adapter: EnumAdapter<VideoCodecEnum> = EnumAdapter(enumValues<VideoCodecEnum>())
    }
  }

  /**
   * Used only by the statusLightBrightness attribute at tag 40.
   */
  enum class ThreeLevelAutoEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FC67u).traitId,
    override val typeName: String = "ThreeLevelAutoEnum",
  ) : ClusterEnum {
    /**
     * Auto has code 0 here but code 2 in TriStateAutoEnum, so codes cannot be carried over between
     * the two enums.
     */
    Auto(0u),
    Low(1u),
    Medium(2u),
    High(3u),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String =
      describeEnum(this, "ThreeLevelAutoEnum".upperCamelToSnakeUpper())

    companion object {
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ThreeLevelAutoEnum"
          override val values: Map<ULong, EnumEntry> =
            ThreeLevelAutoEnum.entries.toEnumDescriptor()
        }

      val adapter: EnumAdapter<ThreeLevelAutoEnum> =
        EnumAdapter(enumValues<ThreeLevelAutoEnum>())
    }
  }

  class VideoResolutionStruct @JvmOverloads constructor(
    val width: UShort = 0u,
    val height: UShort = 0u,
  ) : ClusterStruct {
    /**
     * One companion object both encodes and describes this struct. The instance descriptor getter
     * returns this same object.
     */
    companion object Adapter : StructAdapter<VideoResolutionStruct>, StructDescriptor {
      /**
       * Keyed by UInt and built from every StructFields entry, so a new field must be added to
       * that enum to appear here.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Builds an automation expression that selects width from an expression of this struct,
       * using fieldSelect with the StructFields entry. The result is typed as a nullable UShort.
       * getHeight does the same for height.
       */
      @Throws(HomeException::class)
      fun getWidth(e: TypedExpression<out VideoResolutionStruct>): TypedExpression<UShort?> {
        return fieldSelect(e, StructFields.width)
      }

      @Throws(HomeException::class)
      fun getHeight(e: TypedExpression<out VideoResolutionStruct>): TypedExpression<UShort?> {
        return fieldSelect(e, StructFields.height)
      }

      /**
       * Reads the struct's payload first, then pulls each field by tag, with its name as a label.
       */
      override fun read(reader: ClusterPayloadReader): VideoResolutionStruct {
        val payload = reader.readPayload()
        return VideoResolutionStruct(
          width = payload.ushort[0u, "Width"],
          height = payload.ushort[1u, "Height"],
        )
      }

      /**
       * Writes width and then height at tags 0 and 1, the same tags that read expects.
       */
      override fun write(writer: ClusterPayloadWriter, value: VideoResolutionStruct) {
        writer.ushort.write(0u, value.width)
        writer.ushort.write(1u, value.height)
      }

      /**
       * Rebuilds a struct from a map keyed by StructFields entries. Each value is cast, so a
       * missing key, which yields null, or a value of another type throws instead of falling back
       * to a default.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        return VideoResolutionStruct(
          width = fields[StructFields.width] as UShort,
          height = fields[StructFields.height] as UShort,
        )
      }
    }

    /**
     * Each entry gives the field's name, tag, type name, Type, whether it is a list, its nested
     * descriptor (NoOpDescriptor for plain numbers) and whether it is nullable.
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
      /**
       * These tags must equal the literal numbers in read and write, because those methods do not
       * refer to these entries.
       */
      width("width", 0u, "UShort", Type.UShort, false, com.google.home.NoOpDescriptor, false),
      height("height", 1u, "UShort", Type.UShort, false, com.google.home.NoOpDescriptor, false),

      ;
    }

    /**
     * Returns the shared companion, not an object per instance.
     */
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Maps a tag to its field value. Any other tag gives null, and since neither field can be
     * null, null here always means an unknown tag.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        StructFields.width.tag -> width
        StructFields.height.tag -> height
        else -> null
      }

    /**
     * After an identity shortcut, compares the two UShorts. Only another VideoResolutionStruct can
     * be equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VideoResolutionStruct) return false
      if (width != other.width) return false
      return height == other.height
    }

    /**
     * Starts at 1 and folds in each field as 31 * result + hash. For width 2 and height 3: 31 * 1
     * + 2 = 33, then 31 * 33 + 3 = 1026. The same fields feed equals, so equal structs hash alike.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + width.hashCode()
      result = 31 * result + height.hashCode()
      return result
    }

    override fun toString(): String = "VideoResolutionStruct(width=$width, height=$height)"
  }

  /**
   * Holds four UShort coordinates, x1, y1, x2 and y2, at tags 0 to 3. No ordering between them is
   * checked here. It backs the viewport attribute at tag 24, which MutableAttributes can set.
   */
  class ViewportStruct(
    val x1: UShort = 0u,
    val y1: UShort = 0u,
    val x2: UShort = 0u,
    val y2: UShort = 0u,
  ) : ClusterStruct {
    /**
     * Adapter and descriptor in one companion, as in VideoResolutionStruct. Attributes.Adapter
     * registers it for tag 24.
     */
    companion object Adapter : StructAdapter<ViewportStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Each getter wraps fieldSelect for one StructFields entry, and all four return expressions
       * of a nullable UShort.
       */
      @Throws(HomeException::class)
      fun getX1(e: TypedExpression<out ViewportStruct>): TypedExpression<UShort?> {
        return fieldSelect(e, StructFields.x1)
      }

      @Throws(HomeException::class)
      fun getY1(e: TypedExpression<out ViewportStruct>): TypedExpression<UShort?> {
        return fieldSelect(e, StructFields.y1)
      }

      @Throws(HomeException::class)
      fun getX2(e: TypedExpression<out ViewportStruct>): TypedExpression<UShort?> {
        return fieldSelect(e, StructFields.x2)
      }

      @Throws(HomeException::class)
      fun getY2(e: TypedExpression<out ViewportStruct>): TypedExpression<UShort?> {
        return fieldSelect(e, StructFields.y2)
      }

      /**
       * Reads tags 0 to 3 in order. All four fields are UShort, so a wrong tag would swap
       * coordinates without any type error.
       */
      override fun read(reader: ClusterPayloadReader): ViewportStruct {
        val payload = reader.readPayload()
        return ViewportStruct(
          x1 = payload.ushort[0u, "X1"],
          y1 = payload.ushort[1u, "Y1"],
          x2 = payload.ushort[2u, "X2"],
          y2 = payload.ushort[3u, "Y2"],
        )
      }

      /**
       * Writes the coordinates in the same tag order that read expects.
       */
      override fun write(writer: ClusterPayloadWriter, value: ViewportStruct) {
        writer.ushort.write(0u, value.x1)
        writer.ushort.write(1u, value.y1)
        writer.ushort.write(2u, value.x2)
        writer.ushort.write(3u, value.y2)
      }

      /**
       * Rebuilds the struct by casting, as in VideoResolutionStruct, so all four keys must be
       * present with UShort values.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        return ViewportStruct(
          x1 = fields[StructFields.x1] as UShort,
          y1 = fields[StructFields.y1] as UShort,
          x2 = fields[StructFields.x2] as UShort,
          y2 = fields[StructFields.y2] as UShort,
        )
      }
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
      /**
       * All four entries have the same shape and differ only in name and tag. The tags must match
       * the literals in read and write.
       */
      x1("x1", 0u, "UShort", Type.UShort, false, com.google.home.NoOpDescriptor, false),
      y1("y1", 1u, "UShort", Type.UShort, false, com.google.home.NoOpDescriptor, false),
      x2("x2", 2u, "UShort", Type.UShort, false, com.google.home.NoOpDescriptor, false),
      y2("y2", 3u, "UShort", Type.UShort, false, com.google.home.NoOpDescriptor, false),

      ;
    }

    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        StructFields.x1.tag -> x1
        StructFields.y1.tag -> y1
        StructFields.x2.tag -> x2
        StructFields.y2.tag -> y2
        else -> null
      }

    /**
     * Compares in the order x1, y1, x2, y2 and stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ViewportStruct) return false
      if (x1 != other.x1) return false
      if (y1 != other.y1) return false
      if (x2 != other.x2) return false
      return y2 == other.y2
    }

    /**
     * Same 31-based fold over four fields. For (1, 0, 0, 0): 31 + 1 = 32, then 992, 30752 and
     * 953312.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + x1.hashCode()
      result = 31 * result + y1.hashCode()
      result = 31 * result + x2.hashCode()
      result = 31 * result + y2.hashCode()
      return result
    }

    override fun toString(): String = "ViewportStruct(x1=$x1, y1=$y1, x2=$x2, y2=$y2)"
  }

  /**
   * Describes one allocated video stream at tags 0 to 12: id, usage, codec, frame rate range,
   * resolution range, bit rate range, key frame interval, two flags and a reference count. With no
   * arguments every number is 0, both flags are false, usage is Internal and codec is H264. Each
   * default VideoResolutionStruct is a new instance per construction. Lists of these form the
   * allocatedVideoStreams attribute.
   */
  class VideoStreamStruct(
    val videoStreamId: UShort = 0u,
    val streamUsage: StreamUsageEnum = StreamUsageEnum.Internal,
    val videoCodec: VideoCodecEnum = VideoCodecEnum.H264,
    val minFrameRate: UShort = 0u,
    val maxFrameRate: UShort = 0u,
    val minResolution: VideoResolutionStruct = VideoResolutionStruct(),
    val maxResolution: VideoResolutionStruct = VideoResolutionStruct(),
    val minBitRate: UInt = 0u,
    val maxBitRate: UInt = 0u,
    val keyFrameInterval: UShort = 0u,
    val watermarkEnabled: Boolean = false,
    val osdEnabled: Boolean = false,
    val referenceCount: UByte = 0u,
  ) : ClusterStruct {
    /**
     * Companion serving as both adapter and descriptor. Tags 5 and 6 hold nested
     * VideoResolutionStruct values, so decoding this struct goes through that adapter as well.
     */
    companion object Adapter : StructAdapter<VideoStreamStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Thirteen getters follow, one per field, each a thin fieldSelect over the matching
       * StructFields entry.
       */
      @Throws(HomeException::class)
      fun getVideoStreamId(e: TypedExpression<out VideoStreamStruct>): TypedExpression<UShort?> {
        return fieldSelect(e, StructFields.videoStreamId)
      }

      /**
       * Enum fields come back as expressions of the enum type itself, not of its numeric code.
       */
      @Throws(HomeException::class)
      fun getStreamUsage(
        e: TypedExpression<out VideoStreamStruct>
      ): TypedExpression<StreamUsageEnum?> {
        return fieldSelect(e, StructFields.streamUsage)
      }

      @Throws(HomeException::class)
      fun getVideoCodec(
        e: TypedExpression<out VideoStreamStruct>
      ): TypedExpression<VideoCodecEnum?> {
        return fieldSelect(e, StructFields.videoCodec)
      }

      @Throws(HomeException::class)
      fun getMinFrameRate(e: TypedExpression<out VideoStreamStruct>): TypedExpression<UShort?> {
        return fieldSelect(e, StructFields.minFrameRate)
      }

      @Throws(HomeException::class)
      fun getMaxFrameRate(e: TypedExpression<out VideoStreamStruct>): TypedExpression<UShort?> {
        return fieldSelect(e, StructFields.maxFrameRate)
      }

      /**
       * Selects a whole nested VideoResolutionStruct rather than a scalar value.
       */
      @Throws(HomeException::class)
      fun getMinResolution(
        e: TypedExpression<out VideoStreamStruct>
      ): TypedExpression<VideoResolutionStruct?> {
        return fieldSelect(e, StructFields.minResolution)
      }

      @Throws(HomeException::class)
      fun getMaxResolution(
        e: TypedExpression<out VideoStreamStruct>
      ): TypedExpression<VideoResolutionStruct?> {
        return fieldSelect(e, StructFields.maxResolution)
      }

      @Throws(HomeException::class)
      fun getMinBitRate(e: TypedExpression<out VideoStreamStruct>): TypedExpression<UInt?> {
        return fieldSelect(e, StructFields.minBitRate)
      }

      @Throws(HomeException::class)
      fun getMaxBitRate(e: TypedExpression<out VideoStreamStruct>): TypedExpression<UInt?> {
        return fieldSelect(e, StructFields.maxBitRate)
      }

      @Throws(HomeException::class)
      fun getKeyFrameInterval(e: TypedExpression<out VideoStreamStruct>): TypedExpression<UShort?> {
        return fieldSelect(e, StructFields.keyFrameInterval)
      }

      @Throws(HomeException::class)
      fun getWatermarkEnabled(e: TypedExpression<out VideoStreamStruct>): TypedExpression<Boolean?> {
        return fieldSelect(e, StructFields.watermarkEnabled)
      }

      @Throws(HomeException::class)
      fun getOsdEnabled(e: TypedExpression<out VideoStreamStruct>): TypedExpression<Boolean?> {
        return fieldSelect(e, StructFields.osdEnabled)
      }

      @Throws(HomeException::class)
      fun getReferenceCount(e: TypedExpression<out VideoStreamStruct>): TypedExpression<UByte?> {
        return fieldSelect(e, StructFields.referenceCount)
      }

      /**
       * Passes readPayload the adapter for each struct-typed tag, 5 and 6. A new struct-typed
       * field needs an entry in this map as well as in write.
       */
      override fun read(reader: ClusterPayloadReader): VideoStreamStruct {
        val payload =
          reader.readPayload(
            mapOf(
              5u to VideoResolutionStruct.Adapter, // minResolution
              6u to VideoResolutionStruct.Adapter, // maxResolution
            )
          )
        // Builds the struct from tags 0 to 12. Enums go through their adapters, and the two
        // resolutions go through RawFieldReader, which is given a factory for a default instance
        // and the class.
        return VideoStreamStruct(
          videoStreamId = payload.ushort[0u, "VideoStreamId"],
          streamUsage = payload.enum(StreamUsageEnum.adapter)[1u, "StreamUsage"],
          videoCodec = payload.enum(VideoCodecEnum.adapter)[2u, "VideoCodec"],
          minFrameRate = payload.ushort[3u, "MinFrameRate"],
          maxFrameRate = payload.ushort[4u, "MaxFrameRate"],
          minResolution =
            payload.RawFieldReader<VideoResolutionStruct>(
              { VideoResolutionStruct() },
              VideoResolutionStruct::class,
            )[5u, "MinResolution"],
          maxResolution =
            payload.RawFieldReader<VideoResolutionStruct>(
              { VideoResolutionStruct() },
              VideoResolutionStruct::class,
            )[6u, "MaxResolution"],
          minBitRate = payload.uint[7u, "MinBitRate"],
          maxBitRate = payload.uint[8u, "MaxBitRate"],
          keyFrameInterval = payload.ushort[9u, "KeyFrameInterval"],
          watermarkEnabled = payload.boolean[10u, "WatermarkEnabled"],
          osdEnabled = payload.boolean[11u, "OsdEnabled"],
          referenceCount = payload.ubyte[12u, "ReferenceCount"],
        )
      }

      /**
       * Writes tags 0 to 12 in the same order that read uses. The nested resolutions go through
       * writer.struct with the VideoResolutionStruct adapter.
       */
      override fun write(writer: ClusterPayloadWriter, value: VideoStreamStruct) {
        writer.ushort.write(0u, value.videoStreamId)
        writer.enum(StreamUsageEnum.adapter).write(1u, value.streamUsage)
        writer.enum(VideoCodecEnum.adapter).write(2u, value.videoCodec)
        writer.ushort.write(3u, value.minFrameRate)
        writer.ushort.write(4u, value.maxFrameRate)
        writer.struct(VideoResolutionStruct.Adapter).write(5u, value.minResolution)
        writer.struct(VideoResolutionStruct.Adapter).write(6u, value.maxResolution)
        writer.uint.write(7u, value.minBitRate)
        writer.uint.write(8u, value.maxBitRate)
        writer.ushort.write(9u, value.keyFrameInterval)
        writer.boolean.write(10u, value.watermarkEnabled)
        writer.boolean.write(11u, value.osdEnabled)
        writer.ubyte.write(12u, value.referenceCount)
      }

      /**
       * Each of the thirteen keys must be present and hold the cast type, or the cast throws.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        return VideoStreamStruct(
          videoStreamId = fields[StructFields.videoStreamId] as UShort,
          streamUsage = fields[StructFields.streamUsage] as StreamUsageEnum,
          videoCodec = fields[StructFields.videoCodec] as VideoCodecEnum,
          minFrameRate = fields[StructFields.minFrameRate] as UShort,
          maxFrameRate = fields[StructFields.maxFrameRate] as UShort,
          minResolution = fields[StructFields.minResolution] as VideoResolutionStruct,
          maxResolution = fields[StructFields.maxResolution] as VideoResolutionStruct,
          minBitRate = fields[StructFields.minBitRate] as UInt,
          maxBitRate = fields[StructFields.maxBitRate] as UInt,
          keyFrameInterval = fields[StructFields.keyFrameInterval] as UShort,
          watermarkEnabled = fields[StructFields.watermarkEnabled] as Boolean,
          osdEnabled = fields[StructFields.osdEnabled] as Boolean,
          referenceCount = fields[StructFields.referenceCount] as UByte,
        )
      }
    }

    /**
     * Entries for streamUsage, videoCodec, minResolution and maxResolution carry their enum or
     * struct descriptor, and the rest use NoOpDescriptor. No field is a list or nullable.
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
      videoStreamId(
        "videoStreamId",
        0u,
        "UShort",
        Type.UShort,
        false,
        com.google.home.NoOpDescriptor,
        false,
      ),
      /**
       * Marked Type.Enum with StreamUsageEnum's descriptor, so the field's metadata carries that
       * enum's entries.
       */
      streamUsage(
        "streamUsage",
        1u,
        "StreamUsageEnum",
        Type.Enum,
        false,
        com.google.home.google.CameraAvStreamManagementTrait.StreamUsageEnum.enumDescriptor,
        false,
      ),
      videoCodec(
        "videoCodec",
        2u,
        "VideoCodecEnum",
        Type.Enum,
        false,
        com.google.home.google.CameraAvStreamManagementTrait.VideoCodecEnum.enumDescriptor,
        false,
      ),
      minFrameRate(
        "minFrameRate",
        3u,
        "UShort",
        Type.UShort,
        false,
        com.google.home.NoOpDescriptor,
        false,
      ),
      maxFrameRate(
        "maxFrameRate",
        4u,
        "UShort",
        Type.UShort,
        false,
        com.google.home.NoOpDescriptor,
        false,
      ),
      /**
       * Struct fields point at the nested struct's Adapter, which also implements
       * StructDescriptor.
       */
      minResolution(
        "minResolution",
        5u,
        "VideoResolutionStruct",
        Type.Struct,
        false,
        com.google.home.google.CameraAvStreamManagementTrait.VideoResolutionStruct.Adapter,
        false,
      ),
      maxResolution(
        "maxResolution",
        6u,
        "VideoResolutionStruct",
        Type.Struct,
        false,
        com.google.home.google.CameraAvStreamManagementTrait.VideoResolutionStruct.Adapter,
        false,
      ),
      minBitRate("minBitRate", 7u, "UInt", Type.UInt, false, com.google.home.NoOpDescriptor, false),
      maxBitRate("maxBitRate", 8u, "UInt", Type.UInt, false, com.google.home.NoOpDescriptor, false),
      keyFrameInterval(
        "keyFrameInterval",
        9u,
        "UShort",
        Type.UShort,
        false,
        com.google.home.NoOpDescriptor,
        false,
      ),
      watermarkEnabled(
        "watermarkEnabled",
        10u,
        "Boolean",
        Type.Boolean,
        false,
        com.google.home.NoOpDescriptor,
        false,
      ),
      osdEnabled(
        "osdEnabled",
        11u,
        "Boolean",
        Type.Boolean,
        false,
        com.google.home.NoOpDescriptor,
        false,
      ),
      referenceCount(
        "referenceCount",
        12u,
        "UByte",
        Type.UByte,
        false,
        com.google.home.NoOpDescriptor,
        false,
      ),

      ;
    }

    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Thirteen tags map to fields, and any other tag returns null. None of these fields can be
     * null, so null means the tag is unknown.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        StructFields.videoStreamId.tag -> videoStreamId
        StructFields.streamUsage.tag -> streamUsage
        StructFields.videoCodec.tag -> videoCodec
        StructFields.minFrameRate.tag -> minFrameRate
        StructFields.maxFrameRate.tag -> maxFrameRate
        StructFields.minResolution.tag -> minResolution
        StructFields.maxResolution.tag -> maxResolution
        StructFields.minBitRate.tag -> minBitRate
        StructFields.maxBitRate.tag -> maxBitRate
        StructFields.keyFrameInterval.tag -> keyFrameInterval
        StructFields.watermarkEnabled.tag -> watermarkEnabled
        StructFields.osdEnabled.tag -> osdEnabled
        StructFields.referenceCount.tag -> referenceCount
        else -> null
      }

    /**
     * Compares all thirteen fields. The nested resolutions compare through
     * VideoResolutionStruct.equals, so equal values held in separate instances still match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VideoStreamStruct) return false
      if (videoStreamId != other.videoStreamId) return false
      if (streamUsage != other.streamUsage) return false
      if (videoCodec != other.videoCodec) return false
      if (minFrameRate != other.minFrameRate) return false
      if (maxFrameRate != other.maxFrameRate) return false
      if (minResolution != other.minResolution) return false
      if (maxResolution != other.maxResolution) return false
      if (minBitRate != other.minBitRate) return false
      if (maxBitRate != other.maxBitRate) return false
      if (keyFrameInterval != other.keyFrameInterval) return false
      if (watermarkEnabled != other.watermarkEnabled) return false
      if (osdEnabled != other.osdEnabled) return false
      return referenceCount == other.referenceCount
    }

    /**
     * Folds the thirteen field hashes with 31. Each nested resolution adds its own folded hash, so
     * equal structs hash alike.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + videoStreamId.hashCode()
      result = 31 * result + streamUsage.hashCode()
      result = 31 * result + videoCodec.hashCode()
      result = 31 * result + minFrameRate.hashCode()
      result = 31 * result + maxFrameRate.hashCode()
      result = 31 * result + minResolution.hashCode()
      result = 31 * result + maxResolution.hashCode()
      result = 31 * result + minBitRate.hashCode()
      result = 31 * result + maxBitRate.hashCode()
      result = 31 * result + keyFrameInterval.hashCode()
      result = 31 * result + watermarkEnabled.hashCode()
      result = 31 * result + osdEnabled.hashCode()
      result = 31 * result + referenceCount.hashCode()
      return result
    }

    /**
     * Lists every field and uses VideoResolutionStruct's own toString for the two resolutions.
     */
    override fun toString(): String =
      "VideoStreamStruct(videoStreamId=$videoStreamId, streamUsage=$streamUsage, " +
        "videoCodec=$videoCodec, minFrameRate=$minFrameRate, maxFrameRate=$maxFrameRate, " +
        "minResolution=$minResolution, maxResolution=$maxResolution, minBitRate=$minBitRate, " +
        "maxBitRate=$maxBitRate, keyFrameInterval=$keyFrameInterval, " +
        "watermarkEnabled=$watermarkEnabled, osdEnabled=$osdEnabled, " +
        "referenceCount=$referenceCount)"
  }

  /**
   * Describes one allocated audio stream at tags 0 to 7: id, usage, codec, channel count, sample
   * rate, bit rate, bit depth and reference count. Defaults are zero, with usage Internal and
   * codec Opus. It has no nested struct, unlike VideoStreamStruct, so its payload is flat. Lists
   * of these form allocatedAudioStreams.
   */
  class AudioStreamStruct(
    val audioStreamId: UShort = 0u,
    val streamUsage: StreamUsageEnum = StreamUsageEnum.Internal,
    val audioCodec: AudioCodecEnum = AudioCodecEnum.Opus,
    val channelCount: UByte = 0u,
    val sampleRate: UInt = 0u,
    val bitRate: UInt = 0u,
    val bitDepth: UByte = 0u,
    val referenceCount: UByte = 0u,
  ) : ClusterStruct {
    /**
     * Adapter and descriptor in one companion. Attributes.Adapter registers it for tag 16.
     */
    companion object Adapter : StructAdapter<AudioStreamStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Eight fieldSelect getters follow, one per StructFields entry.
       */
      @Throws(HomeException::class)
      fun getAudioStreamId(e: TypedExpression<out AudioStreamStruct>): TypedExpression<UShort?> {
        return fieldSelect(e, StructFields.audioStreamId)
      }

      /**
       * streamUsage uses StreamUsageEnum, as VideoStreamStruct does, so the same codes apply in
       * both stream types.
       */
      @Throws(HomeException::class)
      fun getStreamUsage(
        e: TypedExpression<out AudioStreamStruct>
      ): TypedExpression<StreamUsageEnum?> {
        return fieldSelect(e, StructFields.streamUsage)
      }

      @Throws(HomeException::class)
      fun getAudioCodec(
        e: TypedExpression<out AudioStreamStruct>
      ): TypedExpression<AudioCodecEnum?> {
        return fieldSelect(e, StructFields.audioCodec)
      }

      @Throws(HomeException::class)
      fun getChannelCount(e: TypedExpression<out AudioStreamStruct>): TypedExpression<UByte?> {
        return fieldSelect(e, StructFields.channelCount)
      }

      @Throws(HomeException::class)
      fun getSampleRate(e: TypedExpression<out AudioStreamStruct>): TypedExpression<UInt?> {
        return fieldSelect(e, StructFields.sampleRate)
      }

      @Throws(HomeException::class)
      fun getBitRate(e: TypedExpression<out AudioStreamStruct>): TypedExpression<UInt?> {
        return fieldSelect(e, StructFields.bitRate)
      }

      @Throws(HomeException::class)
      fun getBitDepth(e: TypedExpression<out AudioStreamStruct>): TypedExpression<UByte?> {
        return fieldSelect(e, StructFields.bitDepth)
      }

      @Throws(HomeException::class)
      fun getReferenceCount(e: TypedExpression<out AudioStreamStruct>): TypedExpression<UByte?> {
        return fieldSelect(e, StructFields.referenceCount)
      }

      /**
       * With no struct fields, readPayload needs no adapter map. Tags 0 to 7 are read in order.
       */
      override fun read(reader: ClusterPayloadReader): AudioStreamStruct {
        val payload = reader.readPayload()
        return AudioStreamStruct(
          audioStreamId = payload.ushort[0u, "AudioStreamId"],
          streamUsage = payload.enum(StreamUsageEnum.adapter)[1u, "StreamUsage"],
          audioCodec = payload.enum(AudioCodecEnum.adapter)[2u, "AudioCodec"],
          channelCount = payload.ubyte[3u, "ChannelCount"],
          sampleRate = payload.uint[4u, "SampleRate"],
          bitRate = payload.uint[5u, "BitRate"],
          bitDepth = payload.ubyte[6u, "BitDepth"],
          referenceCount = payload.ubyte[7u, "ReferenceCount"],
        )
      }

      /**
       * Writes tags 0 to 7. channelCount, bitDepth and referenceCount are UByte values from 0 to
       * 255, while sampleRate and bitRate are UInt.
       */
      override fun write(writer: ClusterPayloadWriter, value: AudioStreamStruct) {
        writer.ushort.write(0u, value.audioStreamId)
        writer.enum(StreamUsageEnum.adapter).write(1u, value.streamUsage)
        writer.enum(AudioCodecEnum.adapter).write(2u, value.audioCodec)
        writer.ubyte.write(3u, value.channelCount)
        writer.uint.write(4u, value.sampleRate)
        writer.uint.write(5u, value.bitRate)
        writer.ubyte.write(6u, value.bitDepth)
        writer.ubyte.write(7u, value.referenceCount)
      }

      /**
       * All eight keys must be present and hold the cast type.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        return AudioStreamStruct(
          audioStreamId = fields[StructFields.audioStreamId] as UShort,
          streamUsage = fields[StructFields.streamUsage] as StreamUsageEnum,
          audioCodec = fields[StructFields.audioCodec] as AudioCodecEnum,
          channelCount = fields[StructFields.channelCount] as UByte,
          sampleRate = fields[StructFields.sampleRate] as UInt,
          bitRate = fields[StructFields.bitRate] as UInt,
          bitDepth = fields[StructFields.bitDepth] as UByte,
          referenceCount = fields[StructFields.referenceCount] as UByte,
        )
      }
    }

    /**
     * Only streamUsage and audioCodec carry a real descriptor; the other entries use
     * NoOpDescriptor.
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
      audioStreamId(
        "audioStreamId",
        0u,
        "UShort",
        Type.UShort,
        false,
        com.google.home.NoOpDescriptor,
        false,
      ),
      streamUsage(
        "streamUsage",
        1u,
        "StreamUsageEnum",
        Type.Enum,
        false,
        com.google.home.google.CameraAvStreamManagementTrait.StreamUsageEnum.enumDescriptor,
        false,
      ),
      audioCodec(
        "audioCodec",
        2u,
        "AudioCodecEnum",
        Type.Enum,
        false,
        com.google.home.google.CameraAvStreamManagementTrait.AudioCodecEnum.enumDescriptor,
        false,
      ),
      channelCount(
        "channelCount",
        3u,
        "UByte",
        Type.UByte,
        false,
        com.google.home.NoOpDescriptor,
        false,
      ),
      sampleRate("sampleRate", 4u, "UInt", Type.UInt, false, com.google.home.NoOpDescriptor, false),
      bitRate("bitRate", 5u, "UInt", Type.UInt, false, com.google.home.NoOpDescriptor, false),
      bitDepth("bitDepth", 6u, "UByte", Type.UByte, false, com.google.home.NoOpDescriptor, false),
      referenceCount(
        "referenceCount",
        7u,
        "UByte",
        Type.UByte,
        false,
        com.google.home.NoOpDescriptor,
        false,
      ),

      ;
    }

    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Tags 0 to 7 map to fields, and any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        StructFields.audioStreamId.tag -> audioStreamId
        StructFields.streamUsage.tag -> streamUsage
        StructFields.audioCodec.tag -> audioCodec
        StructFields.channelCount.tag -> channelCount
        StructFields.sampleRate.tag -> sampleRate
        StructFields.bitRate.tag -> bitRate
        StructFields.bitDepth.tag -> bitDepth
        StructFields.referenceCount.tag -> referenceCount
        else -> null
      }

    /**
     * Compares all eight fields in declaration order and stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AudioStreamStruct) return false
      if (audioStreamId != other.audioStreamId) return false
      if (streamUsage != other.streamUsage) return false
      if (audioCodec != other.audioCodec) return false
      if (channelCount != other.channelCount) return false
      if (sampleRate != other.sampleRate) return false
      if (bitRate != other.bitRate) return false
      if (bitDepth != other.bitDepth) return false
      return referenceCount == other.referenceCount
    }

    /**
     * Same 31-based fold over the eight fields, in declaration order.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + audioStreamId.hashCode()
      result = 31 * result + streamUsage.hashCode()
      result = 31 * result + audioCodec.hashCode()
      result = 31 * result + channelCount.hashCode()
      result = 31 * result + sampleRate.hashCode()
      result = 31 * result + bitRate.hashCode()
      result = 31 * result + bitDepth.hashCode()
      result = 31 * result + referenceCount.hashCode()
      return result
    }

    override fun toString(): String =
      "AudioStreamStruct(audioStreamId=$audioStreamId, streamUsage=$streamUsage, " +
        "audioCodec=$audioCodec, channelCount=$channelCount, sampleRate=$sampleRate, " +
        "bitRate=$bitRate, bitDepth=$bitDepth, referenceCount=$referenceCount)"
  }

  class VideoSensorParamsStruct @JvmOverloads constructor(
    val sensorWidth: UShort = 0u,
    val sensorHeight: UShort = 0u,
    val maxFps: UShort = 0u,
    val maxHdrfps: OptionalValue<UShort> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Adapter and descriptor in one companion. Attributes.Adapter registers it for tag 2.
     */
    companion object Adapter : StructAdapter<VideoSensorParamsStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Each getter wraps fieldSelect for one field. sensorWidth, sensorHeight and maxFps give
       * expressions of a nullable UShort.
       */
      @Throws(HomeException::class)
      fun getSensorWidth(
        e: TypedExpression<out VideoSensorParamsStruct>
      ): TypedExpression<UShort?> {
        return fieldSelect(e, StructFields.sensorWidth)
      }

      @Throws(HomeException::class)
      fun getSensorHeight(
        e: TypedExpression<out VideoSensorParamsStruct>
      ): TypedExpression<UShort?> {
        return fieldSelect(e, StructFields.sensorHeight)
      }

      @Throws(HomeException::class)
      fun getMaxFps(e: TypedExpression<out VideoSensorParamsStruct>): TypedExpression<UShort?> {
        return fieldSelect(e, StructFields.maxFps)
      }

      /**
       * Unlike the other getters, this result is typed OptionalValue<UShort> rather than a
       * nullable UShort, matching the field.
       */
      @Throws(HomeException::class)
      fun getMaxHdrfps(
        e: TypedExpression<out VideoSensorParamsStruct>
      ): TypedExpression<OptionalValue<UShort>> {
        return fieldSelect(e, StructFields.maxHdrfps)
      }

      /**
       * Reads tags 0 to 2 as required values and tag 3 with getOptional, which yields an
       * OptionalValue rather than a bare UShort.
       */
      override fun read(reader: ClusterPayloadReader): VideoSensorParamsStruct {
        val payload = reader.readPayload()
        return VideoSensorParamsStruct(
          sensorWidth = payload.ushort[0u, "SensorWidth"],
          sensorHeight = payload.ushort[1u, "SensorHeight"],
          maxFps = payload.ushort[2u, "MaxFps"],
          maxHdrfps = payload.ushort.getOptional(3u, "MaxHdrfps"),
        )
      }

      /**
       * Tag 3 is written by passing the OptionalValue itself to writer.ushort.write, the same
       * writer used for the plain UShort fields.
       */
      override fun write(writer: ClusterPayloadWriter, value: VideoSensorParamsStruct) {
        writer.ushort.write(0u, value.sensorWidth)
        writer.ushort.write(1u, value.sensorHeight)
        writer.ushort.write(2u, value.maxFps)
        writer.ushort.write(3u, value.maxHdrfps)
      }

      /**
       * maxHdrfps is cast to OptionalValue<UShort>. The type argument is erased at run time, so
       * the cast only checks the OptionalValue class.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        return VideoSensorParamsStruct(
          sensorWidth = fields[StructFields.sensorWidth] as UShort,
          sensorHeight = fields[StructFields.sensorHeight] as UShort,
          maxFps = fields[StructFields.maxFps] as UShort,
          maxHdrfps = fields[StructFields.maxHdrfps] as OptionalValue<UShort>,
        )
      }
    }

    /**
     * maxHdrfps is listed with type name UShort and isNullable false, like the required fields.
     * Its optional nature shows only in the property type and in read.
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
      sensorWidth(
        "sensorWidth",
        0u,
        "UShort",
        Type.UShort,
        false,
        com.google.home.NoOpDescriptor,
        false,
      ),
      sensorHeight(
        "sensorHeight",
        1u,
        "UShort",
        Type.UShort,
        false,
        com.google.home.NoOpDescriptor,
        false,
      ),
      maxFps("maxFps", 2u, "UShort", Type.UShort, false, com.google.home.NoOpDescriptor, false),
      maxHdrfps(
        "maxHdrfps",
        3u,
        "UShort",
        Type.UShort,
        false,
        com.google.home.NoOpDescriptor,
        false,
      ),

      ;
    }

    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Returns maxHdrfps as the OptionalValue wrapper, not as an unwrapped UShort.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        StructFields.sensorWidth.tag -> sensorWidth
        StructFields.sensorHeight.tag -> sensorHeight
        StructFields.maxFps.tag -> maxFps
        StructFields.maxHdrfps.tag -> maxHdrfps
        else -> null
      }

    /**
     * maxHdrfps is compared through OptionalValue.equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VideoSensorParamsStruct) return false
      if (sensorWidth != other.sensorWidth) return false
      if (sensorHeight != other.sensorHeight) return false
      if (maxFps != other.maxFps) return false
      if (maxHdrfps != other.maxHdrfps) return false
      return true
    }

    /**
     * Four-field fold, in which maxHdrfps adds the OptionalValue's own hash.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + sensorWidth.hashCode()
      result = 31 * result + sensorHeight.hashCode()
      result = 31 * result + maxFps.hashCode()
      result = 31 * result + maxHdrfps.hashCode()
      return result
    }

    override fun toString(): String =
      "VideoSensorParamsStruct(sensorWidth=$sensorWidth, sensorHeight=$sensorHeight, " +
        "maxFps=$maxFps, maxHdrfps=$maxHdrfps)"
  }

  /**
   * A read view of the cluster's attributes. The fourteen cluster attributes are nullable; as
   * decoded by Adapter.read, null covers both an attribute missing from the payload and one
   * present with a null value, and only attributeList tells the two apart. The five global
   * attributes at the end are non-null. Being a ClusterStruct, it also answers lookups by tag.
   */
  interface Attributes : ClusterStruct {
    val videoSensorParams: VideoSensorParamsStruct?

    val minViewportResolution: VideoResolutionStruct?

    val supportedStreamUsages: List<StreamUsageEnum>?

    val allocatedVideoStreams: List<VideoStreamStruct>?

    val allocatedAudioStreams: List<AudioStreamStruct>?

    val nightVision: TriStateAutoEnum?

    val viewport: ViewportStruct?

    val speakerVolumeLevel: UByte?

    val speakerMaxLevel: UByte?

    val speakerMinLevel: UByte?

    val microphoneMuted: Boolean?

    val imageRotation: UShort?

    val statusLightBrightness: ThreeLevelAutoEnum?

    val recordingMicrophoneMuted: Boolean?

    val generatedCommandList: List<UInt>

    val acceptedCommandList: List<UInt>

    /**
     * Tags of the attributes this value carries. Adapter.write checks it under strict validation,
     * and MutableAttributes.Adapter.write rejects any set value whose tag is missing from it.
     */
    val attributeList: List<UInt>

    val featureMap: UInt

    val clusterRevision: UShort

    /**
     * Delegates to CameraAvStreamManagement.Attribute.structDescriptor, so attribute metadata
     * comes from that Attribute type rather than from a local enum.
     */
    override val descriptor: StructDescriptor
      get() = CameraAvStreamManagement.Attribute.structDescriptor

    /**
     * Maps each Attribute tag to its property, and any other tag to null. For these lookups to
     * agree with the payload, the Attribute tags must equal the literal tags used by Adapter.read
     * and write.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        CameraAvStreamManagement.Attribute.videoSensorParams.tag -> videoSensorParams
        CameraAvStreamManagement.Attribute.minViewportResolution.tag -> minViewportResolution
        CameraAvStreamManagement.Attribute.supportedStreamUsages.tag -> supportedStreamUsages
        CameraAvStreamManagement.Attribute.allocatedVideoStreams.tag -> allocatedVideoStreams
        CameraAvStreamManagement.Attribute.allocatedAudioStreams.tag -> allocatedAudioStreams
        CameraAvStreamManagement.Attribute.nightVision.tag -> nightVision
        CameraAvStreamManagement.Attribute.viewport.tag -> viewport
        CameraAvStreamManagement.Attribute.speakerVolumeLevel.tag -> speakerVolumeLevel
        CameraAvStreamManagement.Attribute.speakerMaxLevel.tag -> speakerMaxLevel
        CameraAvStreamManagement.Attribute.speakerMinLevel.tag -> speakerMinLevel
        CameraAvStreamManagement.Attribute.microphoneMuted.tag -> microphoneMuted
        CameraAvStreamManagement.Attribute.imageRotation.tag -> imageRotation
        CameraAvStreamManagement.Attribute.statusLightBrightness.tag -> statusLightBrightness
        CameraAvStreamManagement.Attribute.recordingMicrophoneMuted.tag -> recordingMicrophoneMuted
        CameraAvStreamManagement.Attribute.generatedCommandList.tag -> generatedCommandList
        CameraAvStreamManagement.Attribute.acceptedCommandList.tag -> acceptedCommandList
        CameraAvStreamManagement.Attribute.attributeList.tag -> attributeList
        CameraAvStreamManagement.Attribute.featureMap.tag -> featureMap
        CameraAvStreamManagement.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /**
     * Encodes and decodes a full Attributes value. Both directions use the literal tags 2 to 41
     * for cluster attributes and 65528 to 65533 for the global ones.
     */
    object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Runs before readPayload, and write mirrors it by calling wrapPayload first, which keeps
        // the two directions symmetric.
        reader.unwrapPayload(CameraAvStreamManagementTrait.id)
        // Registers struct adapters for the tags that hold a struct or a list of structs: 2, 4,
        // 15, 16 and 24. A new struct-valued attribute needs an entry here as well as a
        // RawFieldReader below.
        val payload =
          reader.readPayload(
            mapOf(
              2u to VideoSensorParamsStruct.Adapter, // videoSensorParams
              4u to VideoResolutionStruct.Adapter, // minViewportResolution
              15u to VideoStreamStruct.Adapter, // allocatedVideoStreams
              16u to AudioStreamStruct.Adapter, // allocatedAudioStreams
              24u to ViewportStruct.Adapter, // viewport
            )
          )
        // Collects the tag of every attribute that decoded as present, null or not. The result
        // becomes attributeList, which under strict validation decides which attributes write()
        // emits.
        val introducedAttributes = mutableListOf<UInt>()
        // Tag 2 is recorded only when isPresent is true. Every cluster attribute below repeats
        // this pattern with its own tag.
        val videoSensorParams =
          payload
            .RawFieldReader<VideoSensorParamsStruct>(
              { VideoSensorParamsStruct() },
              VideoSensorParamsStruct::class,
            )
            .getOptionalNullable(2u, "VideoSensorParams")
            .also { if (it.isPresent) introducedAttributes.add(2u) }
        val minViewportResolution =
          payload
            .RawFieldReader<VideoResolutionStruct>(
              { VideoResolutionStruct() },
              VideoResolutionStruct::class,
            )
            .getOptionalNullable(4u, "MinViewportResolution")
            .also { if (it.isPresent) introducedAttributes.add(4u) }
        // List attributes use getOptionalNullableList. A list that is present records its tag,
        // while an absent one leaves supportedStreamUsages null.
        val supportedStreamUsages =
          payload.enum(StreamUsageEnum.adapter).getOptionalNullableList(14u, "SupportedStreamUsages").also {
            if (it.isPresent) introducedAttributes.add(14u)
          }
        // Each list element is decoded through the VideoStreamStruct adapter registered for tag
        // 15. RawFieldReader is given a factory for a default instance and the class.
        val allocatedVideoStreams =
          payload
            .RawFieldReader<VideoStreamStruct>(
              { VideoStreamStruct() },
              VideoStreamStruct::class,
            )
            .getOptionalNullableList(15u, "AllocatedVideoStreams")
            .also { if (it.isPresent) introducedAttributes.add(15u) }
        val allocatedAudioStreams =
          payload
            .RawFieldReader<AudioStreamStruct>(
              { AudioStreamStruct() },
              AudioStreamStruct::class,
            )
            .getOptionalNullableList(16u, "AllocatedAudioStreams")
            .also { if (it.isPresent) introducedAttributes.add(16u) }
        // Enum attributes decode through their enum's adapter and record their tag the same way as
        // the others.
        val nightVision =
          payload.enum(TriStateAutoEnum.adapter).getOptionalNullable(22u, "NightVision").also {
            if (it.isPresent) introducedAttributes.add(22u)
          }
        val viewport =
          payload
            .RawFieldReader<ViewportStruct>({ ViewportStruct() }, ViewportStruct::class)
            .getOptionalNullable(24u, "Viewport")
            .also { if (it.isPresent) introducedAttributes.add(24u) }
        val speakerVolumeLevel =
          payload.ubyte.getOptionalNullable(26u, "SpeakerVolumeLevel").also {
            if (it.isPresent) introducedAttributes.add(26u)
          }
        val speakerMaxLevel =
          payload.ubyte.getOptionalNullable(27u, "SpeakerMaxLevel").also {
            if (it.isPresent) introducedAttributes.add(27u)
          }
        val speakerMinLevel =
          payload.ubyte.getOptionalNullable(28u, "SpeakerMinLevel").also {
            if (it.isPresent) introducedAttributes.add(28u)
          }
        val microphoneMuted =
          payload.boolean.getOptionalNullable(29u, "MicrophoneMuted").also {
            if (it.isPresent) introducedAttributes.add(29u)
          }
        val imageRotation =
          payload.ushort.getOptionalNullable(34u, "ImageRotation").also {
            if (it.isPresent) introducedAttributes.add(34u)
          }
        val statusLightBrightness =
          payload.enum(ThreeLevelAutoEnum.adapter).getOptionalNullable(40u, "StatusLightBrightness").also {
            if (it.isPresent) introducedAttributes.add(40u)
          }
        val recordingMicrophoneMuted =
          payload.boolean.getOptionalNullable(41u, "RecordingMicrophoneMuted").also {
            if (it.isPresent) introducedAttributes.add(41u)
          }
        // The global lists are read with getList, not with an optional reader, so their tags are
        // added unconditionally.
        val generatedCommandList =
          payload.uint.getList(65528u, "GeneratedCommandList").also {
            introducedAttributes.add(65528u)
          }
        val acceptedCommandList =
          payload.uint.getList(65529u, "AcceptedCommandList").also { introducedAttributes.add(65529u) }
        // Tag 65531 is added without reading anything: attributeList is not taken from the payload
        // but rebuilt from the tags seen here, plus its own tag. For a payload that holds only
        // nightVision and the globals, the result is [22, 65528, 65529, 65531, 65532, 65533].
        introducedAttributes.add(65531u)
        // featureMap and clusterRevision are read as required values with the index form, unlike
        // the optional readers above.
        val featureMap = payload.uint[65532u, "FeatureMap"].also {
          introducedAttributes.add(65532u)
        }
        val clusterRevision =
          payload.ushort[65533u, "ClusterRevision"].also {
            introducedAttributes.add(65533u)
          }
        // getOrNull turns both present-null and absent into null, so only attributeList still
        // tells them apart. The tags in attributeList are in read order, which here is ascending
        // tag order.
        return AttributesImpl(
          videoSensorParams = videoSensorParams.getOrNull(),
          minViewportResolution = minViewportResolution.getOrNull(),
          supportedStreamUsages = supportedStreamUsages.getOrNull(),
          allocatedVideoStreams = allocatedVideoStreams.getOrNull(),
          allocatedAudioStreams = allocatedAudioStreams.getOrNull(),
          nightVision = nightVision.getOrNull(),
          viewport = viewport.getOrNull(),
          speakerVolumeLevel = speakerVolumeLevel.getOrNull(),
          speakerMaxLevel = speakerMaxLevel.getOrNull(),
          speakerMinLevel = speakerMinLevel.getOrNull(),
          microphoneMuted = microphoneMuted.getOrNull(),
          imageRotation = imageRotation.getOrNull(),
          statusLightBrightness = statusLightBrightness.getOrNull(),
          recordingMicrophoneMuted = recordingMicrophoneMuted.getOrNull(),
          generatedCommandList = generatedCommandList,
          acceptedCommandList = acceptedCommandList,
          attributeList = introducedAttributes,
          featureMap = featureMap,
          clusterRevision = clusterRevision,
        )
      }

      /**
       * Writes a full Attributes value, or hands a MutableAttributes to its own change-set writer.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // This check must come first. MutableAttributes is also an Attributes, and without the
        // check a mutated value would be written in full instead of only its changed fields.
        if (value is MutableAttributes) {
          MutableAttributes.Adapter.write(writer, value)
          return
        }
        // Wraps the payload in the cluster id before any attribute is written, mirroring
        // unwrapPayload in read.
        writer.wrapPayload(CameraAvStreamManagementTrait.id)
        // With strict validation off, every attribute goes to the writer, null or not. With it on,
        // only tags listed in attributeList do. So a value read with attributeList [22, 65528,
        // 65529, 65531, 65532, 65533] writes nightVision and no other cluster attribute.
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.struct(VideoSensorParamsStruct.Adapter).write(2u, value.videoSensorParams)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.struct(VideoResolutionStruct.Adapter).write(4u, value.minViewportResolution)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(14u)) {
          // List attributes use writeList with the element's adapter.
          writer.enum(StreamUsageEnum.adapter).writeList(14u, value.supportedStreamUsages)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(15u)) {
          writer.struct(VideoStreamStruct.Adapter).writeList(15u, value.allocatedVideoStreams)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(16u)) {
          writer.struct(AudioStreamStruct.Adapter).writeList(16u, value.allocatedAudioStreams)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(22u)) {
          writer.enum(TriStateAutoEnum.adapter).write(22u, value.nightVision)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(24u)) {
          writer.struct(ViewportStruct.Adapter).write(24u, value.viewport)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(26u)) {
          writer.ubyte.write(26u, value.speakerVolumeLevel)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(27u)) {
          writer.ubyte.write(27u, value.speakerMaxLevel)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(28u)) {
          writer.ubyte.write(28u, value.speakerMinLevel)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(29u)) {
          writer.boolean.write(29u, value.microphoneMuted)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(34u)) {
          writer.ushort.write(34u, value.imageRotation)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(40u)) {
          writer.enum(ThreeLevelAutoEnum.adapter).write(40u, value.statusLightBrightness)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(41u)) {
          writer.boolean.write(41u, value.recordingMicrophoneMuted)
        }
        // The five global attributes are written without any attributeList check, so they go out
        // in both modes.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // attributeList is written as held, so a value read earlier passes on the tags that read
        // found.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * An immutable Attributes built from plain values. With no arguments every cluster attribute is
   * null, the command lists are empty, featureMap and clusterRevision are 0, and attributeList
   * names all nineteen tags, so under strict validation Adapter.write emits every attribute, null
   * ones included. The class is open so that MutableAttributes can override the writable getters.
   */
  open class AttributesImpl(
    override val videoSensorParams: VideoSensorParamsStruct? = null,
    override val minViewportResolution: VideoResolutionStruct? = null,
    override val supportedStreamUsages: List<StreamUsageEnum>? = null,
    override val allocatedVideoStreams: List<VideoStreamStruct>? = null,
    override val allocatedAudioStreams: List<AudioStreamStruct>? = null,
    override val nightVision: TriStateAutoEnum? = null,
    override val viewport: ViewportStruct? = null,
    override val speakerVolumeLevel: UByte? = null,
    override val speakerMaxLevel: UByte? = null,
    override val speakerMinLevel: UByte? = null,
    override val microphoneMuted: Boolean? = null,
    override val imageRotation: UShort? = null,
    override val statusLightBrightness: ThreeLevelAutoEnum? = null,
    override val recordingMicrophoneMuted: Boolean? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> =
      listOf(
        2u,
        4u,
        14u,
        15u,
        16u,
        22u,
        24u,
        26u,
        27u,
        28u,
        29u,
        34u,
        40u,
        41u,
        65528u,
        65529u,
        65531u,
        65532u,
        65533u,
      ),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes, CanMutate<Attributes, MutableAttributes> {
    /**
     * Copies through the getters of other. Copying a MutableAttributes therefore keeps its set
     * values as plain values but drops the record of which ones were set.
     */
    constructor(
      other: Attributes
    ) : this(
      videoSensorParams = other.videoSensorParams,
      minViewportResolution = other.minViewportResolution,
      supportedStreamUsages = other.supportedStreamUsages,
      allocatedVideoStreams = other.allocatedVideoStreams,
      allocatedAudioStreams = other.allocatedAudioStreams,
      nightVision = other.nightVision,
      viewport = other.viewport,
      speakerVolumeLevel = other.speakerVolumeLevel,
      speakerMaxLevel = other.speakerMaxLevel,
      speakerMinLevel = other.speakerMinLevel,
      microphoneMuted = other.microphoneMuted,
      imageRotation = other.imageRotation,
      statusLightBrightness = other.statusLightBrightness,
      recordingMicrophoneMuted = other.recordingMicrophoneMuted,
      generatedCommandList = other.generatedCommandList,
      acceptedCommandList = other.acceptedCommandList,
      attributeList = other.attributeList,
      featureMap = other.featureMap,
      clusterRevision = other.clusterRevision,
    )

    /**
     * Every parameter defaults to the current getter value. Called on a MutableAttributes, the set
     * values carry over, but the result is a plain AttributesImpl, which Adapter.write sends in
     * full rather than as changes.
     */
    fun copy(
      videoSensorParams: VideoSensorParamsStruct? = this.videoSensorParams,
      minViewportResolution: VideoResolutionStruct? = this.minViewportResolution,
      supportedStreamUsages: List<StreamUsageEnum>? = this.supportedStreamUsages,
      allocatedVideoStreams: List<VideoStreamStruct>? = this.allocatedVideoStreams,
      allocatedAudioStreams: List<AudioStreamStruct>? = this.allocatedAudioStreams,
      nightVision: TriStateAutoEnum? = this.nightVision,
      viewport: ViewportStruct? = this.viewport,
      speakerVolumeLevel: UByte? = this.speakerVolumeLevel,
      speakerMaxLevel: UByte? = this.speakerMaxLevel,
      speakerMinLevel: UByte? = this.speakerMinLevel,
      microphoneMuted: Boolean? = this.microphoneMuted,
      imageRotation: UShort? = this.imageRotation,
      statusLightBrightness: ThreeLevelAutoEnum? = this.statusLightBrightness,
      recordingMicrophoneMuted: Boolean? = this.recordingMicrophoneMuted,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl {
      // Arguments are passed by position, so their order must match the primary constructor
      // exactly. Two neighbours of the same type, such as speakerMaxLevel and speakerMinLevel,
      // would swap without a compile error.
      return AttributesImpl(
        videoSensorParams,
        minViewportResolution,
        supportedStreamUsages,
        allocatedVideoStreams,
        allocatedAudioStreams,
        nightVision,
        viewport,
        speakerVolumeLevel,
        speakerMaxLevel,
        speakerMinLevel,
        microphoneMuted,
        imageRotation,
        statusLightBrightness,
        recordingMicrophoneMuted,
        generatedCommandList,
        acceptedCommandList,
        attributeList,
        featureMap,
        clusterRevision,
      )
    }

    /**
     * init runs on a fresh MutableAttributes copy, so this instance is left unchanged. The result
     * is that MutableAttributes, so set values stay tracked as changes. Writing the result takes
     * the change-set path, not the full-attribute path.
     */
    override fun mutate(init: MutableAttributes.() -> Unit): Attributes {
      return MutableAttributes(this).apply { init() }
    }

    /**
     * Accepts any Attributes and compares through the other value's getters. An AttributesImpl and
     * a MutableAttributes with the same effective values are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false
      if (videoSensorParams != other.videoSensorParams) return false
      if (minViewportResolution != other.minViewportResolution) return false
      if (supportedStreamUsages != other.supportedStreamUsages) return false
      if (allocatedVideoStreams != other.allocatedVideoStreams) return false
      if (allocatedAudioStreams != other.allocatedAudioStreams) return false
      if (nightVision != other.nightVision) return false
      if (viewport != other.viewport) return false
      if (speakerVolumeLevel != other.speakerVolumeLevel) return false
      if (speakerMaxLevel != other.speakerMaxLevel) return false
      if (speakerMinLevel != other.speakerMinLevel) return false
      if (microphoneMuted != other.microphoneMuted) return false
      if (imageRotation != other.imageRotation) return false
      if (statusLightBrightness != other.statusLightBrightness) return false
      if (recordingMicrophoneMuted != other.recordingMicrophoneMuted) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    /**
     * Nullable attributes add 0 when null, so the hash, like the properties, does not tell
     * present-null from absent.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (videoSensorParams?.hashCode() ?: 0)
      result = 31 * result + (minViewportResolution?.hashCode() ?: 0)
      result = 31 * result + (supportedStreamUsages?.hashCode() ?: 0)
      result = 31 * result + (allocatedVideoStreams?.hashCode() ?: 0)
      result = 31 * result + (allocatedAudioStreams?.hashCode() ?: 0)
      result = 31 * result + (nightVision?.hashCode() ?: 0)
      result = 31 * result + (viewport?.hashCode() ?: 0)
      result = 31 * result + (speakerVolumeLevel?.hashCode() ?: 0)
      result = 31 * result + (speakerMaxLevel?.hashCode() ?: 0)
      result = 31 * result + (speakerMinLevel?.hashCode() ?: 0)
      result = 31 * result + (microphoneMuted?.hashCode() ?: 0)
      result = 31 * result + (imageRotation?.hashCode() ?: 0)
      result = 31 * result + (statusLightBrightness?.hashCode() ?: 0)
      result = 31 * result + (recordingMicrophoneMuted?.hashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    /**
     * The text begins with CameraAvStreamManagement( and lists every attribute. MutableAttributes
     * wraps this text in its own prefix.
     */
    override fun toString(): String =
      "CameraAvStreamManagement(videoSensorParams=$videoSensorParams, " +
        "minViewportResolution=$minViewportResolution, " +
        "supportedStreamUsages=$supportedStreamUsages, " +
        "allocatedVideoStreams=$allocatedVideoStreams, " +
        "allocatedAudioStreams=$allocatedAudioStreams, nightVision=$nightVision, " +
        "viewport=$viewport, speakerVolumeLevel=$speakerVolumeLevel, " +
        "speakerMaxLevel=$speakerMaxLevel, speakerMinLevel=$speakerMinLevel, " +
        "microphoneMuted=$microphoneMuted, imageRotation=$imageRotation, " +
        "statusLightBrightness=$statusLightBrightness, " +
        "recordingMicrophoneMuted=$recordingMicrophoneMuted, " +
        "generatedCommandList=$generatedCommandList, " +
        "acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, " +
        "featureMap=$featureMap, clusterRevision=$clusterRevision)"

    companion object {
      /**
       * Exposes Attributes.Adapter, whose read returns an AttributesImpl.
       */
      val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }

  /**
   * A change-set view over an Attributes snapshot, with its base values taken from the source's
   * getters. Seven attributes have setters: nightVision, viewport, speakerVolumeLevel,
   * microphoneMuted, imageRotation, statusLightBrightness and recordingMicrophoneMuted. Their
   * getters prefer a set value over the base, and the Adapter writes only set values. When built
   * from another MutableAttributes, that source's set values become base values and no longer
   * count as changes.
   */
  class MutableAttributes(attributes: Attributes) :
    AttributesImpl(
      attributes.videoSensorParams,
      attributes.minViewportResolution,
      attributes.supportedStreamUsages,
      attributes.allocatedVideoStreams,
      attributes.allocatedAudioStreams,
      attributes.nightVision,
      attributes.viewport,
      attributes.speakerVolumeLevel,
      attributes.speakerMaxLevel,
      attributes.speakerMinLevel,
      attributes.microphoneMuted,
      attributes.imageRotation,
      attributes.statusLightBrightness,
      attributes.recordingMicrophoneMuted,
      attributes.generatedCommandList,
      attributes.acceptedCommandList,
      attributes.attributeList,
      attributes.featureMap,
      attributes.clusterRevision,
    ) {
    // Values set through the setters below; null means the value read from the device is kept.
    internal var _nightVision: TriStateAutoEnum? = null

    /**
     * The backing fields are internal so that the Adapter's write can test them directly. Going
     * through the getters would fall back to the base values.
     */
    internal var _viewport: ViewportStruct? = null

    internal var _speakerVolumeLevel: UByte? = null

    internal var _microphoneMuted: Boolean? = null

    internal var _imageRotation: UShort? = null

    internal var _statusLightBrightness: ThreeLevelAutoEnum? = null

    internal var _recordingMicrophoneMuted: Boolean? = null

    /**
     * Setters take only non-null values, so once a field is set it can be replaced but not cleared
     * back to its base value.
     */
    fun setNightVision(value: TriStateAutoEnum) {
      this._nightVision = value
    }

    /**
     * A set value wins, otherwise the base value from the constructor is used. Setting Auto over a
     * base of Off makes this return Auto and makes the Adapter write Auto at tag 22.
     */
    override val nightVision: TriStateAutoEnum?
      get() = _nightVision ?: super.nightVision

    fun setViewport(value: ViewportStruct) {
      this._viewport = value
    }

    override val viewport: ViewportStruct?
      get() = _viewport ?: super.viewport

    /**
     * speakerMaxLevel and speakerMinLevel have no setters, and no range check against them is made
     * when the volume level is set.
     */
    fun setSpeakerVolumeLevel(value: UByte) {
      this._speakerVolumeLevel = value
    }

    override val speakerVolumeLevel: UByte?
      get() = _speakerVolumeLevel ?: super.speakerVolumeLevel

    fun setMicrophoneMuted(value: Boolean) {
      this._microphoneMuted = value
    }

    override val microphoneMuted: Boolean?
      get() = _microphoneMuted ?: super.microphoneMuted

    fun setImageRotation(value: UShort) {
      this._imageRotation = value
    }

    override val imageRotation: UShort?
      get() = _imageRotation ?: super.imageRotation

    fun setStatusLightBrightness(value: ThreeLevelAutoEnum) {
      this._statusLightBrightness = value
    }

    override val statusLightBrightness: ThreeLevelAutoEnum?
      get() = _statusLightBrightness ?: super.statusLightBrightness

    fun setRecordingMicrophoneMuted(value: Boolean) {
      this._recordingMicrophoneMuted = value
    }

    override val recordingMicrophoneMuted: Boolean?
      get() = _recordingMicrophoneMuted ?: super.recordingMicrophoneMuted

    /**
     * Any Attributes with the same values equals this one. The comparison goes through the getters,
     * so a set value counts the same as one passed to the constructor.
     */
    override fun equals(other: Any?): Boolean {
      // hashCode is inherited and reads the same getters, so values that are equal also hash
      // alike.
      if (this === other) return true
      return super.equals(other)
    }

    /**
     * Nests the parent's text, giving
     * CameraAvStreamManagement.MutableAttributes(CameraAvStreamManagement(...)).
     */
    override fun toString(): String {
      return "CameraAvStreamManagement.MutableAttributes(" + "${super.toString()})"
    }

    /**
     * Companion adapter for the change-set form. Attributes.Adapter.write routes every
     * MutableAttributes here.
     */
    companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes {
        // Reads a full Attributes and wraps it. A freshly read MutableAttributes has nothing set,
        // so writing it emits only the wrapped payload.
        return MutableAttributes(Attributes.Adapter.read(reader))
      }

      /**
       * Writes only the attributes whose backing field is set, in ascending tag order. The global
       * attributes and attributeList are never written here.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(CameraAvStreamManagementTrait.id)
        if (value._nightVision != null) {
          // Under strict validation, a set attribute whose tag is missing from attributeList
          // throws invalidArgument with the attribute's name. Any earlier set attributes are
          // already written by then: with nightVision and viewport set and tag 24 missing, tag 22
          // is written before the throw.
          if (writer.strictOperationValidation && !value.attributeList.contains(22u)) {
            throw HomeException.invalidArgument("nightVision")
          }
          // Writes the backing field rather than the getter. Both hold the same value here,
          // because the field is non-null.
          writer.enum(TriStateAutoEnum.adapter).write(22u, value._nightVision)
        }
        if (value._viewport != null) {
          if (writer.strictOperationValidation && !value.attributeList.contains(24u)) {
            throw HomeException.invalidArgument("viewport")
          }
          writer.struct(ViewportStruct.Adapter).write(24u, value._viewport)
        }
        if (value._speakerVolumeLevel != null) {
          if (writer.strictOperationValidation && !value.attributeList.contains(26u)) {
            throw HomeException.invalidArgument("speakerVolumeLevel")
          }
          writer.ubyte.write(26u, value._speakerVolumeLevel)
        }
        if (value._microphoneMuted != null) {
          if (writer.strictOperationValidation && !value.attributeList.contains(29u)) {
            throw HomeException.invalidArgument("microphoneMuted")
          }
          writer.boolean.write(29u, value._microphoneMuted)
        }
        if (value._imageRotation != null) {
          if (writer.strictOperationValidation && !value.attributeList.contains(34u)) {
            throw HomeException.invalidArgument("imageRotation")
          }
          writer.ushort.write(34u, value._imageRotation)
        }
        if (value._statusLightBrightness != null) {
          if (writer.strictOperationValidation && !value.attributeList.contains(40u)) {
            throw HomeException.invalidArgument("statusLightBrightness")
          }
          writer.enum(ThreeLevelAutoEnum.adapter).write(40u, value._statusLightBrightness)
        }
        if (value._recordingMicrophoneMuted != null) {
          if (writer.strictOperationValidation && !value.attributeList.contains(41u)) {
            throw HomeException.invalidArgument("recordingMicrophoneMuted")
          }
          writer.boolean.write(41u, value._recordingMicrophoneMuted)
        }
      }
    }
  }
}
