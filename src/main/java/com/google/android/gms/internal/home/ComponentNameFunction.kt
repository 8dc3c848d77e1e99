/*
 * Maps a component to its schema's component id as text.
 */
package com.google.android.gms.internal.home

private object ComponentNameFunction : Function1<ComponentImpl, CharSequence> {
  override fun invoke(component: ComponentImpl): CharSequence = component.schema.componentId.id
}
