/*
 * Declares the Descriptor trait: its attribute getters, a supports check, an enum of its fields
 * keyed by wire tag, and a companion factory. The factory ties together the cluster id, the
 * attribute adapter, the struct descriptor, the Feature bitmap adapter and DescriptorImpl's
 * constructor. Attribute.structDescriptor turns a field-to-value map back into an AttributesImpl,
 * and the companion finds fields by tag or by enum name.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The Descriptor cluster as a trait. */
public interface Descriptor : DescriptorTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<Descriptor>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: com.google.home.Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    /**
     * Tags 0 to 4 are the cluster's own lists and 65528 to 65533 form a second block with 65530
     * left out, so a lookup by that id finds nothing.
     */
    deviceTypeList(0u, "DeviceTypeStruct", Type.Struct, DescriptorTrait.DeviceTypeStruct.Adapter, isList = true),
    serverList(1u, "UInt", Type.UInt, isList = true),
    clientList(2u, "UInt", Type.UInt, isList = true),
    partsList(3u, "UShort", Type.UShort, isList = true),
    tagList(4u, "SemanticTagStruct", Type.Struct, DescriptorTrait.SemanticTagStruct.Adapter, isList = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, DescriptorTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    /**
     * No entry passes a wireName, so fieldName is always the enum name here.
     */
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The casts are unchecked: a cluster list missing from the map becomes null, but a missing
        // command list, attributeList, featureMap or clusterRevision makes its non-null cast
        // throw.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          DescriptorTrait.AttributesImpl(fields[deviceTypeList] as List<DescriptorTrait.DeviceTypeStruct>?, fields[serverList] as List<UInt>?, fields[clientList] as List<UInt>?, fields[partsList] as List<UShort>?, fields[tagList] as List<DescriptorTrait.SemanticTagStruct>?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as DescriptorTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  public companion object : TraitFactory<Descriptor>(
    MatterTraitFactory(
      DescriptorTrait.id,
      DescriptorTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(),
      mapOf("Feature" to DescriptorTrait.Feature.adapter),
      ::DescriptorImpl,
      mapOf(),
      mapOf(),
    )
  ) {
    override fun toString(): String = "Descriptor"

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares the enum name, not fieldName; the two match only because no entry sets a wireName.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
