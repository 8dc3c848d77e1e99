package com.google.nest.platform.mesh.interaction

import com.google.android.gms.internal.home.ObjectData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The subscription helpers, as callers outside this file name them. */
object SubscriptionUtils {

  fun <T : Any> subscribeObjects(
    interactionClient: InteractionService,
    objectType: String,
    objectFactory: (ObjectData) -> T,
  ): Flow<Set<T>> = interactionClient.subscribeObjects(objectType, objectFactory)

  fun subscribeAll(service: InteractionService, params: List<SubscriptionParams>): Flow<Set<Any>> =
    service.subscribeAll(params)

  fun subscribeFilteredDefault(service: InteractionService, objectFilter: InteractionFilter): Flow<Set<Any>> =
    service.subscribeFiltered(objectFilter)

  fun sendToChannel(scope: ProducerScope<List<Any?>>, notifications: List<Any?>) =
    @Suppress("UNCHECKED_CAST") sendOrIgnore(scope as SendChannel<RawUpdateElement?>, notifications)

  fun toObjectList(objects: Map<String, Map<String, Any>>): List<Any?> = objects.toObjectList()
}

fun InteractionService.subscribeFilteredDefault(objectFilter: InteractionFilter): Flow<Set<Any>> =
  subscribeFiltered(objectFilter)

fun openSubscription(service: InteractionService, objectFilter: InteractionFilter): Flow<Set<Any>> =
  service.subscribeFiltered(objectFilter)

/** The batches of a subscription's notifications, as its callback receives them. */
internal typealias RawUpdates = List<Any?>

internal typealias RawUpdateElement = List<Any?>

/** A subscription that fails because its permissions changed is opened again. */
internal fun RetryHandler(cause: Throwable): Boolean = cause is PermissionsException

/**
 * Passes on the merged objects once every subscription has completed priming, as a set of
 * [ObjectData].
 */
internal fun Flow<AccumulatorState>.collectToFlow(): Flow<Set<Any>> {
  val primed = this
  return FlowCollectorAdapterFlow(flow { primed.collect(ZeroCountFilter(this)) })
    .map { objects -> (objects as List<*>).filterNotNull().toSet() }
}
