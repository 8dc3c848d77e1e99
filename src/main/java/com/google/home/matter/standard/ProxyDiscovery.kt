/*
 * Declares the Matter trait for the ProxyDiscovery cluster, which carries five attributes. The
 * companion object is the trait's factory: it passes MatterTraitFactory the cluster id, the
 * payload adapter, the struct descriptor and the ProxyDiscoveryImpl constructor. It also exposes
 * each attribute both as an automation Attribute and as a fieldSelect on a typed expression. The
 * Attribute enum is the single table of names, tags and types that the lookups, the descriptor and
 * toStruct all read.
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
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** Matter Proxy Discovery cluster trait. */
interface ProxyDiscovery : MatterTrait, ProxyDiscoveryTrait.Attributes {

  /**
   * Returns the companion object, so every instance reports the same factory.
   */
  override val factory
    get() = Companion

  /**
   * ProxyDiscoveryImpl implements this by checking the tags the device reports in attributeList.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * The four emptyMap arguments are passed as given; only the id, adapter, descriptor and
   * constructor reference carry data for this trait.
   */
  companion object :
    TraitFactory<ProxyDiscovery>(
      MatterTraitFactory(
        ProxyDiscoveryTrait.id,
        ProxyDiscoveryTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        ::ProxyDiscoveryImpl,
        emptyMap(),
        emptyMap(),
      )
    ) {

    /**
     * Each get builds a new automation Attribute from the cluster's trait id and this attribute's
     * tag 65528, with the third argument left null; the four getters below follow the same pattern
     * with their own tags.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ProxyDiscoveryTrait.id.traitId,
          Attribute.generatedCommandList.tag,
          null,
        )

    /**
     * Selects this attribute from an expression over the trait for use in automations, and is
     * declared to throw HomeException.
     */
    val TypedExpression<out ProxyDiscovery>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.generatedCommandList)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ProxyDiscoveryTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
          null,
        )

    val TypedExpression<out ProxyDiscovery>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.acceptedCommandList)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ProxyDiscoveryTrait.id.traitId,
          Attribute.attributeList.tag,
          null,
        )

    val TypedExpression<out ProxyDiscovery>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.attributeList)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          ProxyDiscoveryTrait.id.traitId,
          Attribute.featureMap.tag,
          null,
        )

    val TypedExpression<out ProxyDiscovery>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          ProxyDiscoveryTrait.id.traitId,
          Attribute.clusterRevision.tag,
          null,
        )

    val TypedExpression<out ProxyDiscovery>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)

    override fun toString(): String {
      return "ProxyDiscovery"
    }

    /**
     * Searches the five entries in order by tag: 65532 yields featureMap, while a tag not in the
     * table, such as 65530, yields null.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches on the enum constant name rather than fieldName; the two are the same for every
     * entry, so "featureMap" is found and "FeatureMap" is not.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.entries.firstOrNull { it.name == name }
  }

  /**
   * Each entry fixes the field name, wire tag, type name and type, whether the value is a list,
   * and its descriptor; all five entries are non-nullable.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : Field {
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {

      /**
       * The field map is built from every enum entry, so adding an entry also adds it to the
       * descriptor.
       */
      val structDescriptor = object : StructDescriptor {
          override val fields = Attribute.entries.toDescriptorMap()

          // The casts are unchecked, so a missing or mistyped entry in fields makes a cast throw
          // instead of falling back to the AttributesImpl defaults.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return ProxyDiscoveryTrait.AttributesImpl(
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
}
