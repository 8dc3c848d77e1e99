/*
 * Describes a Matter humidity-control trait and supplies the pieces that turn raw field data into
 * it and back into automation objects. The Attribute enum gives each attribute its wire name,
 * numeric tag and type, and its StructDescriptor rebuilds a typed attribute snapshot from a map
 * keyed by those entries. The companion is the single factory handed to MatterTraitFactory, which
 * gets the attribute adapter, that descriptor, the StepMode adapter, the
 * RelativeHumidityControlImpl constructor and a command table keyed by request-id strings. The
 * same companion builds automation expressions, attribute selectors and Command objects from the
 * same tags and request ids.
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
 * Joins attribute reads, Matter trait behavior and the command methods in one type; the factory
 * getter returns Companion, so every instance reports the same shared factory object.
 */
interface RelativeHumidityControl : RelativeHumidityControlTrait.Attributes, MatterTrait, RelativeHumidityControlCommands {
    override val factory: TraitFactory<RelativeHumidityControl>
        get() = Companion

    /** Checks if this Trait supports the given attribute. */
    fun supports(attribute: Attribute): Boolean

    /** Checks if this Trait supports the given command. */
    fun supports(command: Command): Boolean

    /**
     * Enumeration of attributes supported by the RelativeHumidityControl Trait.
     */
    enum class Attribute(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean,
    ) : Field {
        /**
         * Arguments follow the constructor order: name, tag, type name, Type, isList, descriptor,
         * isNullable; the tag is the value that getAttributeById and the implementation's supports
         * check match against.
         */
        minRelativeHumidity("minRelativeHumidity", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false),
        maxRelativeHumidity("maxRelativeHumidity", 1u, "UInt", Type.UInt, false, NoOpDescriptor, false),
        relativeHumiditySetpoint("relativeHumiditySetpoint", 2u, "UInt", Type.UInt, false, NoOpDescriptor, false),
        /**
         * The entries from here on use tags in the 0xFFF8 to 0xFFFD range, and the three with
         * isList set to true hold lists of UInt rather than a single value.
         */
        generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true, NoOpDescriptor, false),
        acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true, NoOpDescriptor, false),
        attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true, NoOpDescriptor, false),
        featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false, NoOpDescriptor, false),
        /**
         * This is the only entry typed as UShort, so selectors and expressions for it are typed
         * TypedExpression<UShort> and Attribute<UShort>.
         */
        clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
            /**
            * A descriptor for the Struct defined by the fields in this Enumeration.
            */
            val StructDescriptor = object : StructDescriptor {
                // Built from every enum entry through toDescriptorMap and keyed by UInt, so a
                // lookup by tag resolves to the Field that describes it.
                override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

                override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                    // The first three casts target nullable UInt, so a missing key gives null; the
                    // later casts target non-null types, so a missing or null value for the lists,
                    // featureMap or clusterRevision makes the cast throw.
                    val minRelativeHumidity_struct__field = fields[minRelativeHumidity] as UInt?
                    val maxRelativeHumidity_struct__field = fields[maxRelativeHumidity] as UInt?
                    val relativeHumiditySetpoint_struct__field = fields[relativeHumiditySetpoint] as UInt?
                    val generatedCommandList_struct__field = fields[generatedCommandList] as List<UInt>
                    // The List<UInt> casts check only that the value is a List, since generic
                    // element types are erased at runtime; a wrong element type surfaces only when
                    // an element is read.
                    val acceptedCommandList_struct__field = fields[acceptedCommandList] as List<UInt>
                    val attributeList_struct__field = fields[attributeList] as List<UInt>
                    val featureMap_struct__field = fields[featureMap] as UInt
                    val clusterRevision_struct__field = fields[clusterRevision] as UShort

                    // Values are passed by position in enum order, so adding or reordering an
                    // attribute means changing this call in step with the AttributesImpl
                    // constructor.
                    return RelativeHumidityControlTrait.AttributesImpl(
                        minRelativeHumidity_struct__field,
                        maxRelativeHumidity_struct__field,
                        relativeHumiditySetpoint_struct__field,
                        generatedCommandList_struct__field,
                        acceptedCommandList_struct__field,
                        attributeList_struct__field,
                        featureMap_struct__field,
                        clusterRevision_struct__field,
                    )
                }
            }
        }
    }

    /** Enumeration of commands supported by the RelativeHumidityControl Trait. */
    enum class Command(val tag: UInt) {
        /**
         * These tags are what supports(command) looks for in acceptedCommandList; for example
         * StepRelativeHumidity is reported as supported only if that list contains 1.
         */
        SetRelativeHumidity(0u),
        StepRelativeHumidity(1u)
    }

    /**
     * Arguments are positional: trait id, attribute adapter, the descriptor above, the StepMode
     * adapter under the key "StepMode", the implementation constructor reference, and a map from
     * each command's requestId string to its command object, the same string the command builders
     * below use.
     */
    companion object : TraitFactory<RelativeHumidityControl>(MatterTraitFactory(
        RelativeHumidityControlTrait.id,
        RelativeHumidityControlTrait.Attributes.Adapter,
        Attribute.StructDescriptor,
        mapOf(
                "StepMode" to RelativeHumidityControlTrait.StepMode.adapter,
            ),
        emptyMap(),
        ::RelativeHumidityControlImpl,
        emptyMap(),
        mapOf(
            RelativeHumidityControlTrait.SetRelativeHumidityCommand.requestId.toString() to RelativeHumidityControlTrait.SetRelativeHumidityCommand,
            RelativeHumidityControlTrait.StepRelativeHumidityCommand.requestId.toString() to RelativeHumidityControlTrait.StepRelativeHumidityCommand
        )
    )) {

        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityControl>.minRelativeHumidity: TypedExpression<UInt>
            get() {
                return fieldSelect(this, Attribute.minRelativeHumidity)
            }
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityControl>.maxRelativeHumidity: TypedExpression<UInt>
            get() {
                return fieldSelect(this, Attribute.maxRelativeHumidity)
            }
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityControl>.relativeHumiditySetpoint: TypedExpression<UInt>
            get() {
                return fieldSelect(this, Attribute.relativeHumiditySetpoint)
            }
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityControl>.generatedCommandList: TypedExpression<List<UInt>>
            get() {
                return fieldSelect(this, Attribute.generatedCommandList)
            }
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityControl>.acceptedCommandList: TypedExpression<List<UInt>>
            get() {
                return fieldSelect(this, Attribute.acceptedCommandList)
            }
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityControl>.attributeList: TypedExpression<List<UInt>>
            get() {
                return fieldSelect(this, Attribute.attributeList)
            }
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityControl>.featureMap: TypedExpression<UInt>
            get() {
                return fieldSelect(this, Attribute.featureMap)
            }
        @get:Throws(HomeException::class)
        val TypedExpression<out RelativeHumidityControl>.clusterRevision: TypedExpression<UShort>
            get() {
                return fieldSelect(this, Attribute.clusterRevision)
            }

        /**
         * Linear search over the entries by numeric tag; an unknown id returns null rather than
         * throwing, e.g. 0xFFFCu yields featureMap and 3u yields null.
         */
        override fun getAttributeById(id: UInt): Field? = Attribute.entries.firstOrNull { it.tag == id }
        /**
         * Matches the Kotlin enum constant name, not fieldName; the two are spelled the same for
         * every entry, so either form finds it.
         */
        override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

        /**
         * Returns a fixed name, so every reference to the companion prints the same text.
         */
        override fun toString(): String = "RelativeHumidityControl"

        /**
         * Attribute Constructors
         */

        /**
        * Construct an attribute selector for minRelativeHumidity.
        */
        val minRelativeHumidity: com.google.home.automation.Attribute<UInt>
            get() {
                // A new selector is built on every read from the trait id's traitId and the
                // entry's tag, with null as the third argument; the other selector getters below
                // follow the same pattern.
                return com.google.home.automation.Attribute<UInt>(
                    RelativeHumidityControlTrait.id.traitId,
                    Attribute.minRelativeHumidity.tag,
                    null
                )
            }

        /**
        * Construct an attribute selector for maxRelativeHumidity.
        */
        val maxRelativeHumidity: com.google.home.automation.Attribute<UInt>
            get() {
                return com.google.home.automation.Attribute<UInt>(
                    RelativeHumidityControlTrait.id.traitId,
                    Attribute.maxRelativeHumidity.tag,
                    null
                )
            }

        /**
        * Construct an attribute selector for relativeHumiditySetpoint.
        */
        val relativeHumiditySetpoint: com.google.home.automation.Attribute<UInt>
            get() {
                return com.google.home.automation.Attribute<UInt>(
                    RelativeHumidityControlTrait.id.traitId,
                    Attribute.relativeHumiditySetpoint.tag,
                    null
                )
            }

        /**
        * Construct an attribute selector for generatedCommandList.
        */
        val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() {
                return com.google.home.automation.Attribute<List<UInt>>(
                    RelativeHumidityControlTrait.id.traitId,
                    Attribute.generatedCommandList.tag,
                    null
                )
            }

        /**
        * Construct an attribute selector for acceptedCommandList.
        */
        val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() {
                return com.google.home.automation.Attribute<List<UInt>>(
                    RelativeHumidityControlTrait.id.traitId,
                    Attribute.acceptedCommandList.tag,
                    null
                )
            }

        /**
        * Construct an attribute selector for attributeList.
        */
        val attributeList: com.google.home.automation.Attribute<List<UInt>>
            get() {
                return com.google.home.automation.Attribute<List<UInt>>(
                    RelativeHumidityControlTrait.id.traitId,
                    Attribute.attributeList.tag,
                    null
                )
            }

        /**
        * Construct an attribute selector for featureMap.
        */
        val featureMap: com.google.home.automation.Attribute<UInt>
            get() {
                return com.google.home.automation.Attribute<UInt>(
                    RelativeHumidityControlTrait.id.traitId,
                    Attribute.featureMap.tag,
                    null
                )
            }

        /**
        * Construct an attribute selector for clusterRevision.
        */
        val clusterRevision: com.google.home.automation.Attribute<UShort>
            get() {
                return com.google.home.automation.Attribute<UShort>(
                    RelativeHumidityControlTrait.id.traitId,
                    Attribute.clusterRevision.tag,
                    null
                )
            }

        /**
         * Command Constructors
         */

        fun setRelativeHumidity(
            humidity: UInt,
        ): com.google.home.automation.Command {
            // Uses the same requestId string that keys the factory's command table, so the Command
            // built here pairs with the command object registered there.
            val requestId = RelativeHumidityControlTrait.SetRelativeHumidityCommand.requestId.toString()
            // Maps the request's field descriptor to the caller's value; the value is passed on as
            // given, with no range check here.
            val commandFields = mutableMapOf<Field, Any>(
                RelativeHumidityControlTrait.SetRelativeHumidityCommand.Request.CommandFields.humidity to humidity
            )

            // Passes the companion itself as the first argument, tying the Command to this trait's
            // factory.
            return com.google.home.automation.Command(
                this,
                requestId,
                commandFields
            )
        }

        /**
         * Builds a Command with three fields, percent, weight and stepMode, each keyed by its
         * request field descriptor; none of the values is checked or clamped before being stored.
         */
        fun stepRelativeHumidity(
            relativeHumidityPercent: UInt,
            relativeHumidityWeight: UInt,
            stepMode: RelativeHumidityControlTrait.StepMode,
        ): com.google.home.automation.Command {
            val requestId = RelativeHumidityControlTrait.StepRelativeHumidityCommand.requestId.toString()
            val commandFields = mutableMapOf<Field, Any>(
                RelativeHumidityControlTrait.StepRelativeHumidityCommand.Request.CommandFields.relativeHumidityPercent to relativeHumidityPercent,
                RelativeHumidityControlTrait.StepRelativeHumidityCommand.Request.CommandFields.relativeHumidityWeight to relativeHumidityWeight,
                RelativeHumidityControlTrait.StepRelativeHumidityCommand.Request.CommandFields.stepMode to stepMode
            )

            return com.google.home.automation.Command(
                this,
                requestId,
                commandFields
            )
        }
    }
}
