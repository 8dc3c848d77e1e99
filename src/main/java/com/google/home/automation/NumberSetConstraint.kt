package com.google.home.automation

/**
 * A constraint that defines a set of allowed numbers.
 */
internal class NumberSetConstraint<T : Number>(
  /**
   * A set of allowed values.
   */
  val allowedSet: Set<T>,
  /**
   * The unit to be applied to the constraint, if needed.
   */
  val unit: ConstraintUnit?,
) : Constraint {
  override fun toString() = "NumberSetConstraint(allowedSet=${allowedSet}, unit=${unit})"

  /**
   * The size check stops subset matches. Without it, {1} would equal {1, 2}, since only other's
   * entries are looked up in this set.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NumberSetConstraint<*>) return false
    // Numbers are compared by value, so e.g. 70 and 70.0 count as the same entry.
    return this.unit == other.unit &&
      this.allowedSet.size == other.allowedSet.size &&
      other.allowedSet.all {
        // The set is scanned rather than looked up, since contains would miss 70 against 70.0.
        this.allowedSet.any { thisNumber ->
          thisNumber.toDouble() == it.toDouble()
        }
      }
  }

  override fun hashCode(): Int {
    // Hashed by value to match equals; adding 0.0 turns -0.0 into 0.0.
    var result = allowedSet.map { it.toDouble() + 0.0 }.toSet().hashCode()
    result = 31 * result + (unit?.hashCode() ?: 0)
    return result
  }
}
