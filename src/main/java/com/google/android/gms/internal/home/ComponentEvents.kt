/*
 * Exposes one component's events through HasEvents: its supported traits are decoded once from the
 * object data, and each events overload checks a request against that set before delegating to
 * EventController. Unsupported requests either throw a not-found HomeException or yield an empty
 * flow, chosen by strictOperationValidation.
 */
package com.google.android.gms.internal.home

import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.HasEvents
import com.google.home.HomeConfig
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.TraitFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class ComponentEvents(
  objectData: ObjectData,
  private val eventController: EventController,
  private val homeConfig: HomeConfig,
) : HasEvents {
  private val componentData = objectData
  /**
   * May be null; every check below then treats the component as supporting no traits.
   */
  private val componentTraits = SupportedTypesAttributes.decode(objectData)

  override fun events(): Flow<Event> {
    HomeLog.logger
      .atInfo()
      .log(
        "Subscribing all events on component %s",
        componentData.id,
      )
    // The predicate limits the all-events stream to traits this component lists.
    return eventController.observeTraitPredicateEvents(componentData.id) { traitFactory ->
      has(traitFactory)
    }
  }

  override fun <T : Event> events(event: EventFactory<T>): Flow<T> {
    // Support is judged by the trait that owns the event, not the event id; a null trait set fails
    // the != true test.
    if(componentTraits?.supportedTraits?.contains(CommandDescriptors.traitId(event.factory)) != true) {
      HomeLog.logger.atWarning().log("Event %s is not supported on the current object %s",
        "${CommandDescriptors.eventName(event.factory)}(${event.factory.eventId})", componentData.id)
      return if (homeConfig.strictOperationValidation) {
        throw HomeException.notFound("Event is not available on this device : ${event.factory.eventId}")
      } else {
        emptyFlow()
      }
    }
    HomeLog.logger.atInfo().log("Subscribing on component %s for event %s",
      componentData.id, "${CommandDescriptors.eventName(event.factory)}(${event.factory.eventId})")
    // observeEvents yields Flow<Event>, so the result is cast to the caller's T.
    return eventController.observeEvents(componentData.id, event) as Flow<T>
  }

  override fun <T : Trait> events(trait: TraitFactory<T>): Flow<Event> {
    // Checked before support, so an eventless trait returns an empty flow even under strict
    // validation.
    if (trait.factory.supportedEvents.isEmpty()) {
      logger.atVerbose().log("Trait does not have any events: %s", trait.factory.traitId)
      return emptyFlow()
    }
    if (!has(trait)) {
      logger.atError().log("Trait is not available for event subscription: %s", trait.factory.traitId)
      return if (homeConfig.strictOperationValidation) {
        throw HomeException.notFound("Trait is not available for event subscription: ${trait.factory.traitId}")
      } else {
        emptyFlow()
      }
    }
    HomeLog.logger.atInfo().log("Subscribing all events on component %s on trait %s",
      componentData.id, trait.factory.traitId)
    return eventController.observeTraitEvents(componentData.id, trait)
  }

  private fun has(traitFactory: TraitFactory<*>) = traitFactory.factory.traitId in componentTraits?.supportedTraits.orEmpty()
}
