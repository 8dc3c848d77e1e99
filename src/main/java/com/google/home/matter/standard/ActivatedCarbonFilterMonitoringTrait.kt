/*
 * Encodes and decodes the ActivatedCarbonFilterMonitoring cluster's types: the attribute snapshot,
 * the two status enums, the product-identifier enum, the Feature bitmap, the
 * ReplacementProductStruct list element and the empty ResetCondition request.
 * Attributes.Adapter.read unwraps the payload under the cluster id, reads each of the six cluster
 * attributes as optional and records the present ones in attributeList. Attributes.Adapter.write
 * goes the other way and defers to MutableAttributes.Adapter for mutable copies. MutableAttributes
 * overlays a settable lastChangedTime on a copied snapshot and writes that field only once it has
 * been set. Each enum and the Feature bitmap take their traitId from the cluster id.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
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
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The ActivatedCarbonFilterMonitoring cluster (0x0072): its attributes, commands, events and types. */
public object ActivatedCarbonFilterMonitoringTrait {
  /**
   * Attribute payloads are wrapped and unwrapped under this id, and the enums and Feature report
   * its traitId.
   */
  public val id: ClusterId = ClusterId(0x0072u, "ActivatedCarbonFilterMonitoring")

  public interface Attributes : ClusterStruct {
    // The six cluster attributes are nullable because read leaves them null when they are absent.
    // The five global ones are read as required and are never null.
    public val condition: UByte?
    public val degradationDirection: DegradationDirectionEnum?
    public val changeIndication: ChangeIndicationEnum?
    public val inPlaceIndicator: Boolean?
    public val lastChangedTime: UInt?
    public val replacementProductList: List<ReplacementProductStruct>?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    // Ties this interface to the enum in ActivatedCarbonFilterMonitoring.kt, whose tags must match
    // those used below.
    override val descriptor: StructDescriptor
      get() = ActivatedCarbonFilterMonitoring.Attribute.structDescriptor

