package com.google.home.automation

/**
 * ListSize is an expression that retrieves the number of elements in a list expression.
 *
 * Value Types:
 * - Requires: `List<T>` for listExpression. The type of `T` is arbitrary.
 * - Generates: `Int`
 */
internal class ListSize : ExpressionWithId {
  val listExpression: Expression

  constructor(listExpression: Expression) : super() {
    this.listExpression = listExpression
  }

  constructor(listExpression: Expression, expressionId: String) : super(expressionId) {
    this.listExpression = listExpression
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListSize) return false
    // This is equal only when the ExpressionWithId part also matches. Checking that first skips
    // comparing listExpression subtrees when it fails.
    if (!super.equals(other)) return false
    return listExpression == other.listExpression
  }

  /**
   * This combines the same two parts that equals checks.
   */
  override fun hashCode(): Int = super.hashCode() * 31 + listExpression.hashCode()

  override fun toString() = "ListSize(listExpression=${listExpression}, id='${id}')"
}
