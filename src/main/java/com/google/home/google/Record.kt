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

/** Supports recording capabilities on a device. */
interface Record : RecordTrait.Attributes, MatterTrait, RecordCommands {

    /**
     * The companion object serves as the factory, so every Record instance reports the same
     * factory.
     */
    override val factory: TraitFactory<Record>
        get() = Record

    /**
     * Indicates whether this cluster supports the specified [Attribute].
     *
     * @param attribute The [Attribute] to check for support.
     * @return `true` if the cluster supports the attribute, `false` otherwise.
     */
    fun supports(attribute: Attribute): Boolean

    /**
     * Indicates whether this cluster supports the specified [Command].
     *
     * @param command The [Command] to check for support.
     * @return `true` if the cluster supports the command, `false` otherwise.
     */
    fun supports(command: Command): Boolean

    /**
     * Trait factory for [Record], with helpers for building automation commands, attributes and expressions.
     */
    companion object : TraitFactory<Record>(
        MatterTraitFactory(
            RecordTrait.id,
            RecordTrait.Attributes.Adapter,
            Attribute.structDescriptor,
            mapOf(
                "RecordingReason" to RecordTrait.RecordingReason.adapter,
                "RecordingResult" to RecordTrait.RecordingResult.adapter,
            ),
            mapOf(),
            RecordImplFactory,
            mapOf(),
            mapOf(
                RecordTrait.StartRecordingCommand.requestId.toString() to RecordTrait.StartRecordingCommand,
                RecordTrait.StopRecordingCommand.requestId.toString() to RecordTrait.StopRecordingCommand,
                RecordTrait.RecordCommand.requestId.toString() to RecordTrait.RecordCommand,
            ),
        ),
    ) {

        // Automation.

        /**
         * Constructs a new [Command] instance to invoke the Matter `Record` command (Command ID: 0x2).
         */
        fun record(
            reason: RecordTrait.RecordingReason,
            durationSeconds: UInt,
        ): com.google.home.automation.Command {
            // The request path is the request id in string form, the same form used as the
            // command-map key in the factory, so both must use toString.
            val requestPath = RecordTrait.RecordCommand.requestId.toString()
            // Arguments are keyed by the request's command Fields. durationSeconds is passed
            // through as given, with no range check, and a zero value is not rejected here.
            val arguments = mutableMapOf<Field, Any?>()
            arguments[RecordTrait.RecordCommand.Request.CommandFields.reason] = reason
            arguments[RecordTrait.RecordCommand.Request.CommandFields.durationSeconds] = durationSeconds
            // Here this is the companion factory, which ties the command to the Record trait.
            return com.google.home.automation.Command(this, requestPath, arguments)
        }

        /**
         * Constructs a new [Command] instance to invoke the Matter `StartRecording` command (Command ID: 0x0).
         */
        fun startRecording(): com.google.home.automation.Command {
            // StartRecording takes no fields, so the command is built without an argument map.
            val requestPath = RecordTrait.StartRecordingCommand.requestId.toString()
            return com.google.home.automation.Command(this, requestPath)
        }

        /**
         * Constructs a new [Command] instance to invoke the Matter `StopRecording` command (Command ID: 0x1).
         */
        fun stopRecording(): com.google.home.automation.Command {
            // StopRecording, like StartRecording, is built from its request path alone.
            val requestPath = RecordTrait.StopRecordingCommand.requestId.toString()
            return com.google.home.automation.Command(this, requestPath)
        }

        /**
         * Automation [com.google.home.automation.Attribute] for the `attributeList` field of the
         * `Record` cluster.
         */
        val attributeList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(
                RecordTrait.id.traitId,
                Attribute.attributeList.tag,
            )

        /**
         * Automation [com.google.home.automation.Attribute] for the `acceptedCommandList` field of the
         * `Record` cluster.
         */
        val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(
                RecordTrait.id.traitId,
                Attribute.acceptedCommandList.tag,
            )

        /**
         * Automation [com.google.home.automation.Attribute] for the `generatedCommandList` field of the
         * `Record` cluster.
         */
        val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(
                RecordTrait.id.traitId,
                Attribute.generatedCommandList.tag,
            )

        /**
         * Automation [com.google.home.automation.Attribute] for the `clusterRevision` field of the
         * `Record` cluster.
         */
        val clusterRevision: com.google.home.automation.Attribute<UShort>
            get() = com.google.home.automation.Attribute(
                RecordTrait.id.traitId,
                Attribute.clusterRevision.tag,
            )

        /**
         * Automation [com.google.home.automation.Attribute] for the `featureMap` field of the
         * `Record` cluster.
         */
        val featureMap: com.google.home.automation.Attribute<UInt>
            get() = com.google.home.automation.Attribute(
                RecordTrait.id.traitId,
                Attribute.featureMap.tag,
            )

        /**
         * Automation [com.google.home.automation.Attribute] for the `isCurrentlyRecording` field of the
         * `Record` cluster.
         */
        val isCurrentlyRecording: com.google.home.automation.Attribute<Boolean>
            get() = com.google.home.automation.Attribute(
                RecordTrait.id.traitId,
                Attribute.isCurrentlyRecording.tag,
            )

        // TypedExpression Extensions.

        /**
         * Selects the `attributeList` attribute from the `Record` trait.
         */
        val TypedExpression<out Record>.attributeList: TypedExpression<List<UInt>>
            /**
             * For Java callers, this declares that selecting the field can throw HomeException.
             * The other selectors below carry the same annotation for the same reason.
             */
            @Throws(HomeException::class)
            get() = this.fieldSelect(
                Attribute.attributeList,
            )

        /**
         * Selects the `acceptedCommandList` attribute from the `Record` trait.
         */
        val TypedExpression<out Record>.acceptedCommandList: TypedExpression<List<UInt>>
            @Throws(HomeException::class)
            get() = this.fieldSelect(
                Attribute.acceptedCommandList,
            )

        /**
         * Selects the `generatedCommandList` attribute from the `Record` trait.
         */
        val TypedExpression<out Record>.generatedCommandList: TypedExpression<List<UInt>>
            @Throws(HomeException::class)
            get() = this.fieldSelect(
                Attribute.generatedCommandList,
            )

        /**
         * Selects the `clusterRevision` attribute from the `Record` trait.
         */
        val TypedExpression<out Record>.clusterRevision: TypedExpression<UShort>
            @Throws(HomeException::class)
            get() = this.fieldSelect(
                Attribute.clusterRevision,
            )

        /**
         * Selects the `featureMap` attribute from the `Record` trait.
         */
        val TypedExpression<out Record>.featureMap: TypedExpression<UInt>
            @Throws(HomeException::class)
            get() = this.fieldSelect(
                Attribute.featureMap,
            )

        /**
         * Selects the `isCurrentlyRecording` attribute from the `Record` trait.
         */
        val TypedExpression<out Record>.isCurrentlyRecording: TypedExpression<Boolean>
            @Throws(HomeException::class)
            get() = this.fieldSelect(
                Attribute.isCurrentlyRecording,
            )

        // Attribute lookup.

        override fun getAttributeById(tagId: UInt): Field? =
            Attribute.entries.find { it.tag == tagId }

        /**
         * This matches the enum constant's name, not fieldName. The two are identical for every
         * entry here. An unknown name gives null, as an unknown tag does in getAttributeById.
         */
        override fun getAttributeByName(name: String): Field? =
            Attribute.entries.find { it.name == name }

        /**
         * Returns the trait name, not the default object description.
         */
        override fun toString(): String = "Record"
    }

