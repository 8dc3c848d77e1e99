/*
 * Update action that sets a device's name attribute to the stored value.
 */
package com.google.android.gms.internal.home

import com.google.home.google.DeviceTrait

internal class SetNameUpdate(private val name: String) : (DeviceTrait.MutableAttributes) -> Unit {
  override fun invoke(it: DeviceTrait.MutableAttributes) {
    it.name = name
  }
}
