/*
 * Turns a wrapped object-events notification into one subscriber callback: ListenerHolder calls
 * notifyListener, which unpacks the notification, converts each event with zzf and passes zzb, the
 * object id and the list to the subscriber.
 */
package com.google.android.gms.home.internal

import com.google.android.gms.common.api.internal.ListenerHolder

/** Passes the events of the notification held by [zza] to the subscriber together with [zzb]. */
internal class EventNotificationParcelNotifier(
  private val zza: com.google.android.gms.home.interaction.ObjectEventsNotificationParcel,
  private val zzb: String,
) : ListenerHolder.Notifier<com.google.nest.platform.mesh.interaction.zzf> {
  override fun notifyListener(subscriber: com.google.nest.platform.mesh.interaction.zzf) {
    zza(subscriber)
  }

  override fun onNotifyListenerFailed() {
    // No-op
  }

  fun zza(subscriber: com.google.nest.platform.mesh.interaction.zzf) {
    val notification = zza.zza()
    // Only a zzi() value of 3 (3 - 2 = 1) reaches the subscriber; any other value returns without
    // a callback.
    when (notification.zzi() - 2) {
      1 -> {
        val objectId = notification.zzc().zzc()
        val events = notification.zzc().zzf().map { zzf(it) }
        subscriber.zza(zzb, objectId, events.toList())
      }
      else -> return
    }
  }
}