    /** Defines the set of attribute IDs supported by this cluster. */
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
         * The boolean which indicates whether recording is currently in progress.
         *
         * Type: Boolean
         */
        isCurrentlyRecording(
            fieldName = "isCurrentlyRecording",
            tag = 0x00u,
            typeName = "Boolean",
            typeEnum = Type.Boolean,
            isList = false,
            descriptor = NoOpDescriptor,
            isNullable = false,
        ),

        /**
         * The list of generated commands.
         *
         * Type: UInt
         */
        generatedCommandList(
            fieldName = "generatedCommandList",
            tag = 0xFFF8u,
            typeName = "UInt",
            typeEnum = Type.UInt,
            isList = true,
            descriptor = NoOpDescriptor,
            isNullable = false,
        ),

        /**
         * The list of accepted commands.
         *
         * Type: UInt
         */
        acceptedCommandList(
            fieldName = "acceptedCommandList",
            tag = 0xFFF9u,
            typeName = "UInt",
            typeEnum = Type.UInt,
            isList = true,
            descriptor = NoOpDescriptor,
            isNullable = false,
        ),

        /**
         * The list of supported attributes.
         *
         * Type: UInt
         */
        attributeList(
            fieldName = "attributeList",
            tag = 0xFFFBu,
            typeName = "UInt",
            typeEnum = Type.UInt,
            isList = true,
            descriptor = NoOpDescriptor,
            isNullable = false,
        ),

