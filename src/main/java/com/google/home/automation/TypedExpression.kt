package com.google.home.automation

import com.google.home.Field
import com.google.home.HomeException

/**
 * An expression whose value is of type [T]. The graph [Expression] behind it is found through
 * [TypedExpressions].
 */
public abstract class TypedExpression<T>

/** The graph [Expression] behind this typed expression; throws if no registration knows it. */
@Throws(HomeException::class)
public fun TypedExpression<*>.getExpression(): Expression =
  TypedExpressions.getExpression(this)
    ?: throw HomeException.invalidArgument("Unsupported expression: $this")

@JvmName("expressionOf")
@Throws(HomeException::class)
public fun getExpression(expression: TypedExpression<*>): Expression = expression.getExpression()

/** A constant [value] as an expression. */
public fun <T> constant(value: T): TypedExpression<T> = TypedExpressionImpl(Constant(value))

/** Selects [field] (an attribute, event field or struct field) of the value of [trait]. */
@Throws(HomeException::class)
public fun <T, R> fieldSelect(trait: TypedExpression<out T>, field: Field): TypedExpression<R> =
  TypedExpressionImpl(FieldSelect(trait.getExpression(), field))

/** Selects [field] of the value of this expression. */
@JvmName("fieldSelectOn")
@Throws(HomeException::class)
public fun <R> TypedExpression<*>.fieldSelect(field: Field): TypedExpression<R> =
  fieldSelect<Any?, R>(this, field)

/** An attribute [fieldId] of the trait [traitId], holding values of type [T]. */
public data class Attribute<T>(
  public val traitId: String,
  public val fieldId: UInt,
  public val name: String? = null,
)

/** A field [fieldId] of the event [traitId], holding values of type [T]. */
public data class EventField<T>(
  public val traitId: String,
  public val fieldId: UInt,
  public val name: String? = null,
)

private fun operation(operator: Operator, vararg operands: TypedExpression<*>): TypedExpression<Boolean> =
  TypedExpressionImpl(Operation(operator, operands.map { it.getExpression() }))

/** True when both sides have the same value. */
@Throws(HomeException::class)
public infix fun <T> TypedExpression<T>.eq(other: TypedExpression<T>): TypedExpression<Boolean> =
  operation(Operator.EQUALS, this, other)

@Throws(HomeException::class)
public infix fun <T> TypedExpression<T>.eq(value: T): TypedExpression<Boolean> = eq(constant(value))

@Throws(HomeException::class)
public infix fun <T> TypedExpression<T>.neq(other: TypedExpression<T>): TypedExpression<Boolean> =
  operation(Operator.NOT_EQUALS, this, other)

@Throws(HomeException::class)
public infix fun <T> TypedExpression<T>.neq(value: T): TypedExpression<Boolean> = neq(constant(value))

@Throws(HomeException::class)
public infix fun <T : Comparable<T>> TypedExpression<T>.gt(other: TypedExpression<T>): TypedExpression<Boolean> =
  operation(Operator.GREATER_THAN, this, other)

@Throws(HomeException::class)
public infix fun <T : Comparable<T>> TypedExpression<T>.gt(value: T): TypedExpression<Boolean> = gt(constant(value))

@Throws(HomeException::class)
public infix fun <T : Comparable<T>> TypedExpression<T>.ge(other: TypedExpression<T>): TypedExpression<Boolean> =
  operation(Operator.GREATER_THAN_OR_EQUALS, this, other)

@Throws(HomeException::class)
public infix fun <T : Comparable<T>> TypedExpression<T>.ge(value: T): TypedExpression<Boolean> = ge(constant(value))

@Throws(HomeException::class)
public infix fun <T : Comparable<T>> TypedExpression<T>.lt(other: TypedExpression<T>): TypedExpression<Boolean> =
  operation(Operator.LESS_THAN, this, other)

@Throws(HomeException::class)
public infix fun <T : Comparable<T>> TypedExpression<T>.lt(value: T): TypedExpression<Boolean> = lt(constant(value))

@Throws(HomeException::class)
public infix fun <T : Comparable<T>> TypedExpression<T>.le(other: TypedExpression<T>): TypedExpression<Boolean> =
  operation(Operator.LESS_THAN_OR_EQUALS, this, other)

@Throws(HomeException::class)
public infix fun <T : Comparable<T>> TypedExpression<T>.le(value: T): TypedExpression<Boolean> = le(constant(value))

@Throws(HomeException::class)
public infix fun TypedExpression<Boolean>.and(other: TypedExpression<Boolean>): TypedExpression<Boolean> =
  operation(Operator.AND, this, other)

@Throws(HomeException::class)
public infix fun TypedExpression<Boolean>.or(other: TypedExpression<Boolean>): TypedExpression<Boolean> =
  operation(Operator.OR, this, other)

@Throws(HomeException::class)
public fun TypedExpression<Boolean>.not(): TypedExpression<Boolean> = operation(Operator.NOT, this)
