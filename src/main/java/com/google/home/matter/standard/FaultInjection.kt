/*
 * Declares the Fault Injection trait interface, the tags for its commands and attributes, and the
 * companion factory that the Matter layer uses to build [FaultInjectionImpl] instances. The
 * Attribute enum supplies field metadata, and its struct descriptor turns a field map into
 * [FaultInjectionTrait.AttributesImpl]. The companion registers the trait id, adapters, the
 * FaultType enum adapter, the implementation constructor and both command descriptors with one
 * [MatterTraitFactory], each command keyed by its request id string. The companion also builds
 * automation commands, attribute references and expression selectors, and looks up attributes by
 * tag or name.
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
import kotlin.UByte
import kotlin.UInt
import kotlin.UShort

/**
 * Interface for traits for Fault Injection Cluster
 *
 * A trait is a collection of non executable attributes and command that are supported by a HomeGraph Device.
 *
 * [MatterTrait] wrapper around the generated [com.google.home.matter.standard.FaultInjectionTrait].
 */
public interface FaultInjection: FaultInjectionTrait.Attributes, MatterTrait, FaultInjectionCommands {

    /**
     * The getter returns the companion object, so every instance reports the same shared factory.
     */
    override val factory: TraitFactory<FaultInjection>
        get() = FaultInjection

    /**
     * Checks if the trait supports a specific [Attribute].
     */
    public fun supports(attribute: FaultInjection.Attribute): Boolean

    /**
     * Checks if the trait supports a specific [Command].
     */
    public fun supports(command: FaultInjection.Command): Boolean

    // Enums
    /**
     * Enum class for Commands of the FaultInjectionTrait.
     */
    public enum class Command(public val tag: UInt) {
        /** fail_at_fault */
        FailAtFault(0x00u),
        /** fail_randomly_at_fault */
        FailRandomlyAtFault(0x01u),
    }

    /**
     * Enum class for Attributes of the FaultInjectionTrait.
     */
    public enum class Attribute(
	override val fieldName: String,
	override val tag: UInt,
	override val typeName: String,
	override val typeEnum: Type,
	override val isList: Boolean,
	override val descriptor: Descriptor,
	public val isNullable: Boolean,
    ) : Field {
	/** generated_command_list */
        generatedCommandList(
            fieldName = "generatedCommandList",
            tag = 0xFFF8u,
            typeName = "UInt",
            typeEnum = Type.UInt,
            isList = true,
            descriptor = NoOpDescriptor,
	    isNullable = false,
	),
	/** accepted_command_list */
        acceptedCommandList(
            fieldName = "acceptedCommandList",
            tag = 0xFFF9u,
            typeName = "UInt",
            typeEnum = Type.UInt,
            isList = true,
            descriptor = NoOpDescriptor,
	    isNullable = false,
	),
	/** attribute_list */
        attributeList(
            fieldName = "attributeList",
            tag = 0xFFFBu,
            typeName = "UInt",
            typeEnum = Type.UInt,
            isList = true,
            descriptor = NoOpDescriptor,
	    isNullable = false,
	),
	/** feature_map */
        featureMap(
            fieldName = "featureMap",
            tag = 0xFFFCu,
            typeName = "UInt",
            typeEnum = Type.UInt,
            isList = false,
            descriptor = NoOpDescriptor,
	    isNullable = false,
	),
	/** cluster_revision */
        clusterRevision(
            fieldName = "clusterRevision",
            tag = 0xFFFDu,
            typeName = "UShort",
            typeEnum = Type.UShort,
            isList = false,
            descriptor = NoOpDescriptor,
	    isNullable = false,
	),
	/**
	 * This semicolon ends the enum entry list, which Kotlin requires before the companion body
	 * that follows.
	 */
	;

	/**
	 * The companion holds one descriptor that is shared by all entries rather than stored per
	 * entry.
	 */
	public companion object {
	    /**
	     * A [StructDescriptor] for the Attributes.
	     */
	    public  val structDescriptor: StructDescriptor = object : StructDescriptor {
                // The map is built once, from all five entries, when the descriptor object is
                // created. In toStruct each lookup is cast straight to a non-null type, so a map
                // without one of the five attributes makes the cast throw instead of producing a
                // partial struct.
                private val descriptorMap: Map<UInt, Field> = entries.toDescriptorMap()
	    	/**
	    	* Converts a map of fields to a [ClusterStruct].
	    	* @param fields field value map.
	    	* @return [ClusterStruct] representation of struct descriptor.
	    	*/
	    	override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                FaultInjectionTrait.AttributesImpl(
                generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>,
		acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>,
		attributeList = fields[Attribute.attributeList] as List<UInt>,
		featureMap = fields[Attribute.featureMap] as UInt,
		clusterRevision = fields[Attribute.clusterRevision] as UShort,
                )
                // This exposes the same map built above, so the field set is not rebuilt on each
                // read.
                override val fields: Map<UInt, Field> = this.descriptorMap
	    }
	}
    }

