package com.google.home

/** A condition on history items; [toFilterString] is the form the history service reads. */
abstract class HistoryFilter {
  abstract fun toFilterString(): String

  override fun toString(): String = toFilterString()

  override fun equals(other: Any?): Boolean =
    other is HistoryFilter && other.javaClass == javaClass && other.toFilterString() == toFilterString()

  override fun hashCode(): Int = toFilterString().hashCode()

  protected fun condition(key: String, value: String): String =
    "$key = \"${value.replace("\\", "\\\\").replace("\"", "\\\"")}\""
}

/** Items of the structure, room or device with [id]. */
class IdFilter(val id: Id) : HistoryFilter() {
  override fun toFilterString(): String = condition("entity.objectId", id.id)
}

/** Items of the trait [trait]. */
class TraitFilter(val trait: TraitFactory<*>) : HistoryFilter() {
  override fun toFilterString(): String = condition("trait.typeId", trait.factory.traitId)
}

/** Items of the event [event]. */
class EventFilter(val event: EventFactory<*>) : HistoryFilter() {
  override fun toFilterString(): String = condition("event.typeId", event.factory.eventId)
}

/** Items whose attribute [key] has the value [value]. */
class CustomFilter(val key: String, val value: String) : HistoryFilter() {
  override fun toFilterString(): String = condition(key, value)
}

/** Camera items of the event type [eventType]. */
class CameraEventTypeFilter private constructor(val eventType: String) : HistoryFilter() {
  override fun toFilterString(): String = condition("cameraEventType", eventType)

  companion object {
    /** The filter of the camera event type named [eventType]; null for a blank name. */
    fun fromString(eventType: String): CameraEventTypeFilter? =
      eventType.trim().takeIf { it.isNotEmpty() }?.let(::CameraEventTypeFilter)
  }
}

/** A value of a filter schema that filters can be made from. */
interface SearchableItem

interface SearchableAttribute : SearchableItem {
  val availableValues: List<String>

  fun filterWith(value: String): CustomFilter
}

interface SearchableCameraEventType : SearchableItem {
  val availableCameraEventTypes: List<CameraEventTypeFilter>

  fun filterWith(value: String): CameraEventTypeFilter
}

interface SearchableEvent : SearchableItem {
  val availableEvents: List<EventFactory<*>>

  fun filterWith(value: EventFactory<*>): EventFilter
}

interface SearchableId : SearchableItem {
  val availableIds: List<Id>

  fun filterWith(value: Id): HistoryFilter
}

interface SearchableTrait : SearchableItem {
  val availableTraits: List<TraitFactory<*>>

  fun filterWith(value: TraitFactory<*>): TraitFilter
}
