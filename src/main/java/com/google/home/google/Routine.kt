/*
 * Declares the Routine trait's public surface: a companion factory that gives MatterTraitFactory
 * the cluster id, the payload adapter, the struct descriptor and the RoutineImpl constructor, plus
 * attribute handles for building automation expressions. The Attribute enum holds each field's
 * name, tag and type. The name and tag lookups, the descriptor's field map and toStruct all read
 * from that enum. Decoded values reach callers as RoutineTrait.Attributes, which this interface
 * extends.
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

/**
 * Definition and primitives for the Routine cluster.
 */
public interface Routine : RoutineTrait.Attributes, MatterTrait {
  /**
   * Points every instance back at the companion, so code holding any Routine reaches the same
   * lookups and attribute handles.
   */
  public override val factory: TraitFactory<out Routine>
    get() = Routine

  /**
   * RoutineImpl answers this by testing whether the attribute's tag is in attributeList.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Definition and primitives for the Routine cluster.
   */
  public companion object : TraitFactory<Routine>(
    MatterTraitFactory(
      RoutineTrait.id,
      RoutineTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      emptyMap(),
      emptyMap(),
      ::RoutineImpl,
      emptyMap(),
      emptyMap(),
    )
  ) {

    /**
     * A list of command IDs generated for the trait.
     */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute<List<UInt>>(
        RoutineTrait.id.traitId,
        Attribute.generatedCommandList.tag,
      )

    /**
     * Type-safe accessor for Routine.generatedCommandList
     */
    public val TypedExpression<out Routine>.generatedCommandList:
        TypedExpression<List<UInt>>
      /**
       * The plain property builds a new automation Attribute from the trait id and the enum tag on
       * each read. This extension instead wraps the receiver expression with fieldSelect, so a
       * rule can read the field from any expression typed as a Routine. Building that selection
       * can throw HomeException.
       */
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.generatedCommandList)

    /**
     * A list of command IDs accepted by the trait.
     */
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute<List<UInt>>(
        RoutineTrait.id.traitId,
        Attribute.acceptedCommandList.tag,
      )

    /**
     * Type-safe accessor for Routine.acceptedCommandList
     */
    public val TypedExpression<out Routine>.acceptedCommandList:
        TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    /**
     * A list of all attribute IDs supported by the trait.
     */
    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute<List<UInt>>(
        RoutineTrait.id.traitId,
        Attribute.attributeList.tag,
      )

    /**
     * Type-safe accessor for Routine.attributeList
     */
    public val TypedExpression<out Routine>.attributeList:
        TypedExpression<List<UInt>>
      /**
       * Selects the tag list that RoutineImpl.supports consults, for example one containing 65532u
       * for featureMap.
       */
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.attributeList)

    /**
     * A feature bitmap for the trait.
     */
    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute<UInt>(
        RoutineTrait.id.traitId,
        Attribute.featureMap.tag,
      )

    /**
     * Type-safe accessor for Routine.featureMap
     */
    public val TypedExpression<out Routine>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.featureMap)

    /**
     * The version of the trait implementation.
     */
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute<UShort>(
        RoutineTrait.id.traitId,
        Attribute.clusterRevision.tag,
      )

    /**
     * Type-safe accessor for Routine.clusterRevision
     */
    public val TypedExpression<out Routine>.clusterRevision: TypedExpression<UShort>
      /**
       * Typed UShort, not UInt, to match the clusterRevision entry's Type.UShort.
       */
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * Matches the Kotlin enum constant name, not fieldName. The two are spelled alike for every
     * entry, so "featureMap" finds featureMap, while "FeatureMap", the label the adapter reads
     * with, returns null.
     */
    public override fun getAttributeByName(name: String): Field? =
      Attribute.values().firstOrNull { it.name == name }

    /**
     * Linear scan by tag: 65531u gives attributeList, while 65530u, which no entry uses, gives
     * null.
     */
    public override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().firstOrNull { it.tag == tagId }

    public override fun toString(): String = "Routine"
  }

  /**
   * Every entry uses NoOpDescriptor and isNullable false. For the three list entries, typeName and
   * typeEnum describe one element.
   */
  public enum class Attribute(
    public override val fieldName: String,
    public override val tag: UInt,
    public override val typeName: String,
    public override val typeEnum: Type,
    public override val isList: Boolean,
    public override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true,
        NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true,
        NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false,
        NoOpDescriptor, false);

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

        // Each cast is to a non-null type, so a map that lacks one of the five attributes, or
        // holds a value of another type, makes toStruct throw instead of using a default. The list
        // casts do not check the element type.
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
          val generatedCommandList = fields[Attribute.generatedCommandList]
              as List<UInt>
          val acceptedCommandList = fields[Attribute.acceptedCommandList]
              as List<UInt>
          val attributeList = fields[Attribute.attributeList] as List<UInt>
          val featureMap = fields[Attribute.featureMap] as UInt
          val clusterRevision = fields[Attribute.clusterRevision] as UShort
          return RoutineTrait.AttributesImpl(generatedCommandList =
              generatedCommandList, acceptedCommandList = acceptedCommandList,
              attributeList = attributeList, featureMap = featureMap,
              clusterRevision = clusterRevision)
        }
      }
    }
  }
}
