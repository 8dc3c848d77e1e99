package com.google.android.gms.internal.home

import com.google.nest.platform.mesh.interaction.zzau
import com.google.nest.platform.mesh.interaction.zzav
import com.google.nest.platform.mesh.interaction.zzs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * Subscribes through the interaction client to the home, device and room filters of [controller]
 * and emits everything the subscription delivers. Emits nothing while no client is available.
 */
internal suspend fun InteractionSubscriptionFlow(
  collector: FlowCollector<Any>,
  interactionClient: zzs?,
  controller: GhpCoreMetadataController,
) {
  val interactionClient =
    interactionClient
      ?: run {
        HomeSdkLogging.getLogger().interactionLogger.log("InteractionClient is not available yet.")
        // With no client, the flow completes without values, and the tracker is not started.
        return collector.emitAll(emptyFlow<Nothing>())
      }

  // The tracker is started only after a client is known, and before the subscription is built.
  controller.subscriptionTracker.start()

  val subscriptionFlow =
    zzau.zzi(
      interactionClient,
      listOf(
        zzav(controller.homeFilter),
        zzav(controller.deviceFilter),
        zzav(controller.roomFilter),
      ),
    )

  // This suspends until the subscription flow completes or collection is cancelled.
  return collector.emitAll(subscriptionFlow)
}