    // An unlisted tag such as 6 gives null, the same result as an attribute that is present but
    // null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> condition
        1u -> degradationDirection
        2u -> changeIndication
        3u -> inPlaceIndicator
        4u -> lastChangedTime
        5u -> replacementProductList
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        // Tag 5 carries structs, so the payload is read with ReplacementProductStruct.Adapter
        // mapped to that tag.
        val p = reader.readPayload(mapOf(5u to ReplacementProductStruct.Adapter))
        // Tags are appended in order 0 to 5, and only for readers whose isPresent is true.
        val found = mutableListOf<UInt>()
        val condition = p.ubyte.getOptionalNullable(0u, "Condition")
        if (condition.isPresent) found.add(0u)
        val degradationDirection = p.enum(DegradationDirectionEnum.adapter).getOptionalNullable(1u, "DegradationDirection")
        if (degradationDirection.isPresent) found.add(1u)
        val changeIndication = p.enum(ChangeIndicationEnum.adapter).getOptionalNullable(2u, "ChangeIndication")
        if (changeIndication.isPresent) found.add(2u)
        val inPlaceIndicator = p.boolean.getOptionalNullable(3u, "InPlaceIndicator")
        if (inPlaceIndicator.isPresent) found.add(3u)
        val lastChangedTime = p.uint.getOptionalNullable(4u, "LastChangedTime")
        if (lastChangedTime.isPresent) found.add(4u)
        // Each list element is decoded by ReplacementProductStruct.Adapter. The no-argument
        // constructor supplies the default element.
        val replacementProductList = p.struct(ReplacementProductStruct.Adapter) { ReplacementProductStruct() }.getOptionalNullableList(5u, "ReplacementProductList")
        if (replacementProductList.isPresent) found.add(5u)
        // For a payload carrying only Condition and ChangeIndication, attributeList becomes [0, 2,
        // 65528, 65529, 65531, 65532, 65533], and the other four cluster attributes stay null.
        return AttributesImpl(
          condition.getOrNull(),
          degradationDirection.getOrNull(),
          changeIndication.getOrNull(),
          inPlaceIndicator.getOrNull(),
          lastChangedTime.getOrNull(),
          replacementProductList.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A mutable copy is written by its own adapter, which emits only the fields set on it.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Under strict validation, each cluster attribute is written only if the snapshot lists
        // its tag. Without strict validation, all six are written whatever their values.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.ubyte.write(0u, value.condition)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.enum(DegradationDirectionEnum.adapter).write(1u, value.degradationDirection)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.enum(ChangeIndicationEnum.adapter).write(2u, value.changeIndication)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.boolean.write(3u, value.inPlaceIndicator)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.uint.write(4u, value.lastChangedTime)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.struct(ReplacementProductStruct.Adapter).writeList(5u, value.replacementProductList)
        }
        // The global attributes are written on every call, with no check.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList names every tag. A default-built snapshot therefore supports every
   * attribute, and under strict validation all six cluster attributes are still written.
   */
  public open class AttributesImpl(
    override val condition: UByte? = null,
    override val degradationDirection: DegradationDirectionEnum? = null,
    override val changeIndication: ChangeIndicationEnum? = null,
    override val inPlaceIndicator: Boolean? = null,
    override val lastChangedTime: UInt? = null,
    override val replacementProductList: List<ReplacementProductStruct>? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies every property of another snapshot; MutableAttributes relies on this to start from
     * the current values.
     */
    public constructor(other: Attributes) : this(other.condition, other.degradationDirection, other.changeIndication, other.inPlaceIndicator, other.lastChangedTime, other.replacementProductList, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, so a snapshot and a MutableAttributes with equal values compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        condition == other.condition &&
        degradationDirection == other.degradationDirection &&
        changeIndication == other.changeIndication &&
        inPlaceIndicator == other.inPlaceIndicator &&
        lastChangedTime == other.lastChangedTime &&
        replacementProductList == other.replacementProductList &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same eleven values that equals compares, in the same order.
     */
    override fun hashCode(): Int = listOf<Any?>(condition, degradationDirection, changeIndication, inPlaceIndicator, lastChangedTime, replacementProductList, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "ActivatedCarbonFilterMonitoring(condition=$condition, degradationDirection=$degradationDirection, changeIndication=$changeIndication, inPlaceIndicator=$inPlaceIndicator, lastChangedTime=$lastChangedTime, replacementProductList=$replacementProductList, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Stays absent until the setter runs, and Adapter.write checks exactly this flag.
     */
    internal var _lastChangedTime: OptionalValue<UInt?> = OptionalValue.absent()
    /**
     * The getter returns a set value first and otherwise falls back to the copied snapshot's
     * value.
     */
    override var lastChangedTime: UInt?
      get() = if (_lastChangedTime.isPresent) _lastChangedTime.value else super.lastChangedTime
      set(value) { _lastChangedTime = OptionalValue.ofNullable(value) }

    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads a full snapshot through Attributes.Adapter and wraps it; nothing starts out marked
       * as set.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        // When lastChangedTime was never set, only the wrapper is written.
        if (value._lastChangedTime.isPresent) {
          // Under strict validation, setting lastChangedTime on a snapshot whose attributeList
          // lacks 4, e.g. [0, 65528, 65529, 65531, 65532, 65533], throws invalidArgument. Without
          // strict validation, the value is written anyway.
          if (writer.strictOperationValidation && 4u !in value.attributeList)
            throw HomeException.invalidArgument("lastChangedTime")
          writer.uint.write(4u, value._lastChangedTime.value)
        }
      }
    }
  }

