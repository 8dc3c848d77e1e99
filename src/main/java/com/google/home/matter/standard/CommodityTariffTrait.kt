/*
 * Describes the CommodityTariff cluster for serialization: an attribute set, enums, bitmaps, a
 * family of tariff structs and two request/response commands, each with an adapter that reads and
 * writes the cluster payload by numeric tag. Nested structs are decoded by passing their adapters
 * to readPayload, keyed by tag. Each struct's companion is also a StructDescriptor whose field
 * table lets a generic map of Field to value be turned back into the typed struct through
 * toStruct. Reading the attributes records which tags were present, and that list drives both the
 * trait's supports checks and the strict write filter.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Event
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
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The CommodityTariff cluster (0x0700): its attributes, commands, events and types. */
public object CommodityTariffTrait {
  /**
   * The attribute adapter wraps and unwraps its payload with this id, the command descriptors take
   * it as their cluster, and every enum and bitmap takes its traitId from it.
   */
  public val id: ClusterId = ClusterId(0x0700u, "CommodityTariff")

  /**
   * Read-only view of every cluster attribute. The cluster-specific ones are nullable because a
   * payload may omit any of them, while the five global ones are non-null because read fetches
   * them with get or getList rather than as optional values.
   */
  public interface Attributes : ClusterStruct {
    public val tariffInfo: TariffInformationStruct?
    public val tariffUnit: TariffUnitEnum?
    public val startDate: UInt?
    public val dayEntries: List<DayEntryStruct>?
    public val dayPatterns: List<DayPatternStruct>?
    public val calendarPeriods: List<CalendarPeriodStruct>?
    public val individualDays: List<DayStruct>?
    public val currentDay: DayStruct?
    public val nextDay: DayStruct?
    public val currentDayEntry: DayEntryStruct?
    public val currentDayEntryDate: UInt?
    public val nextDayEntry: DayEntryStruct?
    public val nextDayEntryDate: UInt?
    public val tariffComponents: List<TariffComponentStruct>?
    public val tariffPeriods: List<TariffPeriodStruct>?
    public val currentTariffComponents: List<TariffComponentStruct>?
    public val nextTariffComponents: List<TariffComponentStruct>?
    public val defaultRandomizationOffset: Short?
    public val defaultRandomizationType: DayEntryRandomizationTypeEnum?
    public val generatedCommandList: List<UInt>
    // CommodityTariffImpl.supports(command) tests a command's tag against this list.
    public val acceptedCommandList: List<UInt>
    // After read, this holds the tags of the cluster attributes that were found, followed by the
    // five global tags; in strict mode, write emits only the cluster attributes whose tag appears
    // here.
    public val attributeList: List<UInt>
    // Decoded from tag 65532 through Feature.adapter, one boolean per feature bit.
    public val featureMap: Feature
    public val clusterRevision: UShort

    // Returns the descriptor held by CommodityTariff.Attribute instead of building one here.
    override val descriptor: StructDescriptor
      get() = CommodityTariff.Attribute.structDescriptor

