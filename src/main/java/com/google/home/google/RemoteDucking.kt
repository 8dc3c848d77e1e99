/*
 * Declares the RemoteDucking Matter trait that callers use: an interface exposing the cluster's
 * five global attributes, an enum giving each attribute's tag, type and list flag, and a companion
 * factory. The companion passes the attribute struct descriptor, the payload adapter from
 * RemoteDuckingTrait and the RemoteDuckingImpl constructor to MatterTraitFactory, so decoded
 * payloads become RemoteDuckingImpl instances. Its properties also give automation code attribute
 * references and typed field selections, keyed by the enum tags.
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

public interface RemoteDucking : RemoteDuckingTrait.Attributes, MatterTrait {
  /**
   * Returns the companion object, so every instance reports the factory that builds it.
   */
  override val factory: TraitFactory<RemoteDucking>
    get() = Companion
  /**
   * RemoteDuckingImpl answers this from the tags held in attributeList.
   */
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
    /**
     * Tags run from 0xfff8 to 0xfffd with 0xfffa unused; the three command and attribute lists set
     * isList to true, and no entry is nullable.
     */
    generatedCommandList("generatedCommandList", 0xfff8u, "UInt", Type.UInt, true, NoOpDescriptor,
        false),
    acceptedCommandList("acceptedCommandList", 0xfff9u, "UInt", Type.UInt, true, NoOpDescriptor,
        false),
    attributeList("attributeList", 0xfffbu, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 0xfffcu, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 0xfffdu, "UShort", Type.UShort, false, NoOpDescriptor,
        false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : com.google.home.StructDescriptor {
        override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

        // Every field must be present with its declared type: a missing key gives null, and the
        // non-null cast then throws, so a partial map is rejected rather than filled with
        // defaults.
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
          val generatedCommandList: List<UInt> = fields[RemoteDucking.Attribute.generatedCommandList]
              as List<UInt>
          val acceptedCommandList: List<UInt> = fields[RemoteDucking.Attribute.acceptedCommandList]
              as List<UInt>
          val attributeList: List<UInt> = fields[RemoteDucking.Attribute.attributeList]
              as List<UInt>
          val featureMap: UInt = fields[RemoteDucking.Attribute.featureMap] as UInt
          val clusterRevision: UShort = fields[RemoteDucking.Attribute.clusterRevision] as UShort
          return RemoteDuckingTrait.AttributesImpl(generatedCommandList, acceptedCommandList,
              attributeList, featureMap, clusterRevision)
        }
      }
    }
  }

  /**
   * Puts the payload adapter, the struct descriptor and the RemoteDuckingImpl constructor into one
   * MatterTraitFactory, so decoding a payload and building the trait object share the same
   * attribute definitions.
   */
  public companion object : TraitFactory<RemoteDucking>(MatterTraitFactory(
      RemoteDuckingTrait.id,
      RemoteDuckingTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      emptyMap(),
      emptyMap(),
      ::RemoteDuckingImpl,
      emptyMap(),
      emptyMap()
  )) {
    override fun toString(): String = "RemoteDucking"

    /**
     * Linear search over the five entries by tag: 0xfffc returns featureMap, while 0xfffa, which
     * no entry uses, returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.values().firstOrNull {
        it.tag == tagId }

    /**
     * Matches the enum constant name, case-sensitively; here that name equals fieldName, so
     * "featureMap" finds an entry but "FeatureMap" returns null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.values().firstOrNull {
        it.name == name }

    /**
     * Each read builds a new automation Attribute from the trait id and this entry's tag; the
     * other four attribute properties below follow the same pattern.
     */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(RemoteDuckingTrait.id.traitId,
          Attribute.generatedCommandList.tag, null)

    /**
     * Lets an automation expression that yields this trait select one attribute as a typed
     * sub-expression; fieldSelect may throw HomeException.
     */
    public val TypedExpression<out RemoteDucking>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.generatedCommandList)

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(RemoteDuckingTrait.id.traitId,
          Attribute.acceptedCommandList.tag, null)

    public val TypedExpression<out RemoteDucking>.acceptedCommandList:
        TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(RemoteDuckingTrait.id.traitId,
          Attribute.attributeList.tag, null)

    public val TypedExpression<out RemoteDucking>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.attributeList)

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(RemoteDuckingTrait.id.traitId,
          Attribute.featureMap.tag, null)

    public val TypedExpression<out RemoteDucking>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.featureMap)

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(RemoteDuckingTrait.id.traitId,
          Attribute.clusterRevision.tag, null)

    public val TypedExpression<out RemoteDucking>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.clusterRevision)
  }
}
