package com.google.home.automation

import com.google.home.Field

/**
 * A [Constraint] on a struct.
 *
 * Each key in [fieldConstraints] is a [Field] and each value is the [Constraint] for the
 * corresponding field value.
 */
public class StructConstraint(public val fieldConstraints: Map<Field, Constraint>) : Constraint {

  /**
   * Equality depends only on fieldConstraints. Map equality ignores insertion order, so
   * constraints built in different field orders are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is StructConstraint) {
      return false
    }

    return this.fieldConstraints == other.fieldConstraints
  }

  /**
   * Hashes the same map that equals compares, which keeps the hashCode contract.
   */
  override fun hashCode(): Int {
    return fieldConstraints.hashCode()
  }

  override fun toString(): String {
    return "StructConstraint(" +
      "fieldConstraints=${fieldConstraints})"
  }
}
