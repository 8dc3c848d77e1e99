/*
 * Holds this cluster's attribute set, together with its balance struct, priority enum and feature
 * bitmap, and converts them to and from cluster payloads. Attributes.Adapter.read unwraps a
 * payload for the cluster id and reads each attribute by its tag. It records the tags that were
 * present as attributeList and returns an AttributesImpl. Attributes.Adapter.write emits the
 * attributes back, skipping optional ones missing from attributeList when the writer validates
 * strictly. MutableAttributes wraps an existing set, keeps two writable values in shadow fields,
 * and its adapter writes only those changed values; AttributesImpl.mutate links the two by copying
 * into a mutable instance, applying a block and copying the result back. BalanceStruct,
 * EnergyPriorityEnum and Feature each supply the adapter and descriptor that the attribute
 * adapters call for their fields.
 */
package com.google.home.google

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
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.CanMutate
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload

/**
 * Groups the cluster id with every type that encodes this cluster. The id is passed to wrapPayload
 * and unwrapPayload by the attribute adapters, and its traitId tags the enum and bitmap values.
 */
object EnergyPreferenceTrait {

    /** The cluster identifier for EnergyPreferenceTrait cluster. */
    val id: ClusterId = ClusterId(0x6006FC6Eu, "EnergyPreference")

    /**
     * Attributes represents the collection of attributes supported by the EnergyPreference cluster.
     */
    interface Attributes : ClusterStruct {
        // The five nullable attributes are optional: null means either absent or sent as null, and
        // only attributeList tells which. The five non-null attributes below are always read and
        // written.
        val energyBalances: List<BalanceStruct>?
        val currentEnergyBalance: UByte?
        val energyPriorities: List<EnergyPriorityEnum>?
        val lowPowerModeSensitivities: List<BalanceStruct>?
        val currentLowPowerModeSensitivity: UByte?
        val generatedCommandList: List<UInt>
        val acceptedCommandList: List<UInt>
        val attributeList: List<UInt>
        val featureMap: Feature
        val clusterRevision: UShort

        /** Returns the descriptor for the EnergyPreference type. */
        override val descriptor: StructDescriptor get() = EnergyPreference.Attribute.structDescriptor

        // Compares the tag against the tags held in EnergyPreference.Attribute and returns the
        // matching property. Any other tag gives null, so a caller cannot tell an unknown tag from
        // an attribute whose value is null.
        override fun getFieldValueById(tagId: UInt): Any? = when {
            tagId == EnergyPreference.Attribute.energyBalances.tag -> this.energyBalances
            tagId == EnergyPreference.Attribute.currentEnergyBalance.tag -> this.currentEnergyBalance
            tagId == EnergyPreference.Attribute.energyPriorities.tag -> this.energyPriorities
            tagId == EnergyPreference.Attribute.lowPowerModeSensitivities.tag -> this.lowPowerModeSensitivities
            tagId == EnergyPreference.Attribute.currentLowPowerModeSensitivity.tag -> this.currentLowPowerModeSensitivity
            tagId == EnergyPreference.Attribute.generatedCommandList.tag -> this.generatedCommandList
            tagId == EnergyPreference.Attribute.acceptedCommandList.tag -> this.acceptedCommandList
            tagId == EnergyPreference.Attribute.attributeList.tag -> this.attributeList
            tagId == EnergyPreference.Attribute.featureMap.tag -> this.featureMap
            tagId == EnergyPreference.Attribute.clusterRevision.tag -> this.clusterRevision
            else -> null
        }

