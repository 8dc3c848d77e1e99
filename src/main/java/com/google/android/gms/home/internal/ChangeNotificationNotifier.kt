/*
 * Delivers one ChangeNotificationParcel, together with the String zza, to a zzbd subscriber when a
 * ListenerHolder invokes notifyListener. The parcel's zza() result goes through zzdi.zzb and is
 * wrapped in a list of at most one item.
 */
package com.google.android.gms.home.internal

import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.home.interaction.ChangeNotificationParcel

internal class ChangeNotificationNotifier(
  private val zza: String,
  private val zzb: ChangeNotificationParcel,
) : ListenerHolder.Notifier<com.google.nest.platform.mesh.interaction.zzbd> {
  override fun notifyListener(listener: com.google.nest.platform.mesh.interaction.zzbd) {
    zza(listener)
  }

  /**
   * Nothing is done here, so a notification that cannot be delivered is dropped.
   */
  override fun onNotifyListenerFailed() {
    // No-op
  }

  fun zza(subscriber: com.google.nest.platform.mesh.interaction.zzbd) {
    val notification = zzb.zza()
    // If zzdi.zzb returns null, the subscriber still gets called, with an empty list.
    listOf(zzdi.zzb(notification)).filterNotNull().also {
      subscriber.zza(zza, it)
    }
  }
}
