/*
 * Describes the Setup cluster's attribute set and converts it to and from a binary cluster
 * payload. The Attributes interface exposes the five global attributes and maps numeric tags back
 * to their values using the tags from Setup.Attribute. Its companion Adapter reads a payload into
 * an AttributesImpl and writes one back out, field by field in ascending tag order. AttributesImpl
 * is the concrete value holder, and its equality and hashing work against any Attributes
 * implementation.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/**
 * Trait representing Google's [Setup] [MatterCluster].
 */
object SetupTrait {
    /**
     * Unique identifier for Google's [Setup] [MatterCluster].
     */
    val id = ClusterId(
    0x6006FC25u,
    "Setup")

    
    /**
     * Contains current values of the all known [Attribute]s of [SetupTrait]
     * supported by the device as reported by it.
     */
    interface Attributes : ClusterStruct {
        /**
         * List of generated command IDs.
         */
        val generatedCommandList: List<UInt>
        
        /**
         * List of accepted command IDs.
         */
        val acceptedCommandList: List<UInt>
        
        /**
         * List of supported attribute IDs.
         */
        val attributeList: List<UInt>
        
        /**
         * Bitmap of global feature flags.
         */
        val featureMap: UInt
        
        /**
         * Revision number of the cluster schema.
         */
        val clusterRevision: UShort
        override val descriptor: StructDescriptor
            get() = Setup.Attribute.structDescriptor
        
        // Looks up a field value by its numeric tag; any tag other than the five listed yields
        // null instead of throwing, so null here only means an unknown tag.
        override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
            Setup.Attribute.generatedCommandList.tag -> generatedCommandList
            Setup.Attribute.acceptedCommandList.tag -> acceptedCommandList
            Setup.Attribute.attributeList.tag -> attributeList
            Setup.Attribute.featureMap.tag -> featureMap
            Setup.Attribute.clusterRevision.tag -> clusterRevision
            else -> null
        }

        /** Adapter that implements the binary serialization logic for Setup Attributes. */
        companion object Adapter : StructAdapter<Attributes> {
            override fun read(reader: ClusterPayloadReader): Attributes {
                // The payload is unwrapped against this cluster's id before any field is read,
                // just as write wraps with the same id before writing.
                reader.unwrapPayload(SetupTrait.id)
                with(reader.readPayload()) {
                    // attributeList is not read from the payload; it is rebuilt by recording each
                    // tag as its field is read, so after a successful read it is always [0xFFF8,
                    // 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD], the same as AttributesImpl's default.
                    val attributeList = mutableListOf<UInt>()
                    val generatedCommandList = uint.getList(0xFFF8u, "GeneratedCommandList").also { attributeList.add(
                    0xFFF8u)}
                    val acceptedCommandList = uint.getList(0xFFF9u, "AcceptedCommandList").also { attributeList.add(
                    0xFFF9u)}
                    //AttributeList
                    run {
                        // 0xFFFB is the attribute-list tag itself; it is recorded in its ascending
                        // position, but no value is read for it.
                        attributeList.add(
                            0xFFFBu
                        )
                    }
                    // Fields are read in the same ascending tag order that write emits them.
                    val featureMap = uint.get (0xFFFCu, "FeatureMap")
                    attributeList.add(0xFFFCu)
                    
                    
                    val clusterRevision = ushort.get(0xFFFDu, "ClusterRevision")
                    attributeList.add(0xFFFDu)
                    
                    
                    return AttributesImpl(
                        generatedCommandList = generatedCommandList,
                        acceptedCommandList = acceptedCommandList,
                        attributeList = attributeList,
                        featureMap = featureMap,
                        clusterRevision = clusterRevision,)
                }
            }

            /**
             * Writes all five fields, including the caller's attributeList under 0xFFFB, but read
             * ignores that entry, so a write-then-read round trip replaces any custom
             * attributeList with the five fixed tags.
             */
            override fun write(writer: ClusterPayloadWriter, value: Attributes) {
                writer.wrapPayload(SetupTrait.id)
                with(writer) {
                    uint.writeList(0xFFF8u, value.generatedCommandList)
                    uint.writeList(0xFFF9u, value.acceptedCommandList)
                    uint.writeList(0xFFFBu, value.attributeList)
                    uint.write(0xFFFCu, value.featureMap)
                    ushort.write(0xFFFDu, value.clusterRevision)
                    
                }
            }
        }
    }

    /**
     * With all defaults this is an empty instance: empty command lists, zero feature map and
     * revision, and the five global tags as attributeList.
     */
    data class AttributesImpl(
        override val generatedCommandList: List<UInt> = emptyList(),
        override val acceptedCommandList: List<UInt> = emptyList(),
        override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
        override val featureMap: UInt = 0u,
        override val clusterRevision: UShort = 0u,): Attributes {

        /**
         * Copies the five fields from any Attributes implementation into this data class; the list
         * references are reused, not copied.
         */
        constructor(other:Attributes) : this(
            generatedCommandList = other.generatedCommandList,
            acceptedCommandList = other.acceptedCommandList,
            attributeList = other.attributeList,
            featureMap = other.featureMap,
            clusterRevision = other.clusterRevision,
        )

        /**
         * Accepts any Attributes, not just AttributesImpl, so two objects are equal exactly when
         * the five fields match, whatever their concrete class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Attributes) return false
            
            if (generatedCommandList != other.generatedCommandList) return false
            
            if (acceptedCommandList != other.acceptedCommandList) return false
            
            if (attributeList != other.attributeList) return false
                        
            if (featureMap != other.featureMap) return false
                        
            if (clusterRevision != other.clusterRevision) return false
            
            return true
        }
        
        /**
         * Every field compared in equals feeds the hash, so equal AttributesImpl values always
         * produce equal hashes.
         */
        override fun hashCode(): Int {
            var result = 31 + generatedCommandList.hashCode()
            result = 31 * result + acceptedCommandList.hashCode()
            result = 31 * result + attributeList.hashCode()
            result = 31 * result + featureMap.hashCode()
            result = 31 * result + clusterRevision.hashCode()
            return result
        }

        /**
         * The label printed is "Setup(", not the class name.
         */
        override fun toString(): String = "Setup(" +
            "generatedCommandList=" + generatedCommandList + ", " + 
            "acceptedCommandList=" + acceptedCommandList + ", " + 
            "attributeList=" + attributeList + ", " + 
            "featureMap=" + featureMap + ", " + 
            "clusterRevision=" + clusterRevision +
        ")"
        
        /**
         * Alias for Attributes.Adapter, so callers can reach the serializer through AttributesImpl
         * as well.
         */
        companion object {
            /** The default [Attributes.Adapter] for the Setup [Attributes] struct. */
            val adapter = Attributes.Adapter
        }
    }
}
