package com.google.home.automation

import com.google.android.gms.internal.home.UuidGenerator
import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.Field
import com.google.home.HasId
import com.google.home.Trait
import com.google.home.TraitFactory

/**
 * A concrete [StarterCandidate] based on an event.
 *
 * This class represents a potential starting point for an automation based on an event. For
 * example, a `doorbell_rang` event on a doorbell device.
 *
 * This candidate can then be used to create a concrete [Starter] for the automation.
 *
 * @property entity The entity that produces the event.
 * @property types A list of factories for the device types that can emit the event.
 * @property trait The factory for the trait that the event belongs to.
 * @property fields A map of event field names to their corresponding [EventFieldDetails].
 * @property fieldDetailsMap A map of [Field] to their corresponding [FieldDetails].
 * @property unsupportedReasons A list of reasons why this event candidate is not supported.
 * @property eventId The ID of the event. e.g. doorbell_rang.
 * @property eventFactory The factory for the event.
 */
public class EventCandidate(
  public override val entity: HasId,
  public override val types: List<DeviceTypeFactory<out DeviceType>>,
  public override val trait: TraitFactory<out Trait>,
  public override val fields: Map<String, EventFieldDetails>,
  public override val fieldDetailsMap: Map<Field, FieldDetails>,
  public override val unsupportedReasons: List<UnsupportedCandidateReason>,
  public val eventId: String,
  public val eventFactory: EventFactory<out Event>,
) : StarterCandidate {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EventCandidate) return false

    // All eight properties take part. Because types and unsupportedReasons are lists, the same
    // entries in a different order make two candidates unequal.
    return entity == other.entity &&
      types == other.types &&
      trait == other.trait &&
      fields == other.fields &&
      fieldDetailsMap == other.fieldDetailsMap &&
      unsupportedReasons == other.unsupportedReasons &&
      eventId == other.eventId &&
      eventFactory == other.eventFactory
  }

  override fun hashCode(): Int {
    // Hashes the same eight properties that equals compares, so equal candidates always get the
    // same hash.
    var result = entity.hashCode()
    result = 31 * result + types.hashCode()
    result = 31 * result + trait.hashCode()
    result = 31 * result + fields.hashCode()
    result = 31 * result + fieldDetailsMap.hashCode()
    result = 31 * result + unsupportedReasons.hashCode()
    result = 31 * result + eventId.hashCode()
    result = 31 * result + eventFactory.hashCode()
    return result
  }

  override fun toString(): String {
    return "EventCandidate(" +
      "entity=${entity.id}, " +
      "types=$types, " +
      "trait=$trait, " +
      "fields=$fields, " +
      "fieldDetailsMap=$fieldDetailsMap, " +
      "unsupportedReasons=$unsupportedReasons, " +
      "eventId=$eventId, " +
      "eventFactory=$eventFactory" +
      ")"
  }

  /**
   * Builds a Starter for this event from the given params. Only the first device type is passed
   * on; an empty types list passes null instead of failing.
   */
  override fun createStarter(params: List<Parameter>): Starter =
    Starter(
      entity,
      types.firstOrNull(),
      eventFactory,
      params,
      UuidGenerator.zza(),
    )
}
