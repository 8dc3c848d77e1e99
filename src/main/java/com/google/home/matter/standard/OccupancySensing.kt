/*
 * Describes the OccupancySensing trait to the rest of the framework. The Attribute enum pairs each
 * attribute with its wire tag, type, descriptor and nullability. An event class wraps
 * OccupancyChanged payloads with their number, importance and time. The companion factory ties the
 * cluster id to the attribute adapter and descriptor, the implementation constructor and the event
 * factory. Its typed properties give automation code attribute references built from the trait id
 * and a tag. Lookups by tag or by name scan the enum entries in order.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.serialization.ScopedEventId
import java.time.Instant
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.toDescriptorMap

/** The OccupancySensing cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface OccupancySensing : OccupancySensingTrait.Attributes, MatterTrait, Updatable<OccupancySensing, OccupancySensingTrait.MutableAttributes> {
  /**
   * Every instance returns the shared companion as its factory, so the id, adapters and event
   * table always come from one object.
   */
  override val factory: TraitFactory<OccupancySensing>
    get() = Companion

  /**
   * OccupancySensingImpl answers this by checking the attribute's tag against the attributeList it
   * holds; a null value by itself does not make an attribute unsupported.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * Tags are sparse: 0 to 4, then groups at 16, 32 and 48, then the global attributes from 65528.
   * The same numbers are repeated in OccupancySensingTrait's reader, writer and getFieldValueById,
   * so a tag changed here must be changed there too. isNullable is true for the fourteen
   * cluster-specific entries and false for the five global ones.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    occupancy("occupancy", 0u, "OccupancyBitmap", Type.Bitmap, false, OccupancySensingTrait.OccupancyBitmap.bitmapDescriptor, true),
    occupancySensorType("occupancySensorType", 1u, "OccupancySensorTypeEnum", Type.Enum, false, OccupancySensingTrait.OccupancySensorTypeEnum.enumDescriptor, true),
    occupancySensorTypeBitmap("occupancySensorTypeBitmap", 2u, "OccupancySensorTypeBitmap", Type.Bitmap, false, OccupancySensingTrait.OccupancySensorTypeBitmap.bitmapDescriptor, true),
    holdTime("holdTime", 3u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    /**
     * The descriptor here is the struct's Adapter companion, which delegates to
     * HoldTimeLimitsStruct.Fields.structDescriptor, so nested field lookups use that struct's tags
     * 0 to 2.
     */
    holdTimeLimits("holdTimeLimits", 4u, "HoldTimeLimitsStruct", Type.Struct, false, OccupancySensingTrait.HoldTimeLimitsStruct.Adapter, true),
    pirOccupiedToUnoccupiedDelay("pirOccupiedToUnoccupiedDelay", 16u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    pirUnoccupiedToOccupiedDelay("pirUnoccupiedToOccupiedDelay", 17u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    pirUnoccupiedToOccupiedThreshold("pirUnoccupiedToOccupiedThreshold", 18u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    ultrasonicOccupiedToUnoccupiedDelay("ultrasonicOccupiedToUnoccupiedDelay", 32u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    ultrasonicUnoccupiedToOccupiedDelay("ultrasonicUnoccupiedToOccupiedDelay", 33u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    ultrasonicUnoccupiedToOccupiedThreshold("ultrasonicUnoccupiedToOccupiedThreshold", 34u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    physicalContactOccupiedToUnoccupiedDelay("physicalContactOccupiedToUnoccupiedDelay", 48u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    physicalContactUnoccupiedToOccupiedDelay("physicalContactUnoccupiedToOccupiedDelay", 49u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    physicalContactUnoccupiedToOccupiedThreshold("physicalContactUnoccupiedToOccupiedThreshold", 50u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    /**
     * The three command and attribute lists set isList true and, like featureMap and
     * clusterRevision, are not nullable; this matches the non-null casts in toStruct below.
     */
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      /**
       * Turns a map keyed by these enum entries back into an attribute set, and exposes the
       * entries by tag.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built from every entry, giving a map from tag to field for the 19 attributes.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The casts follow the declared types. A missing key for a nullable attribute simply
          // yields null, but a missing key for any of the last five throws at the cast. The List
          // casts check only the container, not the element type, so wrong elements surface later,
          // when they are used.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            OccupancySensingTrait.AttributesImpl(
              fields[occupancy] as OccupancySensingTrait.OccupancyBitmap?,
              fields[occupancySensorType] as OccupancySensingTrait.OccupancySensorTypeEnum?,
              fields[occupancySensorTypeBitmap] as OccupancySensingTrait.OccupancySensorTypeBitmap?,
              fields[holdTime] as UShort?,
              fields[holdTimeLimits] as OccupancySensingTrait.HoldTimeLimitsStruct?,
              fields[pirOccupiedToUnoccupiedDelay] as UShort?,
              fields[pirUnoccupiedToOccupiedDelay] as UShort?,
              fields[pirUnoccupiedToOccupiedThreshold] as UByte?,
              fields[ultrasonicOccupiedToUnoccupiedDelay] as UShort?,
              fields[ultrasonicUnoccupiedToOccupiedDelay] as UShort?,
              fields[ultrasonicUnoccupiedToOccupiedThreshold] as UByte?,
              fields[physicalContactOccupiedToUnoccupiedDelay] as UShort?,
              fields[physicalContactUnoccupiedToOccupiedDelay] as UShort?,
              fields[physicalContactUnoccupiedToOccupiedThreshold] as UByte?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /** The OccupancyChanged event: its [payload] with the event's number, importance and time. */
  class OccupancyChangedEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: OccupancySensingTrait.OccupancyChanged,
  ) : Event {
    /**
     * Read from the companion factory on each access, so every OccupancyChanged event reports the
     * same id, the one used as the key in the trait factory's event map.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once at construction from epoch milliseconds; the raw millisecond value is not
     * kept.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Shows only the event number and payload; name, importance and timestamp are omitted.
     */
    override fun toString(): String = "OccupancyChangedEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Binds event id 0 within the OccupancySensing cluster to the OccupancyChanged payload adapter
     * and to the constructor that builds this class.
     */
    companion object :
      EventFactory<OccupancyChangedEvent>(
        MatterEventFactory(ScopedEventId(OccupancySensingTrait.id, 0u), "OccupancyChanged", OccupancySensingTrait.OccupancyChanged.Adapter, OccupancySensingOccupancyChangedEventConstructor)
      ) {
      /**
       * The payload has one field, occupancy at tag 0, so every other tag returns null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        OccupancySensingTrait.OccupancyChanged.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Compares against the Kotlin enum constant name, which here equals its fieldName, so the
       * match is case-sensitive.
       */
      override fun getEventFieldByName(name: String): Field? =
        OccupancySensingTrait.OccupancyChanged.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * The factory bundles the cluster id, the attribute adapter and struct descriptor, the
   * implementation constructor, and a single event entry keyed by OccupancyChangedEvent's id.
   * OccupancySensing instances reach it through the factory property above.
   */
  companion object :
    TraitFactory<OccupancySensing>(
      MatterTraitFactory(
        OccupancySensingTrait.id,
        OccupancySensingTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        OccupancySensingImplConstructor,
        mapOf(OccupancyChangedEvent.factory.eventId to OccupancyChangedEvent),
        emptyMap(),
      )
    ) {
    override fun toString(): String = "OccupancySensing"

    /**
     * Each getter builds a new reference from the trait id and the enum tag on every access. Its
     * type parameter follows the nullability of the matching Attributes property: occupancy is
     * OccupancyBitmap?, while featureMap below is a plain UInt.
     */
    val occupancy: com.google.home.automation.Attribute<OccupancySensingTrait.OccupancyBitmap?>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.occupancy.tag)

    val occupancySensorType: com.google.home.automation.Attribute<OccupancySensingTrait.OccupancySensorTypeEnum?>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.occupancySensorType.tag)

    val occupancySensorTypeBitmap: com.google.home.automation.Attribute<OccupancySensingTrait.OccupancySensorTypeBitmap?>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.occupancySensorTypeBitmap.tag)

    val holdTime: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.holdTime.tag)

    val holdTimeLimits: com.google.home.automation.Attribute<OccupancySensingTrait.HoldTimeLimitsStruct?>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.holdTimeLimits.tag)

    val pirOccupiedToUnoccupiedDelay: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.pirOccupiedToUnoccupiedDelay.tag)

    val pirUnoccupiedToOccupiedDelay: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.pirUnoccupiedToOccupiedDelay.tag)

    val pirUnoccupiedToOccupiedThreshold: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.pirUnoccupiedToOccupiedThreshold.tag)

    val ultrasonicOccupiedToUnoccupiedDelay: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.ultrasonicOccupiedToUnoccupiedDelay.tag)

    val ultrasonicUnoccupiedToOccupiedDelay: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.ultrasonicUnoccupiedToOccupiedDelay.tag)

    val ultrasonicUnoccupiedToOccupiedThreshold: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.ultrasonicUnoccupiedToOccupiedThreshold.tag)

    val physicalContactOccupiedToUnoccupiedDelay: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.physicalContactOccupiedToUnoccupiedDelay.tag)

    val physicalContactUnoccupiedToOccupiedDelay: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.physicalContactUnoccupiedToOccupiedDelay.tag)

    val physicalContactUnoccupiedToOccupiedThreshold: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.physicalContactUnoccupiedToOccupiedThreshold.tag)

    /**
     * The five global attributes are typed non-null here, matching the non-nullable members of
     * Attributes.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(OccupancySensingTrait.id.traitId, Attribute.clusterRevision.tag)

    /**
     * Scans the 19 entries in order. Tags that fall in the gaps, such as 5 or 15, return null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which equals fieldName for every entry: "holdTime" finds an
     * entry, but "HoldTime" returns null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
