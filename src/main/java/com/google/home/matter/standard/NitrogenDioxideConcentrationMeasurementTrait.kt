/*
 * Defines the Matter cluster with id 0x413 for nitrogen dioxide concentration, made up of an
 * attribute record, its feature bitmap and three enums that each report a trait id and a
 * descriptor. Attributes.Adapter reads a cluster payload into an AttributesImpl by decoding each
 * optional tag and noting which ones were present. It then rebuilds attributeList from those notes
 * plus the five global tags. Its write method sends the fields back out, and under strict
 * validation it skips any optional tag that attributeList does not name. Feature converts to and
 * from a Bitmap through its companion adapter, which keys each bit by a MeasurementTypeFlag value.
 * AttributesImpl is the concrete record, with value equality against any Attributes, a copy helper
 * and a companion alias to the shared adapter.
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
import com.google.home.matter.serialization.wrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper

/**
 * Groups every type of the cluster; clusterId is built once and shared through id, while the enums
 * and Feature each build a fresh ClusterId(0x413U) when asked for traitId.
 */
public object NitrogenDioxideConcentrationMeasurementTrait {
    /**
     * Read and write pass this id to unwrapPayload and wrapPayload, so both directions of the
     * adapter frame payloads with the same cluster identity.
     */
    private val clusterId: ClusterId = ClusterId(0x413U, "NitrogenDioxideConcentrationMeasurement")

    /**
     * Public read-only view of clusterId; the bare id used inside Adapter resolves to this
     * property.
     */
    public val id: ClusterId
        get() = clusterId

    /**
     * Read-only view of the cluster's attributes: nullable members are optional tags a device may
     * leave out, while the command lists, attributeList, featureMap and clusterRevision are
     * non-nullable and read with non-optional getters.
     */
    public interface Attributes : ClusterStruct {
        /**
         * All implementations share one struct descriptor, taken from the same Attribute holder
         * whose tags drive getFieldValueById.
         */
        override val descriptor: StructDescriptor
            get() = NitrogenDioxideConcentrationMeasurement.Attribute.structDescriptor

        public val acceptedCommandList: List<UInt>

        public val attributeList: List<UInt>

        public val averageMeasuredValue: Float?

        public val averageMeasuredValueWindow: UInt?

        public val clusterRevision: UShort

        /**
         * Decoded from the raw bits at tag 65532 through Feature.adapter, so each Boolean mirrors
         * one feature bit.
         */
        public val featureMap: Feature

        public val generatedCommandList: List<UInt>

        public val levelValue: LevelValueEnum?

        public val maxMeasuredValue: Float?

        public val measuredValue: Float?

        public val measurementMedium: MeasurementMediumEnum?

        public val measurementUnit: MeasurementUnitEnum?

        public val minMeasuredValue: Float?

        public val peakMeasuredValue: Float?

        public val peakMeasuredValueWindow: UInt?

        public val uncertainty: Float?

        override fun getFieldValueById(tagId: UInt): Any? {
            // Generic lookup by tag: a tag that matches no branch yields null, which a caller
            // cannot tell apart from an optional attribute that is itself null.
            when(tagId) {
                // The first matching branch wins, so the mapping stays correct only while the
                // Attribute tags are distinct.
                NitrogenDioxideConcentrationMeasurement.Attribute.measuredValue.tag -> return measuredValue

                NitrogenDioxideConcentrationMeasurement.Attribute.minMeasuredValue.tag -> return minMeasuredValue

                NitrogenDioxideConcentrationMeasurement.Attribute.maxMeasuredValue.tag -> return maxMeasuredValue

                NitrogenDioxideConcentrationMeasurement.Attribute.peakMeasuredValue.tag -> return peakMeasuredValue

                NitrogenDioxideConcentrationMeasurement.Attribute.peakMeasuredValueWindow.tag -> return peakMeasuredValueWindow

                NitrogenDioxideConcentrationMeasurement.Attribute.averageMeasuredValue.tag -> return averageMeasuredValue

                NitrogenDioxideConcentrationMeasurement.Attribute.averageMeasuredValueWindow.tag -> return averageMeasuredValueWindow

                NitrogenDioxideConcentrationMeasurement.Attribute.uncertainty.tag -> return uncertainty

                NitrogenDioxideConcentrationMeasurement.Attribute.measurementUnit.tag -> return measurementUnit

                NitrogenDioxideConcentrationMeasurement.Attribute.measurementMedium.tag -> return measurementMedium

                NitrogenDioxideConcentrationMeasurement.Attribute.levelValue.tag -> return levelValue

                NitrogenDioxideConcentrationMeasurement.Attribute.generatedCommandList.tag -> return generatedCommandList

                NitrogenDioxideConcentrationMeasurement.Attribute.acceptedCommandList.tag -> return acceptedCommandList

                // attributeList answers here too, although read never decodes it; its value is the
                // list rebuilt from the tags seen.
                NitrogenDioxideConcentrationMeasurement.Attribute.attributeList.tag -> return attributeList

                NitrogenDioxideConcentrationMeasurement.Attribute.featureMap.tag -> return featureMap

                NitrogenDioxideConcentrationMeasurement.Attribute.clusterRevision.tag -> return clusterRevision

                else -> return null
            }
        }

