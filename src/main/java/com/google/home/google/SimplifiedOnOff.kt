/*
 * Describes a device trait with one enum attribute, onOff, plus five list and metadata attributes,
 * and plugs it into the trait factory machinery. The Attribute enum records each field's tag, type
 * name, type, list flag and descriptor. Its struct descriptor turns a field-keyed value map into
 * an attributes struct. The companion object is the factory: it registers the trait id, adapter,
 * descriptor, enum adapter and implementation constructor. It also offers tag-based attribute
 * references and expression field selectors for automations, and it looks fields up by tag or name
 * by scanning the enum entries.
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

public interface SimplifiedOnOff : SimplifiedOnOffTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<SimplifiedOnOff>
    get() = SimplifiedOnOff

  /** Checks if the trait supports the given attribute field. */
  public fun supports(attribute: Attribute): Boolean

  /**
   * The tag is the key used to match incoming fields and attribute references, so each entry needs
   * a distinct tag; onOff uses 1 and the other five sit in the 65528 to 65533 range.
   */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : Field {
    /**
     * This is the only entry whose descriptor is not NoOpDescriptor, because its enum values need
     * the OnOffEnum descriptor to decode.
     */
    onOff(
      fieldName = "onOff",
      tag = 1u,
      typeName = "OnOffEnum",
      typeEnum = Type.Enum,
      isList = false,
      descriptor = SimplifiedOnOffTrait.OnOffEnum.enumDescriptor,
      isNullable = false,
    ),
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 65528u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 65529u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    attributeList(
      fieldName = "attributeList",
      tag = 65531u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    featureMap(
      fieldName = "featureMap",
      tag = 65532u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 65533u,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    );

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built from all six entries, so a new enum entry is picked up here automatically.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Arguments must stay in the AttributesImpl constructor order. A missing onOff becomes
          // null through the nullable cast, while a missing or mistyped value for any other field
          // makes its non-null cast throw.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return SimplifiedOnOffTrait.AttributesImpl(
              fields[Attribute.onOff] as SimplifiedOnOffTrait.OnOffEnum?,
              fields[Attribute.generatedCommandList] as kotlin.collections.List<UInt>,
              fields[Attribute.acceptedCommandList] as kotlin.collections.List<UInt>,
              fields[Attribute.attributeList] as kotlin.collections.List<UInt>,
              fields[Attribute.featureMap] as UInt,
              fields[Attribute.clusterRevision] as UShort,
            )
          }
        }
    }
  }

  /**
   * The enum adapter map is keyed by "OnOffEnum", which matches Attribute.onOff.typeName.
   * ::SimplifiedOnOffImpl is the constructor used to build trait instances.
   */
  public companion object :
    TraitFactory<SimplifiedOnOff>(
      MatterTraitFactory(
        SimplifiedOnOffTrait.id,
        SimplifiedOnOffTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf("OnOffEnum" to SimplifiedOnOffTrait.OnOffEnum.adapter),
        emptyMap(),
        ::SimplifiedOnOffImpl,
        emptyMap(),
        emptyMap(),
      )
    ) {

    override fun toString(): String = "SimplifiedOnOff"

    /**
     * Linear scan over the entries; for example, 65531 yields attributeList, and an unknown tag
     * yields null.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name rather than fieldName; the two are identical for every entry
     * here, and an unknown name yields null.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().firstOrNull { it.name == name }

    /**
     * Each read builds a new reference from the trait id and the field tag, so onOff refers to tag
     * 1 of this trait.
     */
    public val onOff: com.google.home.automation.Attribute<SimplifiedOnOffTrait.OnOffEnum>
      get() =
        com.google.home.automation.Attribute(SimplifiedOnOffTrait.id.traitId, Attribute.onOff.tag)

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          SimplifiedOnOffTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          SimplifiedOnOffTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          SimplifiedOnOffTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          SimplifiedOnOffTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          SimplifiedOnOffTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /**
     * Extension selectors let automation expressions typed to this trait pick out one field; each
     * is declared to throw HomeException from fieldSelect.
     */
    public val TypedExpression<out SimplifiedOnOff>.onOff:
      TypedExpression<SimplifiedOnOffTrait.OnOffEnum>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.onOff)

    public val TypedExpression<out SimplifiedOnOff>.generatedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.generatedCommandList)

    public val TypedExpression<out SimplifiedOnOff>.acceptedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.acceptedCommandList)

    public val TypedExpression<out SimplifiedOnOff>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.attributeList)

    public val TypedExpression<out SimplifiedOnOff>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    public val TypedExpression<out SimplifiedOnOff>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)
  }
}
