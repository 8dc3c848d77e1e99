/*
 * Builds automation actions: ActionBuilder collects one command or attribute update for a device
 * or structure, and build turns it into an Action node, failing when none was set. Update maps
 * each field to a constant expression of the value that the updater gave. The top-level action
 * functions run the builder block and then build.
 */
package com.google.home.automation

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.Field
import com.google.home.HasId
import com.google.home.HomeDevice
import com.google.home.HomeException
import com.google.home.Structure
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.TypeFactory

/** Sets attributes of [trait]: each field of [patch] to the value of its expression. */
public class Update(public val trait: TraitFactory<*>, public val patch: Map<Field, Expression>) :
  ActionBehavior {
  /**
   * Equality and hash use trait and patch together, so two updates of the same trait with equal
   * patches are equal.
   */
  override fun equals(other: Any?): Boolean =
    other is Update && trait == other.trait && patch == other.patch

  override fun hashCode(): Int = trait.hashCode() * 31 + patch.hashCode()

  override fun toString(): String =
    PairToString.toPairString(patch, trait, 1.toByte(), 20.toByte(), "Update(trait=", ", patch=", ")")
}

/** Performs [behavior] on [entity] (or on the entities that [entityExpression] gives). */
public class Action
/**
 * The secondary constructors each set one of entity and entityExpression and leave the other null;
 * the expression form also leaves type null.
 */
internal constructor(
  public val entity: HasId?,
  public val entityExpression: Expression?,
  public val type: TypeFactory<*>?,
  public val behavior: ActionBehavior,
) : Node() {
  internal constructor(
    entity: HasId,
    type: TypeFactory<*>?,
    behavior: ActionBehavior,
  ) : this(entity, null, type, behavior)

  internal constructor(
    entityExpression: Expression,
    behavior: ActionBehavior,
  ) : this(null, entityExpression, null, behavior)

  // Also requires Node's own equality, so node-level data counts alongside the four fields.
  override fun equals(other: Any?): Boolean =
    other is Action &&
      super.equals(other) &&
      entity == other.entity &&
      entityExpression == other.entityExpression &&
      type == other.type &&
      behavior == other.behavior

  override fun hashCode(): Int = listOf(super.hashCode(), entity, entityExpression, type, behavior).hashCode()

  // Shows the entity's id, or the expression when there is no entity.
  override fun toString(): String =
    NodeToString.toNodeString(
      behavior,
      this,
      20.toByte(),
      "Action(entity=${entity?.id ?: entityExpression}, type=$type, behavior=",
    )
}

/** Configures the [Action] of an action block: one [command] or [update]. */
public class ActionBuilder
internal constructor(
  private val entity: HasId?,
  private val type: TypeFactory<*>?,
  private val entityExpression: Expression?,
) {
  internal constructor(entity: HasId, type: TypeFactory<*>?) : this(entity, type, null)

  internal constructor(entityExpression: Expression) : this(null, null, entityExpression)

  // Holds the last behavior set: a later command or update call replaces an earlier one.
  private var behavior: ActionBehavior? = null

  /** Sends [command] to the entity. */
  public fun command(command: Command) {
    behavior = command
  }

  /** Sets the attributes of [trait] that [block] names. */
  public fun <T : Trait> update(trait: TraitFactory<T>, block: Updater<T>.() -> Unit) {
    val updates = Updater<T>().addUpdate(block).getUpdatesMap()
    // Each value becomes a Constant expression, so the patch holds literal values; for example, a
    // field set to 50 maps to Constant(50).
    behavior = Update(trait, updates.mapValues { Constant(it.value) })
  }

  @Throws(HomeException::class)
  internal fun build(): Action {
    // Fails with invalidArgument (code 3) when neither command nor update was called.
    val behavior =
      behavior ?: throw HomeException.invalidArgument("An action needs a command or an update")
    return Action(entity, entityExpression, type, behavior)
  }
}

/** Builds an [Action] on [device], through its part of type [deviceType]. */
@Throws(HomeException::class)
public fun action(
  device: HomeDevice,
  deviceType: DeviceTypeFactory<out DeviceType>,
  block: ActionBuilder.() -> Unit,
): Action = ActionBuilder(device, deviceType).apply(block).build()

/** Builds an [Action] on [structure]. */
@Throws(HomeException::class)
public fun action(structure: Structure, block: ActionBuilder.() -> Unit): Action =
  ActionBuilder(structure, null).apply(block).build()
