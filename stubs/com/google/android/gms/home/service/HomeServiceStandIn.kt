// Stands in for Play services' Home service and Google's home cloud: the service end of the
// client's InteractionService seam, serving the home read from a home file.
package com.google.android.gms.home.service

import com.google.home.HomeConfig
import com.google.home.HomeException
import com.google.nest.platform.mesh.interaction.ChangeEvent
import com.google.nest.platform.mesh.interaction.CommandResponse
import com.google.nest.platform.mesh.interaction.InteractionCallback
import com.google.nest.platform.mesh.interaction.InteractionChangeType
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.InteractionService
import com.google.nest.platform.mesh.interaction.MapMergeChange
import com.google.nest.platform.mesh.interaction.ObjectCommand
import com.google.nest.platform.mesh.interaction.ObjectsDeletedChange
import com.google.nest.platform.mesh.interaction.PrimingCompleteState
import com.google.nest.platform.mesh.interaction.SubscriptionHandle
import com.google.nest.platform.mesh.interaction.TraitFilter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Serves [home] to one client: each subscription gets the objects its filter selects, then
 * priming complete, then every change a command makes to them.
 */
class HomeServiceStandIn(val home: StandInHome, private val config: HomeConfig) : InteractionService {

  private class Subscription(val callback: InteractionCallback, val filter: InteractionFilter)

  private val subscriptions = ConcurrentHashMap<String, Subscription>()
  private val nextHandle = AtomicInteger(1)

  override fun getConfig(): HomeConfig = config

  override suspend fun subscribe(
    callback: InteractionCallback,
    objectFilter: InteractionFilter,
    traitFilter: List<TraitFilter<*>>,
  ): SubscriptionHandle {
    val handle = "subscription-${nextHandle.getAndIncrement()}"
    val subscription = Subscription(callback, objectFilter)
    synchronized(home) {
      subscriptions[handle] = subscription
      val initial: List<Any?> =
        home.objects().filter { selects(objectFilter, it) }.map { MapMergeChange(it.toObjectData()) } +
          PrimingCompleteState.INSTANCE
      callback.onEvent(handle, initial)
    }
    return SubscriptionHandle(handle)
  }

  override suspend fun unsubscribe(handle: String) {
    subscriptions.remove(handle) ?: throw HomeException.notFound("No subscription $handle")
  }

  override suspend fun addAll(commands: List<ObjectCommand>): List<CommandResponse> =
    commands.map { command ->
      synchronized(home) {
        val outcome = home.apply(command)
        notify(outcome.changed, outcome.deleted)
        outcome.response
      }
    }

  /** Grants or withdraws the client's permissions, as a consent screen would. */
  fun setPermissionsGranted(granted: Boolean) {
    synchronized(home) {
      home.permissionsGranted = granted
      HomeFile.updateSession(home)
      val (shown, hidden) = home.objects().partition { home.visible(it) }
      notify(shown.map { it.id }.toSet(), hidden.map { it.id }.toSet())
      for ((handle, subscription) in subscriptions) {
        subscription.callback.onEvent(handle, listOf(ChangeEvent(InteractionChangeType.CHANGE_TYPE_PERMISSIONS_UPDATED)))
      }
    }
  }

  private fun notify(changed: Set<String>, deleted: Set<String>) {
    for ((handle, subscription) in subscriptions) {
      val changes = mutableListOf<Any?>()
      changed.mapNotNull { home.find(it) }
        .filter { selects(subscription.filter, it) }
        .forEach { changes += MapMergeChange(it.toObjectData()) }
      if (deleted.isNotEmpty()) changes += ObjectsDeletedChange(deleted.toList())
      if (changes.isNotEmpty()) subscription.callback.onEvent(handle, changes)
    }
  }

  private fun selects(filter: InteractionFilter, candidate: StandInObject) =
    home.visible(candidate) && filter.matches(candidate.id, candidate.type, candidate.traits.keys)
}