        /**
         * Stateless codec between ClusterPayloadReader and ClusterPayloadWriter and the Attributes
         * view; read always returns an AttributesImpl.
         */
        public object Adapter : StructAdapter<Attributes> {
            override fun read(reader: ClusterPayloadReader): Attributes {
                // Called with the cluster id before readPayload, mirroring wrapPayload in write;
                // the two calls must stay paired for a written payload to be readable.
                unwrapPayload(reader, id)
                val result = reader.readPayload()
                // Each optional field gets its own small tag list that holds its tag only if the
                // field counted as present; the lists are joined in tag order at the end to
                // rebuild attributeList.
                val measuredValueTags: MutableList<UInt> = mutableListOf<UInt>()
                // getOptionalNullable gives an optional that separates an absent tag from a tag
                // carrying null; also only inspects it and leaves the assigned value unchanged.
                val measuredValueField =
                    result.float.getOptionalNullable(0U, "MeasuredValue").also {
                        if (it.isPresent) {
                            measuredValueTags.add(0U)
                        }

                    }

                // measuredValue is null both when tag 0 is missing and when it is sent as null.
                // Only measuredValueTags keeps that difference.
                val measuredValue = measuredValueField.getOrNull()
                // Tags 1, 2, 3 and 5 follow the same presence rule as tag 0: the tag is listed
                // whenever it appears, even with a null value.
                val minMeasuredValueTags: MutableList<UInt> = mutableListOf<UInt>()
                val minMeasuredValueField =
                    result.float.getOptionalNullable(1U, "MinMeasuredValue").also{ optional->
                        if (optional.isPresent) {
                            minMeasuredValueTags.add(1U)
                        }

                    }

                val minMeasuredValue = minMeasuredValueField.getOrNull()
                val maxMeasuredValueTags: MutableList<UInt> = mutableListOf<UInt>()
                val maxMeasuredValueField =
                    result.float.getOptionalNullable(2U, "MaxMeasuredValue").also{ optional->
                        if (optional.isPresent) {
                            maxMeasuredValueTags.add(2U)
                        }

                    }

                val maxMeasuredValue = maxMeasuredValueField.getOrNull()
                val peakMeasuredValueTags: MutableList<UInt> = mutableListOf<UInt>()
                val peakMeasuredValueField =
                    result.float.getOptionalNullable(3U, "PeakMeasuredValue").also{ optional->
                        if (optional.isPresent) {
                            peakMeasuredValueTags.add(3U)
                        }

                    }

                val peakMeasuredValue = peakMeasuredValueField.getOrNull()
                val peakMeasuredValueWindowTags: MutableList<UInt> = mutableListOf<UInt>()
                val peakMeasuredValueWindowField =
                    result.uint.getOptionalNullable(4U, "PeakMeasuredValueWindow").also{ optional->
                        if (optional.isPresent && optional.value !== null) {
                            peakMeasuredValueWindowTags.add(4U)
                        }

                    }

                val peakMeasuredValueWindow = peakMeasuredValueWindowField.getOrNull()
                val averageMeasuredValueTags: MutableList<UInt> = mutableListOf<UInt>()
                val averageMeasuredValueField =
                    result.float.getOptionalNullable(5U, "AverageMeasuredValue").also{ optional->
                        if (optional.isPresent) {
                            averageMeasuredValueTags.add(5U)
                        }

                    }

                val averageMeasuredValue = averageMeasuredValueField.getOrNull()
                val averageMeasuredValueWindowTags: MutableList<UInt> = mutableListOf<UInt>()
                val averageMeasuredValueWindowField =
                    result.uint.getOptionalNullable(6U, "AverageMeasuredValueWindow").also{ optional->
                        if (optional.isPresent && optional.value !== null) {
                            averageMeasuredValueWindowTags.add(6U)
                        }

                    }

                val averageMeasuredValueWindow = averageMeasuredValueWindowField.getOrNull()
                val uncertaintyTags: MutableList<UInt> = mutableListOf<UInt>()
                val uncertaintyField =
                    result.float.getOptionalNullable(7U, "Uncertainty").also{ optional->
                        if (optional.isPresent && optional.value !== null) {
                            uncertaintyTags.add(7U)
                        }

                    }

                val uncertainty = uncertaintyField.getOrNull()
                val measurementUnitTags: MutableList<UInt> = mutableListOf<UInt>()
                // The enum is decoded through MeasurementUnitEnum.adapter, the same adapter write
                // uses for tag 8.
                val measurementUnitField =
                    result.enum<MeasurementUnitEnum>(MeasurementUnitEnum.adapter).getOptionalNullable(8U,
                            "MeasurementUnit").also{ optional->
                        if (optional.isPresent && optional.value !== null) {
                            measurementUnitTags.add(8U)
                        }

                    }

                val measurementUnit = measurementUnitField.getOrNull()
                val measurementMediumTags: MutableList<UInt> = mutableListOf<UInt>()
                val measurementMediumField =
                    result.enum<MeasurementMediumEnum>(MeasurementMediumEnum.adapter).getOptionalNullable(9U,
                            "MeasurementMedium").also{ optional->
                        if (optional.isPresent && optional.value !== null) {
                            measurementMediumTags.add(9U)
                        }

                    }

                val measurementMedium = measurementMediumField.getOrNull()
                val levelValueTags: MutableList<UInt> = mutableListOf<UInt>()
                val levelValueField =
                    result.enum<LevelValueEnum>(LevelValueEnum.adapter).getOptionalNullable(10U,
                            "LevelValue").also{ optional->
                        if (optional.isPresent && optional.value !== null) {
                            levelValueTags.add(10U)
                        }

                    }

                val levelValue = levelValueField.getOrNull()
                // The four global attributes use plain get and getList rather than optional
                // getters, so they are decoded as required fields.
                val generatedCommandList = run {
                    result.uint.getList(65528U, "GeneratedCommandList")
                }
                val acceptedCommandList = run {
                    result.uint.getList(65529U, "AcceptedCommandList")
                }
                // featureMap is decoded with Feature.adapter, which turns the raw bits into the
                // six Boolean flags.
                val featureMap = run {
                    result.bitmap<Feature>(Feature.adapter).get(65532U, "FeatureMap")
                }
                // Read as an unsigned 16-bit value, matching the UShort field and the ushort
                // writer used in write.
                val clusterRevision = run {
                    result.ushort.get(65533U, "ClusterRevision")
                }
                // attributeList is assembled, not decoded. For example, a payload with tag 0 set
                // to 12.5, tag 8 set, and tags 1 to 7, 9 and 10 absent gives [0, 8, 65528, 65529,
                // 65531, 65532, 65533]; 65531 is appended although it was never read.
                return AttributesImpl(measuredValue, minMeasuredValue, maxMeasuredValue, peakMeasuredValue,
                        peakMeasuredValueWindow, averageMeasuredValue, averageMeasuredValueWindow, uncertainty,
                        measurementUnit, measurementMedium, levelValue,
                        generatedCommandList, acceptedCommandList, listOf<UInt>() + measuredValueTags + minMeasuredValueTags +
                        maxMeasuredValueTags + peakMeasuredValueTags + peakMeasuredValueWindowTags +
                        averageMeasuredValueTags + averageMeasuredValueWindowTags +
                        uncertaintyTags + measurementUnitTags + measurementMediumTags +
                        levelValueTags + 65528U + 65529U + 65531U +
                        65532U + 65533U, featureMap, clusterRevision)
            }

