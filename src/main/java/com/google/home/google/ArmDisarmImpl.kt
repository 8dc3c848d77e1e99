/*
 * Holds one read ArmDisarm attribute snapshot together with a command client. Every attribute
 * getter delegates to the attributes object. Both command methods turn the caller's options into
 * one ArmDisarmCommand request. The suspending form hands that request to sendCommand at once,
 * while the batchable form only wraps it in a BatchableCommand.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [ArmDisarm] trait: its attributes, and commands sent through [client]. */
public class ArmDisarmImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ArmDisarmTrait.Attributes,
) : MatterTraitImpl(metadata, client), ArmDisarm, ArmDisarmTrait.Attributes by attributes {

  /**
   * Example: optionalArgs = { cancel = true } gives Request(arm, absent, present(true)), so only
   * cancel is marked present.
   */
  override suspend fun armDisarm(arm: Boolean, optionalArgs: ArmDisarmTrait.ArmDisarmCommand.OptionalArgs.() -> Unit): Unit =
    sendCommand(
      ArmDisarmTrait.ArmDisarmCommand.requestId,
      ArmDisarmTrait.ArmDisarmCommand.OptionalArgs().apply(optionalArgs).let { ArmDisarmTrait.ArmDisarmCommand.Request(arm, it.armLevelAsOptional(), it.cancelAsOptional()) },
      ArmDisarmTrait.ArmDisarmCommand.Request.Adapter,
    )

  override fun armDisarmBatchable(
    arm: Boolean,
    optionalArgs: ArmDisarmTrait.ArmDisarmCommand.OptionalArgs.() -> Unit,
  ): com.google.home.BatchableCommand<Unit> =
    com.google.home.BatchableCommand(
      createObjectCommand(
      ArmDisarmTrait.ArmDisarmCommand.requestId,
      ArmDisarmTrait.ArmDisarmCommand.OptionalArgs().apply(optionalArgs).let { ArmDisarmTrait.ArmDisarmCommand.Request(arm, it.armLevelAsOptional(), it.cancelAsOptional()) },
      ArmDisarmTrait.ArmDisarmCommand.Request.Adapter,
      ),
    )

  override fun supports(attribute: ArmDisarm.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: ArmDisarm.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Equality and the hash use only metadata and attributes, so two instances with different
   * clients but the same snapshot compare equal.
   */
  override fun equals(other: Any?): Boolean =
    other is ArmDisarmImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
