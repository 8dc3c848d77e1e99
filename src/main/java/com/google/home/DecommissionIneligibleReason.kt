package com.google.home

/**
 * The reason a device is not eligible for decommissioning.
 *
 * See [DecommissionEligibility].
 */
public sealed class DecommissionIneligibleReason {

  /**
   * The device is associated with multiple sources, so it cannot be decommissioned.
   */
  public object MultiSourceDevice : DecommissionIneligibleReason()

  /**
   * The device is a bridged device.
   */
  public data class BridgedDevice(
      /**
       * The Matter node ids of the bridged devices.
       */
      val matterNodeIds: List<Id>,
  ) : DecommissionIneligibleReason()

  /**
   * The device is not a Matter device, so it cannot be decommissioned.
   */
  public object NonMatterDevice : DecommissionIneligibleReason()

  /**
   * The client application is not authorized, so the device can't be decommissioned.
   */
  public object NotAuthorized : DecommissionIneligibleReason()

  /**
   * Some other reason.
   */
  public data class Other(
      /** Explanation of why the device is not eligible for decommissioning. */
      val explanation: String,
  ) : DecommissionIneligibleReason()
}
