package com.google.home.automation

/**
 * A constraint for a list of values, where all elements must conform to a single [Constraint].
 *
 * @property elementConstraint The constraint that each element in the list must satisfy.
 */
public class ListConstraint(public val elementConstraint: Constraint) : Constraint {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListConstraint) return false

    // Equal exactly when the element constraints are equal, so a nested ListConstraint is compared
    // level by level.
    return elementConstraint == other.elementConstraint
  }

  override fun hashCode(): Int {
    return elementConstraint.hashCode()
  }

  override fun toString(): String {
    return "ListConstraint(elementConstraint=$elementConstraint)"
  }
}
