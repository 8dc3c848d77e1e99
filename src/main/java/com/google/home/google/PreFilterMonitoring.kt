/*
 * Describes the pre-filter monitoring Matter trait as a fixed set of attribute fields, each with a
 * tag, a type, a list flag and a descriptor, and registers how to build instances of it. The
 * Attribute enum entries feed a struct descriptor that turns a field map into an AttributesImpl.
 * The companion factory passes that descriptor, the attribute adapter, the enum and feature
 * adapters and the PreFilterMonitoringImpl constructor to MatterTraitFactory. The companion also
 * resolves fields by tag or by enum name. It exposes each attribute both as an automation
 * Attribute reference built from the trait id and tag, and as a fieldSelect on a typed expression.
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

/** Represents the Google Pre-Filter Monitoring trait. */
public interface PreFilterMonitoring :
  PreFilterMonitoringTrait.Attributes,
  MatterTrait {

  /**
   * Every instance reports the companion as its factory, so tag and name lookups for any instance
   * go through the companion's getAttributeById and getAttributeByName.
   */
  override val factory: TraitFactory<PreFilterMonitoring>
    get() = Companion

  /**
   * Checks if the trait supports the given [Attribute].
   *
   * @param attribute The attribute to check for support.
   * @return `true` if the attribute is supported, `false` otherwise.
   */
  public fun supports(attribute: Attribute): Boolean

  /** Represents the attributes of the direct enumeration of the Pre-Filter Monitoring trait. */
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
     * condition is a plain non-list UInt with no descriptor; it and changeIndication are the only
     * entries with tags below 0xFFF8.
     */
    condition(
      fieldName = "condition",
      tag = 0x00000000u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * This is the only entry whose descriptor is not NoOpDescriptor, so its values go through the
     * ChangeIndication enum descriptor.
     */
    changeIndication(
      fieldName = "changeIndication",
      tag = 0x00000001u,
      typeName = "ChangeIndication",
      typeEnum = Type.Enum,
      isList = false,
      descriptor = PreFilterMonitoringTrait.ChangeIndication.enumDescriptor,
      isNullable = false,
    ),
    /**
     * The three list entries set isList to true with UInt elements; no entry uses 0xFFFA, so the
     * tags jump from 0xFFF9 to 0xFFFB.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 0x0000FFF8u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 0x0000FFF9u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    attributeList(
      fieldName = "attributeList",
      tag = 0x0000FFFBu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    featureMap(
      fieldName = "featureMap",
      tag = 0x0000FFFCu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * clusterRevision is the only entry typed as UShort, so its reference and expression below are
     * typed UShort rather than UInt.
     */
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 0x0000FFFDu,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    ;

    public companion object {
      /** Companion struct descriptor for the Attribute enum class. */
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // The map is built once, when the descriptor object is created, from all seven entries
          // in declared order; the fields getter returns this same map on every call.
          private val descriptorMap = entries.toDescriptorMap()

          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            // The condition and changeIndication casts are nullable, so a missing key yields null.
            // The casts to List, UInt and UShort are non-null, so a missing or null value for them
            // throws. For the lists, only the List type is checked at runtime, not the element
            // type.
            return PreFilterMonitoringTrait.AttributesImpl(
              condition = fields[condition] as UInt?,
              changeIndication =
                fields[changeIndication] as PreFilterMonitoringTrait.ChangeIndication?,
              generatedCommandList = fields[generatedCommandList] as List<UInt>,
              acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
              attributeList = fields[attributeList] as List<UInt>,
              featureMap = fields[featureMap] as UInt,
              clusterRevision = fields[clusterRevision] as UShort,
            )
          }

          override val fields: Map<UInt, Field>
            get() = descriptorMap
        }
    }
  }

  /**
   * Arguments are positional: trait id, attributes adapter, this struct descriptor, enum adapters
   * keyed by type name, feature adapters keyed by name, the Impl constructor, then two empty maps.
   */
  public companion object :
    TraitFactory<PreFilterMonitoring>(
      MatterTraitFactory(
        PreFilterMonitoringTrait.id,
        PreFilterMonitoringTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(
            "ChangeIndication" to PreFilterMonitoringTrait.ChangeIndication.adapter,
          ),
        mapOf(
            "FilterMonitoringFeature" to
              PreFilterMonitoringTrait.FilterMonitoringFeature.adapter
          ),
        ::PreFilterMonitoringImpl,
        emptyMap(),
        emptyMap(),
      )
    ) {

    /**
     * This does a linear scan of the seven entries by tag. For example, 0x0000FFFCu returns
     * featureMap, while 0x0000FFFAu matches no entry and returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      PreFilterMonitoring.Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * The lookup matches the enum constant name, not fieldName, and the match is case-sensitive.
     * The two are identical for every entry here, so "condition" finds condition and "Condition"
     * returns null.
     */
    override fun getAttributeByName(name: String): Field? =
      PreFilterMonitoring.Attribute.entries.firstOrNull { it.name == name }

    /** Returns a reference to the [acceptedCommandList] attribute. */
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          PreFilterMonitoringTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    /** Returns a reference to the [attributeList] attribute. */
    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          PreFilterMonitoringTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    /** Returns a reference to the [changeIndication] attribute. */
    public val changeIndication:
      com.google.home.automation.Attribute<PreFilterMonitoringTrait.ChangeIndication>
      get() =
        com.google.home.automation.Attribute(
          PreFilterMonitoringTrait.id.traitId,
          Attribute.changeIndication.tag,
        )

    /** Returns a reference to the [clusterRevision] attribute. */
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          PreFilterMonitoringTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /** Returns a reference to the [condition] attribute. */
    public val condition: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          PreFilterMonitoringTrait.id.traitId,
          Attribute.condition.tag,
        )

    /** Returns a reference to the [featureMap] attribute. */
    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          PreFilterMonitoringTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    /** Returns a reference to the [generatedCommandList] attribute. */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          PreFilterMonitoringTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    public val TypedExpression<out PreFilterMonitoring>.acceptedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    public val TypedExpression<out PreFilterMonitoring>.attributeList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.attributeList)

    public val TypedExpression<out PreFilterMonitoring>.changeIndication:
      TypedExpression<PreFilterMonitoringTrait.ChangeIndication>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.changeIndication)

    public val TypedExpression<out PreFilterMonitoring>.clusterRevision:
      TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.clusterRevision)

    public val TypedExpression<out PreFilterMonitoring>.condition:
      TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.condition)

    public val TypedExpression<out PreFilterMonitoring>.featureMap:
      TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.featureMap)

    public val TypedExpression<out PreFilterMonitoring>.generatedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.generatedCommandList)

    /**
     * This returns the fixed trait name instead of the default object description.
     */
    override fun toString(): String = "PreFilterMonitoring"
  }
}
