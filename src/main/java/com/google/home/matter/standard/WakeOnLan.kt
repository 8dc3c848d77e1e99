/*
 * Describes the Wake On LAN Matter cluster as a trait. The Attribute enum gives each attribute its
 * tag and type. Its struct descriptor turns a field map into WakeOnLanTrait.AttributesImpl. The
 * companion factory passes that descriptor, the trait id, the attributes adapter and the
 * WakeOnLanImpl constructor to a MatterTraitFactory. The companion also hands out automation
 * attribute references and typed expression selectors, and resolves attributes by tag or by name.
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
import kotlin.UInt
import kotlin.UShort

/**
 * Provides a means for remotely waking nodes expected to be in standby mode using a Wake On LAN
 * magic packet.
 *
 * WakeOnLan is an instance of a `Trait`.
 */
public interface WakeOnLan : WakeOnLanTrait.Attributes, MatterTrait {
    /**
     * Every instance reports the companion object as its factory, so all WakeOnLan values share
     * one factory.
     */
    public override val factory: TraitFactory<WakeOnLan>
        get() = WakeOnLan

    /**
     * Returns true if the device supports the [Attribute].
     */
    public fun supports(attribute: Attribute): Boolean

    /**
     *  Provides access to the attributes of WakeOnLan.
     */
    public enum class Attribute(
        public override val fieldName: String,
        public override val tag: UInt,
        public override val typeName: String,
        public override val typeEnum: Type,
        public override val isList: Boolean,
        public override val descriptor: Descriptor,
        public val isNullable: Boolean,
    ) : Field {
        /**
         * Tags 0 and 1 are the cluster-specific attributes, and tags from 65528 up are the global
         * ones; isList is true only for the three lists, whose element type UInt is what typeName
         * records.
         */
        macAddress("macAddress", 0u, "String", Type.String, false, NoOpDescriptor, false), linkLocalAddress(
            "linkLocalAddress", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false
        ),
        generatedCommandList(
            "generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false
        ),
        acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
        attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
        featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
        clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false)
        ;

        public companion object {
            /**
             * One descriptor serves both the factory and decoding; its fields map is keyed by each
             * constant's tag, so 65532u maps to featureMap.
             */
            public val structDescriptor: StructDescriptor =
                object : StructDescriptor {
                    public override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

                    // Each value is read by its enum key and cast. A missing macAddress or
                    // linkLocalAddress becomes null, while a missing entry for any other field
                    // makes its non-null cast throw.
                    public override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                        WakeOnLanTrait.AttributesImpl(
                            macAddress = fields[macAddress] as String?,
                            linkLocalAddress = fields[linkLocalAddress] as ByteArray?,
                            generatedCommandList = fields[generatedCommandList] as List<UInt>,
                            acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
                            attributeList = fields[attributeList] as List<UInt>,
                            featureMap = fields[featureMap] as UInt,
                            clusterRevision = fields[clusterRevision] as UShort
                        )
                }
        }
    }

    /**
     * The factory gets the trait id, the attributes adapter, the struct descriptor above and the
     * WakeOnLanImpl constructor reference, which it uses to create instances; the remaining maps
     * are passed empty.
     */
    public companion object : TraitFactory<WakeOnLan>(
        MatterTraitFactory(
            WakeOnLanTrait.id,
            WakeOnLanTrait.Attributes.adapter,
            Attribute.structDescriptor,
            emptyMap(),
            emptyMap(),
            ::WakeOnLanImpl,
            emptyMap(),
            emptyMap()
        )
    ) {

        /**
         * Each getter builds a new automation attribute reference on every access, pairing the
         * trait id with the attribute tag; for macAddress that tag is 0u.
         */
        public val macAddress:
                com.google.home.automation.Attribute<String>
            get() = com.google.home.automation.Attribute(WakeOnLanTrait.id.traitId, Attribute.macAddress.tag)

        public val linkLocalAddress:
                com.google.home.automation.Attribute<ByteArray>
            get() = com.google.home.automation.Attribute(WakeOnLanTrait.id.traitId, Attribute.linkLocalAddress.tag)

        public val generatedCommandList:
                com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(WakeOnLanTrait.id.traitId, Attribute.generatedCommandList.tag)

        public val acceptedCommandList:
                com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(WakeOnLanTrait.id.traitId, Attribute.acceptedCommandList.tag)

        public val attributeList:
                com.google.home.automation.Attribute<List<UInt>>
            get() = com.google.home.automation.Attribute(WakeOnLanTrait.id.traitId, Attribute.attributeList.tag)

        public val featureMap:
                com.google.home.automation.Attribute<UInt>
            get() = com.google.home.automation.Attribute(WakeOnLanTrait.id.traitId, Attribute.featureMap.tag)

        public val clusterRevision:
                com.google.home.automation.Attribute<UShort>
            get() = com.google.home.automation.Attribute(WakeOnLanTrait.id.traitId, Attribute.clusterRevision.tag)

        /**
         * These extensions select one field out of an expression that yields a WakeOnLan, giving a
         * typed expression for automations; each getter is declared to throw HomeException.
         */
        public val TypedExpression<out WakeOnLan>.macAddress:
                TypedExpression<String>
            @Throws(HomeException::class)
            get() = fieldSelect(this@macAddress, Attribute.macAddress)

        public val TypedExpression<out WakeOnLan>.linkLocalAddress:
                TypedExpression<ByteArray>
            @Throws(HomeException::class)
            get() = fieldSelect(this@linkLocalAddress, Attribute.linkLocalAddress)

        public val TypedExpression<out WakeOnLan>.generatedCommandList:
                TypedExpression<List<UInt>>
            @Throws(HomeException::class)
            get() = fieldSelect(this@generatedCommandList, Attribute.generatedCommandList)

        public val TypedExpression<out WakeOnLan>.acceptedCommandList:
                TypedExpression<List<UInt>>
            @Throws(HomeException::class)
            get() = fieldSelect(this@acceptedCommandList, Attribute.acceptedCommandList)

        public val TypedExpression<out WakeOnLan>.attributeList:
                TypedExpression<List<UInt>>
            @Throws(HomeException::class)
            get() = fieldSelect(this@attributeList, Attribute.attributeList)

        public val TypedExpression<out WakeOnLan>.featureMap:
                TypedExpression<UInt>
            @Throws(HomeException::class)
            get() = fieldSelect(this@featureMap, Attribute.featureMap)

        public val TypedExpression<out WakeOnLan>.clusterRevision:
                TypedExpression<UShort>
            @Throws(HomeException::class)
            get() = fieldSelect(this@clusterRevision, Attribute.clusterRevision)

        /**
         * This is a linear search over the seven constants, so an unknown tag such as 2u returns
         * null.
         */
        public override fun getAttributeById(tagId: UInt): Field? =
            Attribute.values().firstOrNull { it.tag == tagId }

        /**
         * The match is on the Kotlin constant name, not on fieldName. Here both are spelled the
         * same, so "featureMap" finds featureMap and any other string returns null.
         */
        public override fun getAttributeByName(name: String): Field? =
            Attribute.values().firstOrNull { it.name == name }

        public override fun toString(): String = "WakeOnLan"
    }
}
