/*
 * Defines the TimeFormatLocalization cluster's data: two enums mapping wire values to constants,
 * the attribute set read from and written to payloads, and a mutable form used for updates.
 * Attributes.Adapter records in attributeList which optional attributes a payload held, and under
 * strict validation it writes only those. MutableAttributes records which setters ran, and its
 * adapter writes only those tags. Tag numbers must agree across the Attribute enum,
 * getFieldValueById and both adapters.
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

/** Types of the TimeFormatLocalization cluster (0x2c). */
object TimeFormatLocalizationTrait {
  /**
   * Shared by the adapters for wrapping and unwrapping. The enums build their own ClusterId from
   * the same number rather than from this value.
   */
  val id: ClusterId = ClusterId(44u, "TimeFormatLocalization")

  /**
   * Each constant carries its wire value, and traitId and typeName default to the same values for
   * every constant.
   */
  enum class HourFormatEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(44u).traitId,
    override val typeName: String = "HourFormatEnum",
  ) : ClusterEnum {
    Use12hr(0uL),
    Use24hr(1uL),
    UseActiveLocale(255uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the converted type name and the constant's declared name with an underscore. Only the
    // type name is converted, so the suffix keeps its case, for example ending in _Use12hr.
    fun toDescription(): String = "${"HourFormatEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so it covers every constant, UnknownValue included.
       */
      val adapter: EnumAdapter<HourFormatEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "HourFormatEnum"
          // Keyed by each constant's value through toEnumDescriptor over entries.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Same structure as HourFormatEnum. The values run contiguously from 0 to 11, then come 255 and
   * UnknownValue.
   */
  enum class CalendarTypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(44u).traitId,
    override val typeName: String = "CalendarTypeEnum",
  ) : ClusterEnum {
    Buddhist(0uL),
    Chinese(1uL),
    Coptic(2uL),
    Ethiopian(3uL),
    Gregorian(4uL),
    Hebrew(5uL),
    Indian(6uL),
    Islamic(7uL),
    Japanese(8uL),
    Korean(9uL),
    Persian(10uL),
    Taiwanese(11uL),
    UseActiveLocale(255uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"CalendarTypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Also covers every constant, and it serves both activeCalendarType and each element of
       * supportedCalendarTypes.
       */
      val adapter: EnumAdapter<CalendarTypeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "CalendarTypeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * The cluster's attributes seen as one struct. The three cluster-specific values are nullable
   * because a payload may omit them or carry null, while the globals are filled by every read.
   */
  interface Attributes : ClusterStruct {
    val hourFormat: TimeFormatLocalizationTrait.HourFormatEnum?
    val activeCalendarType: TimeFormatLocalizationTrait.CalendarTypeEnum?
    val supportedCalendarTypes: List<TimeFormatLocalizationTrait.CalendarTypeEnum>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = TimeFormatLocalization.Attribute.structDescriptor

    /**
     * Looks up a value by attribute tag; for example, 1u returns activeCalendarType. Unlisted tags
     * give null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> hourFormat
        1u -> activeCalendarType
        2u -> supportedCalendarTypes
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Decodes a payload into AttributesImpl, using isPresent to build attributeList and
       * getOrNull for the values. For example, a payload with tag 0 holding Use24hr and tags 1 and
       * 2 absent gives hourFormat = Use24hr, activeCalendarType = null and attributeList = [0,
       * 65528, 65529, 65531, 65532, 65533].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Runs before readPayload, mirroring wrapPayload at the start of write.
        unwrapPayload(reader, id)
        // No adapter map is passed; the enum fields take their adapters per call below.
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        val hourFormat = payload.enum(TimeFormatLocalizationTrait.HourFormatEnum.adapter).getOptionalNullable(0u, "HourFormat")
        if (hourFormat.isPresent) attributeList.add(0u)
        val activeCalendarType = payload.enum(TimeFormatLocalizationTrait.CalendarTypeEnum.adapter).getOptionalNullable(1u, "ActiveCalendarType")
        if (activeCalendarType.isPresent) attributeList.add(1u)
        // Reads a list at tag 2 with the same CalendarTypeEnum adapter used for tag 1.
        val supportedCalendarTypes = payload.enum(TimeFormatLocalizationTrait.CalendarTypeEnum.adapter).getOptionalNullableList(2u, "SupportedCalendarTypes")
        if (supportedCalendarTypes.isPresent) attributeList.add(2u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The globals are appended after the optional tags, keeping ascending order whatever the
        // payload's own tag 65531 holds.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        return AttributesImpl(
          hourFormat.getOrNull(),
          activeCalendarType.getOrNull(),
          supportedCalendarTypes.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes tags 0 to 2 when strict validation is off or attributeList names them, then always
       * writes the five globals. With strict validation on and attributeList lacking 2,
       * supportedCalendarTypes is skipped.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.enum(TimeFormatLocalizationTrait.HourFormatEnum.adapter).write(0u, value.hourFormat)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.enum(TimeFormatLocalizationTrait.CalendarTypeEnum.adapter).write(1u, value.activeCalendarType)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          // Written as a list with the element adapter, matching getOptionalNullableList in read.
          writer.enum(TimeFormatLocalizationTrait.CalendarTypeEnum.adapter).writeList(2u, value.supportedCalendarTypes)
        }
        // The globals skip the attributeList check, so they are written even under strict
        // validation.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain holder for Attributes. The defaults are null enum values, empty command lists and an
   * attributeList naming all eight tags, so a default instance claims every attribute.
   */
  open class AttributesImpl(
    override val hourFormat: TimeFormatLocalizationTrait.HourFormatEnum? = null,
    override val activeCalendarType: TimeFormatLocalizationTrait.CalendarTypeEnum? = null,
    override val supportedCalendarTypes: List<TimeFormatLocalizationTrait.CalendarTypeEnum>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copy constructor taking any Attributes implementation; each value is passed through
     * unchanged.
     */
    constructor(other: Attributes) : this(other.hourFormat, other.activeCalendarType, other.supportedCalendarTypes, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation. Enum constants and lists compare with ==, and no
     * array field needs content comparison here.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && hourFormat == other.hourFormat && activeCalendarType == other.activeCalendarType && supportedCalendarTypes == other.supportedCalendarTypes && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same eight values that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int =
      listOf<Any?>(hourFormat, activeCalendarType, supportedCalendarTypes, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "TimeFormatLocalization(hourFormat=$hourFormat, activeCalendarType=$activeCalendarType, supportedCalendarTypes=$supportedCalendarTypes, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Holds the tags whose setters ran. The property initializers below set the backing fields
     * without calling the setters, so a new instance starts with this set empty.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * hourFormat and activeCalendarType are the writable attributes; supportedCalendarTypes and
     * the globals stay as copied.
     */
    override var hourFormat: TimeFormatLocalizationTrait.HourFormatEnum? = attributes.hourFormat
      set(value) { field = value; written.add(0u) }

    override var activeCalendarType: TimeFormatLocalizationTrait.CalendarTypeEnum? = attributes.activeCalendarType
      set(value) { field = value; written.add(1u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Wraps the full Attributes read, so written starts empty.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Sends only the tags in written and no globals. For example, after hourFormat = Use24hr,
       * written = {0} and only tag 0 follows wrapPayload. Setting both attributes writes tag 0 and
       * then tag 1, whatever order the setters ran in.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        if (0u in value.written) writer.enum(TimeFormatLocalizationTrait.HourFormatEnum.adapter).write(0u, value.hourFormat)
        if (1u in value.written) writer.enum(TimeFormatLocalizationTrait.CalendarTypeEnum.adapter).write(1u, value.activeCalendarType)
      }
    }
  }

}
