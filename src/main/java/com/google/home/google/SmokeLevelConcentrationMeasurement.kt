/*
 * Describes a smoke-level concentration measurement trait and registers it with the home
 * framework. The Attribute enum gives each field a tag, a type, whether it is a list, and a
 * descriptor. Its structDescriptor turns a map of field values into
 * SmokeLevelConcentrationMeasurementTrait.AttributesImpl. The companion object is the trait
 * factory: it bundles that descriptor with the trait id and the value adapters. It also builds
 * automation references and typed field selections for each attribute, and looks up attributes by
 * tag or by name.
 */
package com.google.home.google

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
 * Combines the trait's attribute values, inherited from
 * SmokeLevelConcentrationMeasurementTrait.Attributes, with MatterTrait, and adds only the supports
 * check.
 */
public interface SmokeLevelConcentrationMeasurement : SmokeLevelConcentrationMeasurementTrait.Attributes, MatterTrait {

    /**
     * Always returns the companion object, so every instance shares one factory and the attribute
     * lookups defined there.
     */
    override val factory: TraitFactory<SmokeLevelConcentrationMeasurement>
        get() = Companion

    /**
     * Constructor arguments, in order: wire tag, field name, type name, value type, list flag,
     * value descriptor and nullability. isNullable is false for all eight entries.
     */
    public enum class Attribute(
            override val tag: UInt,
            override val fieldName: String,
            override val typeName: String,
            override val typeEnum: Type,
            override val isList: Boolean,
            override val descriptor: Descriptor,
            val isNullable: Boolean,
    ) : Field {
        /**
         * Tags 0 to 2 are the trait's own measurement attributes. The two enum-typed entries carry
         * their enum's descriptor, while the plain Int uses NoOpDescriptor.
         */
        measurementUnit(0u, "measurementUnit", "MeasurementUnit", Type.Enum, false, SmokeLevelConcentrationMeasurementTrait.MeasurementUnit.enumDescriptor, false),
        measuredValue(1u, "measuredValue", "Int", Type.Int, false, NoOpDescriptor, false),
        levelValue(2u, "levelValue", "ConcentrationLevel", Type.Enum, false, SmokeLevelConcentrationMeasurementTrait.ConcentrationLevel.enumDescriptor, false),
        /**
         * Tags from 65528 upward are global attributes. Only the three command and attribute lists
         * set isList to true, with UInt elements. The tags are not contiguous: 65530 is not used.
         */
        generatedCommandList(65528u, "generatedCommandList", "UInt", Type.UInt, true, NoOpDescriptor, false),
        acceptedCommandList(65529u, "acceptedCommandList", "UInt", Type.UInt, true, NoOpDescriptor, false),
        attributeList(65531u, "attributeList", "UInt", Type.UInt, true, NoOpDescriptor, false),
        featureMap(65532u, "featureMap", "UInt", Type.UInt, false, NoOpDescriptor, false),
        clusterRevision(65533u, "clusterRevision", "UShort", Type.UShort, false, NoOpDescriptor, false),
        /**
         * The lone semicolon ends the entry list; Kotlin requires it because the enum body goes on
         * with a companion object.
         */
        ;

        public companion object {
            /**
             * Passed to the companion factory below as the trait's struct descriptor.
             */
            public val structDescriptor: StructDescriptor =
                object : StructDescriptor {
                // Computed once, from all eight entries, when the descriptor object is created;
                // fields then returns this same map on every access.
                private val descriptorMap: Map<UInt, Field> = entries.toDescriptorMap()
                // Reads each value by its enum entry and casts it. The first three values may be
                // absent and then become null. The list, featureMap and clusterRevision casts are
                // to non-null types, so a missing or null value for any of them throws. The
                // List<UInt> casts are unchecked, so list elements are not verified here.
                override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                        return SmokeLevelConcentrationMeasurementTrait.AttributesImpl(
                                measurementUnit = fields[Attribute.measurementUnit] as SmokeLevelConcentrationMeasurementTrait.MeasurementUnit?,
                                measuredValue = fields[Attribute.measuredValue] as Int?,
                                levelValue = fields[Attribute.levelValue] as SmokeLevelConcentrationMeasurementTrait.ConcentrationLevel?,
                                generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>,
                                acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>,
                                attributeList = fields[Attribute.attributeList] as List<UInt>,
                                featureMap = fields[Attribute.featureMap] as UInt,
                                clusterRevision = fields[Attribute.clusterRevision] as UShort,
                        )
                }
                override val fields: Map<UInt, Field>
                    get() = descriptorMap
            }
        }
    }

    /**
     * SmokeLevelConcentrationMeasurementImpl answers this by checking whether the attribute's tag
     * is present in attributeList.
     */
    public fun supports(attribute: Attribute): Boolean

    /**
     * Builds the factory from the trait id, the attributes adapter and the struct descriptor
     * above. It adds the ConcentrationLevel and MeasurementUnit enum adapters keyed by type name,
     * and a second name-keyed map holding the SmokeLevelMeasurementFeature adapter. Then come the
     * concrete factory and two empty maps.
     */
    public companion object : TraitFactory<SmokeLevelConcentrationMeasurement>(
        MatterTraitFactory(
            com.google.home.google.SmokeLevelConcentrationMeasurementTrait.id,
            com.google.home.google.SmokeLevelConcentrationMeasurementTrait.Attributes.Adapter,
            Attribute.structDescriptor,
            mapOf("ConcentrationLevel" to com.google.home.google.SmokeLevelConcentrationMeasurementTrait.ConcentrationLevel.adapter,"MeasurementUnit" to com.google.home.google.SmokeLevelConcentrationMeasurementTrait.MeasurementUnit.adapter,),
            mapOf("SmokeLevelMeasurementFeature" to com.google.home.google.SmokeLevelConcentrationMeasurementTrait.SmokeLevelMeasurementFeature.adapter,),
            SmokeLevelConcentrationMeasurementFactory,
            mapOf(),
            mapOf(),
        )
    ) {
        /**
         * Each such getter constructs a new automation Attribute from the trait id and the entry's
         * tag on every access.
         */
        public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(
                SmokeLevelConcentrationMeasurementTrait.id.traitId,
                Attribute.acceptedCommandList.tag
            )
        /**
         * Extension form for automation expressions: fieldSelect picks this field out of an
         * expression of the trait type. It is declared to throw HomeException.
         */
        public val TypedExpression<out SmokeLevelConcentrationMeasurement>.acceptedCommandList: TypedExpression<List<UInt>>
            @Throws(HomeException::class)
            get() = fieldSelect(this, Attribute.acceptedCommandList)

        public val attributeList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(
                SmokeLevelConcentrationMeasurementTrait.id.traitId,
                Attribute.attributeList.tag
            )
        public val TypedExpression<out SmokeLevelConcentrationMeasurement>.attributeList: TypedExpression<List<UInt>>
            @Throws(HomeException::class)
            get() = fieldSelect(this, Attribute.attributeList)

        public val clusterRevision: com.google.home.automation.Attribute<UShort>
            get() = com.google.home.automation.Attribute(
                SmokeLevelConcentrationMeasurementTrait.id.traitId,
                Attribute.clusterRevision.tag
            )
        public val TypedExpression<out SmokeLevelConcentrationMeasurement>.clusterRevision: TypedExpression<UShort>
            @Throws(HomeException::class)
            get() = fieldSelect(this, Attribute.clusterRevision)

        public val featureMap: com.google.home.automation.Attribute<UInt>
            get() = com.google.home.automation.Attribute(
                SmokeLevelConcentrationMeasurementTrait.id.traitId,
                Attribute.featureMap.tag
            )
        public val TypedExpression<out SmokeLevelConcentrationMeasurement>.featureMap: TypedExpression<UInt>
            @Throws(HomeException::class)
            get() = fieldSelect(this, Attribute.featureMap)

        public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(
                SmokeLevelConcentrationMeasurementTrait.id.traitId,
                Attribute.generatedCommandList.tag
            )
        public val TypedExpression<out SmokeLevelConcentrationMeasurement>.generatedCommandList: TypedExpression<List<UInt>>
            @Throws(HomeException::class)
            get() = fieldSelect(this, Attribute.generatedCommandList)

        /**
         * Typed by the ConcentrationLevel enum, whose adapter the factory registers under the name
         * "ConcentrationLevel".
         */
        public val levelValue: com.google.home.automation.Attribute<SmokeLevelConcentrationMeasurementTrait.ConcentrationLevel>
            get() = com.google.home.automation.Attribute(
                SmokeLevelConcentrationMeasurementTrait.id.traitId,
                Attribute.levelValue.tag
            )
        /**
         * The selected expression has the enum type, so automation conditions can compare it
         * against ConcentrationLevel values.
         */
        public val TypedExpression<out SmokeLevelConcentrationMeasurement>.levelValue: TypedExpression<SmokeLevelConcentrationMeasurementTrait.ConcentrationLevel>
            @Throws(HomeException::class)
            get() = fieldSelect(this, Attribute.levelValue)

        public val measuredValue: com.google.home.automation.Attribute<Int>
            get() = com.google.home.automation.Attribute(
                SmokeLevelConcentrationMeasurementTrait.id.traitId,
                Attribute.measuredValue.tag
            )
        public val TypedExpression<out SmokeLevelConcentrationMeasurement>.measuredValue: TypedExpression<Int>
            @Throws(HomeException::class)
            get() = fieldSelect(this, Attribute.measuredValue)

        /**
         * Typed by the MeasurementUnit enum, registered in the factory's adapter map under
         * "MeasurementUnit".
         */
        public val measurementUnit: com.google.home.automation.Attribute<SmokeLevelConcentrationMeasurementTrait.MeasurementUnit>
            get() = com.google.home.automation.Attribute(
                SmokeLevelConcentrationMeasurementTrait.id.traitId,
                Attribute.measurementUnit.tag
            )
        public val TypedExpression<out SmokeLevelConcentrationMeasurement>.measurementUnit: TypedExpression<SmokeLevelConcentrationMeasurementTrait.MeasurementUnit>
            @Throws(HomeException::class)
            get() = fieldSelect(this, Attribute.measurementUnit)

        // Looks up an attribute by its tag; null when no attribute has that tag.
        override fun getAttributeById(tagId: UInt): Field? =
            Attribute.values().firstOrNull { it.tag == tagId }

        // Looks up an attribute by its enum name; null when none matches.
        override fun getAttributeByName(name: String): Field? =
            Attribute.values().firstOrNull { it.name == name }

        /**
         * A fixed name that does not depend on any attribute values, unlike the implementation's
         * toString.
         */
        override fun toString(): String = "SmokeLevelConcentrationMeasurement"
    }
}
