/*
 * Defines the value types of the Pm25ConcentrationMeasurement cluster and their payload
 * conversion: three ClusterEnum types, the Feature bitmap, the Attributes interface with its
 * Adapter, and the AttributesImpl holder. Adapter.read reads each tag and builds attributeList
 * from the optional tags it found. Adapter.write goes the other way and, when the writer validates
 * strictly, skips optional tags that are not in attributeList. The enum and bitmap descriptors are
 * shared with Pm25ConcentrationMeasurement.Attribute, so tags and types must agree across both
 * files.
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

/** Types of the Pm25ConcentrationMeasurement cluster (0x42a). */
object Pm25ConcentrationMeasurementTrait {
  /**
   * The same number, 1066u, is repeated in the traitId default of each enum and of Feature, so a
   * change here must be made there too.
   */
  val id: ClusterId = ClusterId(1066u, "Pm25ConcentrationMeasurement")

  /**
   * value holds the number; traitId and typeName have defaults, so each constant passes only its
   * number.
   */
  enum class MeasurementUnitEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1066u).traitId,
    override val typeName: String = "MeasurementUnitEnum",
  ) : ClusterEnum {
    // Ppm through Bqm3 use 0–7. UnknownValue uses ULong.MAX_VALUE, far outside that range, so it
    // cannot collide with a listed number.
    Ppm(0uL),
    Ppb(1uL),
    Ppt(2uL),
    Mgm3(3uL),
    Ugm3(4uL),
    Ngm3(5uL),
    Pm3(6uL),
    Bqm3(7uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the converted type name and the constant name with an underscore. The constant name
    // keeps its case, so Ugm3 ends in "_Ugm3".
    fun toDescription(): String = "${"MeasurementUnitEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so UnknownValue is part of the adapter's constant set too.
       */
      val adapter: EnumAdapter<MeasurementUnitEnum> = EnumAdapter(values())
      /**
       * Used as the descriptor of Pm25ConcentrationMeasurement.Attribute.measurementUnit.
       */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MeasurementUnitEnum"
          // Keyed by ULong, the same numbers as each constant's value.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  enum class MeasurementMediumEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1066u).traitId,
    override val typeName: String = "MeasurementMediumEnum",
  ) : ClusterEnum {
    /**
     * Air, Water and Soil use 0–2, and UnknownValue again sits at ULong.MAX_VALUE.
     */
    Air(0uL),
    Water(1uL),
    Soil(2uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Uses the same scheme as MeasurementUnitEnum, so Water ends in "_Water".
     */
    fun toDescription(): String = "${"MeasurementMediumEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Used by Adapter.read and write for tag 9u.
       */
      val adapter: EnumAdapter<MeasurementMediumEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MeasurementMediumEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  enum class LevelValueEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1066u).traitId,
    override val typeName: String = "LevelValueEnum",
  ) : ClusterEnum {
    /**
     * Unknown at 0uL is a listed value in its own right, separate from UnknownValue at
     * ULong.MAX_VALUE.
     */
    Unknown(0uL),
    Low(1uL),
    Medium(2uL),
    High(3uL),
    Critical(4uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"LevelValueEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Used by Adapter.read and write for tag 10u.
       */
      val adapter: EnumAdapter<LevelValueEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "LevelValueEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Each of the six flags defaults to false, so Feature() has raw value 0; AttributesImpl uses it
   * as the default featureMap.
   */
  class Feature(val numericMeasurement: Boolean = false, val levelIndication: Boolean = false, val mediumLevel: Boolean = false, val criticalLevel: Boolean = false, val peakMeasurement: Boolean = false, val averageMeasurement: Boolean = false) : ClusterBitmap(ClusterId(1066u).traitId, "Feature") {
    /**
     * Each flag owns one bit, 1, 2, 4, 8, 16 and 32 in parameter order. For example,
     * numericMeasurement with peakMeasurement gives 1 or 16 = 17uL.
     */
    override fun toRaw(): ULong = (if (numericMeasurement) 1uL else 0uL) or (if (levelIndication) 2uL else 0uL) or (if (mediumLevel) 4uL else 0uL) or (if (criticalLevel) 8uL else 0uL) or (if (peakMeasurement) 16uL else 0uL) or (if (averageMeasurement) 32uL else 0uL)

    /**
     * Compares raw bits, so two instances with the same flags are equal, and an object of any
     * other type never is.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    /**
     * Hashes the raw value, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(numericMeasurement=$numericMeasurement, levelIndication=$levelIndication, mediumLevel=$mediumLevel, criticalLevel=$criticalLevel, peakMeasurement=$peakMeasurement, averageMeasurement=$averageMeasurement)"

    /**
     * The companion is itself the adapter, which is why payload.bitmap(Feature) and
     * writer.bitmap(Feature) can take the type name directly.
     */
    companion object : BitmapAdapter<Feature> {
      /**
       * Returns the companion, exposing the same object under an explicit adapter name.
       */
      val adapter: BitmapAdapter<Feature> get() = this

      /**
       * Reads the flags with the same masks that toRaw sets, in constructor order. Feature has no
       * field for any other bit, so such bits are lost.
       */
      override fun toRuntime(value: Bitmap): Feature = Feature(value[1uL], value[2uL], value[4uL], value[8uL], value[16uL], value[32uL])

      /**
       * Wraps toRaw's number in a Bitmap.
       */
      override fun toRaw(value: Feature): Bitmap = Bitmap(value.toRaw())

      /**
       * Maps each mask to its upper-camel flag name; the featureMap entry of
       * Pm25ConcentrationMeasurement.Attribute refers to it.
       */
      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "Feature"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("NumericMeasurement", 1uL), EnumEntry("LevelIndication", 2uL), EnumEntry("MediumLevel", 4uL), EnumEntry("CriticalLevel", 8uL), EnumEntry("PeakMeasurement", 16uL), EnumEntry("AverageMeasurement", 32uL)).associateBy { it.value }
        }
    }
  }

  /**
   * A read-only snapshot of the cluster: tags 0u–10u are nullable, and the five global attributes
   * are not.
   */
  interface Attributes : ClusterStruct {
    val measuredValue: Float?
    val minMeasuredValue: Float?
    val maxMeasuredValue: Float?
    val peakMeasuredValue: Float?
    val peakMeasuredValueWindow: UInt?
    val averageMeasuredValue: Float?
    val averageMeasuredValueWindow: UInt?
    val uncertainty: Float?
    val measurementUnit: Pm25ConcentrationMeasurementTrait.MeasurementUnitEnum?
    val measurementMedium: Pm25ConcentrationMeasurementTrait.MeasurementMediumEnum?
    val levelValue: Pm25ConcentrationMeasurementTrait.LevelValueEnum?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: Pm25ConcentrationMeasurementTrait.Feature
    val clusterRevision: UShort

    /**
     * Links every implementation to the struct descriptor of
     * Pm25ConcentrationMeasurement.Attribute.
     */
    override val descriptor: StructDescriptor get() = Pm25ConcentrationMeasurement.Attribute.structDescriptor

    /**
     * Returns null both for an unknown tag, such as 65530u, and for a known nullable attribute
     * whose value is null. The result alone does not tell the two apart.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> measuredValue
        1u -> minMeasuredValue
        2u -> maxMeasuredValue
        3u -> peakMeasuredValue
        4u -> peakMeasuredValueWindow
        5u -> averageMeasuredValue
        6u -> averageMeasuredValueWindow
        7u -> uncertainty
        8u -> measurementUnit
        9u -> measurementMedium
        10u -> levelValue
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * A named companion, reached as Attributes.Adapter, which is how the trait factory receives
     * it.
     */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Runs with the cluster id before readPayload, and both calls work on the same reader in
        // that order.
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Each optional tag is read with getOptionalNullable and added to attributeList only when
        // isPresent. getOrNull later turns absent and null into the same value, so attributeList
        // is the only record of which tags arrived.
        val measuredValue = payload.float.getOptionalNullable(0u, "MeasuredValue")
        if (measuredValue.isPresent) attributeList.add(0u)
        val minMeasuredValue = payload.float.getOptionalNullable(1u, "MinMeasuredValue")
        if (minMeasuredValue.isPresent) attributeList.add(1u)
        val maxMeasuredValue = payload.float.getOptionalNullable(2u, "MaxMeasuredValue")
        if (maxMeasuredValue.isPresent) attributeList.add(2u)
        val peakMeasuredValue = payload.float.getOptionalNullable(3u, "PeakMeasuredValue")
        if (peakMeasuredValue.isPresent) attributeList.add(3u)
        val peakMeasuredValueWindow = payload.uint.getOptionalNullable(4u, "PeakMeasuredValueWindow")
        if (peakMeasuredValueWindow.isPresent) attributeList.add(4u)
        val averageMeasuredValue = payload.float.getOptionalNullable(5u, "AverageMeasuredValue")
        if (averageMeasuredValue.isPresent) attributeList.add(5u)
        val averageMeasuredValueWindow = payload.uint.getOptionalNullable(6u, "AverageMeasuredValueWindow")
        if (averageMeasuredValueWindow.isPresent) attributeList.add(6u)
        val uncertainty = payload.float.getOptionalNullable(7u, "Uncertainty")
        if (uncertainty.isPresent) attributeList.add(7u)
        val measurementUnit = payload.enum(Pm25ConcentrationMeasurementTrait.MeasurementUnitEnum.adapter).getOptionalNullable(8u, "MeasurementUnit")
        if (measurementUnit.isPresent) attributeList.add(8u)
        val measurementMedium = payload.enum(Pm25ConcentrationMeasurementTrait.MeasurementMediumEnum.adapter).getOptionalNullable(9u, "MeasurementMedium")
        if (measurementMedium.isPresent) attributeList.add(9u)
        val levelValue = payload.enum(Pm25ConcentrationMeasurementTrait.LevelValueEnum.adapter).getOptionalNullable(10u, "LevelValue")
        if (levelValue.isPresent) attributeList.add(10u)
        // The command lists use getList, not an optional read, so these tags are expected in every
        // payload.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global tags are always appended, and no attributeList from the payload is read.
        // For example, a payload with tags 0u and 8u gives [0, 8, 65528, 65529, 65531, 65532,
        // 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // featureMap and clusterRevision are read inside the argument list, after all other tags,
        // with required get calls.
        return AttributesImpl(
          measuredValue.getOrNull(),
          minMeasuredValue.getOrNull(),
          maxMeasuredValue.getOrNull(),
          peakMeasuredValue.getOrNull(),
          peakMeasuredValueWindow.getOrNull(),
          averageMeasuredValue.getOrNull(),
          averageMeasuredValueWindow.getOrNull(),
          uncertainty.getOrNull(),
          measurementUnit.getOrNull(),
          measurementMedium.getOrNull(),
          levelValue.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.bitmap(Pm25ConcentrationMeasurementTrait.Feature).get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes the tags in ascending order after wrapPayload, mirroring the order that read uses.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.float.write(0u, value.measuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.float.write(1u, value.minMeasuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.float.write(2u, value.maxMeasuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.float.write(3u, value.peakMeasuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.uint.write(4u, value.peakMeasuredValueWindow)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.float.write(5u, value.averageMeasuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.uint.write(6u, value.averageMeasuredValueWindow)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          writer.float.write(7u, value.uncertainty)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          writer.enum(Pm25ConcentrationMeasurementTrait.MeasurementUnitEnum.adapter).write(8u, value.measurementUnit)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          writer.enum(Pm25ConcentrationMeasurementTrait.MeasurementMediumEnum.adapter).write(9u, value.measurementMedium)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          writer.enum(Pm25ConcentrationMeasurementTrait.LevelValueEnum.adapter).write(10u, value.levelValue)
        }
        // The global tags are written unconditionally, and attributeList goes out as stored. A
        // value produced by Adapter.read therefore writes back the tag list it was built with.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        // Encodes through Feature's companion adapter, which uses toRaw.
        writer.bitmap(Pm25ConcentrationMeasurementTrait.Feature).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Every parameter has a default, so AttributesImpl() is a complete snapshot. Its optional values
   * are null, its command lists are empty and clusterRevision is 0u. Its attributeList names all
   * sixteen tags, which makes supports return true for every Attribute entry.
   */
  open class AttributesImpl(
    override val measuredValue: Float? = null,
    override val minMeasuredValue: Float? = null,
    override val maxMeasuredValue: Float? = null,
    override val peakMeasuredValue: Float? = null,
    override val peakMeasuredValueWindow: UInt? = null,
    override val averageMeasuredValue: Float? = null,
    override val averageMeasuredValueWindow: UInt? = null,
    override val uncertainty: Float? = null,
    override val measurementUnit: Pm25ConcentrationMeasurementTrait.MeasurementUnitEnum? = null,
    override val measurementMedium: Pm25ConcentrationMeasurementTrait.MeasurementMediumEnum? = null,
    override val levelValue: Pm25ConcentrationMeasurementTrait.LevelValueEnum? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Pm25ConcentrationMeasurementTrait.Feature = Pm25ConcentrationMeasurementTrait.Feature(),
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies each property from another Attributes. The list references are passed through as they
     * are.
     */
    constructor(other: Attributes) : this(other.measuredValue, other.minMeasuredValue, other.maxMeasuredValue, other.peakMeasuredValue, other.peakMeasuredValueWindow, other.averageMeasuredValue, other.averageMeasuredValueWindow, other.uncertainty, other.measurementUnit, other.measurementMedium, other.levelValue, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation as the other side and compares all sixteen properties.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && measuredValue == other.measuredValue && minMeasuredValue == other.minMeasuredValue && maxMeasuredValue == other.maxMeasuredValue && peakMeasuredValue == other.peakMeasuredValue && peakMeasuredValueWindow == other.peakMeasuredValueWindow && averageMeasuredValue == other.averageMeasuredValue && averageMeasuredValueWindow == other.averageMeasuredValueWindow && uncertainty == other.uncertainty && measurementUnit == other.measurementUnit && measurementMedium == other.measurementMedium && levelValue == other.levelValue && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same sixteen properties, in the same order, through a List's hashCode.
     */
    override fun hashCode(): Int =
      listOf<Any?>(measuredValue, minMeasuredValue, maxMeasuredValue, peakMeasuredValue, peakMeasuredValueWindow, averageMeasuredValue, averageMeasuredValueWindow, uncertainty, measurementUnit, measurementMedium, levelValue, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * The prefix is the cluster name rather than the class name, and
     * Pm25ConcentrationMeasurementImpl.toString returns this text.
     */
    override fun toString(): String = "Pm25ConcentrationMeasurement(measuredValue=$measuredValue, minMeasuredValue=$minMeasuredValue, maxMeasuredValue=$maxMeasuredValue, peakMeasuredValue=$peakMeasuredValue, peakMeasuredValueWindow=$peakMeasuredValueWindow, averageMeasuredValue=$averageMeasuredValue, averageMeasuredValueWindow=$averageMeasuredValueWindow, uncertainty=$uncertainty, measurementUnit=$measurementUnit, measurementMedium=$measurementMedium, levelValue=$levelValue, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

}
