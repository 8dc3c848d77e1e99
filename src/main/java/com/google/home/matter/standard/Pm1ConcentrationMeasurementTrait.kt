/*
 * Models the attribute set of cluster 0x42C as an immutable value and converts it to and from
 * cluster payloads. The Attributes interface exposes each attribute and looks one up by tag
 * through getFieldValueById. Its companion Adapter writes those values under the cluster id and
 * reads them back into an AttributesImpl, rebuilding attributeList from the fields it finds.
 * AttributesImpl holds the values and supplies copy, value equality against any Attributes,
 * hashing and text output. The three enums and the Feature bitmap carry their own adapters and
 * descriptors, which the Adapter uses for fields 8 to 10 and for the feature map.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.StructDescriptor
import com.google.home.toBitmapDescriptor
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload

object Pm1ConcentrationMeasurementTrait {
  /**
   * Cluster id used to wrap and unwrap every payload in Adapter; the enums and Feature build their
   * traitId from the same 0x42C value, so the two must change together.
   */
  val id = ClusterId(0x42Cu, name = "Pm1ConcentrationMeasurement")

  /**
   * Read-only view of the cluster's attributes; the nullable fields are the optional ones, while
   * the five non-null fields at 0xFFF8 and above are always written by Adapter.write.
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

    val measurementUnit: MeasurementUnitEnum?

    val measurementMedium: MeasurementMediumEnum?

    val levelValue: LevelValueEnum?

    val generatedCommandList: List<UInt>

    val acceptedCommandList: List<UInt>

    // Ids of the attributes this instance reports; under strict validation Adapter.write consults
    // it to decide which of fields 0 to 10 to emit.
    val attributeList: List<UInt>

    // Feature flags, encoded on the wire as a bitmap through Feature.adapter.
    val featureMap: Feature

    val clusterRevision: UShort

    // Descriptor comes from Pm1ConcentrationMeasurement.Attribute, whose tags getFieldValueById
    // compares against.
    override val descriptor: StructDescriptor
      get() = Pm1ConcentrationMeasurement.Attribute.structDescriptor

    // Maps a tag to its property by checking each Attribute tag in turn; the first match wins, and
    // a tag that matches none falls through to null, the same result as a known optional field
    // that holds null.
    override fun getFieldValueById(tagId: UInt): Any? {
      if (tagId == Pm1ConcentrationMeasurement.Attribute.measuredValue.tag) {
        return measuredValue
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.minMeasuredValue.tag) {
        return minMeasuredValue
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.maxMeasuredValue.tag) {
        return maxMeasuredValue
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.peakMeasuredValue.tag) {
        return peakMeasuredValue
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.peakMeasuredValueWindow.tag) {
        return peakMeasuredValueWindow
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.averageMeasuredValue.tag) {
        return averageMeasuredValue
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.averageMeasuredValueWindow.tag) {
        return averageMeasuredValueWindow
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.uncertainty.tag) {
        return uncertainty
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.measurementUnit.tag) {
        return measurementUnit
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.measurementMedium.tag) {
        return measurementMedium
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.levelValue.tag) {
        return levelValue
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.generatedCommandList.tag) {
        return generatedCommandList
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.acceptedCommandList.tag) {
        return acceptedCommandList
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.attributeList.tag) {
        return attributeList
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.featureMap.tag) {
        return featureMap
      }
      if (tagId == Pm1ConcentrationMeasurement.Attribute.clusterRevision.tag) {
        return clusterRevision
      }
      // An unmatched tag gives null rather than an error, so callers cannot tell an unknown tag
      // from an absent value.
      return null
    }

    // Serializer for Attributes; write and read use the same numeric field ids, so any change to
    // an id must be made in both.
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Emits fields 0 to 10 and then the five global fields, wrapped in this cluster's id.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Wraps the payload in this cluster's id; read unwraps with the same id, so the two sides
        // must agree.
        writer.wrapPayload(id)
        // With strict validation off every optional field is written; with it on, a field is
        // written only when its id is in attributeList, e.g. attributeList [0, 0xFFFD] emits field
        // 0 but skips fields 1 to 10.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.float.write(0u, value.measuredValue)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.float.write(1u, value.minMeasuredValue)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.float.write(2u, value.maxMeasuredValue)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.float.write(3u, value.peakMeasuredValue)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.uint.write(4u, value.peakMeasuredValueWindow)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.float.write(5u, value.averageMeasuredValue)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.uint.write(6u, value.averageMeasuredValueWindow)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.float.write(7u, value.uncertainty)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          // Enum fields go through the enum's own adapter, which was built from its entries.
          writer.enum(MeasurementUnitEnum.adapter).write(8u, value.measurementUnit)
        }
        if (!writer.strictOperationValidation || 9u in value.attributeList) {
          writer.enum(MeasurementMediumEnum.adapter).write(9u, value.measurementMedium)
        }
        if (!writer.strictOperationValidation || 10u in value.attributeList) {
          writer.enum(LevelValueEnum.adapter).write(10u, value.levelValue)
        }
        // The global fields skip the attributeList check and are written in every mode.
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        // attributeList is written as given, but read does not load it back, so it is rebuilt on
        // the next read.
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.bitmap(Feature.adapter).write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }

      /**
       * Unwraps the payload, reads each field by id, records which optional ids were found, and
       * builds an AttributesImpl whose attributeList is that record rather than the list carried
       * in the payload.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        // All fields are pulled from this one payload value, each by its numeric id with a name
        // for the reader.
        val sval = reader.readPayload()
        // Collects the ids of the attributes found in the payload.
        val list = mutableListOf<UInt>()
        // Optional fields return a wrapper: isPresent tells whether the field was in the payload,
        // and getOrNull yields its value or null.
        val sopt0 = sval.float.getOptionalNullable(0u, "MeasuredValue")
        if (sopt0.isPresent) {
          list.add(0u)
        }
        val measuredValue = sopt0.getOrNull()
        val sopt1 = sval.float.getOptionalNullable(1u, "MinMeasuredValue")
        if (sopt1.isPresent) {
          list.add(1u)
        }
        val minMeasuredValue = sopt1.getOrNull()
        val sopt2 = sval.float.getOptionalNullable(2u, "MaxMeasuredValue")
        if (sopt2.isPresent) {
          list.add(2u)
        }
        val maxMeasuredValue = sopt2.getOrNull()
        val sopt3 = sval.float.getOptionalNullable(3u, "PeakMeasuredValue")
        if (sopt3.isPresent) {
          list.add(3u)
        }
        val peakMeasuredValue = sopt3.getOrNull()
        val sopt4 = sval.uint.getOptionalNullable(4u, "PeakMeasuredValueWindow")
        // For fields 4 and 6 to 10 an id is recorded only when the field is present and non-null,
        // while fields 0 to 3 and 5 are recorded on presence alone; a payload carrying field 7 as
        // null leaves 7 out of attributeList.
        if (sopt4.isPresent && sopt4.value != null) {
          list.add(4u)
        }
        val peakMeasuredValueWindow = sopt4.getOrNull()
        val sopt5 = sval.float.getOptionalNullable(5u, "AverageMeasuredValue")
        if (sopt5.isPresent) {
          list.add(5u)
        }
        val averageMeasuredValue = sopt5.getOrNull()
        val sopt6 = sval.uint.getOptionalNullable(6u, "AverageMeasuredValueWindow")
        if (sopt6.isPresent && sopt6.value != null) {
          list.add(6u)
        }
        val averageMeasuredValueWindow = sopt6.getOrNull()
        val sopt7 = sval.float.getOptionalNullable(7u, "Uncertainty")
        if (sopt7.isPresent && sopt7.value != null) {
          list.add(7u)
        }
        val uncertainty = sopt7.getOrNull()
        val sopt8 = sval.enum(MeasurementUnitEnum.adapter).getOptionalNullable(8u, "MeasurementUnit")
        if (sopt8.isPresent && sopt8.value != null) {
          list.add(8u)
        }
        val measurementUnit = sopt8.getOrNull()
        val sopt9 =
          sval.enum(MeasurementMediumEnum.adapter).getOptionalNullable(9u, "MeasurementMedium")
        if (sopt9.isPresent && sopt9.value != null) {
          list.add(9u)
        }
        val measurementMedium = sopt9.getOrNull()
        val sopt10 = sval.enum(LevelValueEnum.adapter).getOptionalNullable(10u, "LevelValue")
        if (sopt10.isPresent && sopt10.value != null) {
          list.add(10u)
        }
        val levelValue = sopt10.getOrNull()
        // Global fields use get and getList with no optional wrapper, so each id is added after
        // its read without a presence check.
        val generatedCommandList = sval.uint.getList(0xFFF8u, "GeneratedCommandList")
        list.add(0xFFF8u)
        val acceptedCommandList = sval.uint.getList(0xFFF9u, "AcceptedCommandList")
        list.add(0xFFF9u)
        // 0xFFFB is recorded without reading anything, because the list being built takes the
        // place of the payload's AttributeList.
        list.add(0xFFFBu)
        val featureMap = sval.bitmap(Feature.adapter).get(0xFFFCu, "FeatureMap")
        list.add(0xFFFCu)
        val clusterRevision = sval.ushort.get(0xFFFDu, "ClusterRevision")
        list.add(0xFFFDu)
        // Example: a payload holding only MeasuredValue plus the global fields gives an
        // attributeList of [0, 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD], with every other optional
        // field null.
        return AttributesImpl(
          measuredValue,
          minMeasuredValue,
          maxMeasuredValue,
          peakMeasuredValue,
          peakMeasuredValueWindow,
          averageMeasuredValue,
          averageMeasuredValueWindow,
          uncertainty,
          measurementUnit,
          measurementMedium,
          levelValue,
          generatedCommandList,
          acceptedCommandList,
          list,
          featureMap,
          clusterRevision,
        )
      }
    }
  }

  /**
   * Concrete value holder; with no arguments every optional field is null, the command lists are
   * empty, attributeList names all sixteen ids, every feature flag is false and clusterRevision is
   * 0.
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
    override val measurementUnit: MeasurementUnitEnum? = null,
    override val measurementMedium: MeasurementMediumEnum? = null,
    override val levelValue: LevelValueEnum? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> =
      listOf(
        0u,
        1u,
        2u,
        3u,
        4u,
        5u,
        6u,
        7u,
        8u,
        9u,
        10u,
        0xFFF8u,
        0xFFF9u,
        0xFFFBu,
        0xFFFCu,
        0xFFFDu,
      ),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies the fields of any Attributes implementation one by one, so a different implementation
     * becomes an AttributesImpl with equal contents.
     */
    constructor(
      other: Attributes
    ) : this(
      measuredValue = other.measuredValue,
      minMeasuredValue = other.minMeasuredValue,
      maxMeasuredValue = other.maxMeasuredValue,
      peakMeasuredValue = other.peakMeasuredValue,
      peakMeasuredValueWindow = other.peakMeasuredValueWindow,
      averageMeasuredValue = other.averageMeasuredValue,
      averageMeasuredValueWindow = other.averageMeasuredValueWindow,
      uncertainty = other.uncertainty,
      measurementUnit = other.measurementUnit,
      measurementMedium = other.measurementMedium,
      levelValue = other.levelValue,
      generatedCommandList = other.generatedCommandList,
      acceptedCommandList = other.acceptedCommandList,
      attributeList = other.attributeList,
      featureMap = other.featureMap,
      clusterRevision = other.clusterRevision,
    )

    /**
     * Each parameter defaults to the current value, so naming one argument changes only that
     * field; the lists are passed on as they are, not copied.
     */
    fun copy(
      measuredValue: Float? = this.measuredValue,
      minMeasuredValue: Float? = this.minMeasuredValue,
      maxMeasuredValue: Float? = this.maxMeasuredValue,
      peakMeasuredValue: Float? = this.peakMeasuredValue,
      peakMeasuredValueWindow: UInt? = this.peakMeasuredValueWindow,
      averageMeasuredValue: Float? = this.averageMeasuredValue,
      averageMeasuredValueWindow: UInt? = this.averageMeasuredValueWindow,
      uncertainty: Float? = this.uncertainty,
      measurementUnit: MeasurementUnitEnum? = this.measurementUnit,
      measurementMedium: MeasurementMediumEnum? = this.measurementMedium,
      levelValue: LevelValueEnum? = this.levelValue,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: Feature = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl {
      return AttributesImpl(
        measuredValue,
        minMeasuredValue,
        maxMeasuredValue,
        peakMeasuredValue,
        peakMeasuredValueWindow,
        averageMeasuredValue,
        averageMeasuredValueWindow,
        uncertainty,
        measurementUnit,
        measurementMedium,
        levelValue,
        generatedCommandList,
        acceptedCommandList,
        attributeList,
        featureMap,
        clusterRevision,
      )
    }

    /**
     * Checks the fields in declaration order and stops at the first difference; any Attributes can
     * match, not only an AttributesImpl.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Because this test accepts the interface, an AttributesImpl can equal another
      // implementation with the same values.
      if (other !is Attributes) {
        return false
      }
      if (measuredValue != other.measuredValue) {
        return false
      }
      if (minMeasuredValue != other.minMeasuredValue) {
        return false
      }
      if (maxMeasuredValue != other.maxMeasuredValue) {
        return false
      }
      if (peakMeasuredValue != other.peakMeasuredValue) {
        return false
      }
      if (peakMeasuredValueWindow != other.peakMeasuredValueWindow) {
        return false
      }
      if (averageMeasuredValue != other.averageMeasuredValue) {
        return false
      }
      if (averageMeasuredValueWindow != other.averageMeasuredValueWindow) {
        return false
      }
      if (uncertainty != other.uncertainty) {
        return false
      }
      if (measurementUnit != other.measurementUnit) {
        return false
      }
      if (measurementMedium != other.measurementMedium) {
        return false
      }
      if (levelValue != other.levelValue) {
        return false
      }
      if (generatedCommandList != other.generatedCommandList) {
        return false
      }
      if (acceptedCommandList != other.acceptedCommandList) {
        return false
      }
      if (attributeList != other.attributeList) {
        return false
      }
      if (featureMap != other.featureMap) {
        return false
      }
      // clusterRevision is compared last and decides the result once every earlier field has
      // matched.
      return clusterRevision == other.clusterRevision
    }

    /**
     * Combines the same sixteen fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
      var result = 1
      // Each step multiplies the running result by 31 and adds the field's hash; a null optional
      // adds 0, so a null field and a field whose hash is 0 leave the same trace.
      result = 31 * result + (measuredValue?.hashCode() ?: 0)
      result = 31 * result + (minMeasuredValue?.hashCode() ?: 0)
      result = 31 * result + (maxMeasuredValue?.hashCode() ?: 0)
      result = 31 * result + (peakMeasuredValue?.hashCode() ?: 0)
      result = 31 * result + (peakMeasuredValueWindow?.hashCode() ?: 0)
      result = 31 * result + (averageMeasuredValue?.hashCode() ?: 0)
      result = 31 * result + (averageMeasuredValueWindow?.hashCode() ?: 0)
      result = 31 * result + (uncertainty?.hashCode() ?: 0)
      result = 31 * result + (measurementUnit?.hashCode() ?: 0)
      result = 31 * result + (measurementMedium?.hashCode() ?: 0)
      result = 31 * result + (levelValue?.hashCode() ?: 0)
      // The lists and featureMap are non-null, so their hashes are used directly.
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    /**
     * Lists every field in declaration order after the cluster name, so two instances print alike
     * when their values are alike.
     */
    override fun toString(): String {
      return "Pm1ConcentrationMeasurement(measuredValue=$measuredValue" +
        ", minMeasuredValue=$minMeasuredValue" +
        ", maxMeasuredValue=$maxMeasuredValue" +
        ", peakMeasuredValue=$peakMeasuredValue" +
        ", peakMeasuredValueWindow=$peakMeasuredValueWindow" +
        ", averageMeasuredValue=$averageMeasuredValue" +
        ", averageMeasuredValueWindow=$averageMeasuredValueWindow" +
        ", uncertainty=$uncertainty" +
        ", measurementUnit=$measurementUnit" +
        ", measurementMedium=$measurementMedium" +
        ", levelValue=$levelValue" +
        ", generatedCommandList=$generatedCommandList" +
        ", acceptedCommandList=$acceptedCommandList" +
        ", attributeList=$attributeList" +
        ", featureMap=$featureMap" +
        ", clusterRevision=$clusterRevision)"
    }

    /**
     * Lets callers reach the serializer from AttributesImpl as well as from Attributes.
     */
    companion object {
      val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }

  /**
   * Unit codes for MeasurementUnit, field 8; each entry's value is its numeric code, and the
   * adapter is built from the entries in this order.
   */
  enum class MeasurementUnitEnum(public override val `value`: ULong) : ClusterEnum {
    PPM(0x0u),
    PPB(0x1u),
    PPT(0x2u),
    MGM3(0x3u),
    UGM3(0x4u),
    NGM3(0x5u),
    PM3(0x6u),
    BQM3(0x7u),
    /**
     * UnknownValue sits at ULong.MAX_VALUE, well clear of the listed codes 0 to 7.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Derives the trait id from the same cluster id as the object's id.
     */
    override val traitId: String = ClusterId(0x42Cu).traitId

    override val typeName: String = "MeasurementUnitEnum"

    /**
     * Builds the field name by converting the type name with upperCamelToSnakeUpper and lets
     * EnumDescriptionHelper.format combine it with this entry.
     */
    fun toDescription(): String {
      val fieldName = "MeasurementUnitEnum".upperCamelToSnakeUpper()
      return EnumDescriptionHelper.format(this, fieldName)
    }

    companion object {
      /**
       * Built from every entry, including UnknownValue, so an entry added above is picked up here
       * without further change.
       */
      val adapter: EnumAdapter<MeasurementUnitEnum> = EnumAdapter(entries.toTypedArray())

      /**
       * Describes the enum by its name and a map from each code to its entry, made from all
       * entries.
       */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MeasurementUnitEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Medium codes for MeasurementMedium, field 9, built the same way as MeasurementUnitEnum with
   * codes 0 to 2 and UnknownValue at ULong.MAX_VALUE.
   */
  enum class MeasurementMediumEnum(public override val `value`: ULong) : ClusterEnum {
    Air(0x0u),
    Water(0x1u),
    Soil(0x2u),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Uses the same cluster id as the other enums and Feature.
     */
    override val traitId: String = ClusterId(0x42Cu).traitId

    override val typeName: String = "MeasurementMediumEnum"

    fun toDescription(): String {
      val fieldName = "MeasurementMediumEnum".upperCamelToSnakeUpper()
      return EnumDescriptionHelper.format(this, fieldName)
    }

    companion object {
      /**
       * Adapter over all entries; Adapter.read and Adapter.write use it for field 9.
       */
      val adapter: EnumAdapter<MeasurementMediumEnum> = EnumAdapter(entries.toTypedArray())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MeasurementMediumEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Level codes for LevelValue, field 10; Unknown is the listed code 0 and is a separate entry
   * from UnknownValue at ULong.MAX_VALUE.
   */
  enum class LevelValueEnum(public override val `value`: ULong) : ClusterEnum {
    Unknown(0x0u),
    Low(0x1u),
    Medium(0x2u),
    High(0x3u),
    Critical(0x4u),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String = ClusterId(0x42Cu).traitId

    override val typeName: String = "LevelValueEnum"

    fun toDescription(): String {
      val fieldName = "LevelValueEnum".upperCamelToSnakeUpper()
      return EnumDescriptionHelper.format(this, fieldName)
    }

    companion object {
      /**
       * Adapter over all entries; Adapter.read and Adapter.write use it for field 10.
       */
      val adapter: EnumAdapter<LevelValueEnum> = EnumAdapter(entries.toTypedArray())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "LevelValueEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Feature flags as named booleans, all false by default; each maps to the FeatureBits2 bit of
   * the same name.
   */
  data class Feature(
    val numericMeasurement: Boolean = false,
    val levelIndication: Boolean = false,
    val mediumLevel: Boolean = false,
    val criticalLevel: Boolean = false,
    val peakMeasurement: Boolean = false,
    val averageMeasurement: Boolean = false,
  ) : ClusterBitmap(ClusterId(0x42Cu).traitId, "Feature") {
    /**
     * Turns the flags into a Bitmap through the adapter and then into the raw ULong through
     * Bitmap.toRaw.
     */
    override fun toRaw(): ULong {
      return Bitmap.toRaw(adapter.toRaw(this@Feature))
    }

    companion object {
      val adapter: BitmapAdapter<Feature> =
        object : BitmapAdapter<Feature> {
          // Sets one bit per flag at the position given by the matching FeatureBits2 entry's
          // value.
          override fun toRaw(value: Feature): Bitmap {
            val bits = MutableBitmap()
            bits[FeatureBits2.NumericMeasurement.value] = value.numericMeasurement
            bits[FeatureBits2.LevelIndication.value] = value.levelIndication
            bits[FeatureBits2.MediumLevel.value] = value.mediumLevel
            bits[FeatureBits2.CriticalLevel.value] = value.criticalLevel
            bits[FeatureBits2.PeakMeasurement.value] = value.peakMeasurement
            bits[FeatureBits2.AverageMeasurement.value] = value.averageMeasurement
            return bits
          }

          // Reads each bit back into a constructor argument by position, so this order must match
          // the order of Feature's parameters, or flags will land in the wrong fields.
          override fun toRuntime(value: Bitmap): Feature {
            return Feature(
              value[FeatureBits2.NumericMeasurement.value],
              value[FeatureBits2.LevelIndication.value],
              value[FeatureBits2.MediumLevel.value],
              value[FeatureBits2.CriticalLevel.value],
              value[FeatureBits2.PeakMeasurement.value],
              value[FeatureBits2.AverageMeasurement.value],
            )
          }
        }

      /**
       * Names the bitmap and maps each bit from FeatureBits2 to an entry, for callers that need to
       * describe the feature map.
       */
      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "Feature"

          override val values: Map<ULong, EnumEntry> = FeatureBits2.entries.toBitmapDescriptor()
        }
    }
  }
}
