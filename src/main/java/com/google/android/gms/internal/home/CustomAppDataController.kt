/*
 * Turns the home manager's state into a shared stream of CustomAppData objects, restarting the
 * subscription whenever that state changes. A non-null state is subscribed for custom app data
 * objects, each converted by toCustomAppData, while a null state emits nothing.
 */
package com.google.android.gms.internal.home

import com.google.home.google.CustomAppData
import com.google.nest.platform.mesh.interaction.SubscriptionUtils

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

/**
 * A helper service for reading [CustomAppData] objects.
 *
 * This class includes no support for executing actions.
 */
class CustomAppDataController(
  private val homeManager: HomeManagerImpl,
  ghpCoreMetadataController: GhpCoreMetadataController,
) : ObjectsFlowProvider(ghpCoreMetadataController) {

  /**
   * The upstream stays subscribed for two seconds after the last collector leaves, and the
   * replayed latest value is dropped as soon as it stops.
   */
  val customAppDataFlow: SharedFlow<CustomAppData> =
    homeManager.stateFlow
      .transformLatest {
        emitAll(
          if (it != null) {
            SubscriptionUtils.subscribeObjects(
                it,
                "home.internal.types.CustomAppData",
                ::createCustomAppDataInController,
              )
              .transformLatest {
                // Emits each object of a batch separately; a newer batch cancels whatever is still
                // being emitted from the previous one.
                emitAll(it.asFlow())
              }
          } else emptyFlow()
        )
      }
      .shareIn(
        scope = homeManager.homeConfig.scope,
        started = SharingStarted.WhileSubscribed(2000, 0),
        replay = 1,
      )

  private fun createCustomAppDataInController(customAppDataData: ObjectData): CustomAppData {
    return toCustomAppData(customAppDataData, homeManager)
  }
}
