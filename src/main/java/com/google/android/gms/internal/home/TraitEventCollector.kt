package com.google.android.gms.internal.home

import com.google.home.Event
import com.google.home.TraitFactory
import com.google.nest.platform.mesh.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

/**
 * An event collector that filters events by the specified component ID and maps [InteractionEvent]
 * object to the corresponding [Event] object using the requested [TraitFactory].
 */
class TraitEventCollector(
  private val upstream: FlowCollector<Any?>,
  private val componentId: String,
  private val controller: EventController,
  private val traitFactory: TraitFactory<*>,
) : FlowCollector<Interaction> {
  override suspend fun emit(value: Interaction) {
    // Interactions from other components become null without any factory lookup.
    val event =
      if (value.objectId == componentId) {
        EventController.createEvent(controller, traitFactory, value.event)
      } else {
        null
      }
    // A null from createEvent, meaning the event is not in this trait's supported events, is
    // dropped rather than emitted.
    if (event != null) {
      upstream.emit(event)
    }
  }
}
