/*
 * Models a Matter endpoint as a component tied to a node id and a numeric endpoint id.
 */
package com.google.android.gms.internal.home

import com.google.home.Id

/** Encapsulates the state of a Matter endpoint. */
internal class MatterEndpointImpl(
  val node: Id,
  val endpointId: UInt,
  private val component: ComponentImpl,
) : ComponentImpl(component, node), MatterEndpoint {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is MatterEndpointImpl) {
      return false
    }

    // Node and endpoint id are compared first, and the component's own equality check runs only
    // when both match.
    return node == other.node && endpointId == other.endpointId && super.equals(other)
  }

  /**
   * Folds the component id, node, endpoint id and wrapped component into one hash, multiplying by
   * 31 at each step.
   */
  override fun hashCode(): Int {
    var result = schema.componentId.hashCode()
    result = 31 * result + node.hashCode()
    result = 31 * result + endpointId.hashCode()
    result = 31 * result + component.hashCode()
    return result
  }

  override fun toString(): String {
    return "MatterEndpoint(id=${schema.componentId}, node=$node, endpointId=$endpointId," +
      " super.component=${super.toString()})"
  }
}
