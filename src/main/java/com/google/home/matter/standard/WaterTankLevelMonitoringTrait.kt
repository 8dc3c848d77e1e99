/*
 * Defines the wire types of the WaterTankLevelMonitoring cluster: three enums, the replacement
 * product struct, the attribute set with its adapter, a mutable view for writing and the
 * ResetCondition command. Adapters read fields by tag from a ClusterPayloadReader and write them
 * by tag to a ClusterPayloadWriter. Attribute payloads are framed by the cluster id and command
 * payloads by the command id. Reading attributes records which cluster tags were present in
 * attributeList, and under strict validation, writing limits output to the tags in that list.
 * MutableAttributes tracks assignments, so a write sends lastChangedTime only if it was set.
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

/** Types of the WaterTankLevelMonitoring cluster (0x79). */
object WaterTankLevelMonitoringTrait {
  /**
   * Decimal 121 is the 0x79 in the object's comment; the enums below rebuild a ClusterId from the
   * same number to get their traitId.
   */
  val id: ClusterId = ClusterId(121u, "WaterTankLevelMonitoring")

  /**
   * UnknownValue uses ULong.MAX_VALUE, outside the listed values 0 and 1, so it cannot collide
   * with a known entry; the other two enums follow the same pattern.
   */
  enum class DegradationDirectionEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(121u).traitId,
    override val typeName: String = "DegradationDirectionEnum",
  ) : ClusterEnum {
    Up(0uL),
    Down(1uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the converted type name and the entry name as declared with an underscore, so Up
    // yields a string ending in _Up.
    fun toDescription(): String = "${"DegradationDirectionEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from every entry, UnknownValue included; the attribute adapter uses it to read and
       * write tag 1.
       */
      val adapter: EnumAdapter<DegradationDirectionEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "DegradationDirectionEnum"
          // Maps each numeric value to its entry for generic descriptor lookups.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  enum class ChangeIndicationEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(121u).traitId,
    override val typeName: String = "ChangeIndicationEnum",
  ) : ClusterEnum {
    Ok(0uL),
    Warning(1uL),
    Critical(2uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ChangeIndicationEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * The attribute adapter uses this to read and write tag 2.
       */
      val adapter: EnumAdapter<ChangeIndicationEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ChangeIndicationEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Used only by ReplacementProductStruct, at its tag 0.
   */
  enum class ProductIdentifierTypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(121u).traitId,
    override val typeName: String = "ProductIdentifierTypeEnum",
  ) : ClusterEnum {
    Upc(0uL),
    Gtin8(1uL),
    Ean(2uL),
    Gtin14(3uL),
    Oem(4uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ProductIdentifierTypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ProductIdentifierTypeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ProductIdentifierTypeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Defaults to UnknownValue and an empty string, the same values the no-argument constructor
   * passes.
   */
  data class ReplacementProductStruct(val productIdentifierType: WaterTankLevelMonitoringTrait.ProductIdentifierTypeEnum = WaterTankLevelMonitoringTrait.ProductIdentifierTypeEnum.UnknownValue, val productIdentifierValue: String = "") : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(WaterTankLevelMonitoringTrait.ProductIdentifierTypeEnum.UnknownValue, "")

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      productIdentifierType("productIdentifierType", 0u, "ProductIdentifierTypeEnum", Type.Enum, false, WaterTankLevelMonitoringTrait.ProductIdentifierTypeEnum.enumDescriptor, false),
      productIdentifierValue("productIdentifierValue", 1u, "String", Type.String, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Both casts are to non-null types, so the map must hold both entries.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ReplacementProductStruct(fields[Fields.productIdentifierType] as WaterTankLevelMonitoringTrait.ProductIdentifierTypeEnum, fields[Fields.productIdentifierValue] as String)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> productIdentifierType
        1u -> productIdentifierValue
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ReplacementProductStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ReplacementProductStruct {
        val payload = reader.readPayload()
        // Tag 0 is decoded with ProductIdentifierTypeEnum.adapter, the same adapter write uses
        // below, so both directions go through one value mapping.
        return ReplacementProductStruct(payload.enum(WaterTankLevelMonitoringTrait.ProductIdentifierTypeEnum.adapter).get(0u, "ProductIdentifierType"), payload.string.get(1u, "ProductIdentifierValue"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ReplacementProductStruct) {
        writer.enum(WaterTankLevelMonitoringTrait.ProductIdentifierTypeEnum.adapter).write(0u, value.productIdentifierType)
        writer.string.write(1u, value.productIdentifierValue)
      }
    }
  }

  /**
   * There are six cluster attributes, all nullable, followed by five global attributes that are
   * not nullable.
   */
  interface Attributes : ClusterStruct {
    val condition: UByte?
    val degradationDirection: WaterTankLevelMonitoringTrait.DegradationDirectionEnum?
    val changeIndication: WaterTankLevelMonitoringTrait.ChangeIndicationEnum?
    val inPlaceIndicator: Boolean?
    val lastChangedTime: UInt?
    val replacementProductList: List<WaterTankLevelMonitoringTrait.ReplacementProductStruct>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * The descriptor comes from WaterTankLevelMonitoring.Attribute, so the tags here must match
     * that enum.
     */
    override val descriptor: StructDescriptor get() = WaterTankLevelMonitoring.Attribute.structDescriptor

    /**
     * Any tag not listed gives null, the same result as an attribute whose value is null.
     */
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

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // The cluster wrapper must be opened before any field is read.
        unwrapPayload(reader, id)
        // Tag 5 is the only tag holding nested structs, so it is the only entry that needs an
        // adapter.
        val payload = reader.readPayload(mapOf(5u to WaterTankLevelMonitoringTrait.ReplacementProductStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Each cluster attribute is read as optional and nullable, and its tag is recorded only
        // when isPresent is true.
        val condition = payload.ubyte.getOptionalNullable(0u, "Condition")
        if (condition.isPresent) attributeList.add(0u)
        val degradationDirection = payload.enum(WaterTankLevelMonitoringTrait.DegradationDirectionEnum.adapter).getOptionalNullable(1u, "DegradationDirection")
        if (degradationDirection.isPresent) attributeList.add(1u)
        val changeIndication = payload.enum(WaterTankLevelMonitoringTrait.ChangeIndicationEnum.adapter).getOptionalNullable(2u, "ChangeIndication")
        if (changeIndication.isPresent) attributeList.add(2u)
        val inPlaceIndicator = payload.boolean.getOptionalNullable(3u, "InPlaceIndicator")
        if (inPlaceIndicator.isPresent) attributeList.add(3u)
        val lastChangedTime = payload.uint.getOptionalNullable(4u, "LastChangedTime")
        if (lastChangedTime.isPresent) attributeList.add(4u)
        val replacementProductList = payload.struct { WaterTankLevelMonitoringTrait.ReplacementProductStruct() }.getOptionalNullableList(5u, "ReplacementProductList")
        if (replacementProductList.isPresent) attributeList.add(5u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are always added, and tag 65531 in the payload is not read. If only
        // tags 0 and 4 were present, attributeList becomes [0, 4, 65528, 65529, 65531, 65532,
        // 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        return AttributesImpl(
          condition.getOrNull(),
          degradationDirection.getOrNull(),
          changeIndication.getOrNull(),
          inPlaceIndicator.getOrNull(),
          lastChangedTime.getOrNull(),
          replacementProductList.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.ubyte.write(0u, value.condition)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.enum(WaterTankLevelMonitoringTrait.DegradationDirectionEnum.adapter).write(1u, value.degradationDirection)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.enum(WaterTankLevelMonitoringTrait.ChangeIndicationEnum.adapter).write(2u, value.changeIndication)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.boolean.write(3u, value.inPlaceIndicator)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.uint.write(4u, value.lastChangedTime)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.struct(WaterTankLevelMonitoringTrait.ReplacementProductStruct.Adapter).writeList(5u, value.replacementProductList)
        }
        // The global attributes are written in every case, strict or not.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList names all eleven tags, so a default instance is written in full
   * under strict validation.
   */
  open class AttributesImpl(
    override val condition: UByte? = null,
    override val degradationDirection: WaterTankLevelMonitoringTrait.DegradationDirectionEnum? = null,
    override val changeIndication: WaterTankLevelMonitoringTrait.ChangeIndicationEnum? = null,
    override val inPlaceIndicator: Boolean? = null,
    override val lastChangedTime: UInt? = null,
    override val replacementProductList: List<WaterTankLevelMonitoringTrait.ReplacementProductStruct>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copy constructor; MutableAttributes starts from it.
     */
    constructor(other: Attributes) : this(other.condition, other.degradationDirection, other.changeIndication, other.inPlaceIndicator, other.lastChangedTime, other.replacementProductList, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Compares all eleven properties against any Attributes implementation, so an AttributesImpl
     * and a MutableAttributes holding equal values are equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && condition == other.condition && degradationDirection == other.degradationDirection && changeIndication == other.changeIndication && inPlaceIndicator == other.inPlaceIndicator && lastChangedTime == other.lastChangedTime && replacementProductList == other.replacementProductList && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same eleven values that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int =
      listOf<Any?>(condition, degradationDirection, changeIndication, inPlaceIndicator, lastChangedTime, replacementProductList, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "WaterTankLevelMonitoring(condition=$condition, degradationDirection=$degradationDirection, changeIndication=$changeIndication, inPlaceIndicator=$inPlaceIndicator, lastChangedTime=$lastChangedTime, replacementProductList=$replacementProductList, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Starts empty because the property initializer below stores the copied value without calling
     * the setter.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * lastChangedTime is the only field made writable; tag 4 is recorded on every assignment.
     */
    override var lastChangedTime: UInt? = attributes.lastChangedTime
      set(value) { field = value; written.add(4u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads a full attribute payload and wraps it, so the written set of the result is empty.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        // Tag 4 is written after any assignment, even one to the value already held. Otherwise the
        // payload holds only the wrapper.
        if (4u in value.written) writer.uint.write(4u, value.lastChangedTime)
      }
    }
  }

  /**
   * The request command id is 0u. The response field list is empty, and the trait's resetCondition
   * returns Unit.
   */
  object ResetConditionCommand :
    ClusterCommandDescriptor(id, 0u, "ResetCondition", null, { Request.CommandFields.entries }, { emptyList() }) {
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * The lone semicolon declares an enum with no entries, so the descriptor's field map is
         * empty.
         */
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // There is nothing to cast, so any map, even an empty one, yields a new Request.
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

      /**
       * With no fields, every Request equals every other, and hashCode returns 0 for all to match
       * equals.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Checks the framing with requestId and returns a new Request; the struct has no fields to
         * take from the payload.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Only the request wrapper is written, with no fields inside.
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}
