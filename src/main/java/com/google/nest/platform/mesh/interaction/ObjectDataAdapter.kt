/*
 * Adapts a one-argument transform to a two-argument function type by ignoring the list argument.
 */
package com.google.nest.platform.mesh.interaction

import com.google.android.gms.internal.home.ObjectData

internal class ObjectDataAdapter(
  private val transform: (ObjectData) -> Any,
) : (ObjectData, List<Any?>) -> Any {
  override fun invoke(objectData: ObjectData, unused: List<Any?>) =
    transform(objectData)
}
