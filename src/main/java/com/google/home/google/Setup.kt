/*
 * Describes a trait that exposes five attribute fields, each identified by a numeric tag, and
 * wires them into the trait framework. The Attribute enum supplies each field's tag and type. Its
 * struct descriptor turns a field map into SetupTrait.AttributesImpl. The companion factory passes
 * that descriptor, the SetupTrait id and adapter, and the SetupImpl constructor to
 * MatterTraitFactory. The companion also offers typed extension properties for building automation
 * expressions and lookups that find an attribute by tag or by name.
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

interface Setup : SetupTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<Setup>
    get() = Setup

  /** Returns true if this trait supports [attribute]. */
  fun supports(attribute: Setup.Attribute): Boolean

  /**
   * Each entry serves as a Field. The tag is the key used by getAttributeById and
   * SetupImpl.supports, and isList marks the three entries whose values are lists of UInt.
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

    companion object {
      /**
       * toStruct does unchecked casts, so an absent or null entry for any of the five fields makes
       * the cast to a non-null type throw instead of producing a partial struct.
       */
      val structDescriptor =
        object : StructDescriptor {
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            @Suppress("UNCHECKED_CAST")
            return SetupTrait.AttributesImpl(
              generatedCommandList = fields[generatedCommandList] as List<UInt>,
              acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
              attributeList = fields[attributeList] as List<UInt>,
              featureMap = fields[featureMap] as UInt,
              clusterRevision = fields[clusterRevision] as UShort,
            )
          }

          // The map is built once from every enum entry when the descriptor object is created, and
          // each later read of fields returns that same map.
          private val fieldMap = Attribute.entries.toDescriptorMap()

          override val fields
            get() = fieldMap
        }
    }
  }

  /**
   * The factory gets the trait id, the attributes adapter, the struct descriptor and ::SetupImpl
   * as the constructor for trait instances; the four empty maps are passed through unchanged.
   */
  companion object : TraitFactory<Setup>(
    MatterTraitFactory(
      SetupTrait.id,
      SetupTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      emptyMap(),
      emptyMap(),
      ::SetupImpl,
      emptyMap(),
      emptyMap(),
    ),
  ) {
    /**
     * These extension properties apply only to expressions typed as Setup. Each one wraps
     * fieldSelect with the matching enum entry, so the result carries the field's Kotlin type,
     * such as List<UInt> or UShort.
     */
    @get:Throws(HomeException::class)
    val TypedExpression<out Setup>.generatedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.generatedCommandList)

    @get:Throws(HomeException::class)
    val TypedExpression<out Setup>.acceptedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    @get:Throws(HomeException::class)
    val TypedExpression<out Setup>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.attributeList)

    @get:Throws(HomeException::class)
    val TypedExpression<out Setup>.featureMap: TypedExpression<UInt>
      get() = fieldSelect(this, Attribute.featureMap)

    @get:Throws(HomeException::class)
    val TypedExpression<out Setup>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * Scans the entries in declaration order and returns the first one whose tag matches. For
     * example, 65532u returns featureMap, while 65530u matches no entry and returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? {
      Attribute.values().forEach {
        if (it.tag == tagId) {
          return it
        }
      }
      return null
    }

    /**
     * Compares against the enum constant's name, which here is the same as its fieldName.
     * "clusterRevision" finds that entry, and any other spelling or case returns null.
     */
    override fun getAttributeByName(name: String): Field? {
      Attribute.values().forEach {
        if (it.name == name) {
          return it
        }
      }
      return null
    }

    /**
     * Every read builds a new automation Attribute from the trait id, the entry's tag and a null
     * third argument; these getters keep no cached value.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute<List<UInt>>(
          SetupTrait.id.traitId,
          Attribute.generatedCommandList.tag,
          null,
        )
    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute<List<UInt>>(
          SetupTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
          null,
        )
    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute<List<UInt>>(
          SetupTrait.id.traitId,
          Attribute.attributeList.tag,
          null,
        )
    val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute<UInt>(
          SetupTrait.id.traitId,
          Attribute.featureMap.tag,
          null,
        )
    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute<UShort>(
          SetupTrait.id.traitId,
          Attribute.clusterRevision.tag,
          null,
        )

    /**
     * Gives the factory a fixed display name.
     */
    override fun toString(): String = "Setup"
  }
}
