/*
 * Turns raw interactions for one component into Events, resolving each event's trait through the
 * factory registry and forwarding only events whose trait passes the predicate; anything unmatched
 * is dropped.
 */
package com.google.android.gms.internal.home

import com.google.home.Event
import com.google.home.TraitFactory
import com.google.nest.platform.mesh.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

/**
 * An event collector that filters events based on a trait predicate and maps [InteractionEvent]
 * object to the corresponding [Event] object using the requested [TraitFactory].
 */
class TraitPredicateCollector(
  private val upstream: FlowCollector<Any?>,
  private val componentId: String,
  private val controller: EventController,
  private val traitPredicate: (TraitFactory<*>) -> Boolean,
) : FlowCollector<Interaction> {
  override suspend fun emit(value: Interaction) {
    val event =
      if (value.objectId == componentId) {
        // Trait id is the event type id minus its last segment, e.g. "a.b.C" gives "a.b"; an id
        // with no dot is kept whole.
        val traitId = value.event.eventType.id.substringBeforeLast(".")
        val traitFactory = controller.homeManager.homeConfig.factoryRegistry.getTraitOrNull(traitId)
        if (traitFactory == null) {
          logger.atWarning().log("Could not find a trait factory for: %s", value.event.eventType.id)
          null
        } else if (!traitPredicate(traitFactory)) {
          logger.atWarning().log(
            "Component %s does not support trait for event %s",
            componentId,
            value.event.eventType.id,
          )
          null
        } else {
          // Can still yield null when the trait lists no factory for this event id, so nothing is
          // emitted.
          EventController.createEvent(controller, traitFactory, value.event)
        }
      } else {
        null
      }
    if (event != null) {
      upstream.emit(event)
    }
  }
}
