package com.google.home.automation

/**
 * A constraint for a value that must belong to a predefined set of enum values.
 *
 * @param T The concrete enum type.
 * @property allowedSet The set of enum values that are considered valid.
 */
public class EnumConstraint<T : Enum<*>>(
  public val allowedSet: Set<T>,
) : Constraint {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The element type is erased at runtime, so only the set contents are compared.
    if (other !is EnumConstraint<*>) return false

    // Set equality ignores order, so the same values in any order count as equal.
    return allowedSet == other.allowedSet
  }

  override fun hashCode(): Int {
    return allowedSet.hashCode()
  }

  override fun toString(): String {
    return "EnumConstraint(allowedSet=$allowedSet)"
  }
}
