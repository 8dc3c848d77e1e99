/*
 * Passes the string [zza] and the trait states [zzb] to the state subscriber held by a
 * ListenerHolder.
 */
package com.google.android.gms.home.internal

import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.nest.platform.mesh.interaction.zzbc

internal class InteractionStatesNotifier(
  private val zza: String,
  private val zzb: List<zzbc>,
) : ListenerHolder.Notifier<com.google.nest.platform.mesh.interaction.zzbd> {
  override fun notifyListener(subscriber: com.google.nest.platform.mesh.interaction.zzbd) {
    subscriber.onEvent(zza, zzb)
  }

  /**
   * ListenerHolder calls this when its listener was already cleared, and then the states are
   * dropped.
   */
  override fun onNotifyListenerFailed() {
    // No-op
  }
}
