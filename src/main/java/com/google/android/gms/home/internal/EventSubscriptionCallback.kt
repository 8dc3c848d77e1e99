package com.google.android.gms.home.internal

import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.internal.home.InteractionResponseCallbackStub
import kotlin.io.use

/**
 * Reads the interaction response from the [DataHolder] and passes its non-null entries to the
 * listener held by [zza].
 */
internal class EventSubscriptionCallback(
  private val zza: ListenerHolder<com.google.nest.platform.mesh.interaction.zzf>,
  private val zzb: String,
) : InteractionResponseCallbackStub() {
  override fun zze(dataHolder: DataHolder) {
    // use closes the DataHolder after the listener is notified, even if parsing or notifying
    // throws.
    dataHolder.use { dh ->
      val response = zzj(dh, "InteractionClientResponse")
      val events =
        if (response.zzl()) {
          listOf(response.zzm())
        } else {
          response.zzo().zzc()
        }

      // Null events are dropped, but the listener is still notified when none remain.
      zza.notifyListener(EventNotificationsNotifier(events.filterNotNull(), zzb))
    }
  }
}
