/*
 * Describes the FilterMonitoring cluster to the rest of the API. The Attribute enum lists the five
 * global attributes with their wire tags and types. Three event classes wrap fieldless payloads,
 * and the companion TraitFactory bundles the cluster id, the attribute adapter, the struct
 * descriptor, FilterMonitoringFactory and the event companions. Incoming events are matched by the
 * string form of each event id to the event companion whose MatterEventFactory builds the typed
 * event. Lookups by tag or name scan the enum entries, and the companion's extension properties
 * turn featureMap and clusterRevision into automation expressions.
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

/** The FilterMonitoring trait of a device: its cluster attributes. */
public interface FilterMonitoring : FilterMonitoringTrait.Attributes, MatterTrait {
  /**
   * Each entry pairs a field name with its wire tag and type. The hex tags must match the decimal
   * tags in FilterMonitoringTrait.Attributes.getFieldValueById: 0xFFF8 is 65528 and 0xFFFD is
   * 65533. 0xFFFA is not used.
   */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    /**
     * isList is true for the three list entries, and toStruct casts exactly these three to
     * List<UInt>.
     */
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false);

    public companion object {
      /**
       * fields indexes all five entries by tag through toDescriptorMap. toStruct goes the other
       * way, building an AttributesImpl from a field-to-value map.
       */
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Every value is cast to a non-null type. A map that lacks one of the five fields, or
          // holds null for one, therefore makes the cast throw rather than fall back to an
          // AttributesImpl default.
          override fun toStruct(fields: Map<Field, Any?>): com.google.home.ClusterStruct =
            FilterMonitoringTrait.AttributesImpl(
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
   * Leads a trait instance back to the companion factory that describes its cluster.
   */
  override val factory: TraitFactory<FilterMonitoring>
    get() = Companion

  /** The FilterChangeIndicationCleanliness event. */
  public class FilterChangeIndicationCleanlinessEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: FilterMonitoringTrait.FilterChangeIndicationCleanliness,
  ) : TraitEvent<FilterMonitoringTrait.FilterChangeIndicationCleanliness>(eventName, timestampMillis, eventImportance, eventNumber, payload, FilterMonitoringTrait.FilterChangeIndicationCleanliness.eventId) {
    /**
     * Pairs the payload's event id and the name "FilterChangeIndicationCleanliness" with the
     * adapter that fieldlessAdapter gives for the payload object.
     * FilterChangeIndicationCleanlinessEventFactory::invoke is handed over to build the typed
     * event.
     */
    public companion object :
      com.google.home.EventFactory<FilterChangeIndicationCleanlinessEvent>(
        com.google.home.matter.MatterEventFactory(FilterMonitoringTrait.FilterChangeIndicationCleanliness.eventId, "FilterChangeIndicationCleanliness", fieldlessAdapter(FilterMonitoringTrait.FilterChangeIndicationCleanliness), FilterChangeIndicationCleanlinessEventFactory::invoke)
      )
  }

  /** The FilterChangeIndicationLifetime event. */
  public class FilterChangeIndicationLifetimeEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: FilterMonitoringTrait.FilterChangeIndicationLifetime,
  ) : TraitEvent<FilterMonitoringTrait.FilterChangeIndicationLifetime>(eventName, timestampMillis, eventImportance, eventNumber, payload, FilterMonitoringTrait.FilterChangeIndicationLifetime.eventId) {
    /**
     * Wired the same way as the cleanliness event, but with the lifetime payload, whose id has tag
     * 1.
     */
    public companion object :
      com.google.home.EventFactory<FilterChangeIndicationLifetimeEvent>(
        com.google.home.matter.MatterEventFactory(FilterMonitoringTrait.FilterChangeIndicationLifetime.eventId, "FilterChangeIndicationLifetime", fieldlessAdapter(FilterMonitoringTrait.FilterChangeIndicationLifetime), FilterChangeIndicationLifetimeEventFactory::invoke)
      )
  }

  /** The FilterMonitoringSensorError event. */
  public class FilterMonitoringSensorErrorEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: FilterMonitoringTrait.FilterMonitoringSensorError,
  ) : TraitEvent<FilterMonitoringTrait.FilterMonitoringSensorError>(eventName, timestampMillis, eventImportance, eventNumber, payload, FilterMonitoringTrait.FilterMonitoringSensorError.eventId) {
    /**
     * Wired the same way as the other two events, with the sensor-error payload, whose id has tag
     * 2.
     */
    public companion object :
      com.google.home.EventFactory<FilterMonitoringSensorErrorEvent>(
        com.google.home.matter.MatterEventFactory(FilterMonitoringTrait.FilterMonitoringSensorError.eventId, "FilterMonitoringSensorError", fieldlessAdapter(FilterMonitoringTrait.FilterMonitoringSensorError), FilterMonitoringSensorErrorEventFactory::invoke)
      )
  }

  /**
   * The event map is keyed by eventId.toString(), so a lookup must use that same string form. The
   * three keys differ only in their tags: 0, 1 and 2.
   */
  public companion object :
    TraitFactory<FilterMonitoring>(
      MatterTraitFactory(
        FilterMonitoringTrait.id,
        FilterMonitoringTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(),
        mapOf(),
        FilterMonitoringFactory,
        mapOf(FilterMonitoringTrait.FilterChangeIndicationCleanliness.eventId.toString() to FilterMonitoring.FilterChangeIndicationCleanlinessEvent, FilterMonitoringTrait.FilterChangeIndicationLifetime.eventId.toString() to FilterMonitoring.FilterChangeIndicationLifetimeEvent, FilterMonitoringTrait.FilterMonitoringSensorError.eventId.toString() to FilterMonitoring.FilterMonitoringSensorErrorEvent),
        mapOf(),
      )
    ) {
    override fun toString(): String = "FilterMonitoring"

    /**
     * Scans the five entries in order. An unknown tag, such as 0xFFFA, yields null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares the enum constant name, which here equals fieldName. The match is case-sensitive,
     * so "featureMap" finds an entry and "FeatureMap" yields null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * fieldSelect binds the expression to this entry's tag and type. These selectors are reached
     * inside the companion's scope, for example with(FilterMonitoring) { expr.featureMap }. Only
     * featureMap and clusterRevision get such selectors.
     */
    public val TypedExpression<out FilterMonitoring>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    public val TypedExpression<out FilterMonitoring>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)
  }
}