        /**
         * Adapter is the [StructAdapter] for [Attributes] data type.
         */
        companion object Adapter : StructAdapter<Attributes> {

            /**
             * Builds the attribute set field by field. Each optional attribute adds its tag to
             * attributeList only when present, while the global tags are appended unconditionally.
             * Example: a payload carrying tag 1 plus the global attributes yields attributeList
             * [1, 65528, 65529, 65531, 65532, 65533].
             */
            override fun read(reader: ClusterPayloadReader): Attributes {
                // Runs before readPayload, mirroring write, which calls wrapPayload with the same
                // id before writing any field.
                reader.unwrapPayload(id)

                // Tags 0 and 3 are the two list-of-struct attributes, so this map gives
                // readPayload the adapter that decodes their elements.
                val payload = reader.readPayload(mapOf(0u to BalanceStruct.Adapter, 3u to BalanceStruct.Adapter))

                // The attribute list holds the tags of the attributes present in the payload.
                val selectedAttributes = mutableListOf<UInt>()

                val energyBalancesValue = payload.RawFieldReader({ BalanceStruct() }, BalanceStruct::class)
                    .getOptionalNullableList(0u, "EnergyBalances")
                // An attribute sent as null is still present and enters attributeList.
                // getOrNull gives null both when it is absent and when it is null, so the field
                // value alone cannot tell the two apart.
                if (energyBalancesValue.isPresent) {
                    selectedAttributes.add(0u)
                }
                val energyBalances = energyBalancesValue.getOrNull()

                val currentEnergyBalanceValue = payload.ubyte.getOptionalNullable(1u, "CurrentEnergyBalance")
                if (currentEnergyBalanceValue.isPresent) {
                    selectedAttributes.add(1u)
                }
                val currentEnergyBalance = currentEnergyBalanceValue.getOrNull()

                // Each list element is decoded with EnergyPriorityEnum.adapter, the same adapter
                // write uses for tag 2.
                val energyPrioritiesValue = payload.enum(EnergyPriorityEnum.adapter)
                    .getOptionalNullableList(2u, "EnergyPriorities")
                if (energyPrioritiesValue.isPresent) {
                    selectedAttributes.add(2u)
                }
                val energyPriorities = energyPrioritiesValue.getOrNull()

                val lowPowerModeSensitivitiesValue = payload.RawFieldReader({ BalanceStruct() }, BalanceStruct::class)
                    .getOptionalNullableList(3u, "LowPowerModeSensitivities")
                if (lowPowerModeSensitivitiesValue.isPresent) {
                    selectedAttributes.add(3u)
                }
                val lowPowerModeSensitivities = lowPowerModeSensitivitiesValue.getOrNull()

                val currentLowPowerModeSensitivityValue = payload.ubyte
                    .getOptionalNullable(4u, "CurrentLowPowerModeSensitivity")
                if (currentLowPowerModeSensitivityValue.isPresent) {
                    selectedAttributes.add(4u)
                }
                val currentLowPowerModeSensitivity = currentLowPowerModeSensitivityValue.getOrNull()

                // Unlike tags 0-4, the global attributes go through get and getList rather than
                // the optional readers, and their tags are added without a presence check.
                val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
                selectedAttributes.add(65528u)
                val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
                selectedAttributes.add(65529u)
                // Tag 65531 is the attribute list itself. It is not read from the payload but
                // added here, so the built list names itself, as the default list in
                // AttributesImpl does.
                selectedAttributes.add(65531u)
                val featureMap = payload.bitmap(Feature.adapter).get(65532u, "FeatureMap")
                selectedAttributes.add(65532u)
                val clusterRevision = payload.ushort.get(65533u, "ClusterRevision")
                selectedAttributes.add(65533u)

                // selectedAttributes becomes attributeList, which write later consults under
                // strict validation.
                return AttributesImpl(
                    energyBalances = energyBalances,
                    currentEnergyBalance = currentEnergyBalance,
                    energyPriorities = energyPriorities,
                    lowPowerModeSensitivities = lowPowerModeSensitivities,
                    currentLowPowerModeSensitivity = currentLowPowerModeSensitivity,
                    generatedCommandList = generatedCommandList,
                    acceptedCommandList = acceptedCommandList,
                    attributeList = selectedAttributes,
                    featureMap = featureMap,
                    clusterRevision = clusterRevision,
                )

            }

            /**
             * Writes an attribute set in full. A MutableAttributes is handed to its own adapter
             * instead, which writes only the changed values, so one entry point serves both kinds.
             */
            override fun write(writer: ClusterPayloadWriter, value: Attributes)
            {
                // Poor man's multimethod.
                if (value is MutableAttributes) {
                    MutableAttributes.Adapter.write(writer, value)
                    return
                }

                writer.wrapPayload(id)

                // With strictOperationValidation off, every optional tag is written, null or not.
                // With it on, only tags listed in attributeList are written. Example: strict on
                // and attributeList [1, 65528, 65529, 65531, 65532, 65533] emits tag 1 and the
                // global tags only.
                if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
                    writer.struct(BalanceStruct.Adapter).writeList(0u, value.energyBalances)
                }
                if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
                    writer.ubyte.write(1u, value.currentEnergyBalance)
                }
                if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
                    writer.enum(EnergyPriorityEnum.adapter).writeList(2u, value.energyPriorities)
                }
                if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
                    writer.struct(BalanceStruct.Adapter).writeList(3u, value.lowPowerModeSensitivities)
                }
                if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
                    writer.ubyte.write(4u, value.currentLowPowerModeSensitivity)
                }
                // The global tags are written unconditionally, including attributeList at 65531,
                // so a reader receives exactly the presence record this instance holds.
                writer.uint.writeList(65528u, value.generatedCommandList)
                writer.uint.writeList(65529u, value.acceptedCommandList)
                writer.uint.writeList(65531u, value.attributeList)
                writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
                writer.ushort.write(65533u, value.clusterRevision)
            }

        }

    }

    /**
     * The implementation of [Attributes].
     */
    open class AttributesImpl(
        override val energyBalances: List<BalanceStruct>? = null,
        override val currentEnergyBalance: UByte? = null,
        override val energyPriorities: List<EnergyPriorityEnum>? = null,
        override val lowPowerModeSensitivities: List<BalanceStruct>? = null,
        override val currentLowPowerModeSensitivity: UByte? = null,
        override val generatedCommandList: List<UInt> = emptyList(),
        override val acceptedCommandList: List<UInt> = emptyList(),
        override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 65528u, 65529u, 65531u, 65532u, 65533u),
        override val featureMap: Feature = EnergyPreferenceTrait.Feature(),
        override val clusterRevision: UShort = 0u.toUShort()
    ) : Attributes, CanMutate<Attributes, MutableAttributes> {
        /**
         * Exposes the shared Attributes adapter under the implementation type. It is the same
         * object, not a separate adapter.
         */
        companion object {
            /** The adapter for the [EnergyPreferenceTrait.Attributes] type. */
            val adapter: Attributes.Adapter = Attributes.Adapter
        }

        /**
         * Copies all ten values through the Attributes getters. When the source is a
         * MutableAttributes, the getters return its overridden values, so mutate relies on this
         * constructor to carry changes into a plain instance.
         */
        constructor(other: Attributes) : this(
            other.energyBalances,
            other.currentEnergyBalance,
            other.energyPriorities,
            other.lowPowerModeSensitivities,
            other.currentLowPowerModeSensitivity,
            other.generatedCommandList,
            other.acceptedCommandList,
            other.attributeList,
            other.featureMap,
            other.clusterRevision
        )

        /**
         * Each argument defaults to the current value. attributeList is not recomputed, so giving
         * an optional attribute a value here does not add its tag, and strict writes will still
         * skip that attribute.
         */
        fun copy(
            energyBalances: List<BalanceStruct>? = this.energyBalances,
            currentEnergyBalance: UByte? = this.currentEnergyBalance,
            energyPriorities: List<EnergyPriorityEnum>? = this.energyPriorities,
            lowPowerModeSensitivities: List<BalanceStruct>? = this.lowPowerModeSensitivities,
            currentLowPowerModeSensitivity: UByte? = this.currentLowPowerModeSensitivity,
            generatedCommandList: List<UInt> = this.generatedCommandList,
            acceptedCommandList: List<UInt> = this.acceptedCommandList,
            attributeList: List<UInt> = this.attributeList,
            featureMap: Feature = this.featureMap,
            clusterRevision: UShort = this.clusterRevision
        ): AttributesImpl = AttributesImpl(
            energyBalances = energyBalances,
            currentEnergyBalance = currentEnergyBalance,
            energyPriorities = energyPriorities,
            lowPowerModeSensitivities = lowPowerModeSensitivities,
            currentLowPowerModeSensitivity = currentLowPowerModeSensitivity,
            generatedCommandList = generatedCommandList,
            acceptedCommandList = acceptedCommandList,
            attributeList = attributeList,
            featureMap = featureMap,
            clusterRevision = clusterRevision
        )

        /**
         * Accepts any Attributes, not only AttributesImpl, and compares field by field. A
         * MutableAttributes with the same effective values therefore equals a plain instance.
         * Lists compare element by element in order.
         */
        override fun equals(other: Any?): Boolean = other is Attributes &&
            this.energyBalances == other.energyBalances &&
            this.currentEnergyBalance == other.currentEnergyBalance &&
            this.energyPriorities == other.energyPriorities &&
            this.lowPowerModeSensitivities == other.lowPowerModeSensitivities &&
            this.currentLowPowerModeSensitivity == other.currentLowPowerModeSensitivity &&
            this.generatedCommandList == other.generatedCommandList &&
            this.acceptedCommandList == other.acceptedCommandList &&
            this.attributeList == other.attributeList &&
            this.featureMap == other.featureMap &&
            this.clusterRevision == other.clusterRevision

        /**
         * Combines the same ten fields that equals compares, in the same order, so equal instances
         * hash alike. Null fields contribute 0 through Kotlin's nullable hashCode, and the
         * overridden getters of a MutableAttributes are used.
         */
        override fun hashCode(): Int {
            var result = 31 + energyBalances.hashCode()
            result = result * 31 + currentEnergyBalance.hashCode()
            result = result * 31 + energyPriorities.hashCode()
            result = result * 31 + lowPowerModeSensitivities.hashCode()
            result = result * 31 + currentLowPowerModeSensitivity.hashCode()
            result = result * 31 + generatedCommandList.hashCode()
            result = result * 31 + acceptedCommandList.hashCode()
            result = result * 31 + attributeList.hashCode()
            result = result * 31 + featureMap.hashCode()
            result = result * 31 + clusterRevision.hashCode()
            return result
        }

        /**
         * Copies this into a MutableAttributes, runs init on it, then wraps the result in a new
         * AttributesImpl. This instance is left unchanged. Example: mutate {
         * setCurrentEnergyBalance(3u) } returns a copy whose currentEnergyBalance is 3 and whose
         * other nine fields equal this one's.
         */
        override fun mutate(init: MutableAttributes.() -> Unit): Attributes =
            AttributesImpl(MutableAttributes(this).apply(init))

        override fun toString(): String =
            "EnergyPreference(energyBalances=$energyBalances, currentEnergyBalance=$currentEnergyBalance, " +
                "energyPriorities=$energyPriorities, lowPowerModeSensitivities=$lowPowerModeSensitivities, " +
                "currentLowPowerModeSensitivity=$currentLowPowerModeSensitivity, " +
                "generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, " +
                "attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
    }

    /** A mutable representation of the EnergyPreferenceTrait Attributes struct. */
    class MutableAttributes(attributes: Attributes) :
        AttributesImpl(
            attributes.energyBalances,
            attributes.currentEnergyBalance,
            attributes.energyPriorities,
            attributes.lowPowerModeSensitivities,
            attributes.currentLowPowerModeSensitivity,
            attributes.generatedCommandList,
            attributes.acceptedCommandList,
            attributes.attributeList,
            attributes.featureMap,
            attributes.clusterRevision
        )
    {
        // Values set on this instance; null means the value was not changed.
        internal var _currentEnergyBalance: UByte? = null

        /**
         * Set only through setCurrentLowPowerModeSensitivity and read by the adapter to decide
         * whether tag 4 is written.
         */
        internal var _currentLowPowerModeSensitivity: UByte? = null

        /**
         * Returns the inherited value until a setter runs. Because null means unset, a value set
         * here cannot be cleared back to null.
         */
        override val currentEnergyBalance: UByte?
            get() = _currentEnergyBalance ?: super.currentEnergyBalance

        override val currentLowPowerModeSensitivity: UByte?
            get() = _currentLowPowerModeSensitivity ?: super.currentLowPowerModeSensitivity

        /**
         * Only these two attributes have setters, so they are the only values a MutableAttributes
         * write can carry.
         */
        fun setCurrentEnergyBalance(value: UByte) {
            _currentEnergyBalance = value
        }

        fun setCurrentLowPowerModeSensitivity(value: UByte) {
            _currentLowPowerModeSensitivity = value
        }

        /**
         * Wraps the parent text, so the output names the mutable type and still lists every field.
         */
        override fun toString(): String = "EnergyPreference.MutableAttributes(${super.toString()})"
        /**
         * Adapter is the [StructAdapter] for [MutableAttributes] data type.
         */
        companion object Adapter : StructAdapter<MutableAttributes> {
            /**
             * Reads a full attribute set and wraps it. Both shadow fields start null, so writing
             * the result straight back emits the wrapper and no attribute tags.
             */
            override fun read(reader: ClusterPayloadReader): MutableAttributes = MutableAttributes(Attributes.Adapter.read(reader))

            override fun write(writer: ClusterPayloadWriter, value: MutableAttributes)
            {
                // Unlike Attributes.Adapter.write, this writes only the wrapper and the changed
                // values, with no global attributes.
                writer.wrapPayload(id)

                // Only the values changed on the mutable instance are written.
                if (value._currentEnergyBalance != null) {
                    // Under strict validation, a changed attribute whose tag is missing from
                    // attributeList fails with invalidArgument naming it, before its tag is
                    // written. A tag 1 value already written stays written if tag 4 then fails.
                    // Without strict validation the value is written regardless.
                    if (writer.strictOperationValidation && !value.attributeList.contains(1u)) {
                        throw HomeException.invalidArgument("currentEnergyBalance")
                    }
                    writer.ubyte.write(1u, value._currentEnergyBalance)
                }
                if (value._currentLowPowerModeSensitivity != null) {
                    if (writer.strictOperationValidation && !value.attributeList.contains(4u)) {
                        throw HomeException.invalidArgument("currentLowPowerModeSensitivity")
                    }
                    writer.ubyte.write(4u, value._currentLowPowerModeSensitivity)
                }
            }

        }
    }

    /**
     * A step value with an optional label. It is the element type of the two balance-list
     * attributes at tags 0 and 3.
     */
    class BalanceStruct @JvmOverloads constructor(
        val step: UByte = 0u,
        val label: OptionalValue<String> = OptionalValue.absent(),
    ) : ClusterStruct {

        /**
         * The companion Adapter is also the StructDescriptor, so every instance reports the same
         * field table built from StructFields.
         */
        override val descriptor: StructDescriptor get() = Adapter

        /**
         * Tags follow StructFields: 0 is step and 1 is label. label returns the OptionalValue
         * wrapper, not the string.
         */
        override fun getFieldValueById(tagId: UInt): Any? = when {
            tagId == StructFields.step.tag -> step
            tagId == StructFields.label.tag -> label
            else -> null
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BalanceStruct) {
                return false
            }
            return step == other.step && label == other.label
        }

        /**
         * Uses the same two fields as equals, so equal structs hash alike.
         */
        override fun hashCode(): Int = (step.hashCode() + 31) * 31 + label.hashCode()

        override fun toString(): String = "BalanceStruct(step=$step, label=$label)"

        companion object Adapter : StructAdapter<BalanceStruct>, StructDescriptor {
            /**
             * Keyed by tag and built from all StructFields entries, which gives both fields.
             */
            override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

            /**
             * Lets automation expressions select a field from a BalanceStruct-valued expression,
             * using the same Field entries that define the payload tags.
             */
            val TypedExpression<out BalanceStruct>.label: TypedExpression<OptionalValue<String>>
                get() = this.fieldSelect(StructFields.label)

            val TypedExpression<out BalanceStruct>.step: TypedExpression<UByte>
                get() = this.fieldSelect(StructFields.step)

            /**
             * Reads step as a required field at tag 0 and label as an optional field at tag 1,
             * matching the tags write uses.
             */
            override fun read(reader: ClusterPayloadReader): BalanceStruct {
                val payload = reader.readPayload()
                return BalanceStruct(
                    payload.ubyte.get(0u, "Step"),
                    payload.string.getOptional(1u, "Label"),
                )
            }

            /**
             * The casts are unchecked. A map without step makes the non-null UByte cast throw on
             * null, and a value of the wrong type fails at the cast.
             */
            @Suppress("UNCHECKED_CAST")
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                BalanceStruct(
                    fields[StructFields.step] as UByte,
                    fields[StructFields.label] as OptionalValue<String>,
                )

            /**
             * Writes tag 0 then tag 1, mirroring read. label is handed over as its OptionalValue
             * wrapper.
             */
            override fun write(writer: ClusterPayloadWriter, value: BalanceStruct) {
                writer.ubyte.write(0u, value.step)
                writer.string.write(1u, value.label)
            }
        }

        /**
         * Each entry carries the name, tag and type data that the descriptor map and field
         * selectors use. isNullable is false for both entries; the optional label is expressed by
         * its OptionalValue type instead.
         */
        enum class StructFields(
            override val fieldName: String,
            override val tag: UInt,
            override val typeName: String,
            override val typeEnum: Type,
            override val isList: Boolean,
            override val descriptor: Descriptor,
            val isNullable: Boolean,
        ) : Field {
            step("step", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
            label("label", 1u, "String", Type.String, false, NoOpDescriptor, false),
        }
    }

    /**
     * Each constant carries its wire value. traitId and typeName default to this cluster's values,
     * so every constant reports the same pair.
     */
    enum class EnergyPriorityEnum(
        override val value: ULong,
        override val traitId: String = ClusterId(0x6006FC6Eu).traitId,
        override val typeName: String = "EnergyPriorityEnum",
    ) : ClusterEnum {
        Comfort(0uL),
        Speed(1uL),
        Efficiency(2uL),
        WaterConsumption(3uL),
        /**
         * UnknownValue uses ULong.MAX_VALUE, outside the 0-3 range of the named constants.
         */
        UnknownValue(ULong.MAX_VALUE);

        /**
         * Joins the converted type name and the constant name with an underscore; for Speed the
         * text ends in _Speed.
         */
        fun toDescription(): String = "${"EnergyPriorityEnum".upperCamelToSnakeUpper()}_$name"

        companion object {
            /**
             * Built from all constants, UnknownValue included, and used by both directions of the
             * tag 2 list.
             */
            val adapter: EnumAdapter<EnergyPriorityEnum> = EnumAdapter(EnergyPriorityEnum.values())

            val enumDescriptor: EnumDescriptor =
                object : EnumDescriptor {
                    override val name = "EnergyPriorityEnum"
                    // Keyed by each constant's wire value, so the descriptor covers the same five
                    // constants as the adapter.
                    override val values: Map<ULong, EnumEntry> = EnergyPriorityEnum.entries.toEnumDescriptor()
                }
        }
    }

    /** Bitmap for Feature. */
    data class Feature(
        val energyBalance: Boolean = false,
        val lowPowerModeSensitivity: Boolean = false,
    ) : ClusterBitmap(ClusterId(0x6006FC6Eu).traitId, "Feature") {
        companion object {
            /** The adapter for the [Feature] type. */
            val adapter: BitmapAdapter<Feature> =
                object : BitmapAdapter<Feature> {
                    // Sets one bit per flag, at positions taken from EnergyPreferenceFeatures.
                    // toRuntime reads the same positions, so a round trip keeps both flags.
                    override fun toRaw(value: Feature): Bitmap {
                        val bitmap = MutableBitmap()
                        bitmap.set(EnergyPreferenceFeatures.EnergyBalance.value, value.energyBalance)
                        bitmap.set(EnergyPreferenceFeatures.LowPowerModeSensitivity.value, value.lowPowerModeSensitivity)
                        return bitmap
                    }

                    // Only those two bit positions are inspected; any other bits in the bitmap do
                    // not affect the result.
                    override fun toRuntime(value: Bitmap): Feature = Feature(
                        energyBalance = value.get(EnergyPreferenceFeatures.EnergyBalance.value),
                        lowPowerModeSensitivity = value.get(EnergyPreferenceFeatures.LowPowerModeSensitivity.value),
                    )
                }

            /** The descriptor of the [Feature] type. */
            val bitmapDescriptor: BitmapDescriptor =
                object : BitmapDescriptor {
                    override val name = "Feature"
                    // Built from the EnergyPreferenceFeatures entries, the same source of bit
                    // positions the adapter uses.
                    override val values: Map<ULong, EnumEntry> = EnergyPreferenceFeatures.entries.toBitmapDescriptor()
                }
        }

        /**
         * Flattens through the adapter's toRaw, so the number depends only on the two flags and
         * their bit positions.
         */
        override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))
    }

}
