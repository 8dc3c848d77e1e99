/*
 * Defines the graph nodes that start an automation, read trait state, store a named value and gate
 * a flow on a condition. Starter and StateReader aim either at a fixed entity or at an expression
 * giving the entity, and each secondary constructor picks one by passing null for the other.
 * Starter, StateReader and Assignment expose their result through HasOutput.output. Every equals
 * here first defers to Node, which compares only node ids, so two nodes built apart with the no-id
 * constructor differ even when all other fields match.
 */
package com.google.home.automation

import com.google.home.EventFactory
import com.google.home.HasId
import com.google.home.TraitFactory
import com.google.home.TypeFactory

/**
 * Starts an automation when [event] is sent, or when an attribute of [trait] changes, on [entity]
 * (or on the entity that [entityExpression] gives). Its value is readable under [output].
 */
public class Starter
/**
 * The primary form accepts any mix of nullable targets; each secondary constructor below keeps
 * exactly one of entity and entityExpression, and exactly one of trait and event, non-null.
 */
internal constructor(
  public val entity: HasId?,
  public val entityExpression: Expression?,
  public val type: TypeFactory<*>?,
  public val trait: TraitFactory<*>?,
  public val event: EventFactory<*>?,
  public val parameters: List<Parameter>,
  override val output: String,
) : Node(), HasOutput {

  // This is an event starter on a fixed entity; trait is null here.
  internal constructor(
    entity: HasId,
    type: TypeFactory<*>?,
    event: EventFactory<*>,
    parameters: List<Parameter>,
    output: String,
  ) : this(entity, null, type, null, event, parameters, output)

  // This is an attribute-change starter on a fixed entity: event is null and parameters are empty,
  // so only the event forms carry parameters.
  internal constructor(
    entity: HasId,
    type: TypeFactory<*>?,
    trait: TraitFactory<*>,
    output: String,
  ) : this(entity, null, type, trait, null, emptyList(), output)

  // In the expression forms, type is always null.
  internal constructor(
    entityExpression: Expression,
    event: EventFactory<*>,
    parameters: List<Parameter>,
    output: String,
  ) : this(null, entityExpression, null, null, event, parameters, output)

  internal constructor(
    entityExpression: Expression,
    trait: TraitFactory<*>,
    output: String,
  ) : this(null, entityExpression, null, trait, null, emptyList(), output)

  // Node.equals compares ids first, so a Starter can equal only one that shares its id; every
  // field must then match too.
  override fun equals(other: Any?): Boolean =
    other is Starter &&
      super.equals(other) &&
      entity == other.entity &&
      entityExpression == other.entityExpression &&
      type == other.type &&
      trait == other.trait &&
      event == other.event &&
      parameters == other.parameters &&
      output == other.output

  // Hashing a list of the super hash and all fields lets the null fields take part without
  // separate null checks.
  override fun hashCode(): Int =
    listOf(super.hashCode(), entity, entityExpression, type, trait, event, parameters, output).hashCode()

  // The entity's id prints when entity is set, otherwise the expression. Event is shown in place
  // of trait whenever it is non-null: with entity null, expression E and trait T, the output shows
  // entity=E and trait=T.
  override fun toString(): String =
    NodeToString.toNodeString(
      output,
      this,
      20.toByte(),
      "Starter(entity=${entity?.id ?: entityExpression}, type=$type, " +
        (if (event != null) "event=$event" else "trait=$trait") +
        ", parameters=$parameters, output=",
    )
}

/** Starts an automation when a user runs it by hand. */
public class ManualStarter : Node {
  public constructor() : super()

  /**
   * With a caller's id, two ManualStarters are equal exactly when their ids match, since no other
   * field is compared.
   */
  public constructor(nodeId: String) : super(nodeId)

  override fun equals(other: Any?): Boolean = other is ManualStarter && super.equals(other)

  override fun hashCode(): Int = super.hashCode()

  override fun toString(): String = "ManualStarter(nodeId=$nodeId)"
}

/**
 * Reads the state of [trait] on [entity] (or on the entities that [entityExpression] gives) when
 * the automation runs. Its value is readable under [output].
 */
public class StateReader
/**
 * Unlike in Starter, trait is never null here; only the target form differs between the
 * constructors.
 */
internal constructor(
  public val entity: HasId?,
  public val entityExpression: Expression?,
  public val type: TypeFactory<*>?,
  public val trait: TraitFactory<*>,
  override val output: String,
) : Node(), HasOutput {

  internal constructor(
    entity: HasId,
    type: TypeFactory<*>?,
    trait: TraitFactory<*>,
    output: String,
  ) : this(entity, null, type, trait, output)

  internal constructor(
    entity: HasId,
    trait: TraitFactory<*>,
    output: String,
  ) : this(entity, null, null, trait, output)

  internal constructor(
    entityExpression: Expression,
    trait: TraitFactory<*>,
    output: String,
  ) : this(null, entityExpression, null, trait, output)

  override fun equals(other: Any?): Boolean =
    other is StateReader &&
      super.equals(other) &&
      entity == other.entity &&
      entityExpression == other.entityExpression &&
      type == other.type &&
      trait == other.trait &&
      output == other.output

  override fun hashCode(): Int =
    listOf(super.hashCode(), entity, entityExpression, type, trait, output).hashCode()

  override fun toString(): String =
    NodeToString.toNodeString(
      output,
      this,
      20.toByte(),
      "StateReader(entity=${entity?.id ?: entityExpression}, type=$type, trait=$trait, output=",
    )
}

/** Stores the value of [expression] under [output], where [Reference]s can read it. */
public class Assignment : Node, HasOutput {
  public val expression: Expression
  override val output: String

  /**
   * This always takes a fresh node id, so two Assignments built separately are never equal.
   */
  public constructor(expression: Expression, output: String) : super() {
    this.expression = expression
    this.output = output
  }

  override fun equals(other: Any?): Boolean =
    other is Assignment &&
      super.equals(other) &&
      expression == other.expression &&
      output == other.output

  override fun hashCode(): Int = (super.hashCode() * 31 + expression.hashCode()) * 31 + output.hashCode()

  override fun toString(): String =
    NodeToString.toNodeString(
      output,
      this,
      20.toByte(),
      "Assignment(expression=$expression, output=",
    )
}

/**
 * Lets the rest of its flow run only while [expression] is true; with [forDuration], only once it
 * has been true that long.
 */
public class Condition : Node {
  public val expression: Expression
  public val forDuration: java.time.Duration?

  public constructor(expression: Expression, forDuration: java.time.Duration? = null) : super() {
    this.expression = expression
    this.forDuration = forDuration
  }

  override fun equals(other: Any?): Boolean =
    other is Condition &&
      super.equals(other) &&
      expression == other.expression &&
      forDuration == other.forDuration

  /**
   * A null forDuration hashes as 0 through Kotlin's Any?.hashCode extension.
   */
  override fun hashCode(): Int =
    (super.hashCode() * 31 + expression.hashCode()) * 31 + forDuration.hashCode()

  override fun toString(): String =
    NodeToString.toNodeString(
      forDuration,
      this,
      40.toByte(),
      "Condition(expression=$expression, forDuration=",
    )
}
