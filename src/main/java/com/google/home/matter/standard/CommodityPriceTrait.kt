/*
 * Defines the CommodityPrice cluster (id 0x0095) and its wire encoding. Attributes and its Adapter
 * decode an attribute report into AttributesImpl, recording which cluster attributes appeared, and
 * encode any Attributes back. Feature and CommodityPriceDetailBitmap turn boolean flags into
 * bitmaps through their adapters. CurrencyStruct, CommodityPriceStruct and
 * CommodityPriceComponentStruct are nested inside attributes, responses and the PriceChange event.
 * Nested struct adapters read and write bare fields. The top-level adapters for attributes, the
 * event and the two commands first wrap or unwrap with their own id: the cluster id,
 * ScopedEventId(id, 0u), requestId or responseId.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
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
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The CommodityPrice cluster (0x0095): its attributes, commands, events and types. */
public object CommodityPriceTrait {
  /**
   * Used by every top-level adapter and as the traitId of the enums and bitmaps below.
   */
  public val id: ClusterId = ClusterId(0x0095u, "CommodityPrice")

  public interface Attributes : ClusterStruct {
    // The four cluster attributes are nullable because read leaves them null when absent or sent
    // as null. The globals are non-null and are read with get, getList or bitmap get.
    public val tariffUnit: TariffUnitEnum?
    public val currency: CurrencyStruct?
    public val currentPrice: CommodityPriceStruct?
    public val priceForecast: List<CommodityPriceStruct>?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = CommodityPrice.Attribute.structDescriptor

