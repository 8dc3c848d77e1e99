/*
 * Exposes the Matter CommodityTariff cluster as a trait: the interface inherits attribute reads
 * from CommodityTariffTrait.Attributes and adds two commands, each in a suspending form and a
 * batchable form. The Attribute enum ties each attribute tag to a type name, wire type and
 * decoding descriptor, and its companion builds a StructDescriptor that turns a decoded field map
 * into CommodityTariffTrait.AttributesImpl. The outer companion is the TraitFactory: it passes the
 * cluster id, attribute adapter, that descriptor, the enum and bitmap adapters and both command
 * definitions to MatterTraitFactory. It also looks attributes up by tag or name and builds
 * automation Command values.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The CommodityTariff cluster as a trait. */
public interface CommodityTariff : CommodityTariffTrait.Attributes, MatterTrait {
  /**
   * Every instance reports the same companion object as its factory, so factory-level lookups and
   * command builders are shared across instances.
   */
  override val factory: TraitFactory<CommodityTariff>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * The suspending form awaits the device response; the batchable form below returns a
   * BatchableCommand for the same request instead of awaiting it.
   */
  public suspend fun getTariffComponent(tariffComponentID: UInt): CommodityTariffTrait.GetTariffComponentCommand.Response

  public fun getTariffComponentBatchable(tariffComponentID: UInt): BatchableCommand<CommodityTariffTrait.GetTariffComponentCommand.Response>

  public suspend fun getDayEntry(dayEntryID: UInt): CommodityTariffTrait.GetDayEntryCommand.Response

  public fun getDayEntryBatchable(dayEntryID: UInt): BatchableCommand<CommodityTariffTrait.GetDayEntryCommand.Response>

