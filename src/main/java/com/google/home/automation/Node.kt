package com.google.home.automation

/**
 * A node of an automation graph. Every node carries an id; a node built without one gets a fresh
 * id, so two nodes built apart are never equal.
 */
public abstract class Node {
  public val nodeId: String

  public constructor() {
    this.nodeId = java.util.UUID.randomUUID().toString()
  }

  public constructor(nodeId: String) {
    this.nodeId = nodeId
  }

  override fun equals(other: Any?): Boolean = other is Node && nodeId == other.nodeId

  override fun hashCode(): Int = nodeId.hashCode()
}

/** Marks the forms that take a caller's node or expression id instead of a fresh one. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public annotation class StableNodeId

/** A node whose result other nodes can refer to by [output]. */
public interface HasOutput {
  public val output: String
}
