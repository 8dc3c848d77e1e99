package com.google.android.gms.internal.home

import com.google.nest.platform.mesh.interaction.SubscriptionParams
import com.google.nest.platform.mesh.interaction.SubscriptionUtils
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
        HomeSdkLogging.getLogger().atInfo().log("InteractionClient is not available yet.")
        // With no client, the flow completes without values, and the tracker is not started.
        return collector.emitAll(emptyFlow<Nothing>())
      }

  // The tracker is started only after a client is known, and before the subscription is built.
  controller.subscriptionTracker.start()

  val subscriptionFlow =
    SubscriptionUtils.subscribeAll(
      interactionClient,
      listOf(
        SubscriptionParams(controller.homeFilter),
        SubscriptionParams(controller.deviceFilter),
        SubscriptionParams(controller.roomFilter),
      ),
    )

  // This suspends until the subscription flow completes or collection is cancelled.
  return collector.emitAll(subscriptionFlow)
}
