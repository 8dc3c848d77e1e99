/*
 * Defines a Matter trait for building-management data and the factory that registers it. The
 * Attribute enum lists each attribute with its wire tag, type and descriptor. Its structDescriptor
 * maps tags to fields and turns a decoded field map into an AttributesImpl. The companion object
 * hands that descriptor and a constructor to MatterTraitFactory and resolves attributes by tag or
 * by name. It also gives two ways to refer to each attribute: extension properties that build
 * field-select expressions, and automation Attribute handles keyed by trait id and tag.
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
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

interface BuildingManagement :
  BuildingManagementTrait.Attributes,
  MatterTrait {

  /**
   * Every instance returns the one companion object, so all BuildingManagement values share a
   * single factory.
   */
  override val factory: TraitFactory<BuildingManagement>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  /**
   * Each entry ties a field name to its numeric tag, type name, Type value and descriptor.
   * isNullable is an extra property that Field does not declare.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean = false,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean = false,
  ) : Field {
    /**
     * This is the only struct-typed entry; it decodes through the ActiveBuildingNotices adapter,
     * while every other entry uses NoOpDescriptor.
     */
    activeBuildingNotices(
      fieldName = "activeBuildingNotices",
      tag = 0x0u,
      typeName = "ActiveBuildingNotices",
      typeEnum = Type.Struct,
      isList = false,
      descriptor = BuildingManagementTrait.ActiveBuildingNotices.Adapter,
      isNullable = false,
    ),
    /**
     * Tags 0xFFF8 through 0xFFFD are the Matter global attributes shared by all clusters; this
     * entry and the next two hold lists of UInt ids.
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
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 0xFFF9u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    attributeList(
      fieldName = "attributeList",
      tag = 0xFFFBu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    featureMap(
      fieldName = "featureMap",
      tag = 0xFFFCu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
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
     * The semicolon ends the entry list so that the enum can declare a companion object.
     */
    ;

    companion object {
      val structDescriptor: StructDescriptor = object : StructDescriptor {
        // The map is built once from all six entries and keyed by UInt, the same tag space that
        // getAttributeById searches.
        override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()


        // The casts are unchecked. activeBuildingNotices is cast to a nullable type, so a missing
        // key gives null. The other five fields use non-null casts, so a missing or null value for
        // any of them makes toStruct throw.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct = BuildingManagementTrait.AttributesImpl(
          activeBuildingNotices = fields[Attribute.activeBuildingNotices] as List<BuildingManagementTrait.ActiveBuildingNotices>?,
          generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>,
          acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>,
          attributeList = fields[Attribute.attributeList] as List<UInt>,
          featureMap = fields[Attribute.featureMap] as UInt,
          clusterRevision = fields[Attribute.clusterRevision] as UShort,
        )
      }
    }
  }

  /**
   * The factory receives the trait id, the Attributes adapter, the structDescriptor above and the
   * implementation constructor; the four maps are passed empty.
   */
  companion object : TraitFactory<BuildingManagement>(
    MatterTraitFactory(
      BuildingManagementTrait.id,
      BuildingManagementTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(),
      mapOf(),
      // Builds the trait implementation from its three creation arguments
      BuildingManagementImplConstructor,
      mapOf(),
      mapOf(),
    ),
  ) {

    /**
     * Each extension property selects one attribute out of a trait expression for use in
     * automations; fieldSelect may raise HomeException, as the annotation declares.
     */
    val TypedExpression<out BuildingManagement>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, BuildingManagement.Attribute.generatedCommandList)

    val TypedExpression<out BuildingManagement>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, BuildingManagement.Attribute.attributeList)

    val TypedExpression<out BuildingManagement>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = fieldSelect(this, BuildingManagement.Attribute.featureMap)

    val TypedExpression<out BuildingManagement>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(this, BuildingManagement.Attribute.clusterRevision)

    val TypedExpression<out BuildingManagement>.activeBuildingNotices: TypedExpression<List<BuildingManagementTrait.ActiveBuildingNotices>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, BuildingManagement.Attribute.activeBuildingNotices)

    val TypedExpression<out BuildingManagement>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, BuildingManagement.Attribute.acceptedCommandList)

    /**
     * This is a linear search over the six entries that returns null when no tag matches; for
     * example, 0xFFFCu finds featureMap.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.entries.find { it.tag == tagId }

    /**
     * The search compares the enum constant name rather than fieldName; the two are identical for
     * every entry here, so "featureMap" resolves.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.entries.find { it.name == name }

    /**
     * Each getter builds a new handle on every access from the trait id and the entry's tag; for
     * example, clusterRevision carries tag 0xFFFD.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute<List<UInt>>(BuildingManagementTrait.id.traitId, BuildingManagement.Attribute.generatedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute<List<UInt>>(BuildingManagementTrait.id.traitId, BuildingManagement.Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute<UInt>(BuildingManagementTrait.id.traitId, BuildingManagement.Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute<UShort>(BuildingManagementTrait.id.traitId, BuildingManagement.Attribute.clusterRevision.tag)

    val activeBuildingNotices: com.google.home.automation.Attribute<List<BuildingManagementTrait.ActiveBuildingNotices>>
      get() = com.google.home.automation.Attribute<List<BuildingManagementTrait.ActiveBuildingNotices>>(BuildingManagementTrait.id.traitId, BuildingManagement.Attribute.activeBuildingNotices.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute<List<UInt>>(BuildingManagementTrait.id.traitId, BuildingManagement.Attribute.acceptedCommandList.tag)

    override fun toString(): String = "BuildingManagement"
  }
}
