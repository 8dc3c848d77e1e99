/*
 * Defines the Push AV Stream Transport trait as an interface plus a companion factory that
 * describes its attributes, decodes them into a struct and builds automation commands and
 * attribute references. The Attribute enum holds each attribute's name, tag, type and descriptor,
 * and the companion's lookups, struct descriptor, attribute references and expression extensions
 * all read from it. Command builders put request fields into a map and run any optional-argument
 * lambda on that map before wrapping it in an automation Command addressed to this trait.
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
import com.google.home.google.PushAvStreamTransportTrait.AttributesImpl
import com.google.home.google.PushAvStreamTransportTrait.CmafInterfaceEnum
import com.google.home.google.PushAvStreamTransportTrait.ContainerFormatEnum
import com.google.home.google.PushAvStreamTransportTrait.FindTransportCommand
import com.google.home.google.PushAvStreamTransportTrait.IngestMethodsEnum
import com.google.home.google.PushAvStreamTransportTrait.ModifyPushTransportCommand
import com.google.home.google.PushAvStreamTransportTrait.SetTransportStatusCommand
import com.google.home.google.PushAvStreamTransportTrait.StreamUsageEnum
import com.google.home.google.PushAvStreamTransportTrait.TransportConfigurationStruct
import com.google.home.google.PushAvStreamTransportTrait.TransportOptionsStruct
import com.google.home.google.PushAvStreamTransportTrait.TransportStatusEnum
import com.google.home.google.PushAvStreamTransportTrait.TransportTriggerTypeEnum
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/**
 * Push AV Stream Transport
 */
