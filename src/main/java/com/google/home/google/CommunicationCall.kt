/*
 * Builds a Matter trait type whose companion wires the trait id, attribute adapter, struct
 * descriptor, the enum and bitmap adapters and the CommunicationCallImpl constructor into one
 * MatterTraitFactory. For each attribute the companion offers two handles: an extension on a trait
 * expression that selects that field, and a plain automation Attribute keyed by trait id and tag.
 * The nested Attribute enum holds each field's name, tag, type and descriptor, and its
 * structDescriptor turns a Field-to-value map into an AttributesImpl. Lookups by name or tag scan
 * the enum entries in order.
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

import kotlin.UInt
import kotlin.UShort

interface CommunicationCall : CommunicationCallTrait.Attributes, MatterTrait {

  /**
   * Every instance returns the same companion object, so all of them share one factory.
   */
  override val factory: TraitFactory<CommunicationCall>
    get() = Companion

  /**
   * The adapter maps are keyed by the same strings used as typeName on the Attribute entries,
   * CommunicationCallState and CommunicationCallFeature; ::CommunicationCallImpl is passed as the
   * constructor reference, and the two trailing maps are empty.
   */
  companion object : TraitFactory<CommunicationCall>(MatterTraitFactory(
	CommunicationCallTrait.id,
	CommunicationCallTrait.Attributes.Adapter,
	Attribute.structDescriptor,
	mapOf("CommunicationCallState" to CommunicationCallTrait.CommunicationCallState.adapter),
	mapOf("CommunicationCallFeature" to CommunicationCallTrait.CommunicationCallFeature.adapter),
	::CommunicationCallImpl,
	emptyMap(),
	emptyMap(),
  )) {

    override fun toString(): String = "CommunicationCall"

      /**
       * The getter is declared to throw HomeException; it builds a field-select expression on the
       * receiver rather than reading a current value.
       */
      @get:Throws(HomeException::class)
      val TypedExpression<out CommunicationCall>.communicationCallState: TypedExpression<CommunicationCallTrait.CommunicationCallState>
		  get() = fieldSelect(this, Attribute.communicationCallState)

      /**
       * Pairs the trait id with the enum tag, so for this attribute the key is tag 1u under
       * CommunicationCallTrait.id.traitId.
       */
      val communicationCallState: com.google.home.automation.Attribute<CommunicationCallTrait.CommunicationCallState>
		get() = com.google.home.automation.Attribute(CommunicationCallTrait.id.traitId, Attribute.communicationCallState.tag)

      @get:Throws(HomeException::class)
      val TypedExpression<out CommunicationCall>.generatedCommandList: TypedExpression<List<UInt>>
		  get() = fieldSelect(this, Attribute.generatedCommandList)

      val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
		get() = com.google.home.automation.Attribute(CommunicationCallTrait.id.traitId, Attribute.generatedCommandList.tag)

      @get:Throws(HomeException::class)
      val TypedExpression<out CommunicationCall>.acceptedCommandList: TypedExpression<List<UInt>>
		  get() = fieldSelect(this, Attribute.acceptedCommandList)

      val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
		get() = com.google.home.automation.Attribute(CommunicationCallTrait.id.traitId, Attribute.acceptedCommandList.tag)

      @get:Throws(HomeException::class)
      val TypedExpression<out CommunicationCall>.attributeList: TypedExpression<List<UInt>>
		  get() = fieldSelect(this, Attribute.attributeList)

      val attributeList: com.google.home.automation.Attribute<List<UInt>>
		get() = com.google.home.automation.Attribute(CommunicationCallTrait.id.traitId, Attribute.attributeList.tag)

      /**
       * Typed as the bitmap CommunicationCallFeature, matching the Type.Bitmap entry below.
       */
      @get:Throws(HomeException::class)
      val TypedExpression<out CommunicationCall>.featureMap: TypedExpression<CommunicationCallTrait.CommunicationCallFeature>
		  get() = fieldSelect(this, Attribute.featureMap)

      val featureMap: com.google.home.automation.Attribute<CommunicationCallTrait.CommunicationCallFeature>
		get() = com.google.home.automation.Attribute(CommunicationCallTrait.id.traitId, Attribute.featureMap.tag)

      @get:Throws(HomeException::class)
      val TypedExpression<out CommunicationCall>.clusterRevision: TypedExpression<UShort>
		  get() = fieldSelect(this, Attribute.clusterRevision)

      val clusterRevision: com.google.home.automation.Attribute<UShort>
		get() = com.google.home.automation.Attribute(CommunicationCallTrait.id.traitId, Attribute.clusterRevision.tag)

    /**
     * Compares against the enum constant name, which equals fieldName for every entry here; an
     * unknown name returns null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.find { it.name == name }

    /**
     * Linear search by tag, for example 65532u finds featureMap; a tag with no entry returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.find { it.tag == tagId }

}

  /**
   * Each entry implements Field, and tag is the key used by the descriptor map and by supports;
   * isNullable is an extra property outside Field.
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

	/**
	 * The only entry with isNullable true, which is why toStruct casts it to a nullable type.
	 */
	communicationCallState(
	  fieldName = "communicationCallState",
	  tag = 1u,
	  typeName = "CommunicationCallState",
	  typeEnum = Type.Enum,
	  isList = false,
	  descriptor = CommunicationCallTrait.CommunicationCallState.enumDescriptor,
	  isNullable = true,
	),

	/**
	 * List entries keep typeEnum UInt with isList true, so the type fields describe the element
	 * and the descriptor is NoOpDescriptor.
	 */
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

	/**
	 * Uses the bitmap descriptor, while the nullable enum attribute uses the enum descriptor.
	 */
	featureMap(
	  fieldName = "featureMap",
	  tag = 65532u,
	  typeName = "CommunicationCallFeature",
	  typeEnum = Type.Bitmap,
	  isList = false,
	  descriptor = CommunicationCallTrait.CommunicationCallFeature.bitmapDescriptor,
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
	),

	;

    companion object {
      /**
       * fields is built once from all entries and keyed by tag through toDescriptorMap.
       */
      val structDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

        override fun toStruct(values: Map<Field, Any?>): ClusterStruct {
          // A key missing from values reads as null; only communicationCallState accepts that,
          // while the casts for the other fields throw on null or on a value of another class, and
          // the List casts do not check element types.
          return CommunicationCallTrait.AttributesImpl(
		communicationCallState =

			values[Attribute.communicationCallState] as CommunicationCallTrait.CommunicationCallState?
		,
		generatedCommandList =

			values[Attribute.generatedCommandList] as List<UInt>
		,
		acceptedCommandList =

			values[Attribute.acceptedCommandList] as List<UInt>
		,
		attributeList =

			values[Attribute.attributeList] as List<UInt>
		,
		featureMap =

			values[Attribute.featureMap] as CommunicationCallTrait.CommunicationCallFeature
		,
		clusterRevision =

			values[Attribute.clusterRevision] as UShort
		,

	  )
        }
      }
    }
  }

  /**
   * Implementations report whether the given attribute is available on this trait instance.
   */
  fun supports(attribute: CommunicationCall.Attribute): Boolean
}