    /**
     * The request id strings used as keys here must match the strings passed by failAtFault and
     * failRandomlyAtFault below. Both sides call requestId.toString(), which keeps them equal.
     */
    public companion object : TraitFactory<FaultInjection>(
	MatterTraitFactory(
            FaultInjectionTrait.id,
            FaultInjectionTrait.Attributes.Adapter,
            Attribute.structDescriptor,
	    mapOf(
                "FaultType" to FaultInjectionTrait.FaultType.adapter,
	    ),
            emptyMap(),
            ::FaultInjectionImpl,
            emptyMap(),
            mapOf(
                FaultInjectionTrait.FailAtFaultCommand.requestId.toString() to FaultInjectionTrait.FailAtFaultCommand,
                FaultInjectionTrait.FailRandomlyAtFaultCommand.requestId.toString() to FaultInjectionTrait.FailRandomlyAtFaultCommand,
            ),
        )
    ) {

        /**
         * This returns a fixed name rather than listing the factory's contents.
         */
        override fun toString(): String = "FaultInjection"

        /** Builds an automation command for 'fail_at_fault'. */
        public fun failAtFault(
            type: FaultInjectionTrait.FaultType,
            id: UInt,
            numCallsToSkip: UInt,
            numCallsToFail: UInt,
            takeMutex: Boolean,
        ): com.google.home.automation.Command {
            // The command pairs this factory with the request id string and maps each request
            // field to its argument. No value is checked here, so a numCallsToFail of 0u is passed
            // through as it is.
            return com.google.home.automation.Command(
                this,
                FaultInjectionTrait.FailAtFaultCommand.requestId.toString(),
                mutableMapOf(
                    FaultInjectionTrait.FailAtFaultCommand.Request.CommandFields.type to type,
                    FaultInjectionTrait.FailAtFaultCommand.Request.CommandFields.id to id,
                    FaultInjectionTrait.FailAtFaultCommand.Request.CommandFields.numCallsToSkip to numCallsToSkip,
                    FaultInjectionTrait.FailAtFaultCommand.Request.CommandFields.numCallsToFail to numCallsToFail,
                    FaultInjectionTrait.FailAtFaultCommand.Request.CommandFields.takeMutex to takeMutex,
                ),
            )
        }

        /** Builds an automation command for 'fail_randomly_at_fault'. */
        public fun failRandomlyAtFault(
            type: FaultInjectionTrait.FaultType,
            id: UInt,
            percentage: UByte,
        ): com.google.home.automation.Command {
            // The percentage is a UByte, so any value from 0 to 255 can be passed; this builder
            // places no upper bound of 100 on it.
            return com.google.home.automation.Command(
                this,
                FaultInjectionTrait.FailRandomlyAtFaultCommand.requestId.toString(),
                mutableMapOf(
                    FaultInjectionTrait.FailRandomlyAtFaultCommand.Request.CommandFields.type to type,
                    FaultInjectionTrait.FailRandomlyAtFaultCommand.Request.CommandFields.id to id,
                    FaultInjectionTrait.FailRandomlyAtFaultCommand.Request.CommandFields.percentage to percentage,
                ),
            )
        }

        /**
         * Each read creates a new reference from the trait id and the attribute's tag, here
         * 0xFFF8, so nothing is cached between reads.
         */
        public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(FaultInjectionTrait.id.traitId, Attribute.generatedCommandList.tag)

        /**
         * This pairs the trait id with tag 0xFFF9, the same tag that supports(command) reads its
         * list from in the implementation.
         */
        public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(FaultInjectionTrait.id.traitId, Attribute.acceptedCommandList.tag)

        /**
         * This pairs the trait id with tag 0xFFFB; supports(attribute) checks its list for an
         * attribute's tag.
         */
        public val attributeList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(FaultInjectionTrait.id.traitId, Attribute.attributeList.tag)

        /**
         * This is the only non-list UInt attribute, tag 0xFFFC.
         */
        public val featureMap: com.google.home.automation.Attribute<UInt>
            get() = com.google.home.automation.Attribute(FaultInjectionTrait.id.traitId, Attribute.featureMap.tag)

        /**
         * This uses tag 0xFFFD and is typed UShort, matching the enum entry's typeEnum.
         */
        public val clusterRevision: com.google.home.automation.Attribute<UShort>
            get() = com.google.home.automation.Attribute(FaultInjectionTrait.id.traitId, Attribute.clusterRevision.tag)

        /** Retrieves an attribute by its [tagId]. */
        override fun getAttributeById(tagId: UInt): Field? {
            // Each call scans all five entries, and a fresh array is allocated on every call. A
            // tag with no entry, such as 0xFFFA, returns null.
            return FaultInjection.Attribute.values().find { it.tag == tagId }
        }

        /** Retrieves an attribute by its [name]. */
        override fun getAttributeByName(name: String): Field? {
            // This compares against the enum constant's name, which for these entries equals
            // fieldName. The match is case-sensitive, so "featureMap" is found while "FeatureMap"
            // returns null.
            return FaultInjection.Attribute.values().find { it.name == name }
        }

        /**
         * The selector reads the attribute from a trait expression inside an automation. The
         * getter is declared to throw [HomeException], which callers from Java must handle.
         */
        @get:Throws(HomeException::class)
        public val TypedExpression<out FaultInjection>.generatedCommandList: TypedExpression<List<UInt>>
            get() = fieldSelect(Attribute.generatedCommandList)

        /**
         * This selects tag 0xFFF9 from the expression and returns the list of accepted command
         * tags.
         */
        @get:Throws(HomeException::class)
        public val TypedExpression<out FaultInjection>.acceptedCommandList: TypedExpression<List<UInt>>
            get() = fieldSelect(Attribute.acceptedCommandList)

        /**
         * This selects the attribute list, whose UInt values are the same tags stored in the
         * Attribute enum.
         */
        @get:Throws(HomeException::class)
        public val TypedExpression<out FaultInjection>.attributeList: TypedExpression<List<UInt>>
            get() = fieldSelect(Attribute.attributeList)

        /**
         * This is the single-value selector, typed UInt rather than a list.
         */
        @get:Throws(HomeException::class)
        public val TypedExpression<out FaultInjection>.featureMap: TypedExpression<UInt>
            get() = fieldSelect(Attribute.featureMap)

        /**
         * This is the last of the five selectors and mirrors the clusterRevision reference
         * property above.
         */
        @get:Throws(HomeException::class)
        public val TypedExpression<out FaultInjection>.clusterRevision: TypedExpression<UShort>
            get() = fieldSelect(Attribute.clusterRevision)
    }

}
