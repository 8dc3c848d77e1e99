/*
 * Sorts by each component's schema.componentId.id through compareValues, which ranks null below
 * any value.
 */
package com.google.android.gms.internal.home

/** Orders components by their ids. */
class ComponentTypeComparator : Comparator<ComponentImpl> {
  override fun compare(a: ComponentImpl, b: ComponentImpl): Int =
    compareValues(a.schema.componentId.id, b.schema.componentId.id)
}
