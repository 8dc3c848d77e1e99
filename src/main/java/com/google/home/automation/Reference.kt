package com.google.home.automation

/**
 * A reference to a [HasOutput], or to a [ReferenceDeclaration].
 */
public data class Reference private constructor(
  val reference: HasOutput? = null,
  val referenceDeclaration: ReferenceDeclaration? = null,
) : Expression {
  /**
   * Each public constructor sets exactly one of the two fields and leaves the other null.
   */
  public constructor(reference: HasOutput) : this(reference, null)

  public constructor(referenceDeclaration: ReferenceDeclaration) : this(null, referenceDeclaration)
}
