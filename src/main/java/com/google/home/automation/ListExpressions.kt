package com.google.home.automation

/**
 * An expression made of [parts]: equal to another of the same class with the same id and parts,
 * printed as `Name(parts, id='...')`.
 */
internal abstract class CompositeExpression(private val parts: List<Any?>) : ExpressionWithId() {
  override fun equals(other: Any?): Boolean =
    other != null &&
      other.javaClass == javaClass &&
      super.equals(other) &&
      parts == (other as CompositeExpression).parts

  override fun hashCode(): Int = super.hashCode() * 31 + parts.hashCode()

  override fun toString(): String =
    "${javaClass.simpleName}(${parts.joinToString(", ")}, id='$id')"
}

/** True when [body] holds for some element of [listExpression], bound to [declaration]. */
internal class ListAnyMatch(
  val listExpression: Expression,
  val declaration: ReferenceDeclaration,
  val body: Expression,
) : CompositeExpression(listOf(listExpression, declaration, body))

/** True when [body] holds for every element of [listExpression], bound to [declaration]. */
internal class ListAllMatch(
  val listExpression: Expression,
  val declaration: ReferenceDeclaration,
  val body: Expression,
) : CompositeExpression(listOf(listExpression, declaration, body))

/** True when [body] holds for no element of [listExpression], bound to [declaration]. */
internal class ListNoneMatch(
  val listExpression: Expression,
  val declaration: ReferenceDeclaration,
  val body: Expression,
) : CompositeExpression(listOf(listExpression, declaration, body))

/** The elements of [listExpression], bound to [declaration], for which [body] holds. */
internal class ListFilter(
  val listExpression: Expression,
  val declaration: ReferenceDeclaration,
  val body: Expression,
) : CompositeExpression(listOf(listExpression, declaration, body))

/** [body] applied to every element of [listExpression], bound to [declaration]. */
internal class ListMap(
  val listExpression: Expression,
  val declaration: ReferenceDeclaration,
  val body: Expression,
) : CompositeExpression(listOf(listExpression, declaration, body))

/** True when the value of [element] is in the list [listExpression]. */
internal class ListIn(val element: Expression, val listExpression: Expression) :
  CompositeExpression(listOf(element, listExpression))

/** True when the list [listExpression] contains the value of [element]. */
internal class ListContains(val listExpression: Expression, val element: Expression) :
  CompositeExpression(listOf(listExpression, element))

/** The element of [listExpression] at [index]. */
internal class ListGet(val listExpression: Expression, val index: Expression) :
  CompositeExpression(listOf(listExpression, index))

/** The entries of [mapExpression], bound to [keyDeclaration] and [valueDeclaration], for which [body] holds. */
internal class MapFilter(
  val mapExpression: Expression,
  val keyDeclaration: ReferenceDeclaration,
  val valueDeclaration: ReferenceDeclaration,
  val body: Expression,
) : CompositeExpression(listOf(mapExpression, keyDeclaration, valueDeclaration, body))