  /**
   * Entries 0u to 18u are the cluster's own attributes and all are nullable; 65528u to 65533u are
   * the global attributes and are not. Scalar entries keep the default NoOpDescriptor.
   */
  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // For example, dayEntries (tag 3) is a nullable list decoded with DayEntryStruct.Adapter,
    // while currentDayEntry (tag 9) uses the same adapter for a single value.
    tariffInfo(0u, "TariffInformationStruct", Type.Struct, CommodityTariffTrait.TariffInformationStruct.Adapter, isNullable = true),
    tariffUnit(1u, "TariffUnitEnum", Type.Enum, CommodityTariffTrait.TariffUnitEnum.enumDescriptor, isNullable = true),
    startDate(2u, "UInt", Type.UInt, isNullable = true),
    dayEntries(3u, "DayEntryStruct", Type.Struct, CommodityTariffTrait.DayEntryStruct.Adapter, isList = true, isNullable = true),
    dayPatterns(4u, "DayPatternStruct", Type.Struct, CommodityTariffTrait.DayPatternStruct.Adapter, isList = true, isNullable = true),
    calendarPeriods(5u, "CalendarPeriodStruct", Type.Struct, CommodityTariffTrait.CalendarPeriodStruct.Adapter, isList = true, isNullable = true),
    individualDays(6u, "DayStruct", Type.Struct, CommodityTariffTrait.DayStruct.Adapter, isList = true, isNullable = true),
    currentDay(7u, "DayStruct", Type.Struct, CommodityTariffTrait.DayStruct.Adapter, isNullable = true),
    nextDay(8u, "DayStruct", Type.Struct, CommodityTariffTrait.DayStruct.Adapter, isNullable = true),
    currentDayEntry(9u, "DayEntryStruct", Type.Struct, CommodityTariffTrait.DayEntryStruct.Adapter, isNullable = true),
    currentDayEntryDate(10u, "UInt", Type.UInt, isNullable = true),
    nextDayEntry(11u, "DayEntryStruct", Type.Struct, CommodityTariffTrait.DayEntryStruct.Adapter, isNullable = true),
    nextDayEntryDate(12u, "UInt", Type.UInt, isNullable = true),
    tariffComponents(13u, "TariffComponentStruct", Type.Struct, CommodityTariffTrait.TariffComponentStruct.Adapter, isList = true, isNullable = true),
    tariffPeriods(14u, "TariffPeriodStruct", Type.Struct, CommodityTariffTrait.TariffPeriodStruct.Adapter, isList = true, isNullable = true),
    currentTariffComponents(15u, "TariffComponentStruct", Type.Struct, CommodityTariffTrait.TariffComponentStruct.Adapter, isList = true, isNullable = true),
    nextTariffComponents(16u, "TariffComponentStruct", Type.Struct, CommodityTariffTrait.TariffComponentStruct.Adapter, isList = true, isNullable = true),
    defaultRandomizationOffset(17u, "Short", Type.Short, isNullable = true),
    defaultRandomizationType(18u, "DayEntryRandomizationTypeEnum", Type.Enum, CommodityTariffTrait.DayEntryRandomizationTypeEnum.enumDescriptor, isNullable = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, CommodityTariffTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry passes wireName, so fieldName equals the enum constant name for every attribute
    // here.
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Keys are attribute tags built from all 24 entries.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Arguments are positional and must match the AttributesImpl constructor order. A missing
        // cluster attribute becomes null through the nullable casts. The five global attributes
        // use non-null casts, so a map lacking any of them fails at the cast.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          CommodityTariffTrait.AttributesImpl(fields[tariffInfo] as CommodityTariffTrait.TariffInformationStruct?, fields[tariffUnit] as CommodityTariffTrait.TariffUnitEnum?, fields[startDate] as UInt?, fields[dayEntries] as List<CommodityTariffTrait.DayEntryStruct>?, fields[dayPatterns] as List<CommodityTariffTrait.DayPatternStruct>?, fields[calendarPeriods] as List<CommodityTariffTrait.CalendarPeriodStruct>?, fields[individualDays] as List<CommodityTariffTrait.DayStruct>?, fields[currentDay] as CommodityTariffTrait.DayStruct?, fields[nextDay] as CommodityTariffTrait.DayStruct?, fields[currentDayEntry] as CommodityTariffTrait.DayEntryStruct?, fields[currentDayEntryDate] as UInt?, fields[nextDayEntry] as CommodityTariffTrait.DayEntryStruct?, fields[nextDayEntryDate] as UInt?, fields[tariffComponents] as List<CommodityTariffTrait.TariffComponentStruct>?, fields[tariffPeriods] as List<CommodityTariffTrait.TariffPeriodStruct>?, fields[currentTariffComponents] as List<CommodityTariffTrait.TariffComponentStruct>?, fields[nextTariffComponents] as List<CommodityTariffTrait.TariffComponentStruct>?, fields[defaultRandomizationOffset] as Short?, fields[defaultRandomizationType] as CommodityTariffTrait.DayEntryRandomizationTypeEnum?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as CommodityTariffTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Tags 0u and 1u number the cluster's two commands.
   */
  public enum class Command(public val tag: UInt) {
    GetTariffComponent(0u),
    GetDayEntry(1u),
  }

  /**
   * Enum adapters are keyed by the type-name strings used in Attribute.typeName, such as
   * "TariffUnitEnum" for tariffUnit. The map also lists enums that no attribute names directly,
   * such as BlockModeEnum. Commands are keyed by their commandId.
   */
  public companion object : TraitFactory<CommodityTariff>(
    MatterTraitFactory(
      CommodityTariffTrait.id,
      CommodityTariffTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("TariffUnitEnum" to CommodityTariffTrait.TariffUnitEnum.adapter, "TariffPriceTypeEnum" to CommodityTariffTrait.TariffPriceTypeEnum.adapter, "BlockModeEnum" to CommodityTariffTrait.BlockModeEnum.adapter, "DayTypeEnum" to CommodityTariffTrait.DayTypeEnum.adapter, "DayEntryRandomizationTypeEnum" to CommodityTariffTrait.DayEntryRandomizationTypeEnum.adapter, "PeakPeriodSeverityEnum" to CommodityTariffTrait.PeakPeriodSeverityEnum.adapter, "AuxiliaryLoadSettingEnum" to CommodityTariffTrait.AuxiliaryLoadSettingEnum.adapter, "PowerThresholdSourceEnum" to CommodityTariffTrait.PowerThresholdSourceEnum.adapter),
      mapOf("Feature" to CommodityTariffTrait.Feature.adapter, "DayPatternDayOfWeekBitmap" to CommodityTariffTrait.DayPatternDayOfWeekBitmap.adapter),
      CommodityTariffFactory.instance,
      mapOf(),
      mapOf(CommodityTariffTrait.GetTariffComponentCommand.commandId to CommodityTariffTrait.GetTariffComponentCommand, CommodityTariffTrait.GetDayEntryCommand.commandId to CommodityTariffTrait.GetDayEntryCommand),
    )
  ) {
    override fun toString(): String = "CommodityTariff"

    /**
     * Linear scan over the 24 entries; an unlisted tag such as 19u returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name exactly and case-sensitively, so "TariffInfo" returns null
     * while "tariffInfo" matches.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Builds an automation Command that records this factory, the command id and a single argument
     * keyed by the request's tariffComponentID field. Nothing is sent to a device here.
     */
    public fun getTariffComponent(tariffComponentID: UInt): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CommodityTariffTrait.GetTariffComponentCommand.Request.CommandFields.tariffComponentID to tariffComponentID)
      return com.google.home.automation.Command(this, CommodityTariffTrait.GetTariffComponentCommand.commandId, args)
    }

    /**
     * Same pattern as getTariffComponent, with the single argument keyed by dayEntryID.
     */
    public fun getDayEntry(dayEntryID: UInt): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CommodityTariffTrait.GetDayEntryCommand.Request.CommandFields.dayEntryID to dayEntryID)
      return com.google.home.automation.Command(this, CommodityTariffTrait.GetDayEntryCommand.commandId, args)
    }
  }
}
