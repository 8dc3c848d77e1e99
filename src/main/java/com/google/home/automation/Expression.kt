package com.google.home.automation

/** An expression of an automation graph. */
public interface Expression

/** An expression carrying an id; one built without an id gets a fresh one. */
public abstract class ExpressionWithId : Expression {
  @get:JvmName(
    "getExpressionId\$java_com_google_nest_platform_mesh_semantic_src_com_google_home_public_api_android"
  )
  internal val expressionId: String

  public val id: String
    get() = expressionId

  public constructor() {
    this.expressionId = java.util.UUID.randomUUID().toString()
  }

  public constructor(expressionId: String) {
    this.expressionId = expressionId
  }

  override fun equals(other: Any?): Boolean =
    other is ExpressionWithId && expressionId == other.expressionId

  override fun hashCode(): Int = expressionId.hashCode()
}

/** Declares a name that a [Reference] can refer to, e.g. the element of a list being matched. */
public data class ReferenceDeclaration(public val name: String) : Expression

/** A constant [value]. */
public class Constant : ExpressionWithId {
  public val value: Any?

  public constructor(value: Any?) : super() {
    this.value = value
  }

  public constructor(value: Any?, expressionId: String) : super(expressionId) {
    this.value = value
  }

  override fun equals(other: Any?): Boolean =
    other is Constant && super.equals(other) && value == other.value

  override fun hashCode(): Int = super.hashCode() * 31 + value.hashCode()

  override fun toString(): String =
    ExpressionToString.toExpressionString(value, this, 16.toByte(), "Constant(value=")
}

/** Selects [field] of the value of [operand] (an attribute of a trait, a field of an event or struct). */
public class FieldSelect : ExpressionWithId {
  public val operand: Expression
  public val field: com.google.home.Field

  public constructor(operand: Expression, field: com.google.home.Field) : super() {
    this.operand = operand
    this.field = field
  }

  override fun equals(other: Any?): Boolean =
    other is FieldSelect && super.equals(other) && operand == other.operand && field == other.field

  override fun hashCode(): Int = (super.hashCode() * 31 + operand.hashCode()) * 31 + field.hashCode()

  override fun toString(): String =
    ExpressionToString.toExpressionString(
      field,
      this,
      30.toByte(),
      "FieldSelect(operand=$operand, field=",
    )
}

/** The operators of an [Operation]. */
public enum class Operator {
  EQUALS,
  NOT_EQUALS,
  GREATER_THAN,
  GREATER_THAN_OR_EQUALS,
  LESS_THAN,
  LESS_THAN_OR_EQUALS,
  AND,
  OR,
  NOT,
  PLUS,
  MINUS,
  TIMES,
  DIVIDE,
}

/** [operator] applied to [operands], in order. */
public class Operation : ExpressionWithId {
  public val operator: Operator
  public val operands: List<Expression>

  public constructor(operator: Operator, operands: List<Expression>) : super() {
    this.operator = operator
    this.operands = operands
  }

  override fun equals(other: Any?): Boolean =
    other is Operation &&
      super.equals(other) &&
      operator == other.operator &&
      operands == other.operands

  override fun hashCode(): Int = (super.hashCode() * 31 + operator.hashCode()) * 31 + operands.hashCode()

  override fun toString(): String =
    ExpressionToString.toExpressionString(
      operands,
      this,
      30.toByte(),
      "Operation(operator=$operator, operands=",
    )
}
