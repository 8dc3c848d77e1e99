package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/**
 * This class represents the client-side trait for the `ProxyValid` Matter cluster
 * (ID: `0x44`).
 *
 * @see com.google.home.Trait
 */
public interface ProxyValid : ProxyValidTrait.Attributes, MatterTrait {
  /**
   * Every instance reports the shared companion below as its factory.
   */
  override val factory: TraitFactory<ProxyValid>
    get() = Companion

  /** List of Attributes from definitions of ProxyValid. */
  public enum class Attribute(
    public override val fieldName: String,
    public override val tag: UInt,
    public override val typeName: String,
    public override val typeEnum: Type,
    public override val isList: Boolean,
    public override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    /** GeneratedCommandList. */
    generatedCommandList(
      "generatedCommandList",
      0x0000FFF8u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    /** AcceptedCommandList. */
    acceptedCommandList(
      "acceptedCommandList",
      0x0000FFF9u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    /** AttributeList. */
    attributeList(
      "attributeList",
      0x0000FFFBu,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    /** FeatureMap. */
    featureMap("featureMap", 0x0000FFFCu, "UInt", Type.UInt, false, NoOpDescriptor, false),
    /** ClusterRevision. */
    clusterRevision(
      "clusterRevision",
      0x0000FFFDu,
      "UShort",
      Type.UShort,
      false,
      NoOpDescriptor,
      false,
    );

    public companion object {
      /** Struct Descriptor for this class. */
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built from every entry. toStruct and Attributes.getFieldValueById list the fields by
          // hand, so a new entry needs a case in each.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          /**
           * Converts a map of fields to a ClusterStruct type of this class.
           *
           * @param fields map of fields.
           * @return converted type for this descriptor.
           */
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            // Each right-hand name resolves to the enum entry, because a local is not in scope in
            // its own initializer. A missing key gives null, and casting null to a non-null type
            // throws. The List element type is erased, so only the outer type is checked here.
            val generatedCommandList = fields[generatedCommandList] as List<UInt>
            val acceptedCommandList = fields[acceptedCommandList] as List<UInt>
            val attributeList = fields[attributeList] as List<UInt>
            val featureMap = fields[featureMap] as UInt
            val clusterRevision = fields[clusterRevision] as UShort
            // attributeList is passed through as given. Attributes.Adapter.read instead rebuilds
            // it from the tags it read.
            return ProxyValidTrait.AttributesImpl(
              generatedCommandList,
              acceptedCommandList,
              attributeList,
              featureMap,
              clusterRevision,
            )
          }
        }
    }
  }

  /**
   * ProxyValidImpl is built through its constructor reference. Payloads go through
   * Attributes.Adapter and the struct descriptor above.
   */
  public companion object :
    TraitFactory<ProxyValid>(
      MatterTraitFactory(
        ProxyValidTrait.id,
        ProxyValidTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        ::ProxyValidImpl,
        emptyMap(),
        emptyMap(),
      )
    ) {
    // View Section

    override fun getAttributeByName(name: String): com.google.home.Field? =
      Attribute.entries.find { it.name == name }

    /**
     * Linear scan over the entries. An unknown tag returns null rather than throwing.
     */
    override fun getAttributeById(tagId: UInt): com.google.home.Field? =
      Attribute.entries.find { it.tag == tagId }

    /** Returns an Attribute for generatedCommandList. */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ProxyValidTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    /** Returns an Attribute for acceptedCommandList. */
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ProxyValidTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    /** Returns an Attribute for attributeList. */
    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ProxyValidTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    /** Returns an Attribute for featureMap. */
    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          ProxyValidTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    /** Returns an Attribute for clusterRevision. */
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          ProxyValidTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    // Expressions section

    /** Returns a TypedExpression for the acceptedCommandList field. */
    public val TypedExpression<out ProxyValid>.acceptedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    /** Returns a TypedExpression for the attributeList field. */
    public val TypedExpression<out ProxyValid>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.attributeList)

    /** Returns a TypedExpression for the clusterRevision field. */
    public val TypedExpression<out ProxyValid>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(this, Attribute.clusterRevision)

    /** Returns a TypedExpression for the featureMap field. */
    public val TypedExpression<out ProxyValid>.featureMap: TypedExpression<UInt>
      get() = fieldSelect(this, Attribute.featureMap)

    /** Returns a TypedExpression for the generatedCommandList field. */
    public val TypedExpression<out ProxyValid>.generatedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.generatedCommandList)

    /**
     * Names the trait type. Text for an instance comes from AttributesImpl.toString.
     */
    override fun toString() = "ProxyValid"
  }

  /** Returns whether the given attribute is listed in this trait's attribute list. */
  public fun supports(attribute: Attribute): kotlin.Boolean
}
