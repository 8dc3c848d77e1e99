package com.google.android.gms.internal.home

import com.google.home.automation.Node
import com.google.home.automation.SequentialFlow

// Resolves any node id to the wrapped flow itself.
private class FlowNodeMapper(private val flow: SequentialFlow) : Function1<String, Node> {
  /**
   * The node id is ignored, so every id maps to the same flow.
   */
  override fun invoke(nodeId: String): Node {
    return this@FlowNodeMapper.flow
  }
}
