/*
 * Holds optional animation and color-sequence parts and converts them to and from
 * SetupInstructionsProto.
 */
package com.google.home.google

import com.google.android.gms.internal.home.SetupInstructionsProto

/** Instructions for setting up the device. */
public data class SetupInstructions(val animation: Resource?, val colorSequence: ColorSequence?) {

  /**
   * Only non-null parts are converted and passed to the builder, so a null part sets nothing.
   */
  public fun toProto(): SetupInstructionsProto =
    SetupInstructionsProto.zzf()
      .apply {
        animation?.let { zza(it.toProto()) }
        colorSequence?.let { zzb(it.toProto()) }
      }
      .zzJ() as SetupInstructionsProto

  public companion object {
    /**
     * Each part is read only when its presence check returns true, otherwise it becomes null.
     */
    public fun SetupInstructionsProto.toObject(): SetupInstructions =
      SetupInstructions(
        if (zza()) with(Resource) { zzb().toObject() } else null,
        if (zzc()) with(ColorSequence) { zzd().toObject() } else null,
      )
  }
}
