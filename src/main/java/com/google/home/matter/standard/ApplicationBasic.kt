/*
 * Exposes the ApplicationBasic cluster as a trait. Attribute enumerates each attribute's tag and
 * type, and its structDescriptor turns a field map into ApplicationBasicTrait.AttributesImpl. The
 * companion registers the adapter, descriptor, status enum adapter and ApplicationBasicImpl
 * constructor with MatterTraitFactory, and it also offers attribute lookup by tag or name.
 */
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

  /**
   * ApplicationBasicImpl answers by checking the attribute's tag against its attributeList.
   */
  public fun supports(attribute: Attribute): Boolean

  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    /**
     * No entry sets wireName, so every fieldName equals the constant's name, for example
     * "vendorName".
     */
    vendorName(0u, "String", Type.String),
    vendorId(1u, "UShort", Type.UShort),
    applicationName(2u, "String", Type.String),
    productId(3u, "UShort", Type.UShort),
    /**
     * The descriptor is the struct's adapter, which also serves as its StructDescriptor.
     */
    application(4u, "ApplicationStruct", Type.Struct, ApplicationBasicTrait.ApplicationStruct.Adapter),
    status(5u, "ApplicationStatusEnum", Type.Enum, ApplicationBasicTrait.ApplicationStatusEnum.enumDescriptor),
    applicationVersion(6u, "String", Type.String),
    /**
     * isList marks an attribute whose value is a list of the given element type, here UShort.
     */
    allowedVendorList(7u, "UShort", Type.UShort, isList = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "UInt", Type.UInt),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Optional attributes are cast to nullable types, so a missing key gives null. The five
        // global ones are cast to non-null types and throw when absent. These casts do not check
        // list element types.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ApplicationBasicTrait.AttributesImpl(fields[vendorName] as String?, fields[vendorId] as UShort?, fields[applicationName] as String?, fields[productId] as UShort?, fields[application] as ApplicationBasicTrait.ApplicationStruct?, fields[status] as ApplicationBasicTrait.ApplicationStatusEnum?, fields[applicationVersion] as String?, fields[allowedVendorList] as List<UShort>?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as UInt, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * The enum adapter map is keyed by "ApplicationStatusEnum", the same string the enum reports as
   * typeName and the status entry lists as its type.
   */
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

    /**
     * A linear search over the constants: 5u returns status, and a tag not listed, like 65530u,
     * returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the constant's name, which here equals fieldName, so "VendorName" with a capital V
     * finds nothing.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
