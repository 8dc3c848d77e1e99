/*
 * Describes the Matter PowerTopology cluster to the Home API: which attributes it has, their tags
 * and value types, and how a map of decoded fields turns into an attributes object. The Attribute
 * enum lists each field with its tag, type name, type and descriptor, and its companion's
 * structDescriptor builds AttributesImpl from a Field-keyed map. The outer companion hands this
 * descriptor, the attributes adapter, the Feature adapter and the PowerTopologyImpl constructor to
 * MatterTraitFactory. It also offers lookup by tag or name, typed attribute references, expression
 * field selectors and one update helper for automations.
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
import com.google.home.Updatable
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.TypedExpression
import com.google.home.automation.Updater
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.standard.PowerTopologyTrait.AttributesImpl
import com.google.home.matter.standard.PowerTopologyTrait.CircuitNodeStruct
import com.google.home.matter.standard.PowerTopologyTrait.Feature
import com.google.home.toDescriptorMap

/**
 * PowerTopology interface provides an interface to a [PowerTopologyTrait] and implements its
 * attributes.
 */
sealed interface PowerTopology :
  PowerTopologyTrait.Attributes,
  MatterTrait,
  Updatable<PowerTopology, PowerTopologyTrait.MutableAttributes> {

  /** Returns the [TraitFactory] for creating instances of [PowerTopology]. */
  override val factory
    get() = Companion

  /**
   * Checks if the trait supports a specific attribute.
   *
   * @param attribute The attribute to check.
   * @return `true` if the attribute is supported, `false` otherwise.
   */
  fun supports(attribute: Attribute): Boolean

  /** Defines the attributes of the [PowerTopology] trait. */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : Field {
    /**
     * Cluster-specific attributes use low tags (0, 1, 2); a list of UShort values with no nested
     * struct, so NoOpDescriptor is enough to describe it.
     */
    availableEndpoints(
      "availableEndpoints",
      0x0000_0000u,
      "UShort",
      Type.UShort,
      true,
      NoOpDescriptor,
      false,
    ),
    activeEndpoints(
      "activeEndpoints",
      0x0000_0001u,
      "UShort",
      Type.UShort,
      true,
      NoOpDescriptor,
      false,
    ),
    /**
     * The only cluster attribute holding structs, so it carries CircuitNodeStruct.Adapter to
     * describe each element; it is also the only attribute that gets a setter in the update
     * extensions below.
     */
    electricalCircuitNodes(
      "electricalCircuitNodes",
      0x0000_0002u,
      "CircuitNodeStruct",
      Type.Struct,
      true,
      CircuitNodeStruct.Adapter,
      false,
    ),
    /**
     * The global attributes use the high tags 0xFFF8 to 0xFFFD, with 0xFFFA skipped; toStruct
     * casts these to non-null types, so a field map lacking any of them fails when decoded.
     */
    generatedCommandList("generatedCommandList", 0x0000_FFF8u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 0x0000_FFF9u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 0x0000_FFFBu, "UInt", Type.UInt, true, NoOpDescriptor, false),
    /**
     * The one bitmap attribute and, with clusterRevision, one of only two that are not lists;
     * Feature.bitmapDescriptor is what lets its raw bits be read as a Feature value.
     */
    featureMap(
      "featureMap",
      0x0000_FFFCu,
      "Feature",
      Type.Bitmap,
      false,
      Feature.bitmapDescriptor,
      false,
    ),
    clusterRevision(
      "clusterRevision",
      0x0000_FFFDu,
      "UShort",
      Type.UShort,
      false,
      NoOpDescriptor,
      false,
    );

    companion object {
      /**
       * Rebuilds a PowerTopology attributes object from decoded fields and exposes this enum's
       * fields by tag; the outer companion passes it to MatterTraitFactory.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built once, when the descriptor object is created, so every read of fields returns the
          // same map.
          private val descriptorMap = Attribute.entries.toDescriptorMap()

          // The casts are unchecked: element types are erased at runtime, so a list of the wrong
          // element type passes here and fails only when an element is read.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            // The first three attributes are cast to nullable lists, so a missing key gives null;
            // the last five use non-null casts, so a missing or null value throws here.
            return AttributesImpl(
              fields[Attribute.availableEndpoints] as List<@JvmSuppressWildcards UShort>?,
              fields[Attribute.activeEndpoints] as List<@JvmSuppressWildcards UShort>?,
              fields[Attribute.electricalCircuitNodes]
                as List<@JvmSuppressWildcards CircuitNodeStruct>?,
              fields[Attribute.generatedCommandList] as List<@JvmSuppressWildcards UInt>,
              fields[Attribute.acceptedCommandList] as List<@JvmSuppressWildcards UInt>,
              fields[Attribute.attributeList] as List<@JvmSuppressWildcards UInt>,
              fields[Attribute.featureMap] as Feature,
              fields[Attribute.clusterRevision] as UShort,
            )
          }

          // Keyed by each attribute's UInt tag, so a decoder can go from a tag such as 0xFFFC to
          // the featureMap field.
          override val fields: Map<UInt, Field>
            get() = descriptorMap
        }
    }
  }

  /** Companion object of [PowerTopology]. */
  companion object :
    TraitFactory<PowerTopology>(
      MatterTraitFactory(
        PowerTopologyTrait.id,
        PowerTopologyTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        mapOf(
            "Feature" to Feature.adapter,
          ),
        ::PowerTopologyImpl,
        emptyMap(),
        emptyMap(),
      )
    ) {
    /**
     * Gives the factory a fixed name instead of the default object string.
     */
    override fun toString(): String = "PowerTopology"

    /**
     * Scans the enum in declaration order and returns null for an unknown tag; for example
     * 0x0000_0002u yields electricalCircuitNodes and 0xFFFAu yields null.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which here equals fieldName, and is case-sensitive, so
     * "ActiveEndpoints" yields null while "activeEndpoints" matches.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.entries.firstOrNull { it.name == name }

    // region concrete attribute reference definitions
    /** AcceptedCommandList: List of UInt attribute. */
    val acceptedCommandList
      get() =
        com.google.home.automation.Attribute<List<@JvmSuppressWildcards UInt>>(
          PowerTopologyTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    /** ActiveEndpoints: List of UShort attribute. */
    val activeEndpoints
      get() =
        com.google.home.automation.Attribute<List<@JvmSuppressWildcards UShort>>(
          PowerTopologyTrait.id.traitId,
          Attribute.activeEndpoints.tag,
        )

    /** AttributeList: List of UInt attribute. */
    val attributeList
      get() =
        com.google.home.automation.Attribute<List<@JvmSuppressWildcards UInt>>(
          PowerTopologyTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    /** AvailableEndpoints: List of UShort attribute. */
    val availableEndpoints
      get() =
        com.google.home.automation.Attribute<List<@JvmSuppressWildcards UShort>>(
          PowerTopologyTrait.id.traitId,
          Attribute.availableEndpoints.tag,
        )

    /** ClusterRevision: UShort attribute. */
    val clusterRevision
      get() =
        com.google.home.automation.Attribute<UShort>(PowerTopologyTrait.id.traitId, Attribute.clusterRevision.tag)

    /** ElectricalCircuitNodes: List of CircuitNodeStruct attribute. */
    val electricalCircuitNodes
      get() =
        com.google.home.automation.Attribute<List<@JvmSuppressWildcards CircuitNodeStruct>>(
          PowerTopologyTrait.id.traitId,
          Attribute.electricalCircuitNodes.tag,
        )

    /** FeatureMap: Feature attribute. */
    val featureMap
      get() =
        com.google.home.automation.Attribute<Feature>(PowerTopologyTrait.id.traitId, Attribute.featureMap.tag)

    /** GeneratedCommandList: List of UInt attribute. */
    val generatedCommandList
      get() =
        com.google.home.automation.Attribute<List<@JvmSuppressWildcards UInt>>(
          PowerTopologyTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )
    // endregion

    // region automation DSL field select extensions

    // region concrete field select extensions
    /** Select AcceptedCommandList. */
    @get:Throws(HomeException::class)
    inline val TypedExpression<out PowerTopology>.acceptedCommandList:
      TypedExpression<List<@JvmSuppressWildcards UInt>>
      get() = fieldSelect(Attribute.acceptedCommandList)

    /** Select ActiveEndpoints. */
    @get:Throws(HomeException::class)
    inline val TypedExpression<out PowerTopology>.activeEndpoints:
      TypedExpression<List<@JvmSuppressWildcards UShort>>
      get() = fieldSelect(Attribute.activeEndpoints)

    /** Select AttributeList. */
    @get:Throws(HomeException::class)
    inline val TypedExpression<out PowerTopology>.attributeList:
      TypedExpression<List<@JvmSuppressWildcards UInt>>
      get() = fieldSelect(Attribute.attributeList)

    /** Select AvailableEndpoints. */
    @get:Throws(HomeException::class)
    inline val TypedExpression<out PowerTopology>.availableEndpoints:
      TypedExpression<List<@JvmSuppressWildcards UShort>>
      get() = fieldSelect(Attribute.availableEndpoints)

    /** Select ClusterRevision. */
    @get:Throws(HomeException::class)
    inline val TypedExpression<out PowerTopology>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(Attribute.clusterRevision)

    /** Select ElectricalCircuitNodes. */
    @get:Throws(HomeException::class)
    inline val TypedExpression<out PowerTopology>.electricalCircuitNodes:
      TypedExpression<List<@JvmSuppressWildcards CircuitNodeStruct>>
      get() = fieldSelect(Attribute.electricalCircuitNodes)

    /** Select FeatureMap. */
    @get:Throws(HomeException::class)
    inline val TypedExpression<out PowerTopology>.featureMap: TypedExpression<Feature>
      get() = fieldSelect(Attribute.featureMap)

    /** Select GeneratedCommandList. */
    @get:Throws(HomeException::class)
    inline val TypedExpression<out PowerTopology>.generatedCommandList:
      TypedExpression<List<@JvmSuppressWildcards UInt>>
      get() = fieldSelect(Attribute.generatedCommandList)
    // endregion
    // endregion

    // region automation DSL attribute update extensions
    /** Set ElectricalCircuitNodes. */
    fun Updater<PowerTopology>.setElectricalCircuitNodes(value: List<@JvmSuppressWildcards CircuitNodeStruct>) {
      // Only queues the change on the updater. Each call appends another entry, so calling it
      // twice leaves two updates for the same attribute.
      attributesToUpdate += AttributeToUpdate(Attribute.electricalCircuitNodes, value)
    }
    // endregion
  }
}