            /**
             * Frames the payload first, then writes tags 0 to 10 in tag order, then the five
             * global tags.
             */
            override fun write(writer: ClusterPayloadWriter, `value`: Attributes) {
                wrapPayload(writer, id)
                // With strict validation off, every optional tag is written, nulls included. With
                // it on, a tag is written only if attributeList names it: attributeList [0, 65528,
                // 65529, 65531, 65532, 65533] writes tag 0 and the five global tags and skips 1 to
                // 10.
                if (!writer.strictOperationValidation || `value`.attributeList.contains(0U)) {
                    run {
                        (writer.float.write(0U, `value`.measuredValue))
                    }

                }

                if (!writer.strictOperationValidation || `value`.attributeList.contains(1U)) {
                    run {
                        (writer.float.write(1U, `value`.minMeasuredValue))
                    }

                }

                if (!writer.strictOperationValidation || `value`.attributeList.contains(2U)) {
                    run {
                        (writer.float.write(2U, `value`.maxMeasuredValue))
                    }

                }

                if (!writer.strictOperationValidation || `value`.attributeList.contains(3U)) {
                    run {
                        (writer.float.write(3U, `value`.peakMeasuredValue))
                    }

                }

                // Window values go through the uint writer, matching the uint reader that read
                // uses for tags 4 and 6.
                if (!writer.strictOperationValidation || `value`.attributeList.contains(4U)) {
                    run {
                        (writer.uint.write(4U, `value`.peakMeasuredValueWindow))
                    }

                }

                if (!writer.strictOperationValidation || `value`.attributeList.contains(5U)) {
                    run {
                        (writer.float.write(5U, `value`.averageMeasuredValue))
                    }

                }

                if (!writer.strictOperationValidation || `value`.attributeList.contains(6U)) {
                    run {
                        (writer.uint.write(6U, `value`.averageMeasuredValueWindow))
                    }

                }

                if (!writer.strictOperationValidation || `value`.attributeList.contains(7U)) {
                    run {
                        (writer.float.write(7U, `value`.uncertainty))
                    }

                }

                // Enum fields are written through the same adapters read uses, so an entry's value
                // is what goes on the wire.
                if (!writer.strictOperationValidation || `value`.attributeList.contains(8U)) {
                    run {
                        (writer.enum<MeasurementUnitEnum>(MeasurementUnitEnum.adapter).write(8U,
                                `value`.measurementUnit))
                    }

                }

                if (!writer.strictOperationValidation || `value`.attributeList.contains(9U)) {
                    run {
                        (writer.enum<MeasurementMediumEnum>(MeasurementMediumEnum.adapter).write(9U,
                                `value`.measurementMedium))
                    }

                }

                if (!writer.strictOperationValidation || `value`.attributeList.contains(10U)) {
                    run {
                        (writer.enum<LevelValueEnum>(LevelValueEnum.adapter).write(10U, `value`.levelValue))
                    }

                }

                // The global tags are written whatever strictOperationValidation says and whatever
                // attributeList contains.
                run {
                    (writer.uint.writeList(65528U, `value`.generatedCommandList))
                }

                run {
                    (writer.uint.writeList(65529U, `value`.acceptedCommandList))
                }

                // attributeList is written exactly as the caller holds it; read rebuilds this
                // field from the tags it sees instead of decoding it.
                run {
                    (writer.uint.writeList(65531U, `value`.attributeList))
                }

                // Uses the same Feature.adapter as read, so bit positions agree in both
                // directions.
                run {
                    (writer.bitmap<Feature>(Feature.adapter).write(65532U, `value`.featureMap))
                }

                run {
                    (writer.ushort.write(65533U, `value`.clusterRevision))
                }

            }
        }

