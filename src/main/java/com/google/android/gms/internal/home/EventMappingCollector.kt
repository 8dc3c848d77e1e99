package com.google.android.gms.internal.home

import com.google.home.Event
import com.google.home.EventFactory
import com.google.nest.platform.mesh.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

/**
 * An event collector that maps [Interaction] object to the corresponding [Event] object.
 */
class EventMappingCollector(
  private val upstream: FlowCollector<Any?>,
  private val eventFactory: EventFactory<*>,
) : FlowCollector<Interaction> {
  override suspend fun emit(value: Interaction) {
    // An interaction this factory cannot map yields null and is dropped silently, so downstream
    // only sees events that were built.
    val event = CommandDescriptors.toEvent(eventFactory.factory, value.event)
    if (event != null) {
      upstream.emit(event)
    }
  }
}
