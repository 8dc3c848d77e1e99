package com.google.home.automation

import java.time.Duration

/**
 * A time delay in an [Automation] workflow.
 *
 * A delay can be used in a chain to pause execution for a specified [Duration].
 *
 * @property duration The length of time for which execution should be paused.
 */
public class Delay : Node {
  public val duration: Duration

  public constructor(duration: Duration) : super() {
    this.duration = duration
  }

  public constructor(duration: Duration, nodeId: String) : super(nodeId) {
    this.duration = duration
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Delay) return false
    // The Node part must also be equal; matching durations alone are not enough.
    if (!super.equals(other)) return false

    if (duration != other.duration) return false

    return true
  }

  override fun hashCode(): Int {
    // Starting from the Node hash keeps the hash in step with the fields equals compares.
    var result = super.hashCode()
    result = 31 * result + duration.hashCode()
    return result
  }

  override fun toString(): String {
    // Only the duration is printed, not the node id.
    return "Delay(duration=$duration)"
  }
}
