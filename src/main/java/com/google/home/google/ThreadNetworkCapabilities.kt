/*
 * Describes the Thread network capabilities Matter trait: its attribute schema, how to look up
 * attributes, and how to build instances. The Attribute enum gives each attribute a numeric tag,
 * list and nullable flags and type details. Its structDescriptor indexes those entries by tag and
 * turns a field-to-value map into an AttributesImpl. The companion factory bundles the trait id,
 * the attribute adapter, that descriptor, the enum adapter and the ThreadNetworkCapabilitiesImpl
 * constructor. The companion also gives automation handles, made of trait id and tag, and
 * TypedExpression extensions that select the same fields.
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

public interface ThreadNetworkCapabilities :
  ThreadNetworkCapabilitiesTrait.Attributes, MatterTrait {
  /**
   * Always returns the shared companion, so every instance of this trait reports the same factory
   * and the same attribute lookups.
   */
  override val factory: TraitFactory<ThreadNetworkCapabilities>
    get() = Companion

  /**
   * The implementation answers from the device's attributeList, so a result of true means the
   * attribute's tag appears in that list.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * The "InternetAccessOption" key equals the typeName of the internetAccessOption entry, which
   * ties that enum-valued attribute to its adapter; the constructor reference receives metadata,
   * client and attributes.
   */
  public companion object : TraitFactory<ThreadNetworkCapabilities>(
    MatterTraitFactory(
      ThreadNetworkCapabilitiesTrait.id,
      ThreadNetworkCapabilitiesTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(
        "InternetAccessOption" to
          ThreadNetworkCapabilitiesTrait.InternetAccessOption.adapter,
      ),
      emptyMap(),
      ::ThreadNetworkCapabilitiesImpl,
      emptyMap(),
      emptyMap(),
    ),
  ) {
    /** Internet Access Options */
    @Suppress("unused")
    public val internetAccessOption:
      com.google.home.automation.Attribute<ThreadNetworkCapabilitiesTrait.InternetAccessOption>
      get() =
        com.google.home.automation.Attribute<ThreadNetworkCapabilitiesTrait.InternetAccessOption>(
          ThreadNetworkCapabilitiesTrait.id.traitId,
          Attribute.internetAccessOption.tag,
        )

    /** Support status of EPSKC feature. */
    @Suppress("unused")
    public val epskcSupported: com.google.home.automation.Attribute<Boolean?>
      get() =
        com.google.home.automation.Attribute<Boolean?>(
          ThreadNetworkCapabilitiesTrait.id.traitId,
          Attribute.epskcSupported.tag,
        )

    /** List of Generated Commands. */
    @Suppress("unused")
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute<List<UInt>>(
          ThreadNetworkCapabilitiesTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    /** List of Accepted Commands. */
    @Suppress("unused")
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute<List<UInt>>(
          ThreadNetworkCapabilitiesTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    /** List of Attributes. */
    @Suppress("unused")
    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute<List<UInt>>(
          ThreadNetworkCapabilitiesTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    /** Global attributes. */
    @Suppress("unused")
    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute<UInt>(
          ThreadNetworkCapabilitiesTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    /** Global attributes. */
    @Suppress("unused")
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute<UShort>(
          ThreadNetworkCapabilitiesTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /**
     * Linear scan over the seven entries; tags are distinct, so at most one matches, for example
     * 65533u gives clusterRevision and an unknown tag such as 2u gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which equals fieldName for every entry here; the match is
     * case-sensitive, so "featureMap" is found and "FeatureMap" yields null.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().firstOrNull { it.name == name }

    /**
     * Fixed label, independent of any instance's attribute values.
     */
    override fun toString(): String = "ThreadNetworkCapabilities"

    /** Internet Access Options */
    @Suppress("unused")
    public val TypedExpression<out ThreadNetworkCapabilities>.internetAccessOption:
      TypedExpression<ThreadNetworkCapabilitiesTrait.InternetAccessOption>
      @Throws(HomeException::class)
      get() =
        fieldSelect<
          ThreadNetworkCapabilities,
          ThreadNetworkCapabilitiesTrait.InternetAccessOption
          >(
            trait = this,
            field = Attribute.internetAccessOption,
          )

    /** Support status of EPSKC feature. */
    @Suppress("unused")
    public val TypedExpression<out ThreadNetworkCapabilities>.epskcSupported:
      TypedExpression<Boolean?>
      /**
       * The value type Boolean? is the same type used by the companion's epskcSupported handle.
       */
      @Throws(HomeException::class)
      get() =
        fieldSelect<ThreadNetworkCapabilities, Boolean?>(
          trait = this,
          field = Attribute.epskcSupported,
        )

    /** List of Generated Commands. */
    @Suppress("unused")
    public val TypedExpression<out ThreadNetworkCapabilities>.generatedCommandList:
      TypedExpression<List<UInt>>
      /**
       * Selects a list-valued field (isList is true for tag 65528), so the expression yields the
       * whole list rather than one element.
       */
      @Throws(HomeException::class)
      get() =
        fieldSelect<ThreadNetworkCapabilities, List<UInt>>(
          trait = this,
          field = Attribute.generatedCommandList,
        )

    /** List of Accepted Commands. */
    @Suppress("unused")
    public val TypedExpression<out ThreadNetworkCapabilities>.acceptedCommandList:
      TypedExpression<List<UInt>>
      /**
       * Same list selection pattern as generatedCommandList, for tag 65529.
       */
      @Throws(HomeException::class)
      get() =
        fieldSelect<ThreadNetworkCapabilities, List<UInt>>(
          trait = this,
          field = Attribute.acceptedCommandList,
        )

    /** List of Attributes. */
    @Suppress("unused")
    public val TypedExpression<out ThreadNetworkCapabilities>.attributeList:
      TypedExpression<List<UInt>>
      /**
       * Selects tag 65531; this is the list that the implementation's supports check searches.
       */
      @Throws(HomeException::class)
      get() =
        fieldSelect<ThreadNetworkCapabilities, List<UInt>>(
          trait = this,
          field = Attribute.attributeList,
        )

    /** Global attributes. */
    @Suppress("unused")
    public val TypedExpression<out ThreadNetworkCapabilities>.featureMap: TypedExpression<UInt>
      /**
       * Scalar selection of tag 65532, typed UInt to match the enum entry's typeEnum.
       */
      @Throws(HomeException::class)
      get() =
        fieldSelect<ThreadNetworkCapabilities, UInt>(
          trait = this,
          field = Attribute.featureMap,
        )

    /** Global attributes. */
    @Suppress("unused")
    public val TypedExpression<out ThreadNetworkCapabilities>.clusterRevision:
      TypedExpression<UShort>
      /**
       * Scalar selection of tag 65533, typed UShort to match the enum entry's typeEnum.
       */
      @Throws(HomeException::class)
      get() =
        fieldSelect<ThreadNetworkCapabilities, UShort>(
          trait = this,
          field = Attribute.clusterRevision,
        )
  }

  /** Used to query attributes. */
  public enum class Attribute(
    override val tag: UInt,
    public val isNullable: Boolean,
    override val isList: Boolean,
    override val fieldName: String,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor,
  ) : Field {
    /** Internet Access Options */
    internetAccessOption(
      tag = 0u,
      isNullable = false,
      isList = false,
      fieldName = "internetAccessOption",
      typeName = "InternetAccessOption",
      typeEnum = Type.Enum,
      descriptor = ThreadNetworkCapabilitiesTrait.InternetAccessOption.enumDescriptor,
    ),
    /** Support status of EPSKC feature. */
    epskcSupported(
      tag = 1u,
      isNullable = false,
      isList = false,
      fieldName = "epskcSupported",
      typeName = "Boolean",
      typeEnum = Type.Boolean,
      descriptor = NoOpDescriptor,
    ),
    /** List of Generated Commands. */
    generatedCommandList(
      tag = 65528u,
      isNullable = false,
      isList = true,
      fieldName = "generatedCommandList",
      typeName = "UInt",
      typeEnum = Type.UInt,
      descriptor = NoOpDescriptor,
    ),
    /** List of Accepted Commands. */
    acceptedCommandList(
      tag = 65529u,
      isNullable = false,
      isList = true,
      fieldName = "acceptedCommandList",
      typeName = "UInt",
      typeEnum = Type.UInt,
      descriptor = NoOpDescriptor,
    ),
    /** List of Attributes. */
    attributeList(
      tag = 65531u,
      isNullable = false,
      isList = true,
      fieldName = "attributeList",
      typeName = "UInt",
      typeEnum = Type.UInt,
      descriptor = NoOpDescriptor,
    ),
    /** Global attributes. */
    featureMap(
      tag = 65532u,
      isNullable = false,
      isList = false,
      fieldName = "featureMap",
      typeName = "UInt",
      typeEnum = Type.UInt,
      descriptor = NoOpDescriptor,
    ),
    /** Global attributes. */
    clusterRevision(
      tag = 65533u,
      isNullable = false,
      isList = false,
      fieldName = "clusterRevision",
      typeName = "UShort",
      typeEnum = Type.UShort,
      descriptor = NoOpDescriptor,
    ),
    /**
     * The semicolon ends the constant list; Kotlin requires it before an enum body can declare a
     * companion.
     */
    ;

    public companion object {
      /**
       * A single anonymous descriptor shared by all users; the factory receives it through
       * Attribute.structDescriptor.
       */
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Built once, when the companion initializes, from all enum entries and keyed by each
        // entry's tag, so 0u, 1u, 65528u, 65529u, 65531u, 65532u and 65533u each map to one field.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Each value is fetched by its Field key. The first two casts are nullable, so an absent
        // entry becomes null. For the other five, an absent or null value fails the non-null cast.
        // List element types are not checked at runtime, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ThreadNetworkCapabilitiesTrait.AttributesImpl(
            internetAccessOption = fields[Attribute.internetAccessOption] as
              ThreadNetworkCapabilitiesTrait.InternetAccessOption?,
            epskcSupported = fields[Attribute.epskcSupported] as Boolean?,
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
