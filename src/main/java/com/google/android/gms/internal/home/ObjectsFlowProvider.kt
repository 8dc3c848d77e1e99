/*
 * Turns a flow of object sets into a shared HomeObjectsFlow that stays silent until the metadata
 * controller reports the data as ready. isDataReady classifies each event from the controller's
 * shared stream. toHomeObjectsFlow filters that stream and passes the first ready event through
 * TakeOnceCollector, and only then starts collecting the source sets.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeException
import com.google.home.HomeObjectsFlow
import com.google.home.asHomeObjectsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.jvm.internal.Ref

open class ObjectsFlowProvider(ghpCoreMetadataController: GhpCoreMetadataController) {
  private val sharedFlow: SharedFlow<DataReadyEvent<Any?>> = ghpCoreMetadataController.dataReadyEvents()
  private val assumeDataReady = ghpCoreMetadataController.waitsForReadySignal()

  /**
   * A missing state counts as not ready when the controller waits for a ready signal, and as ready
   * otherwise. Any state other than READY is not ready.
   */
  internal fun <T> isDataReady(event: DataReadyEvent<T>): Boolean =
    when (event.readyState()) {
      CloudDataState.READY -> {
        HomeLog.logger().atInfo().log("Data ready state is %s", event.readyState())
        true
      }
      null -> {
        if (assumeDataReady) {
          HomeLog.logger().atWarning().log("Data ready state is not yet available, assuming data is not ready")
          false
        } else {
          HomeLog.logger().atInfo().log("Data ready state is not yet available, assuming data is ready.")
          true
        }
      }
      else -> {
        HomeLog.logger().atWarning().log("Data ready state is %s, waiting for ready signal", event.readyState())
        false
      }
    }

  fun <T> Flow<Set<T>>.toHomeObjectsFlow(scope: CoroutineScope): HomeObjectsFlow<T> {
    val readyFlow = sharedFlow.filter { isDataReady(it) }

    HomeLog.logger().atInfo().log("takeThenDiscard after the data is ready.")
    val result =
      flow<DataReadyEvent<Any?>> {
          // The counter is created inside the flow builder, so each restart of sharing gets a
          // fresh one and waits for a new ready event.
          val hasBeenCollected = Ref.IntRef()
          readyFlow.collect(
            TakeOnceCollector(hasBeenCollected, this),
          )
        }
        .transformLatest { emitAll(this@toHomeObjectsFlow) }
        .distinctUntilChanged()
        .catch { e ->
          when (e) {
            is HomeException -> {
              // A HomeException is logged and swallowed, which ends the upstream, while other
              // errors are rethrown to collectors.
              HomeLog.logger().atWarning().log("Failed to connect to Google Play Services. %s", e.message)
            }
            else -> {
              HomeLog.logger().atSevere().log("Exception while subscribing to data. %s", e.message)
              throw e
            }
          }
        }
        .shareIn(scope, SharingStarted.WhileSubscribed(2000L, 0L), 1)
    // Upstream keeps running for two seconds after the last subscriber leaves, then its one-value
    // replay cache is cleared at once.
    return result.asHomeObjectsFlow()
  }
}
