package com.google.android.gms.internal.home

import com.google.home.google.CloudAccountLinking
import com.google.nest.platform.mesh.interaction.SubscriptionUtils
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

/** Hosts a flow of Cloud Account Linking objects from subscriptions. */
class CloudAccountLinkingSource(private val homeManager: HomeManagerImpl) {

  /** [SharedFlow] of [CloudAccountLinking] objects. */
  val cloudAccountLinkings: SharedFlow<CloudAccountLinking> =
    homeManager.stateFlow
      .transformLatest { interactionClient ->
        emitAll(
          interactionClient
            ?.let {
              // A null client yields no objects. A new client cancels the previous subscription,
              // and a new object list stops emission of the old one. With replay 1, late
              // subscribers receive only the last object, and the zero expiry drops it as soon as
              // sharing stops.
              SubscriptionUtils.subscribeObjects(
                  interactionClient = it,
                  objectType = "home.internal.types.CloudAccountLink",
                  objectFactory = ::createCloudAccountLinkingInController,
                )
                .transformLatest { objects -> emitAll(objects.asFlow()) }
            } ?: emptyFlow()
        )
      }
      // Share the most recently emitted cloud account linking
      .shareIn(
        scope = homeManager.homeConfig.scope,
        // Keep the subscription alive briefly after the last subscriber leaves.
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 2000, replayExpirationMillis = 0),
        replay = 1,
      )

  /**
   * This is used as the subscription's object factory, so a failure while mapping an object
   * surfaces in the shared flow.
   */
  private fun createCloudAccountLinkingInController(cloudAccountLinkingData: ObjectData) =
    toCloudAccountLinking(cloudAccountLinkingData, homeManager)
}
