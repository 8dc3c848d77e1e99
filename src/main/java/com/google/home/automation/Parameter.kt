/*
 * Pairs a Field with a possibly null value; equals and hashCode both delegate to the Pair, so
 * matching field and value make two parameters equal.
 */
package com.google.home.automation

import com.google.home.Field

/**
 * Holds a [com.google.home.Field] and its corresponding value.
 */
public class Parameter(val param: Pair<Field, Any?>) {
  override fun toString() =
    "Parameter(key=${param.first}, value=${param.second})"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Parameter) return false
    return param == other.param
  }

  override fun hashCode() = param.hashCode()
}
