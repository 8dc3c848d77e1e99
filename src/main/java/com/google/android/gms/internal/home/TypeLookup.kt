/*
 * Function object returning the registered type for an Id string, or null when the registry has
 * none.
 */
package com.google.android.gms.internal.home

import com.google.home.Id

internal class TypeLookup(private val context: ComponentImpl) : (Id) -> Any? {
  override fun invoke(p1: Id): Any? =
    context.homeManager.homeConfig.factoryRegistry.getTypeOrNull(p1.id)
}
