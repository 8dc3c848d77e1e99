/*
 * Describes the ProxyConfiguration cluster as a trait. The Attribute enum gives each attribute its
 * wire tag, type and list flag, and its struct descriptor turns a map of those fields back into an
 * attribute struct. The companion object is the trait factory: it hands the cluster id, the
 * payload adapter, that descriptor and the ProxyConfigurationImpl constructor to
 * MatterTraitFactory. It also resolves fields by tag or name, and exposes each attribute both as
 * an automation attribute reference and as a field selector on typed expressions.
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

@Suppress("ktlint:standard:no-blank-line-before-rbrace")
interface ProxyConfiguration : ProxyConfigurationTrait.Attributes, MatterTrait {

  /**
   * Every instance reports the shared companion object as its factory, so all ProxyConfiguration
   * traits resolve fields through the same lookups below.
   */
  override val factory: TraitFactory<ProxyConfiguration>
    get() = Companion

  /** Checks if the attribute is supported by the attached endpoint. */
  fun supports(attribute: Attribute): Boolean

  /**
   * Each entry's tag is the key used by getFieldValueById, the companion's tag lookup and the
   * payload adapter. isList is true only for the three list attributes, and no entry is nullable.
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
    generatedCommandList(
      "generatedCommandList",
      65528u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    acceptedCommandList(
      "acceptedCommandList",
      65529u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    attributeList(
      "attributeList",
      65531u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    featureMap(
      "featureMap",
      65532u,
      "UInt",
      Type.UInt,
      false,
      NoOpDescriptor,
      false,
    ),
    clusterRevision(
      "clusterRevision",
      65533u,
      "UShort",
      Type.UShort,
      false,
      NoOpDescriptor,
      false,
    );

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built once from all five entries and then shared as fields, a map keyed by UInt as the
          // StructDescriptor contract requires.
          private val descriptorMap = Attribute.entries.toDescriptorMap()

          override val fields: Map<UInt, Field> = descriptorMap

          // Each value is cast to the attribute's declared type, and a missing key gives null,
          // which these casts to non-null types reject with an exception. List element types are
          // not checked at runtime because of erasure, so a list holding the wrong element type
          // fails only when an element is read.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            @Suppress("UNCHECKED_CAST")
            val generatedCommandList: List<UInt> =
              fields[Attribute.generatedCommandList] as List<UInt>
            @Suppress("UNCHECKED_CAST")
            val acceptedCommandList: List<UInt> = fields[Attribute.acceptedCommandList] as List<UInt>
            @Suppress("UNCHECKED_CAST")
            val attributeList: List<UInt> = fields[Attribute.attributeList] as List<UInt>
            val featureMap: UInt = fields[Attribute.featureMap] as UInt
            val clusterRevision: UShort = fields[Attribute.clusterRevision] as UShort

            return ProxyConfigurationTrait.AttributesImpl(
              generatedCommandList = generatedCommandList,
              acceptedCommandList = acceptedCommandList,
              attributeList = attributeList,
              featureMap = featureMap,
              clusterRevision = clusterRevision,
            )
          }
        }
    }
  }

  /**
   * The factory is built once, and the constructor reference lets MatterTraitFactory create a
   * ProxyConfigurationImpl from metadata, a client and attributes decoded by the Adapter.
   */
  companion object :
    TraitFactory<ProxyConfiguration>(
      factory =
        MatterTraitFactory(
          ProxyConfigurationTrait.id,
          ProxyConfigurationTrait.Attributes.Adapter,
          Attribute.structDescriptor,
          emptyMap(),
          emptyMap(),
          ::ProxyConfigurationImpl,
          emptyMap(),
          emptyMap(),
        )
    ) {
    /**
     * Scans the five entries for a matching tag, so 65532 gives featureMap and an unused tag such
     * as 65530 gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? {
      return Attribute.entries.find { it.tag == tagId }
    }

    override fun getAttributeByName(name: String): Field? {
      // Matches the enum constant name, which for every entry here equals its fieldName; an
      // unknown name gives null.
      return Attribute.entries.find { it.name == name }
    }

    /**
     * A new automation Attribute is built on each access from the trait id and the attribute's
     * tag, and the other four getters follow the same pattern.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ProxyConfigurationTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ProxyConfigurationTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ProxyConfigurationTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          ProxyConfigurationTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          ProxyConfigurationTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /**
     * Selects this attribute from an expression of the trait inside an automation; this getter and
     * the four below are declared to throw HomeException.
     */
    val TypedExpression<out ProxyConfiguration>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.generatedCommandList)

    val TypedExpression<out ProxyConfiguration>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    val TypedExpression<out ProxyConfiguration>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.attributeList)

    val TypedExpression<out ProxyConfiguration>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.featureMap)

    val TypedExpression<out ProxyConfiguration>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.clusterRevision)

    override fun toString(): String = "ProxyConfiguration"
  }
}
