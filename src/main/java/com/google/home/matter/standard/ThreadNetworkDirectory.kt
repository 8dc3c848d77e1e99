package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.toDescriptorMap
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.TypedExpression
import com.google.home.automation.Updater
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory

/**
 * Trait for ThreadNetworkDirectory, providing type-safe access to its data model and commands.
 */
interface ThreadNetworkDirectory :
    ThreadNetworkDirectoryTrait.Attributes,
    MatterTrait,
    Updatable<ThreadNetworkDirectory, ThreadNetworkDirectoryTrait.MutableAttributes>,
    ThreadNetworkDirectoryCommands {

    // Checks if an attribute is supported by this trait.
    fun supports(state: Attribute): Boolean

    // Checks if a command is supported by this trait.
    fun supports(command: Command): Boolean

    /**
     * Every instance reports the shared companion as its factory, so there is no per-instance
     * factory state.
     */
    override val factory: TraitFactory<ThreadNetworkDirectory>
        get() = Companion

    /**
     * The two unnamed arguments are positional, so they must stay in this place between the named
     * ones. Incoming requests are keyed by the string form of each requestId, the same string the
     * builders below pass as commandId.
     */
    companion object : TraitFactory<ThreadNetworkDirectory>(
            MatterTraitFactory(
                ThreadNetworkDirectoryTrait.id,
                ThreadNetworkDirectoryTrait.Attributes.Adapter,
                Attribute.structDescriptor,
                emptyMap(),
                emptyMap(),
                ::ThreadNetworkDirectoryImpl,
                emptyMap(),
                mapOf(
                        ThreadNetworkDirectoryTrait.AddNetworkCommand.requestId.toString() to ThreadNetworkDirectoryTrait.AddNetworkCommand,
                        ThreadNetworkDirectoryTrait.RemoveNetworkCommand.requestId.toString() to ThreadNetworkDirectoryTrait.RemoveNetworkCommand,
                        ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.requestId.toString() to
                            ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand,
                    ),
            ),
    ) {
        /**
         * Returns the fixed trait name rather than any instance state.
         */
        override fun toString(): String {
            return "ThreadNetworkDirectory"
        }

        /**
         * Matches the Kotlin enum name, which equals fieldName for every entry here. The match is
         * case-sensitive and returns null when nothing matches.
         */
        override fun getAttributeByName(name: String): Field? {
            return Attribute.entries.find { it.name == name }
        }

        /**
         * Tags are unique, so at most one entry matches. An unused tag such as 0xfffa returns
         * null.
         */
        override fun getAttributeById(id: UInt): Field? {
            return Attribute.entries.find { it.tag == id }
        }

        /**
         * Only builds the command value. The key is the request's field descriptor, and the id
         * string matches the incoming-request key registered above.
         */
        fun addNetwork(operationalDataset: ByteArray): com.google.home.automation.Command {
            val requestId = ThreadNetworkDirectoryTrait.AddNetworkCommand.requestId.toString()
            val commandArguments = mutableMapOf<Field, Any>()
            commandArguments[ThreadNetworkDirectoryTrait.AddNetworkCommand.Request.CommandFields.operationalDataset] =
                operationalDataset

            return com.google.home.automation.Command(
                this,
                requestId,
                commandArguments,
            )
        }

        /**
         * Takes the same kind of argument as removeNetwork but uses a different request id. No
         * length check is made on extendedPanId here.
         */
        fun getOperationalDataset(extendedPanId: ByteArray): com.google.home.automation.Command {
            val requestId = ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.requestId.toString()
            val commandArguments = mutableMapOf<Field, Any>()
            commandArguments[ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.Request.CommandFields.extendedPanId] =
                extendedPanId

            return com.google.home.automation.Command(
                this,
                requestId,
                commandArguments,
            )
        }

        /**
         * Each argument map holds exactly one entry, keyed by this command's own extendedPanId
         * field.
         */
        fun removeNetwork(extendedPanId: ByteArray): com.google.home.automation.Command {
            val requestId = ThreadNetworkDirectoryTrait.RemoveNetworkCommand.requestId.toString()
            val commandArguments = mutableMapOf<Field, Any>()
            commandArguments[ThreadNetworkDirectoryTrait.RemoveNetworkCommand.Request.CommandFields.extendedPanId] =
                extendedPanId

            return com.google.home.automation.Command(
                this,
                requestId,
                commandArguments,
            )
        }

        /**
         * This attribute SHALL store the value of the ExtendedPanID field of the preferred Thread Network. If null, then the
         * list of available preferred Thread Networks is empty.
         *
         * This attribute may be NULL.
         */
        val preferredExtendedPanId: com.google.home.automation.Attribute<ByteArray>
            get() = com.google.home.automation.Attribute<ByteArray>(
                ThreadNetworkDirectoryTrait.id.traitId,
                Attribute.preferredExtendedPanId.tag,
            )

        /** This is an order list of the Thread Networks associated with this device. */
        val threadNetworks: com.google.home.automation.Attribute<List<ThreadNetworkDirectoryTrait.ThreadNetworkStruct>>
            get() = com.google.home.automation.Attribute<List<ThreadNetworkDirectoryTrait.ThreadNetworkStruct>>(
                ThreadNetworkDirectoryTrait.id.traitId,
                Attribute.threadNetworks.tag,
            )

        /**
         * This attribute SHALL store the maximum number of Thread Network elements that can be stored in the
         * ThreadNetworks list.
         */
        val threadNetworkTableSize: com.google.home.automation.Attribute<UByte>
            get() = com.google.home.automation.Attribute<UByte>(
                ThreadNetworkDirectoryTrait.id.traitId,
                Attribute.threadNetworkTableSize.tag,
            )

        /**
         * This attribute SHALL contain the cluster revision number to which this Thread Network Directory Cluster
         * adheres.
         */
        val clusterRevision: com.google.home.automation.Attribute<UShort>
            get() = com.google.home.automation.Attribute<UShort>(
                ThreadNetworkDirectoryTrait.id.traitId,
                Attribute.clusterRevision.tag,
            )

        /**
         * This attribute SHALL supply a bitmap that indicates the features that the server supports and that governs the
         * presence of optional elements affected by a feature flag within the cluster.
         */
        val featureMap: com.google.home.automation.Attribute<UInt>
            get() = com.google.home.automation.Attribute<UInt>(
                ThreadNetworkDirectoryTrait.id.traitId,
                Attribute.featureMap.tag,
            )

        /** Indicates the list of globally identified attributes which this node supports */
        val attributeList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute<List<UInt>>(
                ThreadNetworkDirectoryTrait.id.traitId,
                Attribute.attributeList.tag,
            )

        /** Indicates the list of globally identified commands which this node accepts */
        val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute<List<UInt>>(
                ThreadNetworkDirectoryTrait.id.traitId,
                Attribute.acceptedCommandList.tag,
            )

        /** Indicates the list of globally identified commands which this node generates */
        val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute<List<UInt>>(
                ThreadNetworkDirectoryTrait.id.traitId,
                Attribute.generatedCommandList.tag,
            )

        /**
         * This attribute SHALL store the value of the ExtendedPanID field of the preferred Thread Network. If null, then the
         * list of available preferred Thread Networks is empty.
         */
        fun Updater<ThreadNetworkDirectory>.setPreferredExtendedPanId(value: ByteArray) {
            // Each call adds another entry, and nothing here removes an earlier one for the same
            // attribute. The parameter is a non-null ByteArray, so this setter cannot store null
            // even though the attribute is nullable.
            attributesToUpdate.add(
                AttributeToUpdate(
                    Attribute.preferredExtendedPanId,
                    value,
                ),
            )
        }

        /**
         * This attribute SHALL store the value of the ExtendedPanID field of the preferred Thread Network. If null, then the
         * list of available preferred Thread Networks is empty.
         */
        @get:Throws(HomeException::class)
        val TypedExpression<out ThreadNetworkDirectory>.preferredExtendedPanId: TypedExpression<ByteArray>
            get() =
                fieldSelect(
                    this,
                    Attribute.preferredExtendedPanId,
                )

        /** This is an order list of the Thread Networks associated with this device. */
        @get:Throws(HomeException::class)
        val TypedExpression<out ThreadNetworkDirectory>.threadNetworks:
            TypedExpression<List<ThreadNetworkDirectoryTrait.ThreadNetworkStruct>>
            get() =
                fieldSelect(
                    this,
                    Attribute.threadNetworks,
                )

        /**
         * This attribute SHALL store the maximum number of Thread Network elements that can be stored in the ThreadNetworks
         * list.
         */
        @get:Throws(HomeException::class)
        val TypedExpression<out ThreadNetworkDirectory>.threadNetworkTableSize:
            TypedExpression<UByte>
            get() =
                fieldSelect(
                    this,
                    Attribute.threadNetworkTableSize,
                )

        /**
         * This attribute SHALL supply a bitmap that indicates the features that the server supports and that governs the
         * presence of optional elements affected by a feature flag within the cluster.
         */
        @get:Throws(HomeException::class)
        val TypedExpression<out ThreadNetworkDirectory>.featureMap: TypedExpression<UInt>
            get() =
                fieldSelect(
                    this,
                    Attribute.featureMap,
                )

        /** Indicates the list of globally identified attributes which this node supports */
        @get:Throws(HomeException::class)
        val TypedExpression<out ThreadNetworkDirectory>.attributeList:
            TypedExpression<List<UInt>>
            get() =
                fieldSelect(
                    this,
                    Attribute.attributeList,
                )

        /** Indicates the list of globally identified commands which this node accepts */
        @get:Throws(HomeException::class)
        val TypedExpression<out ThreadNetworkDirectory>.acceptedCommandList:
            TypedExpression<List<UInt>>
            get() =
                fieldSelect(
                    this,
                    Attribute.acceptedCommandList,
                )

        /** Indicates the list of globally identified commands which this node generates */
        @get:Throws(HomeException::class)
        val TypedExpression<out ThreadNetworkDirectory>.generatedCommandList:
            TypedExpression<List<UInt>>
            get() =
                fieldSelect(
                    this,
                    Attribute.generatedCommandList,
                )

        /**
         * This attribute contains the cluster revision of this Thread Network Directory Cluster.
         */
        @get:Throws(HomeException::class)
        val TypedExpression<out ThreadNetworkDirectory>.clusterRevision: TypedExpression<UShort>
            get() = fieldSelect(
                this,
                Attribute.clusterRevision
            )
    }

    /**
     * Tags 0x0000 to 0x0002 are specific to this trait. Tags 0xfff8 to 0xfffd are the global
     * attributes, with 0xfffa unused. Only preferredExtendedPanId sets isNullable.
     */
    enum class Attribute(
        override val tag: UInt,
        override val fieldName: String,
        override val typeName: String,
        override val descriptor: Descriptor,
        val isNullable: Boolean = false,
    ) : Field {
        /**
         * This attribute SHALL store the value of the ExtendedPanID field of the preferred Thread Network. If null, then the
         * list of available preferred Thread Networks is empty.
         */
        preferredExtendedPanId(
            tag = 0x0000u,
            fieldName = "preferredExtendedPanId",
            typeName = "ByteArray",
            descriptor = NoOpDescriptor,
            isNullable = true,
        ),

        /** This is an order list of the Thread Networks associated with this device. */
        threadNetworks(
            tag = 0x0001u,
            fieldName = "threadNetworks",
            typeName = "ThreadNetworkStruct",
            descriptor =
                ThreadNetworkDirectoryTrait.ThreadNetworkStruct.Adapter,
        ),

        /**
         * This attribute SHALL store the maximum number of Thread Network elements that can be stored in the
         * ThreadNetworks list.
         */
        threadNetworkTableSize(
            tag = 0x0002u,
            fieldName = "threadNetworkTableSize",
            typeName = "UByte",
            descriptor = NoOpDescriptor,
        ),

        /** Indicates the list of globally identified commands which this node generates */
        generatedCommandList(
            tag = 0xfff8u,
            fieldName = "generatedCommandList",
            typeName = "UInt",
            descriptor = NoOpDescriptor,
        ),

        /** Indicates the list of globally identified commands which this node accepts */
        acceptedCommandList(
            tag = 0xfff9u,
            fieldName = "acceptedCommandList",
            typeName = "UInt",
            descriptor = NoOpDescriptor,
        ),

        /** Indicates the list of globally identified attributes which this node supports */
        attributeList(
            tag = 0xfffbu,
            fieldName = "attributeList",
            typeName = "UInt",
            descriptor = NoOpDescriptor,
        ),

        /**
         * This attribute SHALL supply a bitmap that indicates the features that the server supports and that governs the
         * presence of optional elements affected by a feature flag within the cluster.
         */
        featureMap(
            tag = 0xfffcu,
            fieldName = "featureMap",
            typeName = "UInt",
            descriptor = NoOpDescriptor,
        ),

        /** The cluster revision of this Thread Network Directory Cluster. */
        clusterRevision(
            tag = 0xfffdu,
            fieldName = "clusterRevision",
            typeName = "UShort",
            descriptor = NoOpDescriptor,
        ),
        /**
         * This semicolon ends the entry list and is required before the member declarations that
         * follow.
         */
        ;

        /**
         * The when covers every entry with no else branch, so adding an entry without a branch
         * here fails to compile.
         */
        override val isList: Boolean
            get() {
                when (this) {
                    preferredExtendedPanId -> return false
                    threadNetworks -> return true
                    threadNetworkTableSize -> return false
                    clusterRevision -> return false
                    featureMap -> return false
                    attributeList -> return true
                    acceptedCommandList -> return true
                    generatedCommandList -> return true
                }
            }

        /**
         * For list-valued attributes this reports the element type, matching typeName. For
         * example, attributeList reports UInt and threadNetworks reports Struct.
         */
        override val typeEnum: Type
            get() {
                // This when is exhaustive like isList, so a new entry must get a branch here too.
                when (this) {
                    preferredExtendedPanId -> return Type.ByteArray
                    threadNetworks -> return Type.Struct
                    threadNetworkTableSize -> return Type.UByte
                    clusterRevision -> return Type.UShort
                    featureMap -> return Type.UInt
                    attributeList -> return Type.UInt
                    acceptedCommandList -> return Type.UInt
                    generatedCommandList -> return Type.UInt
                }
            }

        companion object {
            val structDescriptor: StructDescriptor =
                object : StructDescriptor {
                    // Built once when the descriptor object is created, then returned unchanged by
                    // every fields read.
                    private val descriptorMap: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

                    override val fields: Map<UInt, Field>
                        get() = descriptorMap

                    // The first three casts are to nullable types, so a missing key yields null.
                    // The last five are to non-null types, so a missing or null value throws. The
                    // List casts are unchecked, and element types are not verified here.
                    override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                        val preferredExtendedPanId = fields[preferredExtendedPanId] as ByteArray?
                        val threadNetworks =
                            fields[threadNetworks] as List<ThreadNetworkDirectoryTrait.ThreadNetworkStruct>?
                        val threadNetworkTableSize = fields[threadNetworkTableSize] as UByte?
                        val generatedCommandList = fields[generatedCommandList] as List<UInt>
                        // A null here throws, in the same way as the generatedCommandList cast
                        // above it.
                        val acceptedCommandList = fields[acceptedCommandList] as List<UInt>
                        val attributeList = fields[attributeList] as List<UInt>
                        val featureMap = fields[featureMap] as UInt
                        val clusterRevision = fields[clusterRevision] as UShort

                        // Arguments are positional and follow ascending tag order. Three of them
                        // are List<UInt>, so swapping two of those would still compile but would
                        // misassign the values.
                        return ThreadNetworkDirectoryTrait.AttributesImpl(
                            preferredExtendedPanId,
                            threadNetworks,
                            threadNetworkTableSize,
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

    /**
     * Tags run from 0x00 to 0x02, one per command. These are the values passed to
     * supports(command).
     */
    enum class Command(val tag: UInt) {
        AddNetwork(tag = 0x00u),
        RemoveNetwork(tag = 0x01u),
        GetOperationalDataset(tag = 0x02u),
    }
}
