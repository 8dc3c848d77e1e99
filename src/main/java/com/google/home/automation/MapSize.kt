package com.google.home.automation

/**
 * MapSize is an expression that retrieves the number of entries in a map expression.
 *
 * Value Types:
 * - Requires: `Map<K, V>` for mapExpression. The types of `K` and `V` are arbitrary.
 * - Generates: `Int`
 */
internal class MapSize : ExpressionWithId {
  val mapExpression: Expression

  constructor(mapExpression: Expression) : super() {
    this.mapExpression = mapExpression
  }

  constructor(mapExpression: Expression, expressionId: String) : super(expressionId) {
    this.mapExpression = mapExpression
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MapSize) return false
    // Equality needs both the ExpressionWithId part and mapExpression to match. The cheaper super
    // check runs first and short-circuits.
    if (!super.equals(other)) return false
    return mapExpression == other.mapExpression
  }

  /**
   * This mixes the same two parts that equals compares.
   */
  override fun hashCode(): Int = super.hashCode() * 31 + mapExpression.hashCode()

  override fun toString() = "MapSize(mapExpression=${mapExpression}, id='${id}')"
}
