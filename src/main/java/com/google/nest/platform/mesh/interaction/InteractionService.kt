package com.google.nest.platform.mesh.interaction

import com.google.home.HomeConfig
import com.google.home.HomeException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The mesh-level service behind a home client: it serves the home's objects to subscribers and
 * applies the commands sent to them.
 */
interface InteractionService {

  fun getConfig(): HomeConfig

  /**
   * Opens a subscription to the objects [objectFilter] selects. [callback] then receives the
   * subscription's notifications: the objects as [MapMergeChange]s, [PrimingCompleteState] once
   * they are all sent, and later changes. The returned handle closes it through [unsubscribe].
   */
  @Throws(HomeException::class, CancellationException::class)
  suspend fun subscribe(
    callback: InteractionCallback,
    objectFilter: InteractionFilter,
    traitFilter: List<TraitFilter<*>>,
  ): SubscriptionHandle

  @Throws(HomeException::class, CancellationException::class)
  suspend fun unsubscribe(handle: String)

  /** Sends [commands] and returns one response a command, in order. */
  @Throws(HomeException::class, CancellationException::class)
  suspend fun addAll(commands: List<ObjectCommand>): List<CommandResponse>

  @Throws(HomeException::class, CancellationException::class)
  suspend fun zzi(commands: List<ObjectCommand>): List<CommandResponse> = addAll(commands)

  /** Sends a batch's [commands] in one call: one result a command, in order. */
  @Throws(HomeException::class, CancellationException::class)
  suspend fun removeAll(commands: List<ObjectCommand>): List<Result<CommandResult>> =
    addAll(commands).map { Result.success(it) }

  @Throws(HomeException::class, CancellationException::class)
  suspend fun sendSingleCommand(command: ObjectCommand): CommandResponse? =
    addAll(listOf(command)).firstOrNull()
}

/** The handle of an open subscription. */
data class SubscriptionHandle(val handle: String)

typealias zzs = InteractionService
