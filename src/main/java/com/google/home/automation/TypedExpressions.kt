package com.google.home.automation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Provides a registry of functions that convert a [TypedExpression] into an [Expression] object
 * that can be embedded within an automation graph.
 */
public object TypedExpressions {
  /**
   * The state flow holds an immutable list. Registrations swap in a new list, so readers always
   * see a consistent snapshot.
   */
  @PublishedApi internal val registeredExpressions = MutableStateFlow(emptyList<(TypedExpression<*>) -> Expression?>())

  /**
   * Gets the associated [Expression] graph definition for a given [TypedExpression].
   *
   * If a definition cannot be found in the registry, null is returned.
   */
  public fun getExpression(expression: TypedExpression<*>): Expression? =
    registeredExpressions.value.firstNotNullOfOrNull { it(expression) }

  /**
   * Registers a function to convert a [TypedExpression] of the specified type [T] to an
   * [Expression].
   *
   * @param body A function that takes a [TypedExpression] of type [T] and returns its corresponding
   * [Expression].
   * @param T The specific subtype of [TypedExpression] that this registration applies to.
   */
  public inline fun <reified T : TypedExpression<*>> register(
    noinline body: (T) -> Expression
  ) {
    // update retries on contention, so concurrent registrations are not lost. Converters are
    // appended, and getExpression tries them in order, so the earliest matching non-null result
    // wins.
    registeredExpressions.update { it + { expr -> if (expr is T) body(expr) else null } }
  }
}
