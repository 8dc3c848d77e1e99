/*
 * Describes the Matter UserLabel cluster as a trait. The Attribute enum ties each field name to
 * its numeric tag, value type and descriptor, and its structDescriptor rebuilds a
 * UserLabelTrait.AttributesImpl from a field-to-value map. The companion is the TraitFactory: it
 * hands MatterTraitFactory the trait id, the attributes adapter, that descriptor and the
 * UserLabelImpl constructor. It also resolves fields by tag or name and exposes, for each
 * attribute, an automation Attribute reference and a TypedExpression selector, while its one
 * Updater extension queues labelList writes.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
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
import com.google.home.toDescriptorMap

public interface UserLabel :
  UserLabelTrait.Attributes,
  MatterTrait,
  Updatable<UserLabel, UserLabelTrait.MutableAttributes> {
  public override val factory: TraitFactory<UserLabel>
    get() = Companion

  public fun supports(attribute: UserLabel.Attribute): Boolean

  /**
   * Tags 0xFFF8 to 0xFFFD are the Matter global attribute IDs, while labelList uses the cluster's
   * own tag 0x0000.
   */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    isList: Boolean,
    override val descriptor: Descriptor,
    isNullable: Boolean,
  ) : Field {
    /**
     * labelList is the one entry typed Type.Struct with a real descriptor, LabelStruct.Adapter;
     * every other entry carries UInt or UShort values with NoOpDescriptor.
     */
    labelList(
      "labelList",
      0x0000u,
      "LabelStruct",
      Type.Struct,
      true,
      UserLabelTrait.LabelStruct.Adapter,
      false,
    ),

    /** Generated Command List. */
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true, NoOpDescriptor, false),

    /** Accepted Command List. */
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true, NoOpDescriptor, false),

    /** Attribute List. */
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true, NoOpDescriptor, false),

    /** List of feature flags that define the optional logic supported by the cluster. */
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    /**
     * True for the four list-valued entries, false for featureMap and clusterRevision.
     */
    public override val isList: Boolean = isList

    public val isNullable: Boolean
      get() = false

    public companion object {
      /**
       * The List casts below cannot check element types at run time, hence the suppression; a
       * wrong element type only surfaces later, where an element is read.
       */
      @Suppress("UNCHECKED_CAST")
      public val structDescriptor: StructDescriptor = object: StructDescriptor {
        // Built once when the companion initializes, so fields hands back the same map on each
        // call.
        private val descriptorMap: Map<UInt, Field> = entries.toDescriptorMap()

        override val fields: Map<UInt, Field>
          get() = descriptorMap

        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
          // labelList is cast to a nullable list, so a map without it yields null; the other five
          // casts target non-null types and throw when their key is absent.
          val labelList =
            fields[Attribute.labelList] as List<UserLabelTrait.LabelStruct>?
          val generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>
          val acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>
          val attributeList = fields[Attribute.attributeList] as List<UInt>
          val featureMap = fields[Attribute.featureMap] as UInt
          val clusterRevision = fields[Attribute.clusterRevision] as UShort
          return UserLabelTrait.AttributesImpl(
            labelList,
            generatedCommandList,
            acceptedCommandList,
            attributeList,
            featureMap,
            clusterRevision,
          )
        }
      }
    }
  }

  /**
   * MatterTraitFactory receives ::UserLabelImpl as the way to build UserLabel instances from
   * decoded attributes.
   */
  public companion object : TraitFactory<UserLabel>(
    factory =
      MatterTraitFactory(
        UserLabelTrait.id,
        UserLabelTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        ::UserLabelImpl,
        emptyMap(),
        emptyMap(),
      ),
  ) {
    /**
     * Linear scan of the six entries: 0xFFFDu returns clusterRevision, and an unknown tag such as
     * 0x0001u returns null.
     */
    public override fun getAttributeById(tagId: UInt): Field? {
      return Attribute.entries.firstOrNull { it.tag == tagId }
    }

    /**
     * Matches the enum constant name, which here equals each fieldName; the match is
     * case-sensitive, so "labelList" resolves and "LabelList" gives null.
     */
    public override fun getAttributeByName(name: String): Field? {
      return Attribute.entries.firstOrNull { it.name == name }
    }

    /**
     * Each getter builds a fresh automation Attribute from the trait id and the entry's tag on
     * every access.
     */
    public val acceptedCommandList:
      com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(
              UserLabelTrait.id.traitId,
              Attribute.acceptedCommandList.tag,
            )

    public val attributeList:
      com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(
              UserLabelTrait.id.traitId,
              Attribute.attributeList.tag,
            )

    public val clusterRevision:
      com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(
              UserLabelTrait.id.traitId,
              Attribute.clusterRevision.tag,
            )

    public val featureMap:
      com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(
              UserLabelTrait.id.traitId,
              Attribute.featureMap.tag,
            )

    public val generatedCommandList:
      com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(
              UserLabelTrait.id.traitId,
              Attribute.generatedCommandList.tag,
            )

    public val labelList:
      com.google.home.automation.Attribute<List<UserLabelTrait.LabelStruct>>
      get() = com.google.home.automation.Attribute(
              UserLabelTrait.id.traitId,
              Attribute.labelList.tag,
            )

    /** List containing labels that describe the endpoint. */
    public fun Updater<UserLabel>.setLabelList(`value`: List<UserLabelTrait.LabelStruct>) {
      // Only records the pending write on the updater; a repeated call adds another
      // AttributeToUpdate rather than replacing the first.
      attributesToUpdate.add(AttributeToUpdate(Attribute.labelList, value))
    }

    /**
     * These extensions let an automation expression over a UserLabel select one attribute through
     * fieldSelect, typed to that attribute's value.
     */
    public val TypedExpression<out UserLabel>.acceptedCommandList:
      TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    public val TypedExpression<out UserLabel>.attributeList:
      TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.attributeList)

    public val TypedExpression<out UserLabel>.clusterRevision:
      TypedExpression<UShort>
      get() = fieldSelect(this, Attribute.clusterRevision)

    public val TypedExpression<out UserLabel>.featureMap:
      TypedExpression<UInt>
      get() = fieldSelect(this, Attribute.featureMap)

    public val TypedExpression<out UserLabel>.generatedCommandList:
      TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.generatedCommandList)

    /** List containing labels that describe the endpoint. */
    public val TypedExpression<out UserLabel>.labelList:
      TypedExpression<List<UserLabelTrait.LabelStruct>>
      get() = fieldSelect(this, Attribute.labelList)

    /**
     * Gives the factory a fixed readable name.
     */
    public override fun toString(): String {
      return "UserLabel"
    }
  }
}
