package com.google.home.automation

/**
 * Retrieves the list of keys from a map expression.
 *
 * Value Types:
 * - Requires: `Map<T, V>` for input.
 *   - Key type `T` is any type that can be used as a key.
 *   - Value type `V` is arbitrary.
 * - Generates: `List<T>`
 */
internal class MapKeys : ExpressionWithId {
  val mapExpression: Expression

  constructor(mapExpression: Expression) : super() {
    this.mapExpression = mapExpression
  }

  constructor(mapExpression: Expression, expressionId: String) : super(expressionId) {
    this.mapExpression = mapExpression
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MapKeys) return false
    // This is equal only when the ExpressionWithId part also matches. Checking that first skips
    // comparing mapExpression subtrees when it fails.
    if (!super.equals(other)) return false
    return mapExpression == other.mapExpression
  }

  /**
   * This combines the same two parts that equals checks.
   */
  override fun hashCode(): Int = super.hashCode() * 31 + mapExpression.hashCode()

  override fun toString() = "MapKeys(mapExpression=${mapExpression}, id='${id}')"
}