        /**
         * The bitmap of supported features.
         *
         * Type: UInt
         */
        featureMap(
            fieldName = "featureMap",
            tag = 0xFFFCu,
            typeName = "UInt",
            typeEnum = Type.UInt,
            isList = false,
            descriptor = NoOpDescriptor,
            isNullable = false,
        ),

        /**
         * The version of the cluster.
         *
         * Type: UShort
         */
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
         * The semicolon ends the entry list; Kotlin needs it before the companion object because
         * the enum has a body.
         */
        ;

        /**
         * The factory in Record's companion reads structDescriptor to decode attribute payloads
         * into RecordTrait.AttributesImpl.
         */
        companion object {
            val structDescriptor = object : StructDescriptor {
                // The descriptor map is built once from every enum entry when this object is
                // created, and each read of fields reuses it.
                private val descriptorMap = entries.toDescriptorMap()
                override val fields: Map<UInt, Field>
                    get() = descriptorMap

                override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                    // Only this value is read as nullable, so a missing isCurrentlyRecording entry
                    // becomes null instead of failing the cast.
                    val isCurrentlyRecording: Boolean? = fields[Attribute.isCurrentlyRecording] as Boolean?
                    val generatedCommandList: List<UInt> = fields[Attribute.generatedCommandList] as List<UInt>
                    // The non-null casts throw when the entry is missing or null. Because of type
                    // erasure, only the List type is checked here, not the UInt element type.
                    val acceptedCommandList: List<UInt> = fields[Attribute.acceptedCommandList] as List<UInt>
                    val attributeList: List<UInt> = fields[Attribute.attributeList] as List<UInt>
                    // A missing featureMap or clusterRevision entry fails this cast, so the map
                    // must hold both for toStruct to succeed.
                    val featureMap: UInt = fields[Attribute.featureMap] as UInt
                    val clusterRevision: UShort = fields[Attribute.clusterRevision] as UShort

                    // The arguments are positional and must stay in the constructor's order. The
                    // three List<UInt> values share one type, so swapping two of them would still
                    // compile but fill the wrong attributes.
                    return RecordTrait.AttributesImpl(
                        isCurrentlyRecording,
                        generatedCommandList,
                        acceptedCommandList,
                        attributeList,
                        featureMap,
                        clusterRevision,
                    )
                }
            }
        }
    }

    /** Defines the set of commands supported by this cluster. */
    enum class Command(val tag: UInt) {
        /**
         * Causes the server to start recording.
         */
        StartRecording(0x00u),

        /**
         * Causes the server to stop recording.
         */
        StopRecording(0x01u),

        /**
         * Causes the server to generate a recording for a given reason and duration.
         */
        Record(0x02u),
    }
}
