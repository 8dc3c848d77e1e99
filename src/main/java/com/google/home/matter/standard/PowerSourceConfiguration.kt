/*
 * Describes the Matter PowerSourceConfiguration trait to the home framework. The companion acts as
 * the trait factory and exposes each attribute in two forms: as an automation Attribute reference
 * and as a field selection on typed expressions. The Attribute enum holds the field names, tags
 * and types that these accessors and lookups draw on. Its struct descriptor turns a map of decoded
 * field values into an attributes struct. Both kinds of accessor are built from the enum
 * constants, so a tag change in the enum carries through to every one of them.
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
import kotlin.UInt
import kotlin.UShort

/**
 * Matter PowerSourceConfiguration trait.
 */
public interface PowerSourceConfiguration :
  PowerSourceConfigurationTrait.Attributes,
  MatterTrait {
  /**
   * By default an implementation reports the shared companion as its factory, so instances point
   * at one factory object instead of each holding its own.
   */
  override val factory: TraitFactory<PowerSourceConfiguration>
    get() = Companion

  /** Whether PowerSourceConfiguration supports the given [attribute] */
  public fun supports(attribute: Attribute): Boolean

  /**
   * The factory is assembled from the trait id, the attributes adapter, the enum's struct
   * descriptor and the factory function reference. The four empty maps leave the remaining
   * MatterTraitFactory slots with no entries.
   */
  public companion object :
    TraitFactory<PowerSourceConfiguration>(
      MatterTraitFactory(
        PowerSourceConfigurationTrait.id,
        PowerSourceConfigurationTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        PowerSourceConfigurationFactory::invoke,
        emptyMap(),
        emptyMap(),
      )
    ) {
    /**
     * A list of PowerSource cluster endpoints indicating the available power sources of the Node.
     */
    public val sources: com.google.home.automation.Attribute<List<UShort>>
      get() =
        com.google.home.automation.Attribute(
          PowerSourceConfigurationTrait.id.traitId,
          Attribute.sources.tag,
        )

    /**
     * Each extension property like this one narrows a typed expression over the trait to a single
     * field by passing the matching enum constant to fieldSelect. The getter is declared to throw
     * HomeException, which code building automation expressions has to allow for.
     */
    @get:Throws(HomeException::class)
    public val TypedExpression<out PowerSourceConfiguration>.sources:
      TypedExpression<List<UShort>>
      get() = fieldSelect(this, Attribute.sources)

    /**
     * An attribute listing command ids for server generated commands
     */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          PowerSourceConfigurationTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    /**
     * This follows the sources pattern but selects the list at tag 0xFFF8, so the expression is
     * typed as a list of UInt.
     */
    @get:Throws(HomeException::class)
    public val TypedExpression<out PowerSourceConfiguration>.generatedCommandList:
      TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.generatedCommandList)

    /**
     * An attribute listing command ids for accepted commands
     */
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          PowerSourceConfigurationTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    @get:Throws(HomeException::class)
    public val TypedExpression<out PowerSourceConfiguration>.acceptedCommandList:
      TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    /**
     * An attribute listing attribute ids
     */
    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          PowerSourceConfigurationTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    @get:Throws(HomeException::class)
    public val TypedExpression<out PowerSourceConfiguration>.attributeList:
      TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.attributeList)

    /**
     * The bit positions in the Feature Map attribute list indicate devices' capabilities.
     */
    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          PowerSourceConfigurationTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    /**
     * featureMap is a single UInt rather than a list, so this selection is typed
     * TypedExpression<UInt>.
     */
    @get:Throws(HomeException::class)
    public val TypedExpression<out PowerSourceConfiguration>.featureMap: TypedExpression<UInt>
      get() = fieldSelect(this, Attribute.featureMap)

    /**
     * The revision of the cluster.
     */
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          PowerSourceConfigurationTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /**
     * clusterRevision is a single UShort, so this is the only selection here that yields a scalar
     * UShort expression.
     */
    @get:Throws(HomeException::class)
    public val TypedExpression<out PowerSourceConfiguration>.clusterRevision:
      TypedExpression<UShort>
      get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * This matches on the enum constant's name, not on fieldName. The two are spelled the same for
     * all six constants, so "featureMap" returns the featureMap constant. An unknown or
     * differently cased name returns null after every entry has been scanned.
     */
    public override fun getAttributeByName(name: String): Field? =
      Attribute.values().firstOrNull { it.name == name }

    /** Get Attribute by its tag */
    public override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().firstOrNull { it.tag == tagId }

    override fun toString(): String = "PowerSourceConfiguration"
  }

  /**
   * Each constant carries the metadata the descriptor and lookups rely on: tag is the numeric
   * attribute id, isList marks list-valued attributes, and typeEnum gives the element type when
   * isList is true. For example, sources sits at tag 0x0000 as a list of UShort. The other five
   * constants use tags 0xFFF8 through 0xFFFD, with 0xFFFA not assigned here.
   */
  public enum class Attribute(
    public override val fieldName: String,
    public override val tag: UInt,
    public override val typeEnum: Type,
    public override val typeName: String,
    public val isNullable: Boolean,
    public override val isList: Boolean,
    public override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    /**
     * A list of PowerSource cluster endpoints indicating the available power sources of the Node.
     */
    sources(
      fieldName = "sources",
      tag = 0x0000.toUInt(),
      typeEnum = Type.UShort,
      typeName = "UShort",
      isNullable = false,
      isList = true,
      descriptor = NoOpDescriptor,
    ),
    /**
     * An attribute listing command ids for server generated commands
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 0xFFF8.toUInt(),
      typeEnum = Type.UInt,
      typeName = "UInt",
      isNullable = false,
      isList = true,
      descriptor = NoOpDescriptor,
    ),
    /**
     * An attribute listing command ids for accepted commands
     */
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 0xFFF9.toUInt(),
      typeEnum = Type.UInt,
      typeName = "UInt",
      isNullable = false,
      isList = true,
      descriptor = NoOpDescriptor,
    ),
    /**
     * An attribute listing attribute ids
     */
    attributeList(
      fieldName = "attributeList",
      tag = 0xFFFB.toUInt(),
      typeEnum = Type.UInt,
      typeName = "UInt",
      isNullable = false,
      isList = true,
      descriptor = NoOpDescriptor,
    ),
    /**
     * The bit positions in the Feature Map attribute list indicate devices' capabilities.
     */
    featureMap(
      fieldName = "featureMap",
      tag = 0xFFFC.toUInt(),
      typeEnum = Type.UInt,
      typeName = "UInt",
      isNullable = false,
      isList = false,
      descriptor = NoOpDescriptor,
    ),
    /**
     * The revision of the cluster.
     */
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 0xFFFD.toUInt(),
      typeEnum = Type.UShort,
      typeName = "UShort",
      isNullable = false,
      isList = false,
      descriptor = NoOpDescriptor,
    ),
    /**
     * The semicolon ends the constant list so that the companion object can follow inside the enum
     * body.
     */
    ;

    public companion object {
      /**
       * The descriptor is built once, when the enum's companion initializes. It is the object the
       * trait factory above receives as Attribute.structDescriptor.
       */
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Turns all enum entries into a map keyed by UInt, giving the descriptor its table from
          // id to field.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Reads each value from the map by its enum key and casts it. sources uses a nullable
          // cast, so an absent entry becomes null. The other five use non-null casts, so a missing
          // or null value for any of them throws NullPointerException. The list casts are
          // unchecked, so element types are not verified at this point.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return PowerSourceConfigurationTrait.AttributesImpl(
              sources = fields[Attribute.sources] as List<UShort>?,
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
