/*
 * Successful decommission outcome whose equality, hash and text form depend only on the set of
 * decommissioned device ids.
 */
package com.google.android.gms.internal.home

import com.google.home.Id

/** A decommission request that succeeded, with the ids of the decommissioned devices. */
public class DecommissionSuccess(public val decommissionedDeviceIds: Set<Id>) : DecommissionOutcome() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DecommissionSuccess) return false

    // Set equality ignores iteration order, so equal id sets match.
    return decommissionedDeviceIds == other.decommissionedDeviceIds
  }

  override fun hashCode(): Int {
    return decommissionedDeviceIds.hashCode()
  }

  override fun toString(): String {
    return "Success(decommissionedDeviceIds=$decommissionedDeviceIds)"
  }
}
