package com.google.android.gms.internal.home

import com.google.home.DecommissionEligibility

/** A decommission request that failed, with the eligibility [reason] that prevented it. */
public class DecommissionFailure(public val reason: DecommissionEligibility) : DecommissionOutcome() {
  /**
   * Equality and hash depend only on reason, so two failures with the same reason compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DecommissionFailure) return false

    return reason == other.reason
  }

  override fun hashCode(): Int {
    return reason.hashCode()
  }

  override fun toString(): String {
    return "Failure(reason=$reason)"
  }
}
