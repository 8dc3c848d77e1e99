/*
 * Holds an ordered list of element expressions as a node with an optional explicit id, comparing
 * and hashing by superclass state plus the elements.
 */
package com.google.home.automation

/**
 * Resolves to a list of elements.
 */
internal class ListOf : ExpressionWithId {
  val elements: List<Expression>

  constructor(elements: List<Expression>) : super() {
    this.elements = elements
  }

  constructor(elements: List<Expression>, expressionId: String) : super(expressionId) {
    this.elements = elements
  }

  constructor(
    vararg elements: Expression
  ) : super() {
    // The vararg array is copied into a List so that equals compares contents rather than array
    // identity.
    this.elements = elements.toList()
  }

  constructor(
    vararg elements: Expression,
    expressionId: String,
  ) : super(expressionId) {
    this.elements = elements.toList()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListOf) return false
    if (!super.equals(other)) return false
    return elements == other.elements
  }

  override fun hashCode(): Int = super.hashCode() * 31 + elements.hashCode()

  override fun toString(): String = "ListOf(elements=${elements}, id='${id}')"
}