  /**
   * Wire values 0 and 1 map to Up and Down. UnknownValue sits at ULong.MAX_VALUE, apart from them.
   */
  public enum class DegradationDirectionEnum(override val value: ULong) : ClusterEnum {
    Up(0uL),
    Down(1uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * typeName must match the key under which the companion in ActivatedCarbonFilterMonitoring.kt
     * registers this enum's adapter.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "DegradationDirectionEnum"

    public companion object {
      /**
       * Built from values(), so the adapter includes every entry, UnknownValue among them.
       */
      public val adapter: EnumAdapter<DegradationDirectionEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "DegradationDirectionEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Three levels, Ok, Warning and Critical, at wire values 0 to 2, with UnknownValue at
   * ULong.MAX_VALUE.
   */
  public enum class ChangeIndicationEnum(override val value: ULong) : ClusterEnum {
    Ok(0uL),
    Warning(1uL),
    Critical(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ChangeIndicationEnum"

    public companion object {
      public val adapter: EnumAdapter<ChangeIndicationEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ChangeIndicationEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Wire values 0 to 4. Upc (0) is the default identifier type of ReplacementProductStruct.
   */
  public enum class ProductIdentifierTypeEnum(override val value: ULong) : ClusterEnum {
    Upc(0uL),
    Gtin8(1uL),
    Ean(2uL),
    Gtin14(3uL),
    Oem(4uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ProductIdentifierTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<ProductIdentifierTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ProductIdentifierTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Each flag is one bit: condition 0x1, warning 0x2 and replacementProductList 0x4.
   */
  public class Feature(
    public val condition: Boolean = false,
    public val warning: Boolean = false,
    public val replacementProductList: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Goes through the adapter. For example, condition and replacementProductList set give the
     * bits 0x1 and 0x4, a combined raw value of 0x5.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equality and hashing both use the raw bits, so two Features with the same three flags are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(condition=$condition, warning=$warning, replacementProductList=$replacementProductList)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          // Each mask is assigned the matching flag, so a false flag leaves its bit clear.
          val bits = MutableBitmap()
          bits[0x1uL] = value.condition
          bits[0x2uL] = value.warning
          bits[0x4uL] = value.replacementProductList
          return bits
        }

        // Reads only the three masks, so any other bit in value is dropped.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL], value[0x2uL], value[0x4uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        // Names the same three masks that the adapter sets.
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("Condition", 0x1uL), 0x2uL to EnumEntry("Warning", 0x2uL), 0x4uL to EnumEntry("ReplacementProductList", 0x4uL))
      }
    }
  }

  /**
   * Element type of replacementProductList. Both fields are read as required, and the defaults are
   * Upc with an empty identifier string.
   */
  public data class ReplacementProductStruct(
    public val productIdentifierType: ProductIdentifierTypeEnum = ProductIdentifierTypeEnum.Upc,
    public val productIdentifierValue: String = "",
  ) : ClusterStruct {
    /**
     * Supplies the default element passed to the list reader in Attributes.Adapter.read.
     */
    public constructor() : this(ProductIdentifierTypeEnum.Upc, "")

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 and 1 give the two fields; any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> productIdentifierType
        1u -> productIdentifierValue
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
       * Tag 0 uses the enum descriptor so the type value can be interpreted by name.
       */
      productIdentifierType(0u, "ProductIdentifierTypeEnum", Type.Enum, ProductIdentifierTypeEnum.enumDescriptor),
      productIdentifierValue(1u, "String", Type.String),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    /**
     * Serves as both the read/write adapter and the field descriptor for this struct.
     */
    public companion object Adapter : StructAdapter<ReplacementProductStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Both fields must be present and non-null in the map, or the casts throw.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ReplacementProductStruct(fields[StructFields.productIdentifierType] as ProductIdentifierTypeEnum, fields[StructFields.productIdentifierValue] as String)

      /**
       * Does not unwrap a cluster payload, because it reads one list element inside the attribute
       * payload.
       */
      override fun read(reader: ClusterPayloadReader): ReplacementProductStruct {
        val p = reader.readPayload()
        return ReplacementProductStruct(
          p.enum(ProductIdentifierTypeEnum.adapter).get(0u, "ProductIdentifierType"),
          p.string.get(1u, "ProductIdentifierValue"),
        )
      }

      /**
       * Writes both fields every time, type at tag 0 and then value at tag 1.
       */
      override fun write(writer: ClusterPayloadWriter, value: ReplacementProductStruct) {
        writer.enum(ProductIdentifierTypeEnum.adapter).write(0u, value.productIdentifierType)
        writer.string.write(1u, value.productIdentifierValue)
      }
    }
  }

  /**
   * Command 0 of this cluster, named ResetCondition. Its request fields come from
   * Request.CommandFields, and its response field list is empty.
   */
  public object ResetConditionCommand : ClusterCommandDescriptor(
    id, 0u, "ResetCondition", null, { ResetConditionCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // Carries no fields, so getFieldValueById returns null for every tag.
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }
      /**
       * An empty enum: the command takes no arguments.
       */
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Ignores the map and returns a new empty Request.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        /**
         * Unwraps under requestId rather than the cluster id, then returns an empty Request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
          )
        }

        /**
         * With no fields to write, only the request wrapper is emitted.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}
