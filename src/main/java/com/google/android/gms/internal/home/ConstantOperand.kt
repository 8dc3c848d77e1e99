package com.google.android.gms.internal.home

/**
 * Holds one constant; both base-class arguments are always null here.
 */
internal class ConstantOperand(constant: ValueProto) : TypedOperand(null, null) {

  private val zza: ValueProto = constant

  override fun toString() = "${super.toString()}:ConstantWithType(constant=$zza)"

  fun zza(): ValueProto = zza
}
