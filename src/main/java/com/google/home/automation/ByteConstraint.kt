package com.google.home.automation

/**
 * A constraint for a byte array, defining an optional range for its length.
 *
 * @property minLength The optional minimum length of the byte array.
 * @property maxLength The optional maximum length of the byte array.
 */
public class ByteConstraint(public val minLength: UInt?, public val maxLength: UInt?) : Constraint {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ByteConstraint) return false

    // Both bounds must match, with a null bound equal only to another null bound.
    return minLength == other.minLength && maxLength == other.maxLength
  }

  override fun hashCode(): Int {
    // A missing bound adds 0 to the hash, the same as a bound of 0u.
    var result = minLength?.hashCode() ?: 0
    result = 31 * result + (maxLength?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ByteConstraint(minLength=$minLength, maxLength=$maxLength)"
  }
}
