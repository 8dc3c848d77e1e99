/*
 * Describes the ExtendedOperationalState trait: an enum of five attributes, a descriptor that
 * rebuilds an attributes struct, and three events. Each event class extends TraitEvent around a
 * payload object from ExtendedOperationalStateTrait. Its companion is an EventFactory built by
 * MatterEventFactory from the payload's eventId, the event name, a fieldlessAdapter over that
 * payload, and a builder function reference. The trait's companion factory passes the cluster id,
 * adapter, descriptor, ::ExtendedOperationalStateImpl and a map from each event id's string form
 * to that event's companion. It also resolves attributes by tag or name and supplies expression
 * selectors.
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

/** The Google extension of a device's operational state: its cluster attributes. */
public interface ExtendedOperationalState : ExtendedOperationalStateTrait.Attributes, MatterTrait {
  /**
   * Each entry's tag is what ExtendedOperationalStateTrait.Attributes.getFieldValueById compares
   * against; 0xFFFCu, for example, selects featureMap.
   */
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

          // Every field is cast to a non-null type, so the map must hold all five fields with
          // matching types or the cast throws.
          override fun toStruct(fields: Map<Field, Any?>): com.google.home.ClusterStruct =
            ExtendedOperationalStateTrait.AttributesImpl(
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
   * All instances share the companion object as their factory.
   */
  override val factory: TraitFactory<ExtendedOperationalState>
    get() = Companion

  /** The StartStopFollowUp event. */
  public class StartStopFollowUpEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ExtendedOperationalStateTrait.StartStopFollowUp,
  ) : TraitEvent<ExtendedOperationalStateTrait.StartStopFollowUp>(eventName, timestampMillis, eventImportance, eventNumber, payload, ExtendedOperationalStateTrait.StartStopFollowUp.eventId) {
    /**
     * This companion is the EventFactory that the trait's event map stores under
     * StartStopFollowUp's eventId string; it pairs that id with the name "StartStopFollowUp" and
     * passes StartStopFollowUpEventFactory::invoke on.
     */
    public companion object :
      com.google.home.EventFactory<StartStopFollowUpEvent>(
        com.google.home.matter.MatterEventFactory(ExtendedOperationalStateTrait.StartStopFollowUp.eventId, "StartStopFollowUp", fieldlessAdapter(ExtendedOperationalStateTrait.StartStopFollowUp), StartStopFollowUpEventFactory::invoke)
      )
  }

  /** The PauseUnpauseFollowUp event. */
  public class PauseUnpauseFollowUpEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ExtendedOperationalStateTrait.PauseUnpauseFollowUp,
  ) : TraitEvent<ExtendedOperationalStateTrait.PauseUnpauseFollowUp>(eventName, timestampMillis, eventImportance, eventNumber, payload, ExtendedOperationalStateTrait.PauseUnpauseFollowUp.eventId) {
    /**
     * Registered under PauseUnpauseFollowUp's eventId string, whose tag is 1; it is built the same
     * way as the StartStopFollowUp factory.
     */
    public companion object :
      com.google.home.EventFactory<PauseUnpauseFollowUpEvent>(
        com.google.home.matter.MatterEventFactory(ExtendedOperationalStateTrait.PauseUnpauseFollowUp.eventId, "PauseUnpauseFollowUp", fieldlessAdapter(ExtendedOperationalStateTrait.PauseUnpauseFollowUp), PauseUnpauseFollowUpEventFactory::invoke)
      )
  }

  /** The StartStopErrorFollowUp event. */
  public class StartStopErrorFollowUpEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ExtendedOperationalStateTrait.StartStopErrorFollowUp,
  ) : TraitEvent<ExtendedOperationalStateTrait.StartStopErrorFollowUp>(eventName, timestampMillis, eventImportance, eventNumber, payload, ExtendedOperationalStateTrait.StartStopErrorFollowUp.eventId) {
    /**
     * Registered under StartStopErrorFollowUp's eventId string, whose tag is 2; it follows the
     * same pattern as the other two event factories.
     */
    public companion object :
      com.google.home.EventFactory<StartStopErrorFollowUpEvent>(
        com.google.home.matter.MatterEventFactory(ExtendedOperationalStateTrait.StartStopErrorFollowUp.eventId, "StartStopErrorFollowUp", fieldlessAdapter(ExtendedOperationalStateTrait.StartStopErrorFollowUp), StartStopErrorFollowUpEventFactory::invoke)
      )
  }

  /**
   * The event map has exactly three entries keyed by eventId.toString(); the three ids share the
   * cluster id and differ only in tags 0, 1 and 2, so each key is distinct.
   */
  public companion object :
    TraitFactory<ExtendedOperationalState>(
      MatterTraitFactory(
        ExtendedOperationalStateTrait.id,
        ExtendedOperationalStateTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        ::ExtendedOperationalStateImpl,
        mapOf(ExtendedOperationalStateTrait.StartStopFollowUp.eventId.toString() to ExtendedOperationalState.StartStopFollowUpEvent, ExtendedOperationalStateTrait.PauseUnpauseFollowUp.eventId.toString() to ExtendedOperationalState.PauseUnpauseFollowUpEvent, ExtendedOperationalStateTrait.StartStopErrorFollowUp.eventId.toString() to ExtendedOperationalState.StartStopErrorFollowUpEvent),
        emptyMap(),
      )
    ) {
    override fun toString(): String = "ExtendedOperationalState"

    /**
     * Scans the five entries in declaration order and returns null when no tag matches.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares the constant name, identical here to fieldName, so lookups are case-sensitive.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val TypedExpression<out ExtendedOperationalState>.featureMap: TypedExpression<UInt>
      /**
       * Produces an expression that selects featureMap from this trait's expression; declared to
       * throw HomeException.
       */
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    public val TypedExpression<out ExtendedOperationalState>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)
  }
}
