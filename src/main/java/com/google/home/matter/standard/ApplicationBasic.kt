package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The ApplicationBasic cluster as a trait. */
public interface ApplicationBasic : ApplicationBasicTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<ApplicationBasic>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    vendorName("vendorName", 0u, "String", Type.String, false, NoOpDescriptor, false),
    vendorId("vendorId", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    applicationName("applicationName", 2u, "String", Type.String, false, NoOpDescriptor, false),
    productId("productId", 3u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    application("application", 4u, "ApplicationStruct", Type.Struct, false, ApplicationBasicTrait.ApplicationStruct.Adapter, false),
    status("status", 5u, "ApplicationStatusEnum", Type.Enum, false, ApplicationBasicTrait.ApplicationStatusEnum.enumDescriptor, false),
    applicationVersion("applicationVersion", 6u, "String", Type.String, false, NoOpDescriptor, false),
    allowedVendorList("allowedVendorList", 7u, "UShort", Type.UShort, true, NoOpDescriptor, false),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ApplicationBasicTrait.AttributesImpl(fields[vendorName] as String?, fields[vendorId] as UShort?, fields[applicationName] as String?, fields[productId] as UShort?, fields[application] as ApplicationBasicTrait.ApplicationStruct?, fields[status] as ApplicationBasicTrait.ApplicationStatusEnum?, fields[applicationVersion] as String?, fields[allowedVendorList] as List<UShort>?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as UInt, fields[clusterRevision] as UShort)
      }
    }
  }

  public companion object : TraitFactory<ApplicationBasic>(
    MatterTraitFactory(
      ApplicationBasicTrait.id,
      ApplicationBasicTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("ApplicationStatusEnum" to ApplicationBasicTrait.ApplicationStatusEnum.adapter),
      mapOf(),
      ::ApplicationBasicImpl,
      mapOf(),
      mapOf(),
    )
  ) {
    override fun toString(): String = "ApplicationBasic"

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val vendorName: com.google.home.automation.Attribute<String>
      get() = com.google.home.automation.Attribute(ApplicationBasicTrait.id.traitId, Attribute.vendorName.tag, "vendorName")

    public val vendorId: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ApplicationBasicTrait.id.traitId, Attribute.vendorId.tag, "vendorId")

    public val applicationName: com.google.home.automation.Attribute<String>
      get() = com.google.home.automation.Attribute(ApplicationBasicTrait.id.traitId, Attribute.applicationName.tag, "applicationName")

    public val productId: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ApplicationBasicTrait.id.traitId, Attribute.productId.tag, "productId")

    public val application: com.google.home.automation.Attribute<ApplicationBasicTrait.ApplicationStruct>
      get() = com.google.home.automation.Attribute(ApplicationBasicTrait.id.traitId, Attribute.application.tag, "application")

    public val status: com.google.home.automation.Attribute<ApplicationBasicTrait.ApplicationStatusEnum>
      get() = com.google.home.automation.Attribute(ApplicationBasicTrait.id.traitId, Attribute.status.tag, "status")

    public val applicationVersion: com.google.home.automation.Attribute<String>
      get() = com.google.home.automation.Attribute(ApplicationBasicTrait.id.traitId, Attribute.applicationVersion.tag, "applicationVersion")

    public val allowedVendorList: com.google.home.automation.Attribute<List<UShort>>
      get() = com.google.home.automation.Attribute(ApplicationBasicTrait.id.traitId, Attribute.allowedVendorList.tag, "allowedVendorList")

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ApplicationBasicTrait.id.traitId, Attribute.generatedCommandList.tag, "generatedCommandList")

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ApplicationBasicTrait.id.traitId, Attribute.acceptedCommandList.tag, "acceptedCommandList")

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ApplicationBasicTrait.id.traitId, Attribute.attributeList.tag, "attributeList")

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(ApplicationBasicTrait.id.traitId, Attribute.featureMap.tag, "featureMap")

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ApplicationBasicTrait.id.traitId, Attribute.clusterRevision.tag, "clusterRevision")
  }
}
