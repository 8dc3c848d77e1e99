package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory

/** The Cast trait, exposing the cluster's global attributes. */
public interface Cast : CastTrait.Attributes, MatterTrait {

  /**
   * Every Cast instance returns the same companion as its factory.
   */
  override val factory: TraitFactory<Cast>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  /** Each possible attribute associated with the Cast trait. */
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
     * Tags are the Matter global attribute ids 65528 to 65533; 65530 has no entry here.
     */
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
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    /** Struct descriptors associated with the [Cast] trait. */
    public companion object {
      /**
       * Maps the five global attributes into CastTrait.AttributesImpl; lookup by tag goes through
       * the map built below.
       */
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built once per descriptor from all enum entries and keyed by tag, so a tag with no
          // entry is simply absent from the map.
          private val descriptorMap: Map<UInt, Field> = entries.toDescriptorMap()

          // Each value is cast without a check: a missing key or wrong type throws here, and list
          // element types are not verified at runtime.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            val generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>
            val acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>
            val attributeList = fields[Attribute.attributeList] as List<UInt>
            val featureMap = fields[Attribute.featureMap] as UInt
            val clusterRevision = fields[Attribute.clusterRevision] as UShort
            // Arguments are positional and must stay in the constructor's order; swapping the two
            // command lists would compile and silently mix them.
            return CastTrait.AttributesImpl(
              generatedCommandList,
              acceptedCommandList,
              attributeList,
              featureMap,
              clusterRevision,
            )
          }

          override val fields: Map<UInt, Field>
            get() = descriptorMap
        }
    }
  }

  /** Companion object extending [TraitFactory] associated with Cast trait. */
  public companion object :
    TraitFactory<Cast>(
      MatterTraitFactory(
        CastTrait.id,
        CastTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        ::CastImpl,
        emptyMap(),
        emptyMap(),
      )
    ) {

    /**
     * Linear search over five entries; returns null for any tag with no entry.
     */
    override fun getAttributeById(tagId: UInt): Field? {
      return Attribute.entries.find { it.tag == tagId }
    }

    override fun getAttributeByName(name: String): Field? {
      // Matches the enum constant name, which here equals fieldName; an unknown name gives null.
      return Attribute.entries.find { it.name == name }
    }

    /**
     * Fixed text, the same for every device.
     */
    override fun toString(): String {
      return "Cast"
    }

    /** Returns the automation attribute for generatedCommandList. */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute<List<UInt>>(
          CastTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    /** Returns the automation attribute for acceptedCommandList. */
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute<List<UInt>>(
          CastTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    /** Returns the automation attribute for attributeList. */
    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute<List<UInt>>(
          CastTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    /** Returns the automation attribute for featureMap. */
    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute<UInt>(CastTrait.id.traitId, Attribute.featureMap.tag)

    /** Returns the automation attribute for clusterRevision. */
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute<UShort>(
          CastTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /** Returns a typed expression containing the value of the generatedCommandList attribute. */
    public val TypedExpression<out Cast>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.generatedCommandList)

    /** Returns a typed expression containing the value of the acceptedCommandList attribute. */
    public val TypedExpression<out Cast>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    /** Returns a typed expression containing the value of the attributeList attribute. */
    public val TypedExpression<out Cast>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.attributeList)

    /** Returns a typed expression containing the value of the featureMap attribute. */
    public val TypedExpression<out Cast>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.featureMap)

    /** Returns a typed expression containing the value of the clusterRevision attribute. */
    public val TypedExpression<out Cast>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.clusterRevision)
  }
}
