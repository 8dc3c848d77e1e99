/*
 * Describes the ObjectDetection trait to the rest of the library: an enum of its five global
 * attributes with their wire tags, a struct descriptor that rebuilds attribute values from a field
 * map, and one event type. The companion factory ties these to ObjectDetectionTrait's adapter and
 * id, and resolves attributes by tag or by name. Its properties give automation code attribute
 * references and expression selectors, each built anew on every read from the trait id and the
 * enum's tag.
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

/** The ObjectDetection trait: its attributes. */
interface ObjectDetection : ObjectDetectionTrait.Attributes, MatterTrait {
  /**
   * Every instance reports the single companion object as its factory, so all instances share one
   * factory.
   */
  override val factory: TraitFactory<ObjectDetection>
    get() = Companion

  /** Whether the device lists [attribute]. */
  fun supports(attribute: Attribute): Boolean

  /**
   * Each entry carries the wire tag, type name and type enum of one attribute. isList marks the
   * three list-valued ones, and all five keep the default descriptor and isNullable, so none is
   * nested or nullable.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean = false,
  ) : Field {
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false),
    ;

    companion object {
      /**
       * Fields are keyed by tag through toDescriptorMap. toStruct casts each map value to a
       * non-null type, so a field missing from the map yields null and the cast throws instead of
       * producing a partial struct.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The list casts are unchecked because element types are erased at run time, so a list
          // with the wrong element type passes here and fails only when an element is used.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            ObjectDetectionTrait.AttributesImpl(
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /** The ObjectDetected event. */
  public class ObjectDetectedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ObjectDetectionTrait.ObjectDetected,
  ) : TraitEvent<ObjectDetectionTrait.ObjectDetected>(eventName, timestampMillis, eventImportance, eventNumber, payload, ObjectDetectionTrait.ObjectDetected.eventId) {
    /**
     * The event factory pairs ObjectDetected's event id and name with an adapter for its fieldless
     * payload, and builds events through ObjectDetectedEventFactory.
     */
    public companion object :
      com.google.home.EventFactory<ObjectDetectedEvent>(
        com.google.home.matter.MatterEventFactory(ObjectDetectionTrait.ObjectDetected.eventId, "ObjectDetected", fieldlessAdapter(ObjectDetectionTrait.ObjectDetected), ObjectDetectedEventFactory::invoke)
      )
  }

  /**
   * The arguments follow MatterTraitFactory's order: cluster id, attributes adapter, descriptor,
   * two empty maps, implementation factory, and events keyed by event id string. The last map,
   * which Pairable fills with commands, stays empty here.
   */
  companion object :
    TraitFactory<ObjectDetection>(
      MatterTraitFactory(
        ObjectDetectionTrait.id,
        ObjectDetectionTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        ObjectDetectionImplFactory::invoke,
        mapOf(ObjectDetectionTrait.ObjectDetected.eventId.toString() to ObjectDetection.ObjectDetectedEvent),
        emptyMap(),
      )
    ) {
    override fun toString(): String = "ObjectDetection"

    /**
     * Searches the five entries in turn, and an unknown tag yields null. For example, 0xFFFD gives
     * clusterRevision and 0x0000 gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which equals fieldName for every entry here. The match is
     * case-sensitive, so "FeatureMap" yields null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ObjectDetectionTrait.id.traitId, Attribute.generatedCommandList.tag)

    val TypedExpression<out ObjectDetection>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.generatedCommandList)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ObjectDetectionTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val TypedExpression<out ObjectDetection>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.acceptedCommandList)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ObjectDetectionTrait.id.traitId, Attribute.attributeList.tag)

    val TypedExpression<out ObjectDetection>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.attributeList)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(ObjectDetectionTrait.id.traitId, Attribute.featureMap.tag)

    val TypedExpression<out ObjectDetection>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ObjectDetectionTrait.id.traitId, Attribute.clusterRevision.tag)

    val TypedExpression<out ObjectDetection>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)

  }
}
