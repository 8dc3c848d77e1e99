package com.google.home.automation

import com.google.home.Field

/**
 * Represents an attribute and the new value it should have.
 *
 * @property fieldIdentifier The field of the attribute to update.
 * @property newValue The new value of the attribute.
 */
public class AttributeToUpdate(
  val fieldIdentifier: Field,
  val newValue: Any?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AttributeToUpdate) return false

    if (fieldIdentifier != other.fieldIdentifier) return false
    // Compared with equals(), so array values match only when they are the same instance.
    if (newValue != other.newValue) return false

    return true
  }

  override fun hashCode(): Int {
    var result = fieldIdentifier.hashCode()
    // A null value hashes to 0, matching equals, where two nulls are equal; the result is 31 *
    // fieldIdentifier.hashCode() + 0.
    result = 31 * result + (newValue?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "AttributeToUpdate(fieldIdentifier='$fieldIdentifier', newValue=$newValue)"
  }
}
