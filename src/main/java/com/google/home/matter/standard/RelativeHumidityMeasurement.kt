/*
 * Describes a Matter relative humidity trait. An enum lists its nine attributes, each with a tag,
 * a type name and list and nullable flags. A shared struct descriptor turns a map of decoded field
 * values into a RelativeHumidityMeasurementTrait.AttributesImpl. The companion object is the
 * trait's factory: it hands the trait id, adapter, descriptor and RelativeHumidityMeasurementImpl
 * constructor to a MatterTraitFactory, and finds attributes by tag or by name. It also exposes
 * each attribute twice, once as an automation Attribute built from trait id and tag, and once as a
 * TypedExpression extension that selects the field through fieldSelect.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/**
 * Combines the attribute properties of RelativeHumidityMeasurementTrait.Attributes with
 * MatterTrait; implementations such as RelativeHumidityMeasurementImpl supply the values and the
 * supports check.
 */
interface RelativeHumidityMeasurement : RelativeHumidityMeasurementTrait.Attributes, MatterTrait {

    /**
     * Every instance returns the one shared companion object, so code holding any instance reaches
     * the same tag and name lookups and the same descriptor.
     */
    override val factory: TraitFactory<RelativeHumidityMeasurement>
        get() = Companion

    /** Indicates whether the specified attribute is supported by the trait. */
    fun supports(attribute: Attribute): Boolean

    /** Represents the attributes defined by the RelativeHumidityMeasurement trait. */
    enum class Attribute(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean,
    ) : Field {
        /**
         * Arguments are field name, tag, type name, type, list flag, descriptor and nullable flag;
         * the entries appear in tag order, and getAttributeById walks them in this order.
         */
        measuredValue("measuredValue", 0u, "UShort", Type.UShort, false, NoOpDescriptor, true),
        minMeasuredValue("minMeasuredValue", 1u, "UShort", Type.UShort, false, NoOpDescriptor, true),
        maxMeasuredValue("maxMeasuredValue", 2u, "UShort", Type.UShort, false, NoOpDescriptor, true),
        tolerance("tolerance", 3u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        /**
         * The three entries with isList true carry element type UInt, and toStruct reads their
         * values as List<UInt>.
         */
        generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
        acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
        attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
        /**
         * featureMap and clusterRevision are single values, and like the lists they are cast
         * without a null allowance in toStruct.
         */
        featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
        clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);
        companion object {
            /**
             * Created once for the whole enum and passed to MatterTraitFactory in the companion
             * below, so every conversion of field data into an attributes struct goes through this
             * object.
             */
            val structDescriptor: StructDescriptor =
                object : StructDescriptor {
                    // Built from all nine entries when the descriptor is created, so a new enum
                    // entry shows up here automatically, though toStruct must be extended by hand
                    // to read it.
                    override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()
                    // Looks up each value by its enum key. The four UShort? casts accept a missing
                    // or null value, but the lists, featureMap and clusterRevision must be present
                    // and non-null, or the cast throws. For example, a map lacking clusterRevision
                    // fails here instead of producing a struct. The List<UInt> casts check only
                    // that the value is a List, not its element type.
                    override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                        RelativeHumidityMeasurementTrait.AttributesImpl(
                            measuredValue = fields[Attribute.measuredValue] as UShort?,
                            minMeasuredValue = fields[Attribute.minMeasuredValue] as UShort?,
                            maxMeasuredValue = fields[Attribute.maxMeasuredValue] as UShort?,
                            tolerance = fields[Attribute.tolerance] as UShort?,
                            generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>,
                            acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>,
                            attributeList = fields[Attribute.attributeList] as List<UInt>,
                            featureMap = fields[Attribute.featureMap] as UInt,
                            clusterRevision = fields[Attribute.clusterRevision] as UShort,
                        )
                }
        }

        /**
         * Taken from the value passed to the constructor for each entry.
         */
        override val isList: Boolean = isList
    }

