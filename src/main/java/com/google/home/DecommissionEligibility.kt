package com.google.home

/**
 * Eligibility for a device to be decommissioned.
 */
public sealed class DecommissionEligibility {

  /**
   * The device is eligible for decommissioning with no side-effects.
   */
  public object Eligible : DecommissionEligibility()

  /**
   * The device is not eligible for decommissioning.
   *
   * See [DecommissionIneligibleReason] for possible reasons.
   */
  public data class Ineligible(
      /** The reason for why the device is not eligible for decommissioning. */
      val reason: DecommissionIneligibleReason,
  ) : DecommissionEligibility()

  /**
   * The device is eligible for decommissioning, but it has side-effects.
   *
   * These side-effects include being part of a bridge or associated with other devices. See
   * [DecommissionSideEffects].
   */
  public data class EligibleWithSideEffects(
      /** The side effects of decommissioning the device. */
      val sideEffects: DecommissionSideEffects,
  ) : DecommissionEligibility()
}
