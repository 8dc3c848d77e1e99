/*
 * Turns an interaction response delivered in a DataHolder into trait states and passes them, with
 * [zzb], to the subscriber held by [zza] through an InteractionStatesNotifier.
 */
package com.google.android.gms.home.internal

import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.internal.home.InteractionResponseCallbackStub
import kotlin.io.use

internal class StateSubscriptionCallback(
  private val zza: ListenerHolder<com.google.nest.platform.mesh.interaction.zzbd>,
  private val zzb: String,
) : InteractionResponseCallbackStub() {
  override fun zze(dataHolder: DataHolder) {
    // use closes the DataHolder when the block ends, also when it throws.
    dataHolder.use { dh ->
      val response = zzj(dh, "InteractionClientResponse")
      val traitStates =
        if (response.zzj()) {
          // A single state (zzj true) becomes a one-element list, otherwise each entry of the
          // batch is converted; any that zzdi.zzb turns into null are dropped before notifying.
          listOf(zzdi.zzb(response.zzk()))
        } else {
          response.zzn().zzc().map { zzdi.zzb(it) }
        }
      zza.notifyListener(InteractionStatesNotifier(zzb, traitStates.filterNotNull()))
    }
  }
}
