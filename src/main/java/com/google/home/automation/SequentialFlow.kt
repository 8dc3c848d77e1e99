package com.google.home.automation

/**
 * Sequential automation logic flow.
 *
 * Holds the list of [nodes] that make up the sequence.
 *
 */
public class SequentialFlow : Node {
  public val nodes: List<Node>

  public constructor(nodes: List<Node>) : super() {
    this.nodes = nodes
  }

  public constructor(nodes: List<Node>, nodeId: String) : super(nodeId) {
    this.nodes = nodes
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SequentialFlow) return false
    if (!super.equals(other)) return false
    return nodes == other.nodes
  }

  /**
   * The hash mixes Node's hash with the node list's hash, the same two parts equals compares, so
   * the two stay consistent.
   */
  override fun hashCode(): Int = super.hashCode() * 31 + nodes.hashCode()

  override fun toString(): String = "SequentialFlow(nodes=$nodes, nodeId=$nodeId)"
}
