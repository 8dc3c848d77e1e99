package com.google.home.automation

/**
 * Retrieves the list of values from a map expression.
 *
 * Value Types:
 * - Requires: `Map<K, T>` for input.
 *   - Key type `K` is arbitrary.
 *   - Value type `T` is any type that can be used as a value.
 * - Generates: `List<T>`
 */
internal class MapValues : ExpressionWithId {
  val mapExpression: Expression

  constructor(mapExpression: Expression) : super() {
    this.mapExpression = mapExpression
  }

  constructor(mapExpression: Expression, expressionId: String) : super(expressionId) {
    this.mapExpression = mapExpression
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MapValues) return false
    // This is equal only when the ExpressionWithId part also matches. Checking that first skips
    // comparing mapExpression subtrees when it fails.
    if (!super.equals(other)) return false
    return mapExpression == other.mapExpression
  }

  /**
   * This combines the same two parts that equals checks.
   */
  override fun hashCode(): Int = super.hashCode() * 31 + mapExpression.hashCode()

  override fun toString() = "MapValues(mapExpression=${mapExpression}, id='${id}')"
}
