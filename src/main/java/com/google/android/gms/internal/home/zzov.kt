package com.google.android.gms.internal.home

/**
 * Holds one constant; all three base-class arguments are always null here.
 */
class zzov(constant: zzauo) : zzpe(null, null, null) {

  private val zza: zzauo = constant

  override fun toString() = "${super.toString()}:ConstantWithType(constant=$zza})"

  fun zza(): zzauo = zza
}
