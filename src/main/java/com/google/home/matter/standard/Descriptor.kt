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
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: com.google.home.Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    deviceTypeList("deviceTypeList", 0u, "DeviceTypeStruct", Type.Struct, true, DescriptorTrait.DeviceTypeStruct.Adapter, false),
    serverList("serverList", 1u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    clientList("clientList", 2u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    partsList("partsList", 3u, "UShort", Type.UShort, true, NoOpDescriptor, false),
    tagList("tagList", 4u, "SemanticTagStruct", Type.Struct, true, DescriptorTrait.SemanticTagStruct.Adapter, false),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "Feature", Type.Bitmap, false, DescriptorTrait.Feature.bitmapDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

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

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val deviceTypeList: com.google.home.automation.Attribute<List<DescriptorTrait.DeviceTypeStruct>>
      get() = com.google.home.automation.Attribute(DescriptorTrait.id.traitId, Attribute.deviceTypeList.tag, "deviceTypeList")

    public val serverList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(DescriptorTrait.id.traitId, Attribute.serverList.tag, "serverList")

    public val clientList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(DescriptorTrait.id.traitId, Attribute.clientList.tag, "clientList")

    public val partsList: com.google.home.automation.Attribute<List<UShort>>
      get() = com.google.home.automation.Attribute(DescriptorTrait.id.traitId, Attribute.partsList.tag, "partsList")

    public val tagList: com.google.home.automation.Attribute<List<DescriptorTrait.SemanticTagStruct>>
      get() = com.google.home.automation.Attribute(DescriptorTrait.id.traitId, Attribute.tagList.tag, "tagList")

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(DescriptorTrait.id.traitId, Attribute.generatedCommandList.tag, "generatedCommandList")

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(DescriptorTrait.id.traitId, Attribute.acceptedCommandList.tag, "acceptedCommandList")

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(DescriptorTrait.id.traitId, Attribute.attributeList.tag, "attributeList")

    public val featureMap: com.google.home.automation.Attribute<DescriptorTrait.Feature>
      get() = com.google.home.automation.Attribute(DescriptorTrait.id.traitId, Attribute.featureMap.tag, "featureMap")

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(DescriptorTrait.id.traitId, Attribute.clusterRevision.tag, "clusterRevision")
  }
}
