/*
 * Describes the laundry dryer controls trait for the home automation layer. An Attribute enum
 * records each attribute's tag, type, list and nullability flags, and its struct descriptor turns
 * a field map into an attributes struct. The companion registers this with a MatterTraitFactory
 * and builds typed handles for automation: attribute references built from the trait id and a tag,
 * a setter that queues an update, and expression selectors. Lookups by name or by tag walk the
 * same enum.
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
import com.google.home.Updatable
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.TypedExpression
import com.google.home.automation.Updater
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.standard.LaundryDryerControlsTrait.DrynessLevelEnum
import com.google.home.toDescriptorMap

/**
 * LaundryDryerControlsTrait for Matter-enabled devices.
 *
 * User selection of settings for the Dryer.
 */
public interface LaundryDryerControls :
  LaundryDryerControlsTrait.Attributes,
  MatterTrait,
  Updatable<
    LaundryDryerControls,
    LaundryDryerControlsTrait.MutableAttributes,
  > {
  /**
   * Each entry ties a field name to its numeric tag and decoding descriptor. The two dryness
   * attributes decode through the DrynessLevelEnum descriptor, the rest use NoOpDescriptor, and
   * only selectedDrynessLevel is nullable. Tags from 65528 up are Matter global attribute ids
   * rather than ones specific to this cluster.
   */
  public enum class Attribute(
    public override val fieldName: String,
    public override val tag: UInt,
    public override val typeName: String,
    public override val typeEnum: Type,
    isList: Boolean,
    public override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    /** supportedDrynessLevels attribute information. */
    supportedDrynessLevels(
      fieldName = "supportedDrynessLevels",
      tag = 0u,
      typeName = "DrynessLevelEnum",
      typeEnum = Type.Enum,
      isList = true,
      descriptor =
        com.google.home.matter.standard.LaundryDryerControlsTrait.DrynessLevelEnum.enumDescriptor,
      isNullable = false,
    ),
    /** selectedDrynessLevel attribute information. */
    selectedDrynessLevel(
      fieldName = "selectedDrynessLevel",
      tag = 1u,
      typeName = "DrynessLevelEnum",
      typeEnum = Type.Enum,
      isList = false,
      descriptor =
        com.google.home.matter.standard.LaundryDryerControlsTrait.DrynessLevelEnum.enumDescriptor,
      isNullable = true,
    ),
    /** generatedCommandList attribute information. */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 65528u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /** acceptedCommandList attribute information. */
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 65529u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /** attributeList attribute information. */
    attributeList(
      fieldName = "attributeList",
      tag = 65531u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /** featureMap attribute information. */
    featureMap(
      fieldName = "featureMap",
      tag = 65532u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /** clusterRevision attribute information. */
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 65533u,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    );

    /**
     * isList is a plain constructor parameter, so it has to be stored here to satisfy the Field
     * override.
     */
    public override val isList: Boolean = isList

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // The field table is built from every enum entry, so a new entry appears here without
        // further changes.
        override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

        // Each map value is cast into place. The two dryness attributes use nullable casts, so an
        // absent entry yields null, while an absent value for any other attribute makes its
        // non-null cast throw. The list casts do not check the element type at runtime.
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
          return LaundryDryerControlsTrait.AttributesImpl(
            supportedDrynessLevels =
              fields[Attribute.supportedDrynessLevels] as List<DrynessLevelEnum>?,
            selectedDrynessLevel = fields[Attribute.selectedDrynessLevel] as DrynessLevelEnum?,
            generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>,
            acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>,
            attributeList = fields[Attribute.attributeList] as List<UInt>,
            featureMap = fields[Attribute.featureMap] as UInt,
            clusterRevision = fields[Attribute.clusterRevision] as UShort,
          )
        }
      }
    }
  }

  /**
   * Returns the companion, so every instance shares one factory.
   */
  public override val factory: TraitFactory<LaundryDryerControls>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  /**
   * The factory receives the trait id, the attributes adapter and the struct descriptor. Its
   * adapter map has the key "DrynessLevelEnum", which matches the typeName on both dryness
   * attributes; the remaining maps are empty.
   */
  public companion object :
    TraitFactory<LaundryDryerControls>(
      MatterTraitFactory(
        LaundryDryerControlsTrait.id,
        LaundryDryerControlsTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf("DrynessLevelEnum" to LaundryDryerControlsTrait.DrynessLevelEnum.adapter),
        emptyMap(),
        LaundryDryerControlsImplConstructor,
        emptyMap(),
        emptyMap(),
      )
    ) {
    /**
     * Each of these getters builds a new automation Attribute on every read from the trait id and
     * the enum tag; for example, generatedCommandList pairs this trait with tag 65528.
     */
    public val generatedCommandList:
      com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute<List<UInt>>(
        LaundryDryerControlsTrait.id.traitId,
        Attribute.generatedCommandList.tag,
      )

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute<List<UInt>>(
        LaundryDryerControlsTrait.id.traitId,
        Attribute.acceptedCommandList.tag,
      )

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute<List<UInt>>(
        LaundryDryerControlsTrait.id.traitId,
        Attribute.attributeList.tag,
      )

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute<UInt>(
        LaundryDryerControlsTrait.id.traitId,
        Attribute.featureMap.tag,
      )

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute<UShort>(
        LaundryDryerControlsTrait.id.traitId,
        Attribute.clusterRevision.tag,
      )

    public val supportedDrynessLevels: com.google.home.automation.Attribute<List<DrynessLevelEnum>>
      get() = com.google.home.automation.Attribute<List<DrynessLevelEnum>>(
        LaundryDryerControlsTrait.id.traitId,
        Attribute.supportedDrynessLevels.tag,
      )

    public val selectedDrynessLevel: com.google.home.automation.Attribute<DrynessLevelEnum>
      get() = com.google.home.automation.Attribute<DrynessLevelEnum>(
        LaundryDryerControlsTrait.id.traitId,
        Attribute.selectedDrynessLevel.tag,
      )

    /* Setters */
    public fun Updater<LaundryDryerControls>.setSelectedDrynessLevel(value: DrynessLevelEnum) {
      // Only records the change on the updater's attributesToUpdate list. Since value is non-null,
      // this setter cannot clear the nullable selection.
      attributesToUpdate.add(AttributeToUpdate(Attribute.selectedDrynessLevel, value))
    }

    /* Fields */
    public val TypedExpression<out LaundryDryerControls>.generatedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.generatedCommandList)

    public val TypedExpression<out LaundryDryerControls>.acceptedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    public val TypedExpression<out LaundryDryerControls>.attributeList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.attributeList)

    public val TypedExpression<out LaundryDryerControls>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.featureMap)

    public val TypedExpression<out LaundryDryerControls>.clusterRevision:
      TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.clusterRevision)

    public val TypedExpression<out LaundryDryerControls>.supportedDrynessLevels:
      TypedExpression<List<DrynessLevelEnum>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.supportedDrynessLevels)

    public val TypedExpression<out LaundryDryerControls>.selectedDrynessLevel:
      TypedExpression<LaundryDryerControlsTrait.DrynessLevelEnum>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.selectedDrynessLevel)

    /**
     * Matches the enum constant name, which for every entry here equals its fieldName, scanning in
     * declaration order. For example, "featureMap" returns featureMap and "FeatureMap" returns
     * null.
     */
    public override fun getAttributeByName(name: String): Field? {
      for (attr in Attribute.values()) {
        if (attr.name == name) return attr
      }
      return null
    }

    /**
     * Tags are distinct, so at most one entry matches: 1u returns selectedDrynessLevel, and
     * 65530u, which no entry uses, returns null.
     */
    public override fun getAttributeById(tagId: UInt): Field? {
      for (attr in Attribute.values()) {
        if (attr.tag == tagId) return attr
      }
      return null
    }

    public override fun toString(): String = "LaundryDryerControls"
  }
}
