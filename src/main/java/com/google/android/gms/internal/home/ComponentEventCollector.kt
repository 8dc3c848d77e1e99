package com.google.android.gms.internal.home

import com.google.home.EventFactory
import com.google.nest.platform.mesh.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

/**
 * An event collector that filters events by the specified component ID and requested event type.
 */
class ComponentEventCollector(
  private val upstream: FlowCollector<Any?>,
  private val componentId: String,
  private val eventFactory: EventFactory<*>,
) : FlowCollector<Interaction> {
  override suspend fun emit(value: Interaction) {
    // Both the object ID and the event type ID must match. A match is forwarded unchanged as an
    // Interaction, not mapped to an Event.
    if (value.objectId == componentId &&
      value.event.eventType.id == eventFactory.factory.eventId
    ) {
      upstream.emit(value)
    }
  }
}
