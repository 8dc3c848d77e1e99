/*
 * Defines the Matter trait for video call state and registers it with the home trait system. The
 * Attribute enum gives each attribute a field name, a numeric tag, a type name and an optional
 * descriptor. Its struct descriptor turns a map of fields to values into an AttributesImpl. The
 * companion object is the TraitFactory, built from the trait id, the adapters and that descriptor.
 * It also looks up attributes by tag or name and offers typed references for automation
 * expressions, while implementations report support through supports.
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
import com.google.home.automation.fieldSelect
import com.google.home.automation.TypedExpression
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

public interface CommunicationVideoCall :
  CommunicationVideoCallTrait.Attributes,
  MatterTrait {
  /**
   * Each implementation returns the companion object here, so all instances share one set of
   * adapters and descriptors.
   */
  override val factory: TraitFactory<CommunicationVideoCall>
    get() = CommunicationVideoCall

  // Attributes
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    val isNullable: Boolean = false,
    override val isList: Boolean = false,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    /**
     * This is the only enum-typed entry; its descriptor comes from the state enum, and toStruct
     * casts it to a nullable value.
     */
    communicationVideoCallState(
      "communicationVideoCallState",
      1u,
      "CommunicationVideoCallState",
      Type.Enum,
      descriptor = CommunicationVideoCallTrait.CommunicationVideoCallState.enumDescriptor,
    ),
    /**
     * The list entries set isList, so each holds a List<UInt> rather than a single UInt, which
     * matches the List casts in toStruct.
     */
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, isList = true),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, isList = true),
    /**
     * Its typeName is also the key under which the companion passes the feature bitmap adapter, so
     * keep the two strings equal.
     */
    featureMap(
      "featureMap",
      65532u,
      "CommunicationVideoCallFeature",
      Type.Bitmap,
      descriptor = CommunicationVideoCallTrait.CommunicationVideoCallFeature.bitmapDescriptor,
    ),
    /**
     * It keeps the defaults: not nullable, not a list, and NoOpDescriptor.
     */
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort),
    /**
     * The semicolon ends the entry list so that the companion object can follow inside the enum.
     */
    ;

    public companion object {
      /**
       * The fields map is built from all enum entries, so a new entry is picked up here with no
       * extra wiring.
       */
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

        // Arguments go to AttributesImpl in declaration order. Only the state is cast as nullable.
        // The other five casts are non-null, so a map missing any of those keys makes the cast
        // throw instead of returning a struct.
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
          return CommunicationVideoCallTrait.AttributesImpl(
            fields[communicationVideoCallState] as CommunicationVideoCallTrait.CommunicationVideoCallState?,
            fields[generatedCommandList] as List<UInt>,
            fields[acceptedCommandList] as List<UInt>,
            fields[attributeList] as List<UInt>,
            fields[featureMap] as CommunicationVideoCallTrait.CommunicationVideoCallFeature,
            fields[clusterRevision] as UShort,
          )
        }
      }
    }
  }

  /**
   * This is abstract here; each implementation answers for a single Attribute entry.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * The first two maps hold adapters keyed by the typeName strings of the state enum and the
   * feature bitmap; the last two maps are empty.
   */
  public companion object : TraitFactory<CommunicationVideoCall>(
    MatterTraitFactory(
      CommunicationVideoCallTrait.id,
      CommunicationVideoCallTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(
        "CommunicationVideoCallState" to CommunicationVideoCallTrait.CommunicationVideoCallState.adapter,
      ),
      mapOf(
        "CommunicationVideoCallFeature" to CommunicationVideoCallTrait.CommunicationVideoCallFeature.adapter,
      ),
      CommunicationVideoCallImplFactory.instance,
      emptyMap(),
      emptyMap(),
    ),
  ) {
    override fun toString(): String = "CommunicationVideoCall"

    /**
     * It scans the entries by numeric tag, so 65533u returns clusterRevision and an unknown tag
     * returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * It matches the enum constant name, not fieldName, and case must match exactly; for every
     * entry here the two strings are identical.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().firstOrNull { it.name == name }

    // Attributes
    @get:Throws(HomeException::class)
    public val TypedExpression<out CommunicationVideoCall>.communicationVideoCallState: TypedExpression<CommunicationVideoCallTrait.CommunicationVideoCallState>
      get() = fieldSelect(this, Attribute.communicationVideoCallState)

    /**
     * It builds a plain reference from the trait id and the entry's tag; the getter has no backing
     * field, so each access creates a new Attribute.
     */
    public val communicationVideoCallState: com.google.home.automation.Attribute<CommunicationVideoCallTrait.CommunicationVideoCallState>
      get() = com.google.home.automation.Attribute(CommunicationVideoCallTrait.id.traitId, Attribute.communicationVideoCallState.tag)

    /**
     * The fieldSelect call picks this field out of the receiver expression and types the result as
     * List<UInt>; the getter may throw HomeException.
     */
    @get:Throws(HomeException::class)
    public val TypedExpression<out CommunicationVideoCall>.generatedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.generatedCommandList)

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(CommunicationVideoCallTrait.id.traitId, Attribute.generatedCommandList.tag)

    @get:Throws(HomeException::class)
    public val TypedExpression<out CommunicationVideoCall>.acceptedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(CommunicationVideoCallTrait.id.traitId, Attribute.acceptedCommandList.tag)

    @get:Throws(HomeException::class)
    public val TypedExpression<out CommunicationVideoCall>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.attributeList)

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(CommunicationVideoCallTrait.id.traitId, Attribute.attributeList.tag)

    @get:Throws(HomeException::class)
    public val TypedExpression<out CommunicationVideoCall>.featureMap: TypedExpression<CommunicationVideoCallTrait.CommunicationVideoCallFeature>
      get() = fieldSelect(this, Attribute.featureMap)

    public val featureMap: com.google.home.automation.Attribute<CommunicationVideoCallTrait.CommunicationVideoCallFeature>
      get() = com.google.home.automation.Attribute(CommunicationVideoCallTrait.id.traitId, Attribute.featureMap.tag)

    @get:Throws(HomeException::class)
    public val TypedExpression<out CommunicationVideoCall>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * It follows the same pattern as the other references; its tag, 65533u, is the one
     * getAttributeById matches for clusterRevision.
     */
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(CommunicationVideoCallTrait.id.traitId, Attribute.clusterRevision.tag)

  }
}
