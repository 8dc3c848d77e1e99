package com.google.home

/**
 * Side-effects of decommissioning a device that affects other devices.
 *
 * See [DecommissionEligibility.EligibleWithSideEffects].
 */
public sealed class DecommissionSideEffects {

  /**
   * Side-effects from decommissioning several devices.
   */
  public data class MultipleAffectedDevices(
      /** Devices to decommission in addition to the current device. */
      val deviceIds: List<Id>,
  ) : DecommissionSideEffects()

  /**
   * Side-effects from decommissioning a bridge.
   */
  public data class Bridge(
      /**
       * Bridged devices that need to be decommissioned along with the bridge.
       */
      val bridgedDeviceIds: List<Id>,
  ) : DecommissionSideEffects()
}
