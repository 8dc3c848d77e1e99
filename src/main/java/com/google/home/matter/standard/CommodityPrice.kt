/*
 * Exposes the CommodityPrice cluster as a trait. The interface adds support checks and the two
 * detailed-request commands, each in a suspending and a batchable form, on top of the cluster
 * attributes. Attribute lists every attribute field with its tag, type and descriptor, and its
 * structDescriptor rebuilds CommodityPriceTrait.AttributesImpl from a field map. The companion
 * factory hands MatterTraitFactory the cluster id, the attribute adapter, enum and bitmap adapters
 * keyed by type name, the PriceChange event and both commands. The same companion also builds
 * automation commands. PriceChangeEvent wraps a decoded PriceChange payload together with event
 * metadata.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.EventField
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The CommodityPrice cluster as a trait. */
public interface CommodityPrice : CommodityPriceTrait.Attributes, MatterTrait {
  /**
   * Every instance reports the companion object as its factory.
   */
  override val factory: TraitFactory<CommodityPrice>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Suspends until the device's Response arrives. The Batchable form below returns a
   * BatchableCommand instead of sending right away.
   */
  public suspend fun getDetailedPriceRequest(details: CommodityPriceTrait.CommodityPriceDetailBitmap): CommodityPriceTrait.GetDetailedPriceRequestCommand.Response

  public fun getDetailedPriceRequestBatchable(details: CommodityPriceTrait.CommodityPriceDetailBitmap): BatchableCommand<CommodityPriceTrait.GetDetailedPriceRequestCommand.Response>

  public suspend fun getDetailedForecastRequest(details: CommodityPriceTrait.CommodityPriceDetailBitmap): CommodityPriceTrait.GetDetailedForecastRequestCommand.Response

  public fun getDetailedForecastRequestBatchable(details: CommodityPriceTrait.CommodityPriceDetailBitmap): BatchableCommand<CommodityPriceTrait.GetDetailedForecastRequestCommand.Response>

  /**
   * These tags match CommodityPriceTrait.Attributes.getFieldValueById. currency and currentPrice
   * are marked nullable, and priceForecast plus the three global lists are marked as lists.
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
    tariffUnit(0u, "TariffUnitEnum", Type.Enum, CommodityPriceTrait.TariffUnitEnum.enumDescriptor),
    currency(1u, "CurrencyStruct", Type.Struct, CommodityPriceTrait.CurrencyStruct.Adapter, isNullable = true),
    currentPrice(2u, "CommodityPriceStruct", Type.Struct, CommodityPriceTrait.CommodityPriceStruct.Adapter, isNullable = true),
    priceForecast(3u, "CommodityPriceStruct", Type.Struct, CommodityPriceTrait.CommodityPriceStruct.Adapter, isList = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, CommodityPriceTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry sets wireName, so fieldName is the constant name, for example "currentPrice".
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Rebuilds attributes from a map keyed by these entries. Missing cluster attributes become
        // null, but a missing global field makes its non-null cast throw.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          CommodityPriceTrait.AttributesImpl(fields[tariffUnit] as CommodityPriceTrait.TariffUnitEnum?, fields[currency] as CommodityPriceTrait.CurrencyStruct?, fields[currentPrice] as CommodityPriceTrait.CommodityPriceStruct?, fields[priceForecast] as List<CommodityPriceTrait.CommodityPriceStruct>?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as CommodityPriceTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Tags 0 and 2 equal the command ids given to GetDetailedPriceRequestCommand and
   * GetDetailedForecastRequestCommand. CommodityPriceImpl.supports looks them up in
   * acceptedCommandList.
   */
  public enum class Command(public val tag: UInt) {
    GetDetailedPriceRequest(0u),
    GetDetailedForecastRequest(2u),
  }

  /**
   * Enum and bitmap adapters are keyed by the typeName each class reports, for example
   * "TariffUnitEnum" and "Feature". The event key is ScopedEventId(id, 0u).toString(), the same
   * string PriceChangeEvent uses as its eventId.
   */
  public companion object : TraitFactory<CommodityPrice>(
    MatterTraitFactory(
      CommodityPriceTrait.id,
      CommodityPriceTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("TariffUnitEnum" to CommodityPriceTrait.TariffUnitEnum.adapter, "TariffPriceTypeEnum" to CommodityPriceTrait.TariffPriceTypeEnum.adapter),
      mapOf("Feature" to CommodityPriceTrait.Feature.adapter, "CommodityPriceDetailBitmap" to CommodityPriceTrait.CommodityPriceDetailBitmap.adapter),
      CommodityPriceFactory.instance,
      mapOf(ScopedEventId(CommodityPriceTrait.id, 0u).toString() to PriceChangeEvent),
      mapOf(CommodityPriceTrait.GetDetailedPriceRequestCommand.commandId to CommodityPriceTrait.GetDetailedPriceRequestCommand, CommodityPriceTrait.GetDetailedForecastRequestCommand.commandId to CommodityPriceTrait.GetDetailedForecastRequestCommand),
    )
  ) {
    override fun toString(): String = "CommodityPrice"

    /**
     * Linear search over the nine entries; an unknown tag, 65530 included, gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the constant name, such as "tariffUnit", not the capitalized payload name; unknown
     * names give null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Only builds an automation Command holding the details argument and contacts no device. The
     * argument map is keyed by the request's CommandFields.details entry.
     */
    public fun getDetailedPriceRequest(details: CommodityPriceTrait.CommodityPriceDetailBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CommodityPriceTrait.GetDetailedPriceRequestCommand.Request.CommandFields.details to details)
      return com.google.home.automation.Command(this, CommodityPriceTrait.GetDetailedPriceRequestCommand.commandId, args)
    }

    public fun getDetailedForecastRequest(details: CommodityPriceTrait.CommodityPriceDetailBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CommodityPriceTrait.GetDetailedForecastRequestCommand.Request.CommandFields.details to details)
      return com.google.home.automation.Command(this, CommodityPriceTrait.GetDetailedForecastRequestCommand.commandId, args)
    }
  }

  /**
   * Pairs a decoded PriceChange payload with event metadata. timestampMillis is turned into an
   * Instant once, at construction.
   */
  public class PriceChangeEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: CommodityPriceTrait.PriceChange,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * The same for every instance: event 0 of this cluster, matching the companion factory's key.
     */
    override val eventId: String = ScopedEventId(CommodityPriceTrait.id, 0u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val currentPrice: CommodityPriceTrait.CommodityPriceStruct?
      get() = payload.currentPrice

    /**
     * Compares name, timestamp, importance, number and payload. eventId is left out, as it is
     * fixed for all instances.
     */
    override fun equals(other: Any?): Boolean =
      other is PriceChangeEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    /**
     * Hashes the same five values that equals compares.
     */
    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "PriceChangeEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<PriceChangeEvent>(
      MatterEventFactory(ScopedEventId(CommodityPriceTrait.id, 0u), "PriceChange", CommodityPriceTrait.PriceChange.Adapter, PriceChangeEventFactory.instance)
    ) {
      /**
       * Lookups go through PriceChange.StructFields. By name they match fieldName, which is the
       * constant name "currentPrice".
       */
      override fun getEventFieldById(tagId: UInt): Field? = CommodityPriceTrait.PriceChange.StructFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        CommodityPriceTrait.PriceChange.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Automation handle for tag 0, the tag of PriceChange.StructFields.currentPrice. A new
       * EventField is created on each access.
       */
      public val currentPrice: EventField<CommodityPriceTrait.CommodityPriceStruct?>
        get() = EventField(CommodityPriceTrait.id.traitId, 0u, "currentPrice")
    }
  }
}
