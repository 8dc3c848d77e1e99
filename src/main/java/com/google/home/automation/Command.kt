package com.google.home.automation

import com.google.home.Field
import com.google.home.TraitFactory

/** What an [Action] does: a [Command] or an [Update]. */
public interface ActionBehavior

/**
 * A command of the trait [traitFactory]: [command] is the command id, [params] its fields and
 * their values.
 */
public class Command(
  public val traitFactory: TraitFactory<*>,
  commandId: String,
  args: Map<Field, Any?> = emptyMap(),
) : ActionBehavior {
  public val command: String = commandId
  public val params: Map<Field, Any?> = args

  override fun equals(other: Any?): Boolean =
    other is Command &&
      traitFactory == other.traitFactory &&
      command == other.command &&
      params == other.params

  override fun hashCode(): Int = (traitFactory.hashCode() * 31 + command.hashCode()) * 31 + params.hashCode()

  override fun toString(): String =
    PairToString.toPairString(
      params,
      command,
      1.toByte(),
      20.toByte(),
      "Command(trait=$traitFactory, command=",
      ", params=",
      ")",
    )
}
