/*
 * Models a flow node that carries a Duration for which updates are suppressed. Both constructors
 * set the duration, and the second also passes an explicit node id to Node under the StableNodeId
 * opt-in. Equality requires the Node base parts to match as well as the duration, and hashCode
 * mixes both the same way.
 */
package com.google.home.automation

import java.time.Duration

/** A [Node] that suppresses updates for the given [duration]. */
public class Suppression : Node {
  /** Duration for which updates are suppressed. */
  public val duration: Duration

  public constructor(duration: Duration) : super() {
    this.duration = duration
  }

  @OptIn(StableNodeId::class)
  public constructor(duration: Duration, nodeId: String) : super(nodeId) {
    this.duration = duration
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Suppression) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }

    return duration == other.duration
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + duration.hashCode()
    return result
  }

  override fun toString(): String {
    return "Suppression(" + "duration=${duration})"
  }
}
