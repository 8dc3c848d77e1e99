/*
 * Delivers a batch of ChangeNotificationParcel values, together with the String zzb, to a zzbd
 * subscriber when a ListenerHolder invokes notifyListener. Each parcel's zza() result is passed
 * through zzdi.zzb before the single subscriber call.
 */
package com.google.android.gms.home.internal

import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.home.interaction.ChangeNotificationParcel

internal class ChangeNotificationListNotifier(
  private val zza: List<ChangeNotificationParcel>,
  private val zzb: String,
) : ListenerHolder.Notifier<com.google.nest.platform.mesh.interaction.zzbd> {
  override fun notifyListener(listener: com.google.nest.platform.mesh.interaction.zzbd) {
    zza(listener)
  }

  override fun onNotifyListenerFailed() {
    // No-op
  }

  /**
   * For example, with three parcels where the second maps to null, the subscriber receives a
   * two-item list in the original order.
   */
  fun zza(subscriber: com.google.nest.platform.mesh.interaction.zzbd) {
    // Unmappable states are dropped; the subscriber is called once, even with an empty list.
    zza
      .map { it.zza() }
      .mapNotNull { zzdi.zzb(it) }
      .also { subscriber.zza(zzb, it) }
  }
}
