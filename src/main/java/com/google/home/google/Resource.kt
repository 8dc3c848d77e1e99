/*
 * Pairs the light and dark URLs of a resource and converts them to and from its protocol message,
 * mapping lightUrl through zza and darkUrl through zzb both ways.
 */
package com.google.home.google

public data class Resource(
  val lightUrl: String,
  val darkUrl: String
) {
  public companion object {
    public fun com.google.android.gms.internal.home.ResourceProto.toObject(): Resource =
      Resource(
        lightUrl = zza(),
        darkUrl = zzb(),
      )
  }

  public fun toProto(): com.google.android.gms.internal.home.ResourceProto =
    with(com.google.android.gms.internal.home.ResourceProto.zzc()) {
        zza(lightUrl)
        zzb(darkUrl)
        zzJ() as com.google.android.gms.internal.home.ResourceProto
      }
}
