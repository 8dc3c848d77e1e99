package com.google.home.automation

import com.google.android.gms.internal.home.UuidGenerator

// ---- Utility methods ----

/**
 * Extension function to calculate the number of entries in a map.
 *
 * This function creates an expression that retrieves the size (number of entries) of the
 * map represented by this expression.
 *
 * Example:
 * ```
 * val myMapExpression = mapExpressionOf(mapOf("a" to 1, "b" to 2))
 * myMapExpression.size // resolves to a TypedExpression<Int> of 2
 * ```
 *
 * @return A [TypedExpression] that resolves to an [Int] representing the number of entries.
 */
public val TypedExpression<Map<*, *>>.size: TypedExpression<Int>
  get() =
    TypedExpressionImpl(MapSize(getExpression(this)))

/**
 * Extension function to calculate the list of keys in a map.
 *
 * This function creates an expression that retrieves the list of keys for the map represented by
 * this expression.
 *
 * Example:
 * ```
 * val myMapExpression = mapExpressionOf(mapOf("a" to 1, "b" to 2))
 * myMapExpression.keys // resolves to a TypedExpression<List<String>> of ["a", "b"]
 * ```
 *
 * @return A [TypedExpression] that resolves to a [List] of keys.
 */
public val <K, V> TypedExpression<Map<K, V>>.keys: TypedExpression<List<K>>
  get() =
    TypedExpressionImpl(MapKeys(getExpression(this)))

/**
 * Extension function to calculate the list of values in a map.
 *
 * This function creates an expression that retrieves the list of values for the map represented by
 * this expression.
 *
 * Example:
 * ```
 * val myMapExpression = mapExpressionOf(mapOf("a" to 1, "b" to 2))
 * myMapExpression.values // resolves to a TypedExpression<List<Int>> of [1, 2]
 * ```
 *
 * @return A [TypedExpression] that resolves to a [List] of values.
 */
public val <K, V> TypedExpression<Map<K, V>>.values: TypedExpression<List<V>>
  get() =
    TypedExpressionImpl(MapValues(getExpression(this)))

/**
 * Extension function to filter a map based on a predicate.
 *
 * This function creates an expression that applies a boolean predicate to each entry in the
 * map. The resulting expression maps to a new map containing only the entries that satisfy the
 * predicate.
 *
 * Example:
 * ```
 * val myMapExpression = mapExpressionOf(mapOf("a" to 1, "b" to 2))
 * myMapExpression.filter { key, value -> value gt 1 } // resolves to a TypedExpression<Map<String, Int>> of {"b" to 2}
 * ```
 *
 * @param body A lambda that defines the filter condition. It receives two arguments: a key
 *   expression and a value expression, and must return a boolean expression.
 * @return A new [TypedExpression] that resolves to a map containing the filtered entries.
 */
public fun <K, V> TypedExpression<Map<K, V>>.filter(
  body: (TypedExpression<K>, TypedExpression<V>) -> TypedExpression<Boolean>,
): TypedExpression<Map<K, V>> {
  // Key and value get separate names. MapFilter declares them in the same order they are passed to
  // body, key first, so the lambda's parameters line up.
  val iterKeyName = UuidGenerator.zza()
  val iterValueName = UuidGenerator.zza()
  // body runs once here on symbolic references, not once per entry. Its result is the predicate
  // tree that MapFilter applies to each entry.
  val selectorArgument = body(iterKeyName.asReference(), iterValueName.asReference())
  val sourceExpression = getExpression(this)
  val bodyExpression = getExpression(selectorArgument)

  // Only this returned expression carries both declarations, so references built inside body
  // resolve against them.
  return TypedExpressionImpl(
    MapFilter(
      sourceExpression,
      ReferenceDeclaration(iterKeyName),
      ReferenceDeclaration(iterValueName),
      bodyExpression,
    )
  )
}