interface PushAvStreamTransport : PushAvStreamTransportTrait.Attributes, MatterTrait,
    PushAvStreamTransportCommands {

    /**
     * An implementation that keeps this default reports the companion object as its factory, which
     * links it to the attribute, enum and command tables registered there.
     */
    override val factory: TraitFactory<PushAvStreamTransport>
        get() = Companion

    fun supports(
        attribute: Attribute
    ): Boolean

    fun supports(command: Command): Boolean

    /** Enum used to type checks */
    enum class Command(val tag: UInt) {
        /**
         * The tags are 3, 4 and 6 while the ordinals are 0, 1 and 2, so code must compare by tag
         * and not by ordinal.
         */
        ModifyPushTransport(3u),
        SetTransportStatus(4u),
        FindTransport(6u),
    }


    /**
     * Every entry supplies its own wire tag, type name and descriptor, and the companion finds
     * entries here by tag or by constant name.
     */
    enum class Attribute(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        isList: Boolean,
        override val descriptor: Descriptor,
        isNullable: Boolean
    ) : Field {
        /**
         * This is the only entry whose values are structs, so it is the only one with a real
         * adapter; the rest use NoOpDescriptor.
         */
        currentConnections("currentConnections", 0x2u, "TransportConfigurationStruct", Type.Struct, true, TransportConfigurationStruct.Adapter, false),
        generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true, NoOpDescriptor, false),
        acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true, NoOpDescriptor, false),
        attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true, NoOpDescriptor, false),
        /**
         * featureMap and clusterRevision are the only entries declared with isList false; the
         * others hold lists.
         */
        featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false, NoOpDescriptor, false),
        clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {

            /**
             * Serves as the struct descriptor for the trait's attributes: fields lists every
             * attribute, and toStruct builds an AttributesImpl from decoded values.
             */
            val structDescriptor: StructDescriptor =
                object : StructDescriptor {
                    // The map is built once from all enum entries when the descriptor object is
                    // created, and each read of fields returns that same map.
                    private val descriptorMap = Attribute.entries.toDescriptorMap()
                    override val fields: Map<UInt, Field>
                        get() = descriptorMap

                    // Arguments are passed in the order AttributesImpl's constructor expects. Only
                    // currentConnections is cast to a nullable type, so if it is absent the struct
                    // gets null, while an absent or null value for any other attribute makes its
                    // non-null cast throw.
                    @Suppress("UNCHECKED_CAST")
                    override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                        return AttributesImpl(
                            fields[Attribute.currentConnections]
                                    as List<TransportConfigurationStruct>?,
                            fields[Attribute.generatedCommandList] as List<UInt>,
                            fields[Attribute.acceptedCommandList] as List<UInt>,
                            fields[Attribute.attributeList] as List<UInt>,
                            fields[Attribute.featureMap] as UInt,
                            fields[Attribute.clusterRevision] as UShort,
                        )
                    }
                }
        }

        /**
         * Reports the isList value passed to the constructor.
         */
        override val isList: Boolean = isList
        /**
         * Every entry is declared with isNullable false, and this getter returns false for all of
         * them.
         */
        val isNullable
            get() = false
    }

    /**
     * Registers the trait id, the attribute adapter and struct descriptor, the enum adapters keyed
     * by type name, the implementation factory, and the three commands keyed by request id string.
     * The keys of the enum map are matched as exact strings, so "CMAFInterfaceEnum" differs in
     * case from the Kotlin class name.
     */
    companion object : TraitFactory<PushAvStreamTransport>(
        MatterTraitFactory(
            PushAvStreamTransportTrait.id,
            PushAvStreamTransportTrait.Attributes.Adapter,
            Attribute.structDescriptor,
            mapOf(
                 "TransportStatusEnum"  to  TransportStatusEnum.adapter,
                                            "StreamUsageEnum"  to  StreamUsageEnum.adapter,
                                            "IngestMethodsEnum"  to  IngestMethodsEnum.adapter,
                                            "TransportTriggerTypeEnum"  to  TransportTriggerTypeEnum.adapter,
                                            "CMAFInterfaceEnum"  to  CmafInterfaceEnum.adapter,
                                            "ContainerFormatEnum"  to  ContainerFormatEnum.adapter
                ),
            mapOf(),
            PushAvStreamTransportImplFactory,
            mapOf(),
            mapOf(
    ModifyPushTransportCommand.requestId.toString() to ModifyPushTransportCommand,
    SetTransportStatusCommand.requestId.toString() to SetTransportStatusCommand,
    FindTransportCommand.requestId.toString() to FindTransportCommand
    
,
            ),
        )
    ) {
        const val zero = 0

        /**
         * Each getter builds a new reference from the trait id and the attribute tag on every
         * access, and the type argument gives the value type that an automation reads.
         */
        val attributeList
            get() = com.google.home.automation.Attribute<List<UInt>>(
                PushAvStreamTransportTrait.id.traitId,
                PushAvStreamTransport.Attribute.attributeList.tag
            )
        val featureMap
            get() = com.google.home.automation.Attribute<UInt>(
                PushAvStreamTransportTrait.id.traitId,
                PushAvStreamTransport.Attribute.featureMap.tag
            )
        val generatedCommandList
            get() = com.google.home.automation.Attribute<List<UInt>>(
                PushAvStreamTransportTrait.id.traitId,
                PushAvStreamTransport.Attribute.generatedCommandList.tag
            )
        val currentConnections
            get() = com.google.home.automation.Attribute<List<TransportConfigurationStruct>>(
                PushAvStreamTransportTrait.id.traitId,
                PushAvStreamTransport.Attribute.currentConnections.tag
            )
        val clusterRevision
            get() = com.google.home.automation.Attribute<UShort>(
                PushAvStreamTransportTrait.id.traitId,
                PushAvStreamTransport.Attribute.clusterRevision.tag
            )
        val acceptedCommandList
            get() = com.google.home.automation.Attribute<List<UInt>>(
                PushAvStreamTransportTrait.id.traitId,
                PushAvStreamTransport.Attribute.acceptedCommandList.tag
            )

        /**
         * Linear search by tag: 0x2u returns currentConnections, while a tag that no entry has,
         * such as 0x1u, returns null.
         */
        override fun getAttributeById(id: UInt): Field? =
            Attribute.entries.find { it.tag == id }
        /**
         * Matches the enum constant name, which equals fieldName for every entry here; the match
         * is case-sensitive and returns null on a miss.
         */
        override fun getAttributeByName(name: String): Field? =
            Attribute.entries.find { it.name == name }
    /**
     * Both request fields are required. Each let block returns the argument unchanged, and the
     * request id string is the same key the companion uses to register this command.
     */
    fun modifyPushTransport(
        connectionId: UShort,
        transportOptions: TransportOptionsStruct,
        
    ) = com.google.home.automation.Command(
        PushAvStreamTransport,
        ModifyPushTransportCommand.requestId.toString(),
        mutableMapOf(

            ModifyPushTransportCommand.Request.CommandFields.connectionId to
                ModifyPushTransportCommand.Request.CommandFields.connectionId.let { field ->
                    connectionId
                },

            ModifyPushTransportCommand.Request.CommandFields.transportOptions to
                ModifyPushTransportCommand.Request.CommandFields.transportOptions.let { field ->
                    transportOptions
                },

        )
    )

    
    /**
     * transportStatus is always placed in the field map, and the default handler is used when the
     * caller passes no optional arguments.
     */
    fun setTransportStatus(
        transportStatus: TransportStatusEnum,
    optionalArgs: SetTransportStatusCommand.OptionalArgs.() -> Unit = SetTransportStatusOptionalArgsHandler) = com.google.home.automation.Command(
        PushAvStreamTransport,
        SetTransportStatusCommand.requestId.toString(),
        mutableMapOf(

            SetTransportStatusCommand.Request.CommandFields.transportStatus to
                SetTransportStatusCommand.Request.CommandFields.transportStatus.let { field ->
                    transportStatus
                },

        ).apply {
            // Each call creates fresh optional values, so settings from one command never carry
            // over into another.
            val optionalValues = SetTransportStatusOptionalValues().apply(optionalArgs)
            // The writer receives this same map, so any connection id it adds is in the fields
            // before the Command is constructed.
            optionalValues.connectionIdAsOptional().doWhenPresent(
                SetTransportStatusConnectionIdWriter(this)
            )
        }



    )
    
    /**
     * Starts with an empty field map, so the command carries only what the optional-argument step
     * writes into it.
     */
    fun findTransport(
        optionalArgs: FindTransportCommand.OptionalArgs.() -> Unit = FindTransportOptionalArgsHandler) = com.google.home.automation.Command(
        PushAvStreamTransport,
        FindTransportCommand.requestId.toString(),
        mutableMapOf<Field, Any?>(

        ).apply {
            val optionalValues = FindTransportOptionalValues().apply(optionalArgs)
            optionalValues.connectionIdAsOptional().doWhenPresent(
                FindTransportConnectionIdWriter(this)
            )
        }



    )
    

        /**
         * These extensions let an automation expression over this trait select one attribute by
         * its Field entry, and each getter is declared to throw HomeException.
         */
        @get:Throws(HomeException::class)
        val TypedExpression<out PushAvStreamTransport>.currentConnections:
            TypedExpression<List<TransportConfigurationStruct>>
            get() = fieldSelect(this, PushAvStreamTransport.Attribute.currentConnections)

        @get:Throws(HomeException::class)
        val TypedExpression<out PushAvStreamTransport>.generatedCommandList:
            TypedExpression<List<UInt>>
            get() = fieldSelect(this, PushAvStreamTransport.Attribute.generatedCommandList)

        @get:Throws(HomeException::class)
        val TypedExpression<out PushAvStreamTransport>.acceptedCommandList:
            TypedExpression<List<UInt>>
            get() = fieldSelect(this, PushAvStreamTransport.Attribute.acceptedCommandList)

        @get:Throws(HomeException::class)
        val TypedExpression<out PushAvStreamTransport>.attributeList:
            TypedExpression<List<UInt>>
            get() = fieldSelect(this, PushAvStreamTransport.Attribute.attributeList)

        @get:Throws(HomeException::class)
        val TypedExpression<out PushAvStreamTransport>.featureMap:
            TypedExpression<UInt>
            get() = fieldSelect(this, PushAvStreamTransport.Attribute.featureMap)

        @get:Throws(HomeException::class)
        val TypedExpression<out PushAvStreamTransport>.clusterRevision:
            TypedExpression<UShort>
            get() = fieldSelect(this, PushAvStreamTransport.Attribute.clusterRevision)

        /**
         * Gives the companion a readable name when it is printed or logged.
         */
        override fun toString(): String = "PushAvStreamTransport"
    }
}
