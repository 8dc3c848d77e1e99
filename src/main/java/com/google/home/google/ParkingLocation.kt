/*
 * Defines the ParkingLocation trait type for Matter devices. Its companion registers a factory
 * that ties the trait id, the attributes adapter, the struct descriptor and the
 * ParkingLocationImpl constructor together. The companion also gives automation Attribute handles
 * built from trait id and tag, and TypedExpression extensions that select single fields. The
 * Attribute enum holds each field's tag and type data, and its structDescriptor turns a
 * field-to-value map back into an attributes object.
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

interface ParkingLocation : ParkingLocationTrait.Attributes, MatterTrait {
  fun supports(attribute: Attribute): Boolean

  /**
   * Returns the companion, so every instance shares one factory object.
   */
  override val factory: TraitFactory<ParkingLocation>
    get() = Companion

  companion object :
    TraitFactory<ParkingLocation>(
      MatterTraitFactory(
        ParkingLocationTrait.id,
        ParkingLocationTrait.Attributes.Adapter,
        Attribute.Companion.structDescriptor,
        mapOf(),
        mapOf(),
        ::ParkingLocationImpl,
        mapOf(),
        mapOf(),
      )
    ) {
    /**
     * Each read builds a new Attribute from the trait id and this field's tag, and nothing is
     * cached.
     */
    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ParkingLocationTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ParkingLocationTrait.id.traitId, Attribute.attributeList.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ParkingLocationTrait.id.traitId, Attribute.clusterRevision.tag)

    val currentParkingLocation: com.google.home.automation.Attribute<List<ParkingLocationTrait.CurrentParkingLocation>>
      get() =
        com.google.home.automation.Attribute(ParkingLocationTrait.id.traitId, Attribute.currentParkingLocation.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(ParkingLocationTrait.id.traitId, Attribute.featureMap.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ParkingLocationTrait.id.traitId, Attribute.generatedCommandList.tag)

    // Looks up by the enum constant's name, not by its field name.
    override fun getAttributeById(tagId: UInt): Field? = Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * The match uses the enum constant's name, which for every constant here is the same text as
     * its fieldName.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.values().firstOrNull { it.name == name }

    /**
     * These are member extensions, so callers need the companion in scope as a receiver to use
     * them.
     */
    val TypedExpression<out ParkingLocation>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.acceptedCommandList)

    val TypedExpression<out ParkingLocation>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.attributeList)

    val TypedExpression<out ParkingLocation>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.clusterRevision)

    val TypedExpression<out ParkingLocation>.currentParkingLocation:
      TypedExpression<List<ParkingLocationTrait.CurrentParkingLocation>>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.currentParkingLocation)

    val TypedExpression<out ParkingLocation>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.featureMap)

    val TypedExpression<out ParkingLocation>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.generatedCommandList)

    override fun toString(): String = "ParkingLocation"
  }

  /**
   * Each constant carries the tag used on the wire, the type data and a descriptor used when the
   * value is decoded.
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
     * Tag 0 is the only trait-specific attribute, and it decodes through the
     * CurrentParkingLocation adapter.
     */
    currentParkingLocation(
      "currentParkingLocation",
      0u,
      "CurrentParkingLocation",
      Type.Struct,
      false,
      ParkingLocationTrait.CurrentParkingLocation.Adapter,
      false,
    ),
    /**
     * The remaining constants use tags from 65528 to 65533, skipping 65530.
     */
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built once when the descriptor object is first created, keyed by UInt.
          private val map: Map<UInt, Field> = entries.toDescriptorMap()

          override val fields: Map<UInt, Field>
            get() = map

          // Only currentParkingLocation is cast to a nullable type, so a missing entry for it
          // becomes null. The other casts are non-null, so if one of those keys is absent, the
          // cast of null throws and no struct is built.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            ParkingLocationTrait.AttributesImpl(
              currentParkingLocation = fields[currentParkingLocation] as List<ParkingLocationTrait.CurrentParkingLocation>?,
              generatedCommandList = fields[generatedCommandList] as List<UInt>,
              acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
              attributeList = fields[attributeList] as List<UInt>,
              featureMap = fields[featureMap] as UInt,
              clusterRevision = fields[clusterRevision] as UShort,
            )
        }
    }
  }
}
