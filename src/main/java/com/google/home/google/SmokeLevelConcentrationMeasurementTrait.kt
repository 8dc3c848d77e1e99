/*
 * Describes the smoke-level concentration cluster: its id, its attribute set, two enums and a
 * feature bitmap. It also converts attribute payloads to and from AttributesImpl. Adapter.read
 * unwraps the payload under id and reads three optional attributes and five always-present ones.
 * It rebuilds attributeList from which optional values arrived non-null, rather than reading tag
 * 0xFFFB. Adapter.write mirrors this, but it checks attributeList for the optional tags only when
 * the writer enforces strict validation. Each enum and the bitmap pair an adapter for wire values
 * with a descriptor that maps codes to names.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.BitmapDescriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition and attribute serialization of the SmokeLevelConcentrationMeasurement cluster. */
object SmokeLevelConcentrationMeasurementTrait {
  /**
   * Adapter uses this id to wrap and unwrap payloads, and every enum and bitmap value in this
   * object takes its traitId from it.
   */
  val id: ClusterId = ClusterId(0x6006FD02u, "SmokeLevelConcentrationMeasurement")

  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = SmokeLevelConcentrationMeasurement.Attribute.structDescriptor

    val measurementUnit: SmokeLevelConcentrationMeasurementTrait.MeasurementUnit?
    val measuredValue: Int?
    val levelValue: SmokeLevelConcentrationMeasurementTrait.ConcentrationLevel?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // Maps a wire tag to the matching property. A tag outside the eight listed attributes yields
    // null, the same result as an optional attribute that is absent.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        SmokeLevelConcentrationMeasurement.Attribute.measurementUnit.tag -> measurementUnit
        SmokeLevelConcentrationMeasurement.Attribute.measuredValue.tag -> measuredValue
        SmokeLevelConcentrationMeasurement.Attribute.levelValue.tag -> levelValue
        SmokeLevelConcentrationMeasurement.Attribute.generatedCommandList.tag -> generatedCommandList
        SmokeLevelConcentrationMeasurement.Attribute.acceptedCommandList.tag -> acceptedCommandList
        SmokeLevelConcentrationMeasurement.Attribute.attributeList.tag -> attributeList
        SmokeLevelConcentrationMeasurement.Attribute.featureMap.tag -> featureMap
        SmokeLevelConcentrationMeasurement.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullable tells an absent field apart from one that is present with a null
        // value. Both become null after getOrNull, but only a present non-null value adds tag 0 to
        // the list.
        val measurementUnit = payload.enum(SmokeLevelConcentrationMeasurementTrait.MeasurementUnit.adapter).getOptionalNullable(0u, "MeasurementUnit")
        if (measurementUnit.isPresent && measurementUnit.value != null) attributeList.add(0u)
        val measuredValue = payload.int.getOptionalNullable(1u, "MeasuredValue")
        if (measuredValue.isPresent && measuredValue.value != null) attributeList.add(1u)
        val levelValue = payload.enum(SmokeLevelConcentrationMeasurementTrait.ConcentrationLevel.adapter).getOptionalNullable(2u, "LevelValue")
        if (levelValue.isPresent && levelValue.value != null) attributeList.add(2u)
        // The global attributes are read without presence checks, so their tags are appended
        // unconditionally and in ascending order.
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        // Tag 0xFFFB is listed without being read, because the list being built is that attribute.
        // Example: a payload carrying only measuredValue plus the globals gives [1, 0xFFF8,
        // 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD].
        attributeList.add(0xFFFBu)
        val featureMap = payload.uint.get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        return AttributesImpl(
          measurementUnit.getOrNull(),
          measuredValue.getOrNull(),
          levelValue.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // Under strict validation, an optional attribute is written only if attributeList names
        // its tag. Without it, all three are written, null values included. So an AttributesImpl
        // left at its default attributeList emits none of tags 0–2 under strict validation.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.enum(SmokeLevelConcentrationMeasurementTrait.MeasurementUnit.adapter).write(0u, value.measurementUnit)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.int.write(1u, value.measuredValue)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.enum(SmokeLevelConcentrationMeasurementTrait.ConcentrationLevel.adapter).write(2u, value.levelValue)
        }
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        // attributeList is written back as given, so a value built by read round-trips the
        // presence information derived there.
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.uint.write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }
  }

  /**
   * Plain value holder for Attributes. Its defaults describe a cluster with no optional attributes
   * and only the five global tags listed.
   */
  data class AttributesImpl(
    override val measurementUnit: SmokeLevelConcentrationMeasurementTrait.MeasurementUnit? = null,
    override val measuredValue: Int? = null,
    override val levelValue: SmokeLevelConcentrationMeasurementTrait.ConcentrationLevel? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * Unit codes 0–7 as sent on the wire. UnknownValue holds ULong.MAX_VALUE, which is kept apart
   * from every defined code.
   */
  enum class MeasurementUnit(override val value: ULong) : ClusterEnum {
    PPM(0uL),
    PPB(1uL),
    PPT(2uL),
    MGM3(3uL),
    UGM3(4uL),
    NGM3(5uL),
    PM3(6uL),
    BQM3(7uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "MeasurementUnit"

    companion object {
      /**
       * Built from values(), so adding a constant here changes what both the adapter and
       * enumDescriptor cover, with no further edits.
       */
      val adapter: EnumAdapter<MeasurementUnit> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MeasurementUnit"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Level codes 0–4. Unknown (code 0) is a defined level and is distinct from UnknownValue, which
   * carries ULong.MAX_VALUE.
   */
  enum class ConcentrationLevel(override val value: ULong) : ClusterEnum {
    Unknown(0uL),
    Low(1uL),
    Medium(2uL),
    High(3uL),
    Critical(4uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "ConcentrationLevel"

    companion object {
      val adapter: EnumAdapter<ConcentrationLevel> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ConcentrationLevel"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Each flag maps to one bit mask, from numericMeasurement at 1 up to averageMeasurement at 32,
   * matching bitmapDescriptor.
   */
  data class SmokeLevelMeasurementFeature(val numericMeasurement: Boolean = false, val levelIndication: Boolean = false, val mediumLevel: Boolean = false, val criticalLevel: Boolean = false, val peakMeasurement: Boolean = false, val averageMeasurement: Boolean = false) :
    ClusterBitmap(id.traitId, "SmokeLevelMeasurementFeature") {
    /**
     * Calls adapter.toRaw to build a Bitmap, then Bitmap.toRaw to get a number. With
     * numericMeasurement and mediumLevel set, masks 1 and 4 are the set bits.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    companion object {
      val adapter: BitmapAdapter<SmokeLevelMeasurementFeature> =
        object : BitmapAdapter<SmokeLevelMeasurementFeature> {
          override fun toRaw(value: SmokeLevelMeasurementFeature): Bitmap {
            val bitmap = MutableBitmap()
            bitmap.set(1uL, value.numericMeasurement)
            bitmap.set(2uL, value.levelIndication)
            bitmap.set(4uL, value.mediumLevel)
            bitmap.set(8uL, value.criticalLevel)
            bitmap.set(16uL, value.peakMeasurement)
            bitmap.set(32uL, value.averageMeasurement)
            return bitmap
          }

          // The arguments are positional and follow the constructor order, so the masks 1, 2, 4,
          // 8, 16 and 32 must stay aligned with the six parameters.
          override fun toRuntime(value: Bitmap): SmokeLevelMeasurementFeature =
            SmokeLevelMeasurementFeature(value.get(1uL), value.get(2uL), value.get(4uL), value.get(8uL), value.get(16uL), value.get(32uL))
        }

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "SmokeLevelMeasurementFeature"

          override val values: Map<ULong, EnumEntry> =
            mapOf(1uL to EnumEntry("numericMeasurement", 1uL), 2uL to EnumEntry("levelIndication", 2uL), 4uL to EnumEntry("mediumLevel", 4uL), 8uL to EnumEntry("criticalLevel", 8uL), 16uL to EnumEntry("peakMeasurement", 16uL), 32uL to EnumEntry("averageMeasurement", 32uL))
        }
    }
  }
}
