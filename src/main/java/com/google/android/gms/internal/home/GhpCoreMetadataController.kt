package com.google.android.gms.internal.home

import com.google.home.GhpCoreMetadata
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.ObjectTypeFilter
import com.google.nest.platform.mesh.interaction.TraitQuery
import com.google.nest.platform.mesh.interaction.subscribeObjects
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Follows the service's session object (the client's permissions grant) and tells the object flows
 * when the service's data can be read.
 */
class GhpCoreMetadataController(
  private val homeManager: HomeSdkComponent,
  private val authSettings: AuthSettings,
  private val waitsForReadySignal: Boolean,
) {
  /** The session's metadata, re-subscribed whenever the service changes. */
  val metadataFlow: SharedFlow<GhpCoreMetadata> =
    homeManager.stateFlow
      .transformLatest { service ->
        if (service != null) {
          emitAll(
            service.subscribeObjects(SESSION_TYPE) { session ->
              GhpCoreMetadata(OAuthSessionAttributes.decode(session)?.hasPermissionsGrant == true)
            }.map { sessions -> sessions.firstOrNull() ?: GhpCoreMetadata(false) }
          )
        }
      }
      .shareIn(homeManager.homeConfig.scope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0), 1)

  /** One event for each service the client reaches; the service sends no cloud data state. */
  private val readyEvents: SharedFlow<DataReadyEvent<Any?>> =
    homeManager.stateFlow
      .filterNotNull()
      .map { DataReadyEvent<Any?>(null) }
      .shareIn(homeManager.homeConfig.scope, SharingStarted.WhileSubscribed(), 1)

  fun dataReadyEvents(): SharedFlow<DataReadyEvent<Any?>> = readyEvents

  fun waitsForReadySignal(): Boolean = waitsForReadySignal

  internal val subscriptionTracker = SubscriptionTracker("Home", homeManager.metricsLogger)

  /** The structures, devices and rooms the client subscribes to. */
  val homeFilter = InteractionFilter(listOf(ObjectTypeFilter("home.internal.types.Structure")))
  val deviceFilter = InteractionFilter(predicates = listOf(TraitQuery("home.internal.traits.DeviceTrait")))
  val roomFilter = InteractionFilter(listOf(ObjectTypeFilter("home.internal.types.Room")))

  private companion object {
    const val SESSION_TYPE = "home.internal.types.OAuthSession"
  }
}