        public companion object {
            @JvmField
            public val ADAPTER: Adapter = Adapter
        }
    }

    /**
     * Holds one Boolean per feature bit, each false by default; it reports itself under the name
     * Feature with a traitId built from ClusterId(0x413U).
     */
    public data class Feature(
        public val numericMeasurement: Boolean = false,
        public val levelIndication: Boolean = false,
        public val mediumLevel: Boolean = false,
        public val criticalLevel: Boolean = false,
        public val peakMeasurement: Boolean = false,
        public val averageMeasurement: Boolean = false,
    ) : ClusterBitmap(ClusterId(0x413U).traitId,
            "Feature") {
        /**
         * Packs the flags into a Bitmap through adapter.toRaw, then Bitmap.toRaw flattens that
         * Bitmap to a ULong.
         */
        public override fun toRaw(): ULong = Bitmap.toRaw(Feature.adapter.toRaw(this))

        public companion object {
            public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
                // Each flag sets the bit at the position given by its MeasurementTypeFlag value;
                // false flags are assigned too, not skipped.
                override fun toRaw(`value`: Feature): Bitmap {
                    val result = MutableBitmap()
                    result[MeasurementTypeFlag.NumericMeasurement.value] =
                            `value`.numericMeasurement
                    result[MeasurementTypeFlag.LevelIndication.value] =
                            `value`.levelIndication
                    result[MeasurementTypeFlag.MediumLevel.value] =
                            `value`.mediumLevel
                    result[MeasurementTypeFlag.CriticalLevel.value] =
                            `value`.criticalLevel
                    result[MeasurementTypeFlag.PeakMeasurement.value] =
                            `value`.peakMeasurement
                    result[MeasurementTypeFlag.AverageMeasurement.value] =
                            `value`.averageMeasurement
                    return result
                }

                // Reads back the same six positions that toRaw sets; bits at any other position
                // never reach the resulting Feature.
                override fun toRuntime(bitmap: Bitmap): Feature {
                    val numericMeasurement_0 = bitmap[MeasurementTypeFlag.NumericMeasurement.value]
                    val levelIndication_1 = bitmap[MeasurementTypeFlag.LevelIndication.value]
                    val mediumLevel_2 = bitmap[MeasurementTypeFlag.MediumLevel.value]
                    val criticalLevel_3 = bitmap[MeasurementTypeFlag.CriticalLevel.value]
                    val peakMeasurement_4 = bitmap[MeasurementTypeFlag.PeakMeasurement.value]
                    val averageMeasurement_5 = bitmap[MeasurementTypeFlag.AverageMeasurement.value]
                    return Feature(numericMeasurement_0, levelIndication_1, mediumLevel_2, criticalLevel_3,
                            peakMeasurement_4, averageMeasurement_5)
                }
            }

            // The descriptor lists its entries from MeasurementTypeFlag.entries rather than from
            // Feature's own properties.
            public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
                override val name: String = "Feature"

                override val values: Map<ULong, EnumEntry> = MeasurementTypeFlag.entries.toBitmapDescriptor()
            }
        }
    }

    /**
     * Level carried at tag 10; each entry's value is the number it maps to in the payload.
     */
    public enum class LevelValueEnum(
        public override val `value`: ULong,
    ) : ClusterEnum {
        Unknown(0x00UL),
        Low(0x01UL),
        Medium(0x02UL),
        High(0x03UL),
        Critical(0x04UL),
        /**
         * UnknownValue sits at ULong.MAX_VALUE, far outside 0x00 to 0x04, so it cannot collide
         * with a listed level.
         */
        UnknownValue(ULong.MAX_VALUE),
        ;

        /**
         * Recomputed on each access from a new ClusterId with the same number as clusterId.
         */
        public override val traitId: String
            get() = ClusterId(0x413U).traitId

        public override val typeName: String
            get() = "LevelValueEnum"

        /**
         * The description comes from EnumDescriptionHelper, given the entry and the type name
         * passed through upperCamelToSnakeUpper.
         */
        public fun toDescription(): String = EnumDescriptionHelper.describe(this, "LevelValueEnum".upperCamelToSnakeUpper())

        public companion object {
            // The adapter is built over all entries, UnknownValue included, and read and write use
            // it for tag 10.
            public val adapter: EnumAdapter<LevelValueEnum> = EnumAdapter(LevelValueEnum.entries.toTypedArray())

            public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
                override val name: String = "LevelValueEnum"

                override val values: Map<ULong, EnumEntry> = LevelValueEnum.entries.toEnumDescriptor()
            }
        }
    }

    /**
     * Medium carried at tag 9; it has the same layout as LevelValueEnum, with UnknownValue again
     * at ULong.MAX_VALUE beyond the three listed media.
     */
    public enum class MeasurementMediumEnum(
        public override val `value`: ULong,
    ) : ClusterEnum {
        Air(0x00UL),
        Water(0x01UL),
        Soil(0x02UL),
        UnknownValue(ULong.MAX_VALUE),
        ;

        public override val traitId: String
            get() = ClusterId(0x413U).traitId

        public override val typeName: String
            get() = "MeasurementMediumEnum"

        public fun toDescription(): String = EnumDescriptionHelper.describe(this, "MeasurementMediumEnum".upperCamelToSnakeUpper())

        public companion object {
            public val adapter: EnumAdapter<MeasurementMediumEnum> = EnumAdapter(MeasurementMediumEnum.entries.toTypedArray())

            public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
                override val name: String = "MeasurementMediumEnum"

                override val values: Map<ULong, EnumEntry> = MeasurementMediumEnum.entries.toEnumDescriptor()
            }
        }
    }

    /**
     * Unit carried at tag 8, with eight listed units valued 0x00 to 0x07 plus UnknownValue.
     */
    public enum class MeasurementUnitEnum(
        public override val `value`: ULong,
    ) : ClusterEnum {
        PPM(0x00UL),
        PPB(0x01UL),
        PPT(0x02UL),
        MGM3(0x03UL),
        UGM3(0x04UL),
        NGM3(0x05UL),
        PM3(0x06UL),
        BQM3(0x07UL),
        UnknownValue(ULong.MAX_VALUE),
        ;

        public override val traitId: String
            get() = ClusterId(0x413U).traitId

        public override val typeName: String
            get() = "MeasurementUnitEnum"

        public fun toDescription(): String = EnumDescriptionHelper.describe(this, "MeasurementUnitEnum".upperCamelToSnakeUpper())

        public companion object {
            // Used by both read and write for tag 8, so this entry list fixes how numbers map to
            // units in either direction.
            public val adapter: EnumAdapter<MeasurementUnitEnum> = EnumAdapter(MeasurementUnitEnum.entries.toTypedArray())

            public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
                override val name: String = "MeasurementUnitEnum"

                override val values: Map<ULong, EnumEntry> = MeasurementUnitEnum.entries.toEnumDescriptor()
            }
        }
    }

    /**
     * Immutable concrete record in which every constructor parameter has a default:
     * AttributesImpl() gives null optional fields, empty command lists, revision 0, a Feature with
     * every flag false and an attributeList naming all sixteen tags.
     */
    public open class AttributesImpl(
        public override val measuredValue: Float? = null,
        public override val minMeasuredValue: Float? = null,
        public override val maxMeasuredValue: Float? = null,
        public override val peakMeasuredValue: Float? = null,
        public override val peakMeasuredValueWindow: UInt? = null,
        public override val averageMeasuredValue: Float? = null,
        public override val averageMeasuredValueWindow: UInt? = null,
        public override val uncertainty: Float? = null,
        public override val measurementUnit: MeasurementUnitEnum? = null,
        public override val measurementMedium: MeasurementMediumEnum? = null,
        public override val levelValue: LevelValueEnum? = null,
        public override val generatedCommandList: List<UInt> = listOf(),
        public override val acceptedCommandList: List<UInt> = listOf(),
        public override val attributeList: List<UInt> = listOf<UInt>() + 0U + 1U + 2U + 3U + 4U + 5U +
                6U + 7U + 8U + 9U + 10U + 65528U + 65529U + 65531U + 65532U + 65533U,
        public override val featureMap: Feature = Feature(),
        public override val clusterRevision: UShort = 0.toUShort(),
    ) : Attributes {
        /**
         * Copies field by field from any Attributes implementation; the lists are passed as
         * references, so the new instance shares them with other.
         */
        public constructor(other: Attributes) : this(other.measuredValue, other.minMeasuredValue,
                other.maxMeasuredValue, other.peakMeasuredValue, other.peakMeasuredValueWindow,
                other.averageMeasuredValue, other.averageMeasuredValueWindow, other.uncertainty,
                other.measurementUnit, other.measurementMedium, other.levelValue,
                other.generatedCommandList, other.acceptedCommandList, other.attributeList,
                other.featureMap, other.clusterRevision)

        /**
         * Returns a new AttributesImpl rather than mutating this one; any parameter left out keeps
         * this instance's value.
         */
        public fun copy(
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
        ): AttributesImpl = AttributesImpl(measuredValue, minMeasuredValue, maxMeasuredValue, peakMeasuredValue,
                peakMeasuredValueWindow, averageMeasuredValue, averageMeasuredValueWindow, uncertainty,
                measurementUnit, measurementMedium, levelValue, generatedCommandList, acceptedCommandList,
                attributeList, featureMap, clusterRevision)

        // Equal to any Attributes with the same values, not only to other AttributesImpl instances.
        public override fun equals(other: Any?): Boolean {
            // Identity short-circuits here; otherwise every one of the sixteen fields must match,
            // in declaration order.
            if (this === other) return true
            if (other !is Attributes) return false
            if (measuredValue != other.measuredValue) return false
            if (minMeasuredValue != other.minMeasuredValue) return false
            if (maxMeasuredValue != other.maxMeasuredValue) return false
            if (peakMeasuredValue != other.peakMeasuredValue) return false
            if (peakMeasuredValueWindow != other.peakMeasuredValueWindow) return false
            if (averageMeasuredValue != other.averageMeasuredValue) return false
            if (averageMeasuredValueWindow != other.averageMeasuredValueWindow) return false
            if (uncertainty != other.uncertainty) return false
            if (measurementUnit != other.measurementUnit) return false
            if (measurementMedium != other.measurementMedium) return false
            if (levelValue != other.levelValue) return false
            if (generatedCommandList != other.generatedCommandList) return false
            if (acceptedCommandList != other.acceptedCommandList) return false
            if (attributeList != other.attributeList) return false
            if (featureMap != other.featureMap) return false
            return clusterRevision == other.clusterRevision
        }

        /**
         * Starts at 1 and folds each field as result * 31 + hash, with 0 for a null optional: a
         * null measuredValue takes result from 1 to 31 before minMeasuredValue is folded in. Int
         * overflow simply wraps.
         */
        public override fun hashCode(): Int {
            var result = 1
            result = result * 31 + (measuredValue?.hashCode() ?: 0)
            result = result * 31 + (minMeasuredValue?.hashCode() ?: 0)
            result = result * 31 + (maxMeasuredValue?.hashCode() ?: 0)
            result = result * 31 + (peakMeasuredValue?.hashCode() ?: 0)
            result = result * 31 + (peakMeasuredValueWindow?.hashCode() ?: 0)
            result = result * 31 + (averageMeasuredValue?.hashCode() ?: 0)
            result = result * 31 + (averageMeasuredValueWindow?.hashCode() ?: 0)
            result = result * 31 + (uncertainty?.hashCode() ?: 0)
            result = result * 31 + (measurementUnit?.hashCode() ?: 0)
            result = result * 31 + (measurementMedium?.hashCode() ?: 0)
            result = result * 31 + (levelValue?.hashCode() ?: 0)
            // Lists contribute their content hash, so lists with equal contents give equal hashes,
            // in line with equals comparing them by content.
            result = result * 31 + generatedCommandList.hashCode()
            result = result * 31 + acceptedCommandList.hashCode()
            result = result * 31 + attributeList.hashCode()
            result = result * 31 + featureMap.hashCode()
            result = result * 31 + clusterRevision.hashCode()
            return result
        }

        /**
         * Prints every field under the cluster name rather than the class name, so a subclass
         * prints the same prefix.
         */
        public override fun toString(): String =
            "NitrogenDioxideConcentrationMeasurement(measuredValue=$measuredValue" +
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

        public companion object {
            /**
             * Alias of Attributes.ADAPTER, so AttributesImpl.adapter and Attributes.ADAPTER refer
             * to the same Adapter object.
             */
            public val adapter: Attributes.Adapter = Attributes.ADAPTER
        }
    }
}
