package com.google.home.automation

/** A constraint on bitmap values, given as a list of combined bits descriptors. */
public data class BitmapConstraint(
  public val combinedBits: List<CombinedBitsDescriptor>,
) : Constraint
