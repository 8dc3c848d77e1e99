package com.google.home.automation

/**
 * A select flow holding a list of nested [nodes].
 *
 * A [selectFlow] block can be used to define the list of flows held by this node.
 *
 */
public class SelectFlow : Node {
  public val nodes: List<Node>

  public constructor(nodes: List<Node>) : super() {
    this.nodes = nodes
  }

  public constructor(nodes: List<Node>, nodeId: String) : super(nodeId) {
    this.nodes = nodes
  }

  /**
   * Both Node's own equality and the node lists must match; List equality is ordered, so the same
   * nodes in another order are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectFlow) return false
    if (!super.equals(other)) return false
    return nodes == other.nodes
  }

  override fun hashCode(): Int = super.hashCode() * 31 + nodes.hashCode()

  override fun toString(): String = "SelectFlow(nodes=$nodes, nodeId=$nodeId)"
}
