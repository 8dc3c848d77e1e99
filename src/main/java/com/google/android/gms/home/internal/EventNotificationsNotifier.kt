package com.google.android.gms.home.internal

import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.internal.home.ObjectEventsNotification

/**
 * Passes the events of each notification in [zza] to the subscriber together with [zzb]. Stops at
 * the first notification of another kind.
 */
internal class EventNotificationsNotifier(
  private val zza: List<ObjectEventsNotification>,
  private val zzb: String,
) : ListenerHolder.Notifier<com.google.nest.platform.mesh.interaction.zzf> {
  override fun notifyListener(listener: com.google.nest.platform.mesh.interaction.zzf) {
    zza(listener)
  }

  /**
   * Delivery failures are ignored and nothing is retried.
   */
  override fun onNotifyListenerFailed() {
    // No-op
  }

  fun zza(subscriber: com.google.nest.platform.mesh.interaction.zzf) {
    for (notification in zza) {
      // Only kind 3 (zzi() minus 2 equals 1) is delivered; any other kind ends the loop and skips
      // the notifications after it.
      when (notification.zzi() - 2) {
        1 -> {
          val objectId = notification.zzc().zzc()
          val events = notification.zzc().zzf().map { event -> zzf(event) }
          // Each notification is delivered in its own subscriber call.
          subscriber.zza(zzb, objectId, events.toList())
        }
        else -> return
      }
    }
  }
}
