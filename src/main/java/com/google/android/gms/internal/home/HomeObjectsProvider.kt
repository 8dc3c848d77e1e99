/*
 * Exposes the home's objects as a HomeObjectsFlow of ComponentImpl.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeObjectsFlow

interface HomeObjectsProvider {
  val homeObjects: HomeObjectsFlow<ComponentImpl>
}
