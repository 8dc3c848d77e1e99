/*
 * Declares the CameraStream trait, which carries only the five global attributes plus one event.
 * The attribute enum's descriptor rebuilds a CameraStreamTrait.AttributesImpl from a map keyed by
 * these enum constants. The companion factory combines the cluster id, the attribute adapter, that
 * descriptor, CameraStreamFactory and an event table holding the CameraStreamUpdate event factory.
 * Attribute lookups scan the enum by tag or constant name, and two extension properties expose
 * featureMap and clusterRevision to automation expressions.
 */
package com.google.home.google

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

/** The CameraStream trait of a device: its cluster attributes. */
public interface CameraStream : CameraStreamTrait.Attributes, MatterTrait {
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false);

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Each entry is cast to its declared type, so the map must hold all five fields with
          // matching types; a missing or mistyped entry makes the cast throw. The arguments follow
          // the order of AttributesImpl's constructor.
          override fun toStruct(fields: Map<Field, Any?>): com.google.home.ClusterStruct =
            CameraStreamTrait.AttributesImpl(
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /** Returns true if [attribute] is supported by this trait. */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Every instance returns the companion, so all instances share one factory.
   */
  override val factory: TraitFactory<CameraStream>
    get() = Companion


  /** The CameraStreamUpdate event. */
  public class CameraStreamUpdateEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: CameraStreamTrait.CameraStreamUpdate,
  ) : TraitEvent<CameraStreamTrait.CameraStreamUpdate>(eventName, timestampMillis, eventImportance, eventNumber, payload, CameraStreamTrait.CameraStreamUpdate.eventId) {
    /**
     * The event factory is built from the event id, the name "CameraStreamUpdate", an adapter for
     * the fieldless payload and a constructor reference. The trait factory below keys this object
     * by the same event id's string form.
     */
    public companion object :
      com.google.home.EventFactory<CameraStreamUpdateEvent>(
        com.google.home.matter.MatterEventFactory(CameraStreamTrait.CameraStreamUpdate.eventId, "CameraStreamUpdate", fieldlessAdapter(CameraStreamTrait.CameraStreamUpdate), CameraStreamUpdateEventFactory::invoke)
      )
  }

  public companion object :
    TraitFactory<CameraStream>(
      MatterTraitFactory(
        CameraStreamTrait.id,
        CameraStreamTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(),
        mapOf(),
        CameraStreamFactory,
        mapOf(CameraStreamTrait.CameraStreamUpdate.eventId.toString() to CameraStream.CameraStreamUpdateEvent),
        mapOf(),
      )
    ) {
    override fun toString(): String = "CameraStream"

    /**
     * Returns null for any tag outside 0xFFF8..0xFFFD, and for 0xFFFA, which no constant uses.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * The selected type is non-null UInt, matching the non-null featureMap property.
     */
    public val TypedExpression<out CameraStream>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    public val TypedExpression<out CameraStream>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)
  }
}