    // Maps a wire tag to its property using the same tags that read and write use: the cluster
    // attributes run from 0 to 18 and the global ones start at 65528. Any other tag, such as 19 or
    // 65530, gives null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> tariffInfo
        1u -> tariffUnit
        2u -> startDate
        3u -> dayEntries
        4u -> dayPatterns
        5u -> calendarPeriods
        6u -> individualDays
        7u -> currentDay
        8u -> nextDay
        9u -> currentDayEntry
        10u -> currentDayEntryDate
        11u -> nextDayEntry
        12u -> nextDayEntryDate
        13u -> tariffComponents
        14u -> tariffPeriods
        15u -> currentTariffComponents
        16u -> nextTariffComponents
        17u -> defaultRandomizationOffset
        18u -> defaultRandomizationType
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * Unwraps the cluster payload, then reads each cluster attribute as optional and nullable,
       * adding its tag to found whenever the payload carried it. Example: a payload holding only
       * tariffUnit and startDate gives found = [1, 2]; appending the global tags then yields
       * attributeList [1, 2, 65528, 65529, 65531, 65532, 65533], and every other cluster property
       * is null.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        // The map tells the reader which struct adapter decodes each struct-typed tag, whether the
        // attribute is a list (such as 3) or a single struct (such as 7); scalar and enum tags
        // like 1, 2, 10 and 17 are left out.
        val p = reader.readPayload(mapOf(0u to TariffInformationStruct.Adapter, 3u to DayEntryStruct.Adapter, 4u to DayPatternStruct.Adapter, 5u to CalendarPeriodStruct.Adapter, 6u to DayStruct.Adapter, 7u to DayStruct.Adapter, 8u to DayStruct.Adapter, 9u to DayEntryStruct.Adapter, 11u to DayEntryStruct.Adapter, 13u to TariffComponentStruct.Adapter, 14u to TariffPeriodStruct.Adapter, 15u to TariffComponentStruct.Adapter, 16u to TariffComponentStruct.Adapter))
        // Collects the tags of the cluster attributes that were actually present, in ascending
        // order because the checks below run from 0 to 18.
        val found = mutableListOf<UInt>()
        // getOptionalNullable keeps an absent attribute apart from one sent as null: isPresent
        // counts both a value and an explicit null as found, while getOrNull turns both absent and
        // null into null.
        val tariffInfo = p.struct(TariffInformationStruct.Adapter) { TariffInformationStruct() }.getOptionalNullable(0u, "TariffInfo")
        if (tariffInfo.isPresent) found.add(0u)
        val tariffUnit = p.enum(TariffUnitEnum.adapter).getOptionalNullable(1u, "TariffUnit")
        if (tariffUnit.isPresent) found.add(1u)
        val startDate = p.uint.getOptionalNullable(2u, "StartDate")
        if (startDate.isPresent) found.add(2u)
        // List attributes use getOptionalNullableList, so the whole list may be absent or null; a
        // list that is present but empty still counts as found.
        val dayEntries = p.struct(DayEntryStruct.Adapter) { DayEntryStruct() }.getOptionalNullableList(3u, "DayEntries")
        if (dayEntries.isPresent) found.add(3u)
        val dayPatterns = p.struct(DayPatternStruct.Adapter) { DayPatternStruct() }.getOptionalNullableList(4u, "DayPatterns")
        if (dayPatterns.isPresent) found.add(4u)
        val calendarPeriods = p.struct(CalendarPeriodStruct.Adapter) { CalendarPeriodStruct() }.getOptionalNullableList(5u, "CalendarPeriods")
        if (calendarPeriods.isPresent) found.add(5u)
        val individualDays = p.struct(DayStruct.Adapter) { DayStruct() }.getOptionalNullableList(6u, "IndividualDays")
        if (individualDays.isPresent) found.add(6u)
        val currentDay = p.struct(DayStruct.Adapter) { DayStruct() }.getOptionalNullable(7u, "CurrentDay")
        if (currentDay.isPresent) found.add(7u)
        val nextDay = p.struct(DayStruct.Adapter) { DayStruct() }.getOptionalNullable(8u, "NextDay")
        if (nextDay.isPresent) found.add(8u)
        val currentDayEntry = p.struct(DayEntryStruct.Adapter) { DayEntryStruct() }.getOptionalNullable(9u, "CurrentDayEntry")
        if (currentDayEntry.isPresent) found.add(9u)
        // Date attributes such as this one are read as plain unsigned 32-bit values with no
        // conversion.
        val currentDayEntryDate = p.uint.getOptionalNullable(10u, "CurrentDayEntryDate")
        if (currentDayEntryDate.isPresent) found.add(10u)
        val nextDayEntry = p.struct(DayEntryStruct.Adapter) { DayEntryStruct() }.getOptionalNullable(11u, "NextDayEntry")
        if (nextDayEntry.isPresent) found.add(11u)
        val nextDayEntryDate = p.uint.getOptionalNullable(12u, "NextDayEntryDate")
        if (nextDayEntryDate.isPresent) found.add(12u)
        val tariffComponents = p.struct(TariffComponentStruct.Adapter) { TariffComponentStruct() }.getOptionalNullableList(13u, "TariffComponents")
        if (tariffComponents.isPresent) found.add(13u)
        val tariffPeriods = p.struct(TariffPeriodStruct.Adapter) { TariffPeriodStruct() }.getOptionalNullableList(14u, "TariffPeriods")
        if (tariffPeriods.isPresent) found.add(14u)
        val currentTariffComponents = p.struct(TariffComponentStruct.Adapter) { TariffComponentStruct() }.getOptionalNullableList(15u, "CurrentTariffComponents")
        if (currentTariffComponents.isPresent) found.add(15u)
        val nextTariffComponents = p.struct(TariffComponentStruct.Adapter) { TariffComponentStruct() }.getOptionalNullableList(16u, "NextTariffComponents")
        if (nextTariffComponents.isPresent) found.add(16u)
        // The default randomization offset is signed and read as a Short.
        val defaultRandomizationOffset = p.short.getOptionalNullable(17u, "DefaultRandomizationOffset")
        if (defaultRandomizationOffset.isPresent) found.add(17u)
        val defaultRandomizationType = p.enum(DayEntryRandomizationTypeEnum.adapter).getOptionalNullable(18u, "DefaultRandomizationType")
        if (defaultRandomizationType.isPresent) found.add(18u)
        // The arguments follow the constructor order of AttributesImpl exactly. Swapping two
        // arguments of the same type, such as the UInt dates or the TariffComponentStruct lists,
        // would still compile but would put values in the wrong properties.
        return AttributesImpl(
          tariffInfo.getOrNull(),
          tariffUnit.getOrNull(),
          startDate.getOrNull(),
          dayEntries.getOrNull(),
          dayPatterns.getOrNull(),
          calendarPeriods.getOrNull(),
          individualDays.getOrNull(),
          currentDay.getOrNull(),
          nextDay.getOrNull(),
          currentDayEntry.getOrNull(),
          currentDayEntryDate.getOrNull(),
          nextDayEntry.getOrNull(),
          nextDayEntryDate.getOrNull(),
          tariffComponents.getOrNull(),
          tariffPeriods.getOrNull(),
          currentTariffComponents.getOrNull(),
          nextTariffComponents.getOrNull(),
          defaultRandomizationOffset.getOrNull(),
          defaultRandomizationType.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Encodes an attribute set, writing each cluster attribute unless strict validation is on
       * and its tag is missing from attributeList. Example: in strict mode with attributeList [1,
       * 65528, 65529, 65531, 65532, 65533], only tariffUnit and the five globals are written; with
       * strict mode off, all 19 cluster tags are passed to the writer even when their values are
       * null.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // This check has to come before wrapPayload so that the payload is wrapped only once, by
        // whichever adapter handles the value.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // The filter uses the value's own attributeList, so an AttributesImpl built with the
        // default list passes every cluster tag.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(TariffInformationStruct.Adapter).write(0u, value.tariffInfo)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.enum(TariffUnitEnum.adapter).write(1u, value.tariffUnit)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.uint.write(2u, value.startDate)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.struct(DayEntryStruct.Adapter).writeList(3u, value.dayEntries)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.struct(DayPatternStruct.Adapter).writeList(4u, value.dayPatterns)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.struct(CalendarPeriodStruct.Adapter).writeList(5u, value.calendarPeriods)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.struct(DayStruct.Adapter).writeList(6u, value.individualDays)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.struct(DayStruct.Adapter).write(7u, value.currentDay)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          writer.struct(DayStruct.Adapter).write(8u, value.nextDay)
        }
        if (!writer.strictOperationValidation || 9u in value.attributeList) {
          writer.struct(DayEntryStruct.Adapter).write(9u, value.currentDayEntry)
        }
        if (!writer.strictOperationValidation || 10u in value.attributeList) {
          writer.uint.write(10u, value.currentDayEntryDate)
        }
        if (!writer.strictOperationValidation || 11u in value.attributeList) {
          writer.struct(DayEntryStruct.Adapter).write(11u, value.nextDayEntry)
        }
        if (!writer.strictOperationValidation || 12u in value.attributeList) {
          writer.uint.write(12u, value.nextDayEntryDate)
        }
        if (!writer.strictOperationValidation || 13u in value.attributeList) {
          writer.struct(TariffComponentStruct.Adapter).writeList(13u, value.tariffComponents)
        }
        if (!writer.strictOperationValidation || 14u in value.attributeList) {
          writer.struct(TariffPeriodStruct.Adapter).writeList(14u, value.tariffPeriods)
        }
        if (!writer.strictOperationValidation || 15u in value.attributeList) {
          writer.struct(TariffComponentStruct.Adapter).writeList(15u, value.currentTariffComponents)
        }
        if (!writer.strictOperationValidation || 16u in value.attributeList) {
          writer.struct(TariffComponentStruct.Adapter).writeList(16u, value.nextTariffComponents)
        }
        if (!writer.strictOperationValidation || 17u in value.attributeList) {
          writer.short.write(17u, value.defaultRandomizationOffset)
        }
        if (!writer.strictOperationValidation || 18u in value.attributeList) {
          writer.enum(DayEntryRandomizationTypeEnum.adapter).write(18u, value.defaultRandomizationType)
        }
        // The global attributes are written unconditionally, after the cluster ones and in
        // ascending tag order.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // attributeList is written exactly as stored, including tags whose values the strict
        // filter did not skip.
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Immutable holder of every attribute, open so that MutableAttributes can extend it. Cluster
   * attributes default to null and the command lists to empty, while attributeList defaults to
   * every cluster tag from 0 to 18 plus the five globals, so a default-built instance reports
   * support for every attribute. clusterRevision defaults to 1.
   */
  public open class AttributesImpl(
    override val tariffInfo: TariffInformationStruct? = null,
    override val tariffUnit: TariffUnitEnum? = null,
    override val startDate: UInt? = null,
    override val dayEntries: List<DayEntryStruct>? = null,
    override val dayPatterns: List<DayPatternStruct>? = null,
    override val calendarPeriods: List<CalendarPeriodStruct>? = null,
    override val individualDays: List<DayStruct>? = null,
    override val currentDay: DayStruct? = null,
    override val nextDay: DayStruct? = null,
    override val currentDayEntry: DayEntryStruct? = null,
    override val currentDayEntryDate: UInt? = null,
    override val nextDayEntry: DayEntryStruct? = null,
    override val nextDayEntryDate: UInt? = null,
    override val tariffComponents: List<TariffComponentStruct>? = null,
    override val tariffPeriods: List<TariffPeriodStruct>? = null,
    override val currentTariffComponents: List<TariffComponentStruct>? = null,
    override val nextTariffComponents: List<TariffComponentStruct>? = null,
    override val defaultRandomizationOffset: Short? = null,
    override val defaultRandomizationType: DayEntryRandomizationTypeEnum? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 11u, 12u, 13u, 14u, 15u, 16u, 17u, 18u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    // Copies each property from any Attributes implementation, storing whatever its getters return
    // without copying lists or structs.
    public constructor(other: Attributes) : this(other.tariffInfo, other.tariffUnit, other.startDate, other.dayEntries, other.dayPatterns, other.calendarPeriods, other.individualDays, other.currentDay, other.nextDay, other.currentDayEntry, other.currentDayEntryDate, other.nextDayEntry, other.nextDayEntryDate, other.tariffComponents, other.tariffPeriods, other.currentTariffComponents, other.nextTariffComponents, other.defaultRandomizationOffset, other.defaultRandomizationType, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    // Accepts any Attributes, not just AttributesImpl, and compares all 24 properties; lists
    // compare by their contents and Feature by its raw bits.
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        tariffInfo == other.tariffInfo &&
        tariffUnit == other.tariffUnit &&
        startDate == other.startDate &&
        dayEntries == other.dayEntries &&
        dayPatterns == other.dayPatterns &&
        calendarPeriods == other.calendarPeriods &&
        individualDays == other.individualDays &&
        currentDay == other.currentDay &&
        nextDay == other.nextDay &&
        currentDayEntry == other.currentDayEntry &&
        currentDayEntryDate == other.currentDayEntryDate &&
        nextDayEntry == other.nextDayEntry &&
        nextDayEntryDate == other.nextDayEntryDate &&
        tariffComponents == other.tariffComponents &&
        tariffPeriods == other.tariffPeriods &&
        currentTariffComponents == other.currentTariffComponents &&
        nextTariffComponents == other.nextTariffComponents &&
        defaultRandomizationOffset == other.defaultRandomizationOffset &&
        defaultRandomizationType == other.defaultRandomizationType &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    // Hashes the same 24 properties that equals compares, through a List's element-wise hash, so
    // equal holders hash alike.
    override fun hashCode(): Int = listOf<Any?>(tariffInfo, tariffUnit, startDate, dayEntries, dayPatterns, calendarPeriods, individualDays, currentDay, nextDay, currentDayEntry, currentDayEntryDate, nextDayEntry, nextDayEntryDate, tariffComponents, tariffPeriods, currentTariffComponents, nextTariffComponents, defaultRandomizationOffset, defaultRandomizationType, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    // Names every property. CommodityTariffImpl.toString forwards to its snapshot, which prints
    // this string when the snapshot is an AttributesImpl.
    override fun toString(): String = "CommodityTariff(tariffInfo=$tariffInfo, tariffUnit=$tariffUnit, startDate=$startDate, dayEntries=$dayEntries, dayPatterns=$dayPatterns, calendarPeriods=$calendarPeriods, individualDays=$individualDays, currentDay=$currentDay, nextDay=$nextDay, currentDayEntry=$currentDayEntry, currentDayEntryDate=$currentDayEntryDate, nextDayEntry=$nextDayEntry, nextDayEntryDate=$nextDayEntryDate, tariffComponents=$tariffComponents, tariffPeriods=$tariffPeriods, currentTariffComponents=$currentTariffComponents, nextTariffComponents=$nextTariffComponents, defaultRandomizationOffset=$defaultRandomizationOffset, defaultRandomizationType=$defaultRandomizationType, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Decoding is shared with Attributes.Adapter, and the result goes through the copy
       * constructor, so the found tags and the values match a plain read.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Unit for tariff quantities, with codes 0 and 1; UnknownValue takes ULong.MAX_VALUE, which lies
   * outside the defined codes.
   */
  public enum class TariffUnitEnum(override val value: ULong) : ClusterEnum {
    KWh(0uL),
    KVAh(1uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Every enum and bitmap in this cluster reports the cluster's traitId, which ties its values
     * to CommodityTariff.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "TariffUnitEnum"

    public companion object {
      /**
       * Built from values(), which is the full entry array including UnknownValue.
       */
      public val adapter: EnumAdapter<TariffUnitEnum> = EnumAdapter(values())
      /**
       * Gives generic code the enum's name and a map from each numeric code to its entry, built
       * from entries.
       */
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "TariffUnitEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Kind of price a TariffPriceStruct carries, with codes 0 through 4; a TariffPriceStruct built
   * without arguments uses Standard.
   */
  public enum class TariffPriceTypeEnum(override val value: ULong) : ClusterEnum {
    Standard(0uL),
    Critical(1uL),
    Virtual(2uL),
    Incentive(3uL),
    IncentiveSignal(4uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "TariffPriceTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<TariffPriceTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "TariffPriceTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Block mode stored in TariffInformationStruct.blockMode. That field is nullable, so a missing
   * mode is null rather than NoBlock.
   */
  public enum class BlockModeEnum(override val value: ULong) : ClusterEnum {
    NoBlock(0uL),
    Combined(1uL),
    Individual(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "BlockModeEnum"

    public companion object {
      public val adapter: EnumAdapter<BlockModeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "BlockModeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Type of a DayStruct, with codes 0 through 3; Standard, code 0, is the default for a DayStruct
   * built without arguments.
   */
  public enum class DayTypeEnum(override val value: ULong) : ClusterEnum {
    Standard(0uL),
    Holiday(1uL),
    Dynamic(2uL),
    Event(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "DayTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<DayTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "DayTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Used both by the DefaultRandomizationType attribute at tag 18 and by each DayEntryStruct's
   * optional randomizationType; None has code 0.
   */
  public enum class DayEntryRandomizationTypeEnum(override val value: ULong) : ClusterEnum {
    None(0uL),
    Fixed(1uL),
    Random(2uL),
    RandomPositive(3uL),
    RandomNegative(4uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "DayEntryRandomizationTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<DayEntryRandomizationTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "DayEntryRandomizationTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Severity held by PeakPeriodStruct, where Unused, code 0, is the default.
   */
  public enum class PeakPeriodSeverityEnum(override val value: ULong) : ClusterEnum {
    Unused(0uL),
    Low(1uL),
    Medium(2uL),
    High(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "PeakPeriodSeverityEnum"

    public companion object {
      public val adapter: EnumAdapter<PeakPeriodSeverityEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "PeakPeriodSeverityEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Required switch state in AuxiliaryLoadSwitchSettingsStruct; Off, code 0, is that struct's
   * default.
   */
  public enum class AuxiliaryLoadSettingEnum(override val value: ULong) : ClusterEnum {
    Off(0uL),
    On(1uL),
    None(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "AuxiliaryLoadSettingEnum"

    public companion object {
      public val adapter: EnumAdapter<AuxiliaryLoadSettingEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "AuxiliaryLoadSettingEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Source of a power threshold, held in the nullable PowerThresholdStruct.powerThresholdSource
   * field.
   */
  public enum class PowerThresholdSourceEnum(override val value: ULong) : ClusterEnum {
    Contract(0uL),
    Regulator(1uL),
    Equipment(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "PowerThresholdSourceEnum"

    public companion object {
      public val adapter: EnumAdapter<PowerThresholdSourceEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "PowerThresholdSourceEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Feature flags of the cluster as six booleans. Equality and hashing use the raw value from
   * toRaw, so two instances with the same flags are equal even though Feature is not a data class.
   */
  public class Feature(
    public val pricing: Boolean = false,
    public val friendlyCredit: Boolean = false,
    public val auxiliaryLoad: Boolean = false,
    public val peakPeriod: Boolean = false,
    public val powerThreshold: Boolean = false,
    public val randomization: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Converts through the companion adapter to a Bitmap, then to its ULong form.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Any two Feature values with the same set bits are equal, whichever way they were built.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(pricing=$pricing, friendlyCredit=$friendlyCredit, auxiliaryLoad=$auxiliaryLoad, peakPeriod=$peakPeriod, powerThreshold=$powerThreshold, randomization=$randomization)"

    public companion object {
      /**
       * The bit keys come from the values of TariffFeature, and toRuntime reads the same keys
       * back.
       */
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[TariffFeature.Pricing.value] = value.pricing
          bits[TariffFeature.FriendlyCredit.value] = value.friendlyCredit
          bits[TariffFeature.AuxiliaryLoad.value] = value.auxiliaryLoad
          bits[TariffFeature.PeakPeriod.value] = value.peakPeriod
          bits[TariffFeature.PowerThreshold.value] = value.powerThreshold
          bits[TariffFeature.Randomization.value] = value.randomization
          return bits
        }

        // The arguments are positional and must follow the constructor order pricing,
        // friendlyCredit, auxiliaryLoad, peakPeriod, powerThreshold, randomization; reordering
        // either side would break the round trip.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[TariffFeature.Pricing.value], value[TariffFeature.FriendlyCredit.value], value[TariffFeature.AuxiliaryLoad.value], value[TariffFeature.PeakPeriod.value], value[TariffFeature.PowerThreshold.value], value[TariffFeature.Randomization.value])
      }
      /**
       * Names each bit for generic code, using the TariffFeature entries.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = TariffFeature.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Days of the week a DayPatternStruct applies to, one flag per day, from Sunday on the lowest
   * mask 0x1 to Saturday on 0x40.
   */
  public class DayPatternDayOfWeekBitmap(
    public val sunday: Boolean = false,
    public val monday: Boolean = false,
    public val tuesday: Boolean = false,
    public val wednesday: Boolean = false,
    public val thursday: Boolean = false,
    public val friday: Boolean = false,
    public val saturday: Boolean = false,
  ) : ClusterBitmap(id.traitId, "DayPatternDayOfWeekBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Compares raw bits, so equality depends only on which days are set.
     */
    override fun equals(other: Any?): Boolean = other is DayPatternDayOfWeekBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "DayPatternDayOfWeekBitmap(sunday=$sunday, monday=$monday, tuesday=$tuesday, wednesday=$wednesday, thursday=$thursday, friday=$friday, saturday=$saturday)"

    public companion object {
      public val adapter: BitmapAdapter<DayPatternDayOfWeekBitmap> = object : BitmapAdapter<DayPatternDayOfWeekBitmap> {
        // Each day is stored under its own mask. A Monday-and-Friday pattern sets masks 0x2 and
        // 0x20, which together give 0x22, and no mask above 0x40 is ever set here.
        override fun toRaw(value: DayPatternDayOfWeekBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.sunday
          bits[0x2uL] = value.monday
          bits[0x4uL] = value.tuesday
          bits[0x8uL] = value.wednesday
          bits[0x10uL] = value.thursday
          bits[0x20uL] = value.friday
          bits[0x40uL] = value.saturday
          return bits
        }

        // Reads the same masks in constructor order, Sunday first; any other bits in the input
        // have no field to land in.
        override fun toRuntime(value: Bitmap): DayPatternDayOfWeekBitmap =
          DayPatternDayOfWeekBitmap(value[0x1uL], value[0x2uL], value[0x4uL], value[0x8uL], value[0x10uL], value[0x20uL], value[0x40uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "DayPatternDayOfWeekBitmap"
        // A hand-written table whose masks and day names must stay in step with toRaw and
        // toRuntime above.
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("Sunday", 0x1uL), 0x2uL to EnumEntry("Monday", 0x2uL), 0x4uL to EnumEntry("Tuesday", 0x4uL), 0x8uL to EnumEntry("Wednesday", 0x8uL), 0x10uL to EnumEntry("Thursday", 0x10uL), 0x20uL to EnumEntry("Friday", 0x20uL), 0x40uL to EnumEntry("Saturday", 0x40uL))
      }
    }
  }

  /**
   * Two required fields, a UShort at tag 0 and a UByte at tag 1; neither is optional or nullable.
   */
  public data class CurrencyStruct(
    public val currency: UShort = 0u,
    public val decimalPoints: UByte = 0u,
  ) : ClusterStruct {
    /**
     * This no-argument constructor is the factory lambda passed to p.struct wherever
     * CurrencyStruct is read as a nested field.
     */
    public constructor() : this(0u, 0u)

    /**
     * The companion Adapter is also the StructDescriptor, so the descriptor and the codec share
     * one field table.
     */
    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Uses the same tags that the adapter reads and writes; any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> currency
        1u -> decimalPoints
        else -> null
      }
    /**
     * Field metadata per tag. No entry sets wireName, so fieldName falls back to the camelCase
     * constant name, while read passes capitalized names such as Currency to the reader.
     */
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      currency(0u, "UShort", Type.UShort),
      decimalPoints(1u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<CurrencyStruct>, StructDescriptor {
      /**
       * Keyed by tag and built from every StructFields entry.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Casts each map value to its constructor type. A missing key gives null, and casting null
       * to a non-null type such as UShort throws, so every required field must be in the map.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CurrencyStruct(fields[StructFields.currency] as UShort, fields[StructFields.decimalPoints] as UByte)

      /**
       * Reads a bare payload with no unwrap step and no nested adapters, since both fields are
       * scalars.
       */
      override fun read(reader: ClusterPayloadReader): CurrencyStruct {
        val p = reader.readPayload()
        return CurrencyStruct(
          p.ushort.get(0u, "Currency"),
          p.ubyte.get(1u, "DecimalPoints"),
        )
      }

      /**
       * Writes the two fields in tag order with no wrap step, matching read.
       */
      override fun write(writer: ClusterPayloadWriter, value: CurrencyStruct) {
        writer.ushort.write(0u, value.currency)
        writer.ubyte.write(1u, value.decimalPoints)
      }
    }
  }

  /**
   * Tariff metadata. The label, provider and block mode are nullable but always read, while
   * currency is an OptionalValue of a nullable struct, so it has three states: absent, present but
   * null, or present with a value.
   */
  public data class TariffInformationStruct(
    public val tariffLabel: String? = null,
    public val providerName: String? = null,
    public val currency: OptionalValue<CurrencyStruct?> = OptionalValue.absent(),
    public val blockMode: BlockModeEnum? = null,
  ) : ClusterStruct {
    /**
     * Gives null label, provider and block mode and an absent currency.
     */
    public constructor() : this(null, null, OptionalValue.absent(), null)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> tariffLabel
        1u -> providerName
        2u -> currency
        3u -> blockMode
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      tariffLabel(0u, "String", Type.String, isNullable = true),
      providerName(1u, "String", Type.String, isNullable = true),
      /**
       * The struct-typed entry carries CurrencyStruct.Adapter as its descriptor, which lets
       * generic code step into the nested struct.
       */
      currency(2u, "CurrencyStruct", Type.Struct, CurrencyStruct.Adapter, isNullable = true),
      blockMode(3u, "BlockModeEnum", Type.Enum, BlockModeEnum.enumDescriptor, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TariffInformationStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * The map must hold currency wrapped in an OptionalValue; a bare CurrencyStruct there would
       * fail this cast.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TariffInformationStruct(fields[StructFields.tariffLabel] as String?, fields[StructFields.providerName] as String?, fields[StructFields.currency] as OptionalValue<CurrencyStruct?>, fields[StructFields.blockMode] as BlockModeEnum?)

      /**
       * Tag 2 is registered with CurrencyStruct.Adapter so that the nested struct can be decoded.
       * getNullable reads tags 0, 1 and 3 as expected but possibly null, and getOptionalNullable
       * keeps currency's absent state.
       */
      override fun read(reader: ClusterPayloadReader): TariffInformationStruct {
        val p = reader.readPayload(mapOf(2u to CurrencyStruct.Adapter))
        return TariffInformationStruct(
          p.string.getNullable(0u, "TariffLabel"),
          p.string.getNullable(1u, "ProviderName"),
          p.struct(CurrencyStruct.Adapter) { CurrencyStruct() }.getOptionalNullable(2u, "Currency"),
          p.enum(BlockModeEnum.adapter).getNullable(3u, "BlockMode"),
        )
      }

      /**
       * currency reaches the writer still wrapped in its OptionalValue, while the other three
       * fields go in as plain nullable values.
       */
      override fun write(writer: ClusterPayloadWriter, value: TariffInformationStruct) {
        writer.string.write(0u, value.tariffLabel)
        writer.string.write(1u, value.providerName)
        writer.struct(CurrencyStruct.Adapter).write(2u, value.currency)
        writer.enum(BlockModeEnum.adapter).write(3u, value.blockMode)
      }
    }
  }

  /**
   * One price entry: a required type plus an optional price and price level, neither of which can
   * be null when present.
   */
  public data class TariffPriceStruct(
    public val priceType: TariffPriceTypeEnum = TariffPriceTypeEnum.Standard,
    public val price: OptionalValue<Long> = OptionalValue.absent(),
    public val priceLevel: OptionalValue<Short> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Standard type with both the price and the level absent.
     */
    public constructor() : this(TariffPriceTypeEnum.Standard, OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> priceType
        1u -> price
        2u -> priceLevel
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      /**
       * Only priceType is required, and it carries the enum descriptor so that generic code can
       * list its codes.
       */
      priceType(0u, "TariffPriceTypeEnum", Type.Enum, TariffPriceTypeEnum.enumDescriptor),
      price(1u, "Long", Type.Long),
      priceLevel(2u, "Short", Type.Short),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TariffPriceStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * The map must hold OptionalValue wrappers for price and priceLevel; priceType is cast to a
       * non-null enum, so leaving it out throws.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TariffPriceStruct(fields[StructFields.priceType] as TariffPriceTypeEnum, fields[StructFields.price] as OptionalValue<Long>, fields[StructFields.priceLevel] as OptionalValue<Short>)

      /**
       * getOptional returns an absent value, not null, for price and priceLevel when their tags
       * are missing.
       */
      override fun read(reader: ClusterPayloadReader): TariffPriceStruct {
        val p = reader.readPayload()
        return TariffPriceStruct(
          p.enum(TariffPriceTypeEnum.adapter).get(0u, "PriceType"),
          p.long.getOptional(1u, "Price"),
          p.short.getOptional(2u, "PriceLevel"),
        )
      }

      /**
       * priceType is always written, while price and priceLevel reach the writer as OptionalValue.
       */
      override fun write(writer: ClusterPayloadWriter, value: TariffPriceStruct) {
        writer.enum(TariffPriceTypeEnum.adapter).write(0u, value.priceType)
        writer.long.write(1u, value.price)
        writer.short.write(2u, value.priceLevel)
      }
    }
  }

  /**
   * Which auxiliary switch, by number, and the state it must be in; both fields are required.
   */
  public data class AuxiliaryLoadSwitchSettingsStruct(
    public val number: UByte = 0u,
    public val requiredState: AuxiliaryLoadSettingEnum = AuxiliaryLoadSettingEnum.Off,
  ) : ClusterStruct {
    /**
     * Switch 0 with required state Off.
     */
    public constructor() : this(0u, AuxiliaryLoadSettingEnum.Off)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> number
        1u -> requiredState
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      number(0u, "UByte", Type.UByte),
      requiredState(1u, "AuxiliaryLoadSettingEnum", Type.Enum, AuxiliaryLoadSettingEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<AuxiliaryLoadSwitchSettingsStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        AuxiliaryLoadSwitchSettingsStruct(fields[StructFields.number] as UByte, fields[StructFields.requiredState] as AuxiliaryLoadSettingEnum)

      /**
       * number is read as an unsigned byte, so it ranges from 0 to 255, and the required state
       * goes through its enum adapter.
       */
      override fun read(reader: ClusterPayloadReader): AuxiliaryLoadSwitchSettingsStruct {
        val p = reader.readPayload()
        return AuxiliaryLoadSwitchSettingsStruct(
          p.ubyte.get(0u, "Number"),
          p.enum(AuxiliaryLoadSettingEnum.adapter).get(1u, "RequiredState"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: AuxiliaryLoadSwitchSettingsStruct) {
        writer.ubyte.write(0u, value.number)
        writer.enum(AuxiliaryLoadSettingEnum.adapter).write(1u, value.requiredState)
      }
    }
  }

  /**
   * A severity and a UShort peakPeriod value ranging from 0 to 65535; both are required,
   * defaulting to Unused and 0.
   */
  public data class PeakPeriodStruct(
    public val severity: PeakPeriodSeverityEnum = PeakPeriodSeverityEnum.Unused,
    public val peakPeriod: UShort = 0u,
  ) : ClusterStruct {
    /**
     * This no-argument form is the factory used when TariffComponentStruct reads its optional
     * peakPeriod.
     */
    public constructor() : this(PeakPeriodSeverityEnum.Unused, 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> severity
        1u -> peakPeriod
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      severity(0u, "PeakPeriodSeverityEnum", Type.Enum, PeakPeriodSeverityEnum.enumDescriptor),
      peakPeriod(1u, "UShort", Type.UShort),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<PeakPeriodStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        PeakPeriodStruct(fields[StructFields.severity] as PeakPeriodSeverityEnum, fields[StructFields.peakPeriod] as UShort)

      /**
       * Both tags are read with get, so neither may be missing from the payload.
       */
      override fun read(reader: ClusterPayloadReader): PeakPeriodStruct {
        val p = reader.readPayload()
        return PeakPeriodStruct(
          p.enum(PeakPeriodSeverityEnum.adapter).get(0u, "Severity"),
          p.ushort.get(1u, "PeakPeriod"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: PeakPeriodStruct) {
        writer.enum(PeakPeriodSeverityEnum.adapter).write(0u, value.severity)
        writer.ushort.write(1u, value.peakPeriod)
      }
    }
  }

  /**
   * Two optional Long thresholds and a source that is always read but may be null.
   */
  public data class PowerThresholdStruct(
    public val powerThreshold: OptionalValue<Long> = OptionalValue.absent(),
    public val apparentPowerThreshold: OptionalValue<Long> = OptionalValue.absent(),
    public val powerThresholdSource: PowerThresholdSourceEnum? = null,
  ) : ClusterStruct {
    /**
     * Both thresholds absent and the source null.
     */
    public constructor() : this(OptionalValue.absent(), OptionalValue.absent(), null)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> powerThreshold
        1u -> apparentPowerThreshold
        2u -> powerThresholdSource
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      powerThreshold(0u, "Long", Type.Long),
      apparentPowerThreshold(1u, "Long", Type.Long),
      /**
       * Only the source is nullable; the two thresholds are optional instead, so they can be
       * missing but are never null.
       */
      powerThresholdSource(2u, "PowerThresholdSourceEnum", Type.Enum, PowerThresholdSourceEnum.enumDescriptor, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<PowerThresholdStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        PowerThresholdStruct(fields[StructFields.powerThreshold] as OptionalValue<Long>, fields[StructFields.apparentPowerThreshold] as OptionalValue<Long>, fields[StructFields.powerThresholdSource] as PowerThresholdSourceEnum?)

      /**
       * getOptional turns a missing threshold into an absent value, while getNullable expects the
       * source tag and allows it to hold null.
       */
      override fun read(reader: ClusterPayloadReader): PowerThresholdStruct {
        val p = reader.readPayload()
        return PowerThresholdStruct(
          p.long.getOptional(0u, "PowerThreshold"),
          p.long.getOptional(1u, "ApparentPowerThreshold"),
          p.enum(PowerThresholdSourceEnum.adapter).getNullable(2u, "PowerThresholdSource"),
        )
      }

      /**
       * The two thresholds reach the writer as OptionalValue and the source as a plain nullable
       * enum.
       */
      override fun write(writer: ClusterPayloadWriter, value: PowerThresholdStruct) {
        writer.long.write(0u, value.powerThreshold)
        writer.long.write(1u, value.apparentPowerThreshold)
        writer.enum(PowerThresholdSourceEnum.adapter).write(2u, value.powerThresholdSource)
      }
    }
  }

  /**
   * One tariff component, identified by tariffComponentID. Apart from the ID and the nullable
   * threshold, each field is an OptionalValue, so a component carries only the parts it uses;
   * price and label may also be present with a null value.
   */
  public data class TariffComponentStruct(
    public val tariffComponentID: UInt = 0u,
    public val price: OptionalValue<TariffPriceStruct?> = OptionalValue.absent(),
    public val friendlyCredit: OptionalValue<Boolean> = OptionalValue.absent(),
    public val auxiliaryLoad: OptionalValue<AuxiliaryLoadSwitchSettingsStruct> = OptionalValue.absent(),
    public val peakPeriod: OptionalValue<PeakPeriodStruct> = OptionalValue.absent(),
    public val powerThreshold: OptionalValue<PowerThresholdStruct> = OptionalValue.absent(),
    public val threshold: Long? = null,
    public val label: OptionalValue<String?> = OptionalValue.absent(),
    public val predicted: OptionalValue<Boolean> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Same defaults as the primary constructor: ID 0, threshold null and every other field absent.
     */
    public constructor() : this(0u, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), null, OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> tariffComponentID
        1u -> price
        2u -> friendlyCredit
        3u -> auxiliaryLoad
        4u -> peakPeriod
        5u -> powerThreshold
        6u -> threshold
        7u -> label
        8u -> predicted
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      tariffComponentID(0u, "UInt", Type.UInt),
      /**
       * price, auxiliaryLoad, peakPeriod and powerThreshold name nested struct adapters as their
       * descriptors; only price, threshold and label are marked nullable.
       */
      price(1u, "TariffPriceStruct", Type.Struct, TariffPriceStruct.Adapter, isNullable = true),
      friendlyCredit(2u, "Boolean", Type.Boolean),
      auxiliaryLoad(3u, "AuxiliaryLoadSwitchSettingsStruct", Type.Struct, AuxiliaryLoadSwitchSettingsStruct.Adapter),
      peakPeriod(4u, "PeakPeriodStruct", Type.Struct, PeakPeriodStruct.Adapter),
      powerThreshold(5u, "PowerThresholdStruct", Type.Struct, PowerThresholdStruct.Adapter),
      threshold(6u, "Long", Type.Long, isNullable = true),
      label(7u, "String", Type.String, isNullable = true),
      predicted(8u, "Boolean", Type.Boolean),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TariffComponentStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Nine positional casts in constructor order. threshold is the only field taken as a bare
       * nullable Long, and tariffComponentID must be present because it is cast to a non-null
       * UInt.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TariffComponentStruct(fields[StructFields.tariffComponentID] as UInt, fields[StructFields.price] as OptionalValue<TariffPriceStruct?>, fields[StructFields.friendlyCredit] as OptionalValue<Boolean>, fields[StructFields.auxiliaryLoad] as OptionalValue<AuxiliaryLoadSwitchSettingsStruct>, fields[StructFields.peakPeriod] as OptionalValue<PeakPeriodStruct>, fields[StructFields.powerThreshold] as OptionalValue<PowerThresholdStruct>, fields[StructFields.threshold] as Long?, fields[StructFields.label] as OptionalValue<String?>, fields[StructFields.predicted] as OptionalValue<Boolean>)

      /**
       * The nested struct tags 1, 3, 4 and 5 are registered with their adapters before reading.
       * Example: a payload holding only tag 0 = 7 and tag 6 = null decodes to tariffComponentID 7
       * with threshold null and every OptionalValue field absent.
       */
      override fun read(reader: ClusterPayloadReader): TariffComponentStruct {
        val p = reader.readPayload(mapOf(1u to TariffPriceStruct.Adapter, 3u to AuxiliaryLoadSwitchSettingsStruct.Adapter, 4u to PeakPeriodStruct.Adapter, 5u to PowerThresholdStruct.Adapter))
        return TariffComponentStruct(
          p.uint.get(0u, "TariffComponentID"),
          p.struct(TariffPriceStruct.Adapter) { TariffPriceStruct() }.getOptionalNullable(1u, "Price"),
          p.boolean.getOptional(2u, "FriendlyCredit"),
          p.struct(AuxiliaryLoadSwitchSettingsStruct.Adapter) { AuxiliaryLoadSwitchSettingsStruct() }.getOptional(3u, "AuxiliaryLoad"),
          p.struct(PeakPeriodStruct.Adapter) { PeakPeriodStruct() }.getOptional(4u, "PeakPeriod"),
          p.struct(PowerThresholdStruct.Adapter) { PowerThresholdStruct() }.getOptional(5u, "PowerThreshold"),
          p.long.getNullable(6u, "Threshold"),
          p.string.getOptionalNullable(7u, "Label"),
          p.boolean.getOptional(8u, "Predicted"),
        )
      }

      /**
       * Writes all nine tags in order; the OptionalValue fields are passed wrapped, and threshold
       * is passed even when it is null.
       */
      override fun write(writer: ClusterPayloadWriter, value: TariffComponentStruct) {
        writer.uint.write(0u, value.tariffComponentID)
        writer.struct(TariffPriceStruct.Adapter).write(1u, value.price)
        writer.boolean.write(2u, value.friendlyCredit)
        writer.struct(AuxiliaryLoadSwitchSettingsStruct.Adapter).write(3u, value.auxiliaryLoad)
        writer.struct(PeakPeriodStruct.Adapter).write(4u, value.peakPeriod)
        writer.struct(PowerThresholdStruct.Adapter).write(5u, value.powerThreshold)
        writer.long.write(6u, value.threshold)
        writer.string.write(7u, value.label)
        writer.boolean.write(8u, value.predicted)
      }
    }
  }

  /**
   * A calendar period: a nullable start date and the list of day pattern IDs it uses, where the
   * list is required and defaults to empty.
   */
  public data class CalendarPeriodStruct(
    public val startDate: UInt? = null,
    public val dayPatternIDs: List<UInt> = emptyList(),
  ) : ClusterStruct {
    /**
     * Null start date and no pattern IDs.
     */
    public constructor() : this(null, emptyList())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> startDate
        1u -> dayPatternIDs
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      startDate(0u, "UInt", Type.UInt, isNullable = true),
      /**
       * isList marks dayPatternIDs as a list whose elements are UInt, keeping the element type and
       * the list shape separate in the descriptor.
       */
      dayPatternIDs(1u, "UInt", Type.UInt, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<CalendarPeriodStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * The List<UInt> cast is unchecked, so the element types are not tested here; a wrong
       * element fails only when it is used as a UInt.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CalendarPeriodStruct(fields[StructFields.startDate] as UInt?, fields[StructFields.dayPatternIDs] as List<UInt>)

      /**
       * getNullable reads startDate and getList reads the IDs; no nested adapters are needed
       * because both are scalars or scalar lists.
       */
      override fun read(reader: ClusterPayloadReader): CalendarPeriodStruct {
        val p = reader.readPayload()
        return CalendarPeriodStruct(
          p.uint.getNullable(0u, "StartDate"),
          p.uint.getList(1u, "DayPatternIDs"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: CalendarPeriodStruct) {
        writer.uint.write(0u, value.startDate)
        writer.uint.writeList(1u, value.dayPatternIDs)
      }
    }
  }

  /**
   * Ties a pattern ID to the weekdays it covers and the day entry IDs used on those days; every
   * field is required.
   */
  public data class DayPatternStruct(
    public val dayPatternID: UInt = 0u,
    public val daysOfWeek: DayPatternDayOfWeekBitmap = DayPatternDayOfWeekBitmap(),
    public val dayEntryIDs: List<UInt> = emptyList(),
  ) : ClusterStruct {
    /**
     * A pattern with ID 0, no days set and no entries.
     */
    public constructor() : this(0u, DayPatternDayOfWeekBitmap(), emptyList())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> dayPatternID
        1u -> daysOfWeek
        2u -> dayEntryIDs
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      dayPatternID(0u, "UInt", Type.UInt),
      /**
       * Described as Type.Bitmap with the weekday bitmap's descriptor, so generic code can name
       * each bit.
       */
      daysOfWeek(1u, "DayPatternDayOfWeekBitmap", Type.Bitmap, DayPatternDayOfWeekBitmap.bitmapDescriptor),
      dayEntryIDs(2u, "UInt", Type.UInt, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<DayPatternStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        DayPatternStruct(fields[StructFields.dayPatternID] as UInt, fields[StructFields.daysOfWeek] as DayPatternDayOfWeekBitmap, fields[StructFields.dayEntryIDs] as List<UInt>)

      /**
       * daysOfWeek is decoded through the bitmap adapter, which turns raw masks into the seven
       * booleans; for example, a raw value of 0x41 reads as sunday and saturday set.
       */
      override fun read(reader: ClusterPayloadReader): DayPatternStruct {
        val p = reader.readPayload()
        return DayPatternStruct(
          p.uint.get(0u, "DayPatternID"),
          p.bitmap(DayPatternDayOfWeekBitmap.adapter).get(1u, "DaysOfWeek"),
          p.uint.getList(2u, "DayEntryIDs"),
        )
      }

      /**
       * Writes in the same tag order as read, with the bitmap encoded by the same adapter.
       */
      override fun write(writer: ClusterPayloadWriter, value: DayPatternStruct) {
        writer.uint.write(0u, value.dayPatternID)
        writer.bitmap(DayPatternDayOfWeekBitmap.adapter).write(1u, value.daysOfWeek)
        writer.uint.writeList(2u, value.dayEntryIDs)
      }
    }
  }

  /**
   * One calendar day: a UInt date, its DayTypeEnum and the day entry IDs that apply, all required.
   * It backs the individualDays list and the currentDay and nextDay attributes.
   */
  public data class DayStruct(
    public val date: UInt = 0u,
    public val dayType: DayTypeEnum = DayTypeEnum.Standard,
    public val dayEntryIDs: List<UInt> = emptyList(),
  ) : ClusterStruct {
    /**
     * Date 0, type Standard and no entries.
     */
    public constructor() : this(0u, DayTypeEnum.Standard, emptyList())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> date
        1u -> dayType
        2u -> dayEntryIDs
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      date(0u, "UInt", Type.UInt),
      dayType(1u, "DayTypeEnum", Type.Enum, DayTypeEnum.enumDescriptor),
      /**
       * The same day entry ID list shape used by DayPatternStruct and TariffPeriodStruct.
       */
      dayEntryIDs(2u, "UInt", Type.UInt, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<DayStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        DayStruct(fields[StructFields.date] as UInt, fields[StructFields.dayType] as DayTypeEnum, fields[StructFields.dayEntryIDs] as List<UInt>)

      /**
       * All three fields are read with get or getList, and none of them is optional.
       */
      override fun read(reader: ClusterPayloadReader): DayStruct {
        val p = reader.readPayload()
        return DayStruct(
          p.uint.get(0u, "Date"),
          p.enum(DayTypeEnum.adapter).get(1u, "DayType"),
          p.uint.getList(2u, "DayEntryIDs"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: DayStruct) {
        writer.uint.write(0u, value.date)
        writer.enum(DayTypeEnum.adapter).write(1u, value.dayType)
        writer.uint.writeList(2u, value.dayEntryIDs)
      }
    }
  }

  /**
   * One scheduled entry: an ID and a start time that are required, plus an optional duration,
   * randomization offset and randomization type. It backs the dayEntries, currentDayEntry and
   * nextDayEntry attributes and is the body of the GetDayEntry reply.
   */
  public data class DayEntryStruct(
    public val dayEntryID: UInt = 0u,
    public val startTime: UShort = 0u,
    public val duration: OptionalValue<UShort> = OptionalValue.absent(),
    public val randomizationOffset: OptionalValue<Short> = OptionalValue.absent(),
    public val randomizationType: OptionalValue<DayEntryRandomizationTypeEnum> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * ID 0, start time 0 and every optional field absent.
     */
    public constructor() : this(0u, 0u, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> dayEntryID
        1u -> startTime
        2u -> duration
        3u -> randomizationOffset
        4u -> randomizationType
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      dayEntryID(0u, "UInt", Type.UInt),
      startTime(1u, "UShort", Type.UShort),
      duration(2u, "UShort", Type.UShort),
      /**
       * The signed Short matches the DefaultRandomizationOffset attribute and allows negative
       * offsets.
       */
      randomizationOffset(3u, "Short", Type.Short),
      randomizationType(4u, "DayEntryRandomizationTypeEnum", Type.Enum, DayEntryRandomizationTypeEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<DayEntryStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        DayEntryStruct(fields[StructFields.dayEntryID] as UInt, fields[StructFields.startTime] as UShort, fields[StructFields.duration] as OptionalValue<UShort>, fields[StructFields.randomizationOffset] as OptionalValue<Short>, fields[StructFields.randomizationType] as OptionalValue<DayEntryRandomizationTypeEnum>)

      /**
       * startTime and duration are unsigned 16-bit values from 0 to 65535; a missing duration
       * comes back absent rather than 0.
       */
      override fun read(reader: ClusterPayloadReader): DayEntryStruct {
        val p = reader.readPayload()
        return DayEntryStruct(
          p.uint.get(0u, "DayEntryID"),
          p.ushort.get(1u, "StartTime"),
          p.ushort.getOptional(2u, "Duration"),
          p.short.getOptional(3u, "RandomizationOffset"),
          p.enum(DayEntryRandomizationTypeEnum.adapter).getOptional(4u, "RandomizationType"),
        )
      }

      /**
       * The three optional fields reach the writer as OptionalValue, after the two required ones.
       */
      override fun write(writer: ClusterPayloadWriter, value: DayEntryStruct) {
        writer.uint.write(0u, value.dayEntryID)
        writer.ushort.write(1u, value.startTime)
        writer.ushort.write(2u, value.duration)
        writer.short.write(3u, value.randomizationOffset)
        writer.enum(DayEntryRandomizationTypeEnum.adapter).write(4u, value.randomizationType)
      }
    }
  }

  /**
   * Links a nullable label to the day entry IDs and the tariff component IDs it covers; both lists
   * are required and default to empty.
   */
  public data class TariffPeriodStruct(
    public val label: String? = null,
    public val dayEntryIDs: List<UInt> = emptyList(),
    public val tariffComponentIDs: List<UInt> = emptyList(),
  ) : ClusterStruct {
    /**
     * Null label and two empty ID lists.
     */
    public constructor() : this(null, emptyList(), emptyList())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> label
        1u -> dayEntryIDs
        2u -> tariffComponentIDs
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      label(0u, "String", Type.String, isNullable = true),
      dayEntryIDs(1u, "UInt", Type.UInt, isList = true),
      tariffComponentIDs(2u, "UInt", Type.UInt, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TariffPeriodStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TariffPeriodStruct(fields[StructFields.label] as String?, fields[StructFields.dayEntryIDs] as List<UInt>, fields[StructFields.tariffComponentIDs] as List<UInt>)

      /**
       * The label may be null, while both ID lists are read with getList.
       */
      override fun read(reader: ClusterPayloadReader): TariffPeriodStruct {
        val p = reader.readPayload()
        return TariffPeriodStruct(
          p.string.getNullable(0u, "Label"),
          p.uint.getList(1u, "DayEntryIDs"),
          p.uint.getList(2u, "TariffComponentIDs"),
        )
      }

      /**
       * Writes the label and then the two lists in tag order, mirroring read.
       */
      override fun write(writer: ClusterPayloadWriter, value: TariffPeriodStruct) {
        writer.string.write(0u, value.label)
        writer.uint.writeList(1u, value.dayEntryIDs)
        writer.uint.writeList(2u, value.tariffComponentIDs)
      }
    }
  }

  /**
   * Built from the cluster id, two numeric ids, the command name and lambdas for the request and
   * response field lists; being lambdas, they read the nested CommandFields entries only when
   * called.
   */
  public object GetTariffComponentCommand : ClusterCommandDescriptor(
    id, 0u, "GetTariffComponent", 0u, { GetTariffComponentCommand.Request.CommandFields.entries }, { GetTariffComponentCommand.Response.CommandFields.entries },
  ) {
    // Unlike the structs, Request has no default for its ID, so every request must name a
    // component.
    public data class Request(
      public val tariffComponentID: UInt,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> tariffComponentID
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        /**
         * The single request field, a required UInt at tag 0.
         */
        tariffComponentID(0u, "UInt", Type.UInt),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Rebuilds a request from a field map; a missing ID fails the non-null cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.tariffComponentID] as UInt)

        /**
         * Unwraps with requestId before reading, mirroring write, so a payload written by this
         * adapter reads back into an equal Request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.uint.get(0u, "TariffComponentID"),
          )
        }

        /**
         * Wraps with requestId and then writes the ID at tag 0; CommodityTariffImpl hands this
         * adapter to sendCommand and createObjectCommand.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.tariffComponentID)
        }
      }
    }

    // Reply to GetTariffComponent: a nullable label, the day entry IDs and the requested
    // component.
    public data class Response(
      public val label: String? = null,
      public val dayEntryIDs: List<UInt> = emptyList(),
      public val tariffComponent: TariffComponentStruct = TariffComponentStruct(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> label
          1u -> dayEntryIDs
          2u -> tariffComponent
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        label(0u, "String", Type.String, isNullable = true),
        dayEntryIDs(1u, "UInt", Type.UInt, isList = true),
        /**
         * The component is a nested struct described by TariffComponentStruct.Adapter, and it is
         * neither optional nor nullable.
         */
        tariffComponent(2u, "TariffComponentStruct", Type.Struct, TariffComponentStruct.Adapter),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * label may be null, but dayEntryIDs and tariffComponent are cast to non-null types, so
         * the map must contain both.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.label] as String?, fields[CommandFields.dayEntryIDs] as List<UInt>, fields[CommandFields.tariffComponent] as TariffComponentStruct)

        /**
         * responseId is nullable in the descriptor, and !! throws NullPointerException if it is
         * null. Tag 2 is registered with TariffComponentStruct.Adapter, and reading it with get
         * makes the component required.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload(mapOf(2u to TariffComponentStruct.Adapter))
          return Response(
            p.string.getNullable(0u, "Label"),
            p.uint.getList(1u, "DayEntryIDs"),
            p.struct(TariffComponentStruct.Adapter) { TariffComponentStruct() }.get(2u, "TariffComponent"),
          )
        }

        /**
         * The wrap with responseId and the tag order 0, 1, 2 match read.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.string.write(0u, value.label)
          writer.uint.writeList(1u, value.dayEntryIDs)
          writer.struct(TariffComponentStruct.Adapter).write(2u, value.tariffComponent)
        }
      }
    }
  }

  /**
   * Built like GetTariffComponentCommand, with its own numeric ids, name and field-list lambdas.
   */
  public object GetDayEntryCommand : ClusterCommandDescriptor(
    id, 1u, "GetDayEntry", 1u, { GetDayEntryCommand.Request.CommandFields.entries }, { GetDayEntryCommand.Response.CommandFields.entries },
  ) {
    // Holds the ID of the day entry to look up; there is no default value.
    public data class Request(
      public val dayEntryID: UInt,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> dayEntryID
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        dayEntryID(0u, "UInt", Type.UInt),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * The ID is cast to a non-null UInt, so a map without it throws.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.dayEntryID] as UInt)

        /**
         * Unwraps with requestId and reads tag 0 as a required UInt.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.uint.get(0u, "DayEntryID"),
          )
        }

        /**
         * Wraps with requestId, then writes the single ID at tag 0.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.dayEntryID)
        }
      }
    }

    // Reply holding one DayEntryStruct; without arguments it defaults to an entry with ID 0 and
    // start time 0.
    public data class Response(
      public val dayEntry: DayEntryStruct = DayEntryStruct(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> dayEntry
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        /**
         * The only field is the nested entry, described by DayEntryStruct.Adapter.
         */
        dayEntry(0u, "DayEntryStruct", Type.Struct, DayEntryStruct.Adapter),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * The entry is cast to a non-null DayEntryStruct, so it must be present in the map.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.dayEntry] as DayEntryStruct)

        /**
         * Unwraps with responseId using !!, as the GetTariffComponent reply does, and decodes tag
         * 0 through DayEntryStruct.Adapter.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload(mapOf(0u to DayEntryStruct.Adapter))
          return Response(
            p.struct(DayEntryStruct.Adapter) { DayEntryStruct() }.get(0u, "DayEntry"),
          )
        }

        /**
         * Mirrors read: it wraps with responseId and then writes the entry at tag 0.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.struct(DayEntryStruct.Adapter).write(0u, value.dayEntry)
        }
      }
    }
  }

}