    /**
     * Factory to get the RelativeHumidityMeasurement trait
     *
     * Also provides extension properties to access the RelativeHumidityMeasurement trait attributes.
     */
    companion object :
        TraitFactory<RelativeHumidityMeasurement>(
            MatterTraitFactory(
                RelativeHumidityMeasurementTrait.id,
                RelativeHumidityMeasurementTrait.Attributes.Adapter,
                Attribute.structDescriptor,
                emptyMap(),
                emptyMap(),
                ::RelativeHumidityMeasurementImpl,
                emptyMap(),
                emptyMap(),
            )
        ) {

        /**
         * Linear search over the nine entries: 3u yields tolerance, and a tag not listed, such as
         * 4u, yields null.
         */
        override fun getAttributeById(tagId: UInt): Field? =
            Attribute.entries.firstOrNull { it.tag == tagId }

        /**
         * Matches the Kotlin enum name rather than fieldName; the two are spelled the same for
         * every entry here, so both give the same result, while an unmatched or differently cased
         * name returns null.
         */
        override fun getAttributeByName(name: String): Field? =
            Attribute.entries.firstOrNull { it.name == name }

        /**
         * simpleName of this named interface is not null, so the !! succeeds and the factory
         * prints as RelativeHumidityMeasurement. The properties that follow pair each attribute's
         * trait id and tag into an automation Attribute, and give TypedExpression extensions that
         * are declared to throw HomeException.
         */
        override fun toString(): String = RelativeHumidityMeasurement::class.simpleName!!
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        val measuredValue: com.google.home.automation.Attribute<UShort>
            get() = com.google.home.automation.Attribute(RelativeHumidityMeasurementTrait.id.traitId, Attribute.measuredValue.tag)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityMeasurement>.measuredValue: TypedExpression<UShort>
            get() = fieldSelect(Attribute.measuredValue)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        val minMeasuredValue: com.google.home.automation.Attribute<UShort>
            get() = com.google.home.automation.Attribute(RelativeHumidityMeasurementTrait.id.traitId, Attribute.minMeasuredValue.tag)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityMeasurement>.minMeasuredValue: TypedExpression<UShort>
            get() = fieldSelect(Attribute.minMeasuredValue)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        val maxMeasuredValue: com.google.home.automation.Attribute<UShort>
            get() = com.google.home.automation.Attribute(RelativeHumidityMeasurementTrait.id.traitId, Attribute.maxMeasuredValue.tag)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityMeasurement>.maxMeasuredValue: TypedExpression<UShort>
            get() = fieldSelect(Attribute.maxMeasuredValue)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        val tolerance: com.google.home.automation.Attribute<UShort>
            get() = com.google.home.automation.Attribute(RelativeHumidityMeasurementTrait.id.traitId, Attribute.tolerance.tag)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityMeasurement>.tolerance: TypedExpression<UShort>
            get() = fieldSelect(Attribute.tolerance)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(RelativeHumidityMeasurementTrait.id.traitId, Attribute.generatedCommandList.tag)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityMeasurement>.generatedCommandList: TypedExpression<List<UInt>>
            get() = fieldSelect(Attribute.generatedCommandList)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(RelativeHumidityMeasurementTrait.id.traitId, Attribute.acceptedCommandList.tag)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityMeasurement>.acceptedCommandList: TypedExpression<List<UInt>>
            get() = fieldSelect(Attribute.acceptedCommandList)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        val attributeList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(RelativeHumidityMeasurementTrait.id.traitId, Attribute.attributeList.tag)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityMeasurement>.attributeList: TypedExpression<List<UInt>>
            get() = fieldSelect(Attribute.attributeList)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        val featureMap: com.google.home.automation.Attribute<UInt>
            get() = com.google.home.automation.Attribute(RelativeHumidityMeasurementTrait.id.traitId, Attribute.featureMap.tag)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityMeasurement>.featureMap: TypedExpression<UInt>
            get() = fieldSelect(Attribute.featureMap)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        val clusterRevision: com.google.home.automation.Attribute<UShort>
            get() = com.google.home.automation.Attribute(RelativeHumidityMeasurementTrait.id.traitId, Attribute.clusterRevision.tag)
        /** Attributes of the [RelativeHumidityMeasurement] trait. */
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityMeasurement>.clusterRevision: TypedExpression<UShort>
            get() = fieldSelect(Attribute.clusterRevision)
    }
}
