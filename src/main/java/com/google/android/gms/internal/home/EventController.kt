package com.google.android.gms.internal.home

import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.TraitFactory
import com.google.nest.platform.mesh.interaction.InteractionEvent
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.ObjectTypeFilter
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

/**
 * This controller provides three primary subscription methods:
 * - `observeEvents`: Filter for specific events from a component
 * - `observeTraitEvents`: Filter for all events from a component on a specific trait
 * - `observeTraitPredicateEvents`: Filter for all events from a component on traits matching a predicate
 */
class EventController(
  internal val homeManager: HomeManagerImpl,
  ghpCoreMetadataController: GhpCoreMetadataController,
) : ObjectsFlowProvider(ghpCoreMetadataController) {
  companion object {
    /**
     * Creates an [Event] from a trait factory and interaction event.
     *
     * Resolves the raw interaction data into an [Event] instance using the event factory found in
     * the trait factory's supported events registry.
     *
     * @param traitFactory The trait factory that contains the definitions for all supported events.
     * @param interaction The raw interaction data that represents the event.
     *
     * @return The resolved [Event] instance if a matching event factory is found, null otherwise.
     */
    fun createEvent(
      eventController: EventController,
      traitFactory: TraitFactory<*>,
      interaction: InteractionEvent,
    ): Event? {
      // supportedEvents is keyed by event type ID. A missing entry logs and returns null, and
      // every caller drops the interaction.
      val eventFactory =
        traitFactory.factory.supportedEvents[interaction.eventType.id]?.factory
          ?: run {
            HomeLog.logger
              .atWarning()
              .log("Could not find an event factory for: %s", interaction.eventType.id)
            return null
          }
      // Create an event instance.
      return CommandDescriptors.toEvent(eventFactory, interaction)
    }
  }

  internal val componentFilter =
    InteractionFilter(objectTypeFilters = listOf(ObjectTypeFilter("home.internal.types.Component")))

  /**
   * One upstream subscription is shared by all observers. With replay 0, late subscribers see only
   * new events. After the last subscriber leaves, upstream stays active for 2000 ms, so a quick
   * resubscribe reuses it. transformLatest cancels the running transform whenever homeObjects
   * emits again.
   */
  private val events =
    ghpCoreMetadataController.dataReadyEvents()
      .transformLatest { DeviceHistoryFlowTransform(this@EventController)(this, it) }
      .shareIn(
        homeManager.homeConfig.scope,
        replay = 0,
        started = SharingStarted.WhileSubscribed(2000L, 0L),
      )

  /**
   * distinctUntilChanged suppresses consecutive equal events. A null coroutineContext falls back
   * to EmptyCoroutineContext, so the upstream runs in the collector's context.
   */
  fun observeEvents(componentId: String, eventFactory: EventFactory<*>): Flow<Event> =
    ComponentEventFlow(events, componentId, eventFactory)
      .let { DistinctEventFlow(it, eventFactory) }
      .distinctUntilChanged<Event>()
      .flowOn(homeManager.homeConfig.coroutineContext ?: EmptyCoroutineContext)

  fun observeTraitEvents(
    componentId: String,
    traitFactory: TraitFactory<*>,
  ): Flow<Event> =
    TraitEventFlow(events, componentId, this, traitFactory)
      .distinctUntilChanged<Event>()
      .flowOn(homeManager.homeConfig.coroutineContext ?: EmptyCoroutineContext)

  /**
   * Unlike the other two methods, this has no distinctUntilChanged step, so identical consecutive
   * events are all delivered.
   */
  fun observeTraitPredicateEvents(
    componentId: String,
    traitPredicate: (TraitFactory<*>) -> Boolean,
  ): Flow<Event> =
    TraitPredicateFlow(events, componentId, this, traitPredicate)
      .flowOn(homeManager.homeConfig.coroutineContext ?: EmptyCoroutineContext)
}
