package com.google.android.gms.internal.home

/**
 * Holds one constant; both base-class arguments are always null here.
 */
internal class zzov(constant: zzauo) : Operand2(null, null) {

  private val zza: zzauo = constant

  override fun toString() = "${super.toString()}:ConstantWithType(constant=$zza)"

  fun zza(): zzauo = zza
}
