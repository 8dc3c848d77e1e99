/*
 * Builds expression-tree nodes for list operations on TypedExpression values, each wrapped in
 * TypedExpressionImpl; nothing is evaluated here. Plain operands are unwrapped with getExpression,
 * and literal values become Constant nodes. The lambda builders (any, all, none, filter, map) take
 * a name from UuidGenerator.zza() and pass the body a Reference to that name. They then store the
 * same name in a ReferenceDeclaration next to the source and body trees, which is how the body's
 * placeholder is tied to the iteration variable.
 */
package com.google.home.automation

import com.google.android.gms.internal.home.UuidGenerator

public fun <T> TypedExpression<List<T>>.any(
  body: (TypedExpression<T>) -> TypedExpression<Boolean>,
): TypedExpression<Boolean> {
  // The body lambda runs once, here, at build time with a placeholder reference, not once per list
  // element; whatever it returns becomes the predicate tree.
  val iterName = UuidGenerator.zza()
  val selectorArgument = body(iterName.asReference())
  val sourceExpression = getExpression(this)
  val bodyExpression = getExpression(selectorArgument)

  // The declaration uses the same name string that the body's Reference was built from, so the two
  // match by name.
  return TypedExpressionImpl(ListAnyMatch(sourceExpression, ReferenceDeclaration(iterName), bodyExpression))
}

public fun <T> TypedExpression<List<T>>.all(
  body: (TypedExpression<T>) -> TypedExpression<Boolean>,
): TypedExpression<Boolean> {
  val iterName = UuidGenerator.zza()
  val selectorArgument = body(iterName.asReference())
  val sourceExpression = getExpression(this)
  val bodyExpression = getExpression(selectorArgument)

  return TypedExpressionImpl(ListAllMatch(sourceExpression, ReferenceDeclaration(iterName), bodyExpression))
}

public fun <T> TypedExpression<List<T>>.none(
  body: (TypedExpression<T>) -> TypedExpression<Boolean>,
): TypedExpression<Boolean> {
  val iterName = UuidGenerator.zza()
  val selectorArgument = body(iterName.asReference())
  val sourceExpression = getExpression(this)
  val bodyExpression = getExpression(selectorArgument)

  return TypedExpressionImpl(ListNoneMatch(sourceExpression, ReferenceDeclaration(iterName), bodyExpression))
}

public val TypedExpression<List<*>>.size: TypedExpression<Int>
  get() =
    TypedExpressionImpl(ListSize(getExpression(this)))

/**
 * Checks membership with this as the element; contains builds a ListContains node with the
 * operands the other way round.
 */
public fun <T> TypedExpression<T>.inList(
  listExpression: TypedExpression<List<T>>,
): TypedExpression<Boolean> =
  TypedExpressionImpl(
    ListIn(
      getExpression(this),
      getExpression(listExpression),
    )
  )

public fun <T> TypedExpression<List<T>>.contains(
  element: TypedExpression<T>,
): TypedExpression<Boolean> =
  TypedExpressionImpl(ListContains(getExpression(this), getExpression(element)))

/**
 * The constant is cast to Any before wrapping, so a null constant fails here rather than becoming
 * a Constant.
 */
public fun <T> TypedExpression<List<T>>.contains(constant: T): TypedExpression<Boolean> =
  TypedExpressionImpl(ListContains(getExpression(this), Constant(constant as Any)))

/**
 * The Int and UInt index overloads have the same erased JVM signature, so each needs its own
 * JvmName.
 */
@JvmName("listGet_Int")
public operator fun <T> TypedExpression<List<T>>.get(
  index: TypedExpression<Int>,
): TypedExpression<T> =
  TypedExpressionImpl(ListGet(getExpression(this), getExpression(index)))

@JvmName("listGet_UInt")
public operator fun <T> TypedExpression<List<T>>.get(
  index: TypedExpression<UInt>,
): TypedExpression<T> =
  TypedExpressionImpl(ListGet(getExpression(this), getExpression(index)))

public fun <T> TypedExpression<List<T>>.filter(
  body: (TypedExpression<T>) -> TypedExpression<Boolean>,
): TypedExpression<List<T>> {
  val iterName = UuidGenerator.zza()
  val selectorArgument = body(iterName.asReference())
  val sourceExpression = getExpression(this)
  val bodyExpression = getExpression(selectorArgument)

  return TypedExpressionImpl(ListFilter(sourceExpression, ReferenceDeclaration(iterName), bodyExpression))
}

public fun <T, U> TypedExpression<List<T>>.map(
  body: (TypedExpression<T>) -> TypedExpression<U>,
): TypedExpression<List<U>> {
  val iterName = UuidGenerator.zza()
  val selectorArgument = body(iterName.asReference())
  val sourceExpression = getExpression(this)
  val bodyExpression = getExpression(selectorArgument)

  return TypedExpressionImpl(ListMap(sourceExpression, ReferenceDeclaration(iterName), bodyExpression))
}

/**
 * Unlike listExpressionOf, the whole list becomes one Constant node and an empty list is accepted.
 */
public fun <T> TypedExpression<T>.inList(list: List<T>): TypedExpression<Boolean> =
  TypedExpressionImpl(ListIn(getExpression(this), Constant(list)))

@JvmName("listGet_Int")
public operator fun <T> TypedExpression<List<T>>.get(constant: Int): TypedExpression<T> =
  TypedExpressionImpl(ListGet(getExpression(this), Constant(constant)))

@JvmName("listGet_UInt")
public operator fun <T> TypedExpression<List<T>>.get(constant: UInt): TypedExpression<T> =
  TypedExpressionImpl(ListGet(getExpression(this), Constant(constant)))

@JvmName("listExpressionOf_Constant")
public fun <T : Any> listExpressionOf(vararg elements: T): TypedExpression<List<T>> {
  // An empty vararg is rejected with IllegalArgumentException; for example listExpressionOf(1, 2)
  // builds ListOf(Constant(1), Constant(2)), while listExpressionOf<Int>() throws.
  if (elements.isEmpty()) {
    throw IllegalArgumentException("List expression must have at least one element.")
  }
  return TypedExpressionImpl(ListOf(*elements.map { Constant(it) }.toTypedArray()))
}

@JvmName("listExpressionOf_Expression")
public fun <T> listExpressionOf(
  vararg elements: TypedExpression<T>,
): TypedExpression<List<T>> {
  if (elements.isEmpty()) {
    throw IllegalArgumentException("List expression must have at least one element.")
  }
  // Each element expression is unwrapped in order and spread into the vararg ListOf constructor.
  return TypedExpressionImpl(ListOf(*elements.map { getExpression(it) }.toTypedArray()))
}

/** Creates an expression referring to the variable declared under this name. */
public fun <T> String.asReference(): TypedExpression<T> =
  TypedExpressionImpl(Reference(ReferenceDeclaration(this)))
