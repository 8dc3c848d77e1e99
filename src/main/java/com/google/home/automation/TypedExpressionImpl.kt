/*
 * Wraps an Expression as a TypedExpression, and its companion registers unwrapping with
 * TypedExpressions.getExpression.
 */
package com.google.home.automation

internal class TypedExpressionImpl<T>(val expression: Expression) : TypedExpression<T>() {
  companion object {
    init {
      TypedExpressions.register<TypedExpressionImpl<*>> { it.expression }
    }
  }

  override fun toString(): String {
    return "TypedExpressionImpl(expression=$expression)"
  }
}