    // Tags 0 to 3 are the cluster attributes and 65528 to 65533 are the globals. 65530 and any
    // unknown tag give null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> tariffUnit
        1u -> currency
        2u -> currentPrice
        3u -> priceForecast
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
       * Decodes one attribute report after checking the cluster id. A cluster attribute's tag goes
       * into found when it appears, even with a null value, while getOrNull turns both absent and
       * null into null. Example: a payload with tariffUnit and a null currentPrice gives
       * attributeList [0, 2, 65528, 65529, 65531, 65532, 65533] and a null currentPrice.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        // Tags 1, 2 and 3 carry structs, tag 3 being a list of CommodityPriceStruct, so their
        // adapters are registered before any field is read.
        val p = reader.readPayload(mapOf(1u to CurrencyStruct.Adapter, 2u to CommodityPriceStruct.Adapter, 3u to CommodityPriceStruct.Adapter))
        val found = mutableListOf<UInt>()
        val tariffUnit = p.enum(TariffUnitEnum.adapter).getOptionalNullable(0u, "TariffUnit")
        if (tariffUnit.isPresent) found.add(0u)
        val currency = p.struct(CurrencyStruct.Adapter) { CurrencyStruct() }.getOptionalNullable(1u, "Currency")
        if (currency.isPresent) found.add(1u)
        val currentPrice = p.struct(CommodityPriceStruct.Adapter) { CommodityPriceStruct() }.getOptionalNullable(2u, "CurrentPrice")
        if (currentPrice.isPresent) found.add(2u)
        val priceForecast = p.struct(CommodityPriceStruct.Adapter) { CommodityPriceStruct() }.getOptionalNullableList(3u, "PriceForecast")
        if (priceForecast.isPresent) found.add(3u)
        // The five global ids are appended to found after the cluster ids without checking the
        // payload. featureMap is decoded through Feature.adapter.
        return AttributesImpl(
          tariffUnit.getOrNull(),
          currency.getOrNull(),
          currentPrice.getOrNull(),
          priceForecast.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * With strictOperationValidation off, all four cluster attributes are written, nulls
       * included. With it on, only tags listed in value.attributeList are written. The globals are
       * always written, with featureMap going through Feature.adapter.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes value goes to its own adapter and returns there, skipping every
        // write below.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.enum(TariffUnitEnum.adapter).write(0u, value.tariffUnit)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.struct(CurrencyStruct.Adapter).write(1u, value.currency)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.struct(CommodityPriceStruct.Adapter).write(2u, value.currentPrice)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.struct(CommodityPriceStruct.Adapter).writeList(3u, value.priceForecast)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default instance lists every attribute in attributeList but holds no cluster values, with
   * no feature flags set and revision 1.
   */
  public open class AttributesImpl(
    override val tariffUnit: TariffUnitEnum? = null,
    override val currency: CurrencyStruct? = null,
    override val currentPrice: CommodityPriceStruct? = null,
    override val priceForecast: List<CommodityPriceStruct>? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies all nine properties from any Attributes implementation; MutableAttributes is built
     * this way.
     */
    public constructor(other: Attributes) : this(other.tariffUnit, other.currency, other.currentPrice, other.priceForecast, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Equal to any Attributes implementation with the same nine values, so a MutableAttributes
     * copy equals its source.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        tariffUnit == other.tariffUnit &&
        currency == other.currency &&
        currentPrice == other.currentPrice &&
        priceForecast == other.priceForecast &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same nine values in the same order that equals compares them.
     */
    override fun hashCode(): Int = listOf<Any?>(tariffUnit, currency, currentPrice, priceForecast, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "CommodityPrice(tariffUnit=$tariffUnit, currency=$currency, currentPrice=$currentPrice, priceForecast=$priceForecast, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Decodes with the base Attributes adapter, then copies the result into a MutableAttributes.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Carries the same codes as CommodityMeteringTrait.TariffUnitEnum, but is a separate type with
   * this cluster's traitId and differently cased names.
   */
  public enum class TariffUnitEnum(override val value: ULong) : ClusterEnum {
    KWh(0uL),
    KVAh(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "TariffUnitEnum"

    public companion object {
      /**
       * Built from values(), so every entry, UnknownValue included, is known to the adapter.
       */
      public val adapter: EnumAdapter<TariffUnitEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "TariffUnitEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Kinds of price source, 0 to 4, plus UnknownValue at ULong.MAX_VALUE.
   * CommodityPriceComponentStruct defaults its source to Standard.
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
      /**
       * Decodes the source field of CommodityPriceComponentStruct; the factory in CommodityPrice
       * also registers it under "TariffPriceTypeEnum".
       */
      public val adapter: EnumAdapter<TariffPriceTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "TariffPriceTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * The feature map as booleans, where forecasting is key 0x1. The default has no features set.
   */
  public class Feature(
    public val forecasting: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * The raw value goes through the adapter's Bitmap, so equals and hashCode, which both use it,
     * see only the flags the adapter maps.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equal when the raw bits match, so Feature(true) equals every other Feature(true).
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(forecasting=$forecasting)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // Sets key 0x1 from forecasting, and toRuntime reads the same key back, so a Feature
        // survives the round trip.
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.forecasting
          return bits
        }

        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        // Lists the single flag under the same 0x1 key that the adapter uses.
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("Forecasting", 0x1uL))
      }
    }
  }

  /**
   * Flags passed as details in both request commands. The bit keys come from CommodityPriceFields
   * and are shared by the adapter and the descriptor.
   */
  public class CommodityPriceDetailBitmap(
    public val description: Boolean = false,
    public val components: Boolean = false,
  ) : ClusterBitmap(id.traitId, "CommodityPriceDetailBitmap") {
    /**
     * As with Feature, equality and hashing use this raw value, so two instances with the same two
     * flags are equal.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is CommodityPriceDetailBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "CommodityPriceDetailBitmap(description=$description, components=$components)"

    public companion object {
      public val adapter: BitmapAdapter<CommodityPriceDetailBitmap> = object : BitmapAdapter<CommodityPriceDetailBitmap> {
        // toRaw and toRuntime use the same CommodityPriceFields keys, so a value round-trips. Both
        // flags default to false.
        override fun toRaw(value: CommodityPriceDetailBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[CommodityPriceFields.Description.value] = value.description
          bits[CommodityPriceFields.Components.value] = value.components
          return bits
        }

        override fun toRuntime(value: Bitmap): CommodityPriceDetailBitmap =
          CommodityPriceDetailBitmap(value[CommodityPriceFields.Description.value], value[CommodityPriceFields.Components.value])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "CommodityPriceDetailBitmap"
        override val values: Map<ULong, EnumEntry> = CommodityPriceFields.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * A nested struct with two required fields, read and written without a payload wrapper.
   */
  public data class CurrencyStruct(
    public val currency: UShort = 0u,
    public val decimalPoints: UByte = 0u,
  ) : ClusterStruct {
    public constructor() : this(0u, 0u)

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tag 0 gives currency, tag 1 gives decimalPoints, and any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> currency
        1u -> decimalPoints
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
      currency(0u, "UShort", Type.UShort),
      decimalPoints(1u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    /**
     * Acts both as the codec and as the field descriptor that the currency attribute entry points
     * to.
     */
    public companion object Adapter : StructAdapter<CurrencyStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * A missing entry in the map is null and makes the non-null casts throw, so both fields must
       * be present.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CurrencyStruct(fields[StructFields.currency] as UShort, fields[StructFields.decimalPoints] as UByte)

      /**
       * Both fields are read with get, so each must appear in the nested payload.
       */
      override fun read(reader: ClusterPayloadReader): CurrencyStruct {
        val p = reader.readPayload()
        return CurrencyStruct(
          p.ushort.get(0u, "Currency"),
          p.ubyte.get(1u, "DecimalPoints"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: CurrencyStruct) {
        writer.ushort.write(0u, value.currency)
        writer.ubyte.write(1u, value.decimalPoints)
      }
    }
  }

  /**
   * price and source are required. description and tariffComponentID are OptionalValue, absent by
   * default, and read with getOptional so that an absent tag stays absent instead of taking a
   * value.
   */
  public data class CommodityPriceComponentStruct(
    public val price: Long = 0L,
    public val source: TariffPriceTypeEnum = TariffPriceTypeEnum.Standard,
    public val description: OptionalValue<String> = OptionalValue.absent(),
    public val tariffComponentID: OptionalValue<UInt> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this(0L, TariffPriceTypeEnum.Standard, OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> price
        1u -> source
        2u -> description
        3u -> tariffComponentID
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
      price(0u, "Long", Type.Long),
      /**
       * source points to TariffPriceTypeEnum's descriptor so its codes can be named.
       */
      source(1u, "TariffPriceTypeEnum", Type.Enum, TariffPriceTypeEnum.enumDescriptor),
      description(2u, "String", Type.String),
      tariffComponentID(3u, "UInt", Type.UInt),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<CommodityPriceComponentStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CommodityPriceComponentStruct(fields[StructFields.price] as Long, fields[StructFields.source] as TariffPriceTypeEnum, fields[StructFields.description] as OptionalValue<String>, fields[StructFields.tariffComponentID] as OptionalValue<UInt>)

      /**
       * Reads the two required fields with get and the two optional ones with getOptional, with no
       * payload wrapper.
       */
      override fun read(reader: ClusterPayloadReader): CommodityPriceComponentStruct {
        val p = reader.readPayload()
        return CommodityPriceComponentStruct(
          p.long.get(0u, "Price"),
          p.enum(TariffPriceTypeEnum.adapter).get(1u, "Source"),
          p.string.getOptional(2u, "Description"),
          p.uint.getOptional(3u, "TariffComponentID"),
        )
      }

      /**
       * The optional fields are handed to write as OptionalValue, so absence is passed to the
       * writer rather than replaced by a default.
       */
      override fun write(writer: ClusterPayloadWriter, value: CommodityPriceComponentStruct) {
        writer.long.write(0u, value.price)
        writer.enum(TariffPriceTypeEnum.adapter).write(1u, value.source)
        writer.string.write(2u, value.description)
        writer.uint.write(3u, value.tariffComponentID)
      }
    }
  }

  /**
   * periodStart is required, and periodEnd must be present but may be null. The other four fields
   * are OptionalValue and absent by default.
   */
  public data class CommodityPriceStruct(
    public val periodStart: UInt = 0u,
    public val periodEnd: UInt? = null,
    public val price: OptionalValue<Long> = OptionalValue.absent(),
    public val priceLevel: OptionalValue<Short> = OptionalValue.absent(),
    public val description: OptionalValue<String> = OptionalValue.absent(),
    public val components: OptionalValue<List<CommodityPriceComponentStruct>> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Gives periodStart 0, periodEnd null and all four optional fields absent.
     */
    public constructor() : this(0u, null, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 to 5 map to the six fields in declaration order; any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> periodStart
        1u -> periodEnd
        2u -> price
        3u -> priceLevel
        4u -> description
        5u -> components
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
      periodStart(0u, "UInt", Type.UInt),
      periodEnd(1u, "UInt", Type.UInt, isNullable = true),
      price(2u, "Long", Type.Long),
      priceLevel(3u, "Short", Type.Short),
      description(4u, "String", Type.String),
      /**
       * components holds a list of CommodityPriceComponentStruct and is described by that struct's
       * adapter.
       */
      components(5u, "CommodityPriceComponentStruct", Type.Struct, CommodityPriceComponentStruct.Adapter, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<CommodityPriceStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * A missing periodStart makes its cast throw. The OptionalValue fields must arrive as
       * OptionalValue instances.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CommodityPriceStruct(fields[StructFields.periodStart] as UInt, fields[StructFields.periodEnd] as UInt?, fields[StructFields.price] as OptionalValue<Long>, fields[StructFields.priceLevel] as OptionalValue<Short>, fields[StructFields.description] as OptionalValue<String>, fields[StructFields.components] as OptionalValue<List<CommodityPriceComponentStruct>>)

      override fun read(reader: ClusterPayloadReader): CommodityPriceStruct {
        // Tag 5 holds nested component structs, so their adapter is registered first. getNullable
        // on tag 1 and getOptional on tags 2 to 5 keep null and absent apart.
        val p = reader.readPayload(mapOf(5u to CommodityPriceComponentStruct.Adapter))
        return CommodityPriceStruct(
          p.uint.get(0u, "PeriodStart"),
          p.uint.getNullable(1u, "PeriodEnd"),
          p.long.getOptional(2u, "Price"),
          p.short.getOptional(3u, "PriceLevel"),
          p.string.getOptional(4u, "Description"),
          p.struct(CommodityPriceComponentStruct.Adapter) { CommodityPriceComponentStruct() }.getOptionalList(5u, "Components"),
        )
      }

      /**
       * Writes the six tags in order with no wrapper, mirroring read.
       */
      override fun write(writer: ClusterPayloadWriter, value: CommodityPriceStruct) {
        writer.uint.write(0u, value.periodStart)
        writer.uint.write(1u, value.periodEnd)
        writer.long.write(2u, value.price)
        writer.short.write(3u, value.priceLevel)
        writer.string.write(4u, value.description)
        writer.struct(CommodityPriceComponentStruct.Adapter).writeList(5u, value.components)
      }
    }
  }

  /**
   * Payload of event 0, whose only field, currentPrice, may be null.
   */
  public data class PriceChange(
    public val currentPrice: CommodityPriceStruct? = null,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> currentPrice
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
      currentPrice(0u, "CommodityPriceStruct", Type.Struct, CommodityPriceStruct.Adapter, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<PriceChange>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        PriceChange(fields[StructFields.currentPrice] as CommodityPriceStruct?)

      /**
       * Unwraps with ScopedEventId(id, 0u), the same id that write wraps with and that
       * PriceChangeEvent reports, rather than the cluster id.
       */
      override fun read(reader: ClusterPayloadReader): PriceChange {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val p = reader.readPayload(mapOf(0u to CommodityPriceStruct.Adapter))
        return PriceChange(
          p.struct(CommodityPriceStruct.Adapter) { CommodityPriceStruct() }.getNullable(0u, "CurrentPrice"),
        )
      }

      /**
       * Wraps with the event id, then writes tag 0, which may be null.
       */
      override fun write(writer: ClusterPayloadWriter, value: PriceChange) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.struct(CommodityPriceStruct.Adapter).write(0u, value.currentPrice)
      }
    }
  }

  /**
   * Command 0 of the cluster, the tag used by CommodityPrice.Command.GetDetailedPriceRequest. The
   * field lists are supplied as lambdas, so Request and Response entries are read only when those
   * lambdas run.
   */
  public object GetDetailedPriceRequestCommand : ClusterCommandDescriptor(
    id, 0u, "GetDetailedPriceRequest", 1u, { GetDetailedPriceRequestCommand.Request.CommandFields.entries }, { GetDetailedPriceRequestCommand.Response.CommandFields.entries },
  ) {
    // Carries one required bitmap choosing which details to include.
    public data class Request(
      public val details: CommodityPriceDetailBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> details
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
        details(0u, "CommodityPriceDetailBitmap", Type.Bitmap, CommodityPriceDetailBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.details] as CommodityPriceDetailBitmap)

        /**
         * Expects the payload wrapped with requestId, as write produces. It then reads the bitmap
         * at tag 0 with get, so the bitmap must be present.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.bitmap(CommodityPriceDetailBitmap.adapter).get(0u, "Details"),
          )
        }

        /**
         * Wraps with requestId and writes the details bitmap through
         * CommodityPriceDetailBitmap.adapter.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bitmap(CommodityPriceDetailBitmap.adapter).write(0u, value.details)
        }
      }
    }

    // The reply holds a single current price, which may be null.
    public data class Response(
      public val currentPrice: CommodityPriceStruct? = null,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> currentPrice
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
        currentPrice(0u, "CommodityPriceStruct", Type.Struct, CommodityPriceStruct.Adapter, isNullable = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.currentPrice] as CommodityPriceStruct?)

        /**
         * responseId is force-unwrapped, so a null responseId throws NullPointerException here and
         * in write. currentPrice itself may come back null.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload(mapOf(0u to CommodityPriceStruct.Adapter))
          return Response(
            p.struct(CommodityPriceStruct.Adapter) { CommodityPriceStruct() }.getNullable(0u, "CurrentPrice"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.struct(CommodityPriceStruct.Adapter).write(0u, value.currentPrice)
        }
      }
    }
  }

  /**
   * Command 2 of the cluster. It takes the same request shape as the price command, but its
   * response carries a list.
   */
  public object GetDetailedForecastRequestCommand : ClusterCommandDescriptor(
    id, 2u, "GetDetailedForecastRequest", 3u, { GetDetailedForecastRequestCommand.Request.CommandFields.entries }, { GetDetailedForecastRequestCommand.Response.CommandFields.entries },
  ) {
    public data class Request(
      public val details: CommodityPriceDetailBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> details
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
        details(0u, "CommodityPriceDetailBitmap", Type.Bitmap, CommodityPriceDetailBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.details] as CommodityPriceDetailBitmap)

        /**
         * Mirrors the price request: unwrap with requestId, then read the required bitmap at tag
         * 0.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.bitmap(CommodityPriceDetailBitmap.adapter).get(0u, "Details"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bitmap(CommodityPriceDetailBitmap.adapter).write(0u, value.details)
        }
      }
    }

    // priceForecast is a required list, read with getList and empty by default. This differs from
    // the optional, nullable priceForecast attribute.
    public data class Response(
      public val priceForecast: List<CommodityPriceStruct> = emptyList(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> priceForecast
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
        priceForecast(0u, "CommodityPriceStruct", Type.Struct, CommodityPriceStruct.Adapter, isList = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.priceForecast] as List<CommodityPriceStruct>)

        /**
         * Force-unwraps responseId, as the price response does. The forecast list is read with
         * getList, which does not model absence.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload(mapOf(0u to CommodityPriceStruct.Adapter))
          return Response(
            p.struct(CommodityPriceStruct.Adapter) { CommodityPriceStruct() }.getList(0u, "PriceForecast"),
          )
        }

        /**
         * Wraps with responseId and writes the whole list at tag 0.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.struct(CommodityPriceStruct.Adapter).writeList(0u, value.priceForecast)
        }
      }
    }
  }

}
