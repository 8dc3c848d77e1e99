/*
 * Implements closure control over a Matter trait client: attribute reads are delegated to the held
 * Attributes snapshot, and each command is either sent at once through sendCommand or built with
 * createObjectCommand and wrapped in a BatchableCommand for later. Both forms of a command pass
 * the same request id, request, adapter and flag, so they differ only in when the request goes
 * out. moveTo fills an OptionalArgs object from the caller's lambda and turns each of its fields
 * into an optional request field. Support checks, equality and toString read only the snapshot and
 * metadata.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait.TraitMetadata
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.standard.ClosureControlTrait.Attributes
import com.google.home.matter.standard.ClosureControlTrait.CalibrateCommand
import com.google.home.matter.standard.ClosureControlTrait.MoveToCommand
import com.google.home.matter.standard.ClosureControlTrait.StopCommand

internal class ClosureControlImpl
internal constructor(
  override val metadata: TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: Attributes,
) : ClosureControl, MatterTraitImpl(metadata, client), ClosureControlTrait.Attributes by attributes {

  override suspend fun calibrate() {

    this.sendCommand(
      CalibrateCommand.requestId,
      CalibrateCommand.Request(),
      CalibrateCommand.Request.Adapter,
      true,
    )
  }

  override fun calibrateBatchable() =
    BatchableCommand<Unit>(
      createObjectCommand(
        CalibrateCommand.requestId,
        CalibrateCommand.Request(),
        CalibrateCommand.Request.Adapter,
        true,
      )
    )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClosureControlImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  // With the default empty lambda, position, latch and speed each take whatever its AsOptional
  // call returns for a field the caller never set.
  override suspend fun moveTo(optionalArgs: MoveToCommand.OptionalArgs.() -> Unit) {

    // Collects the optional arguments set by the caller.
    val optionalValues = object : MoveToCommand.OptionalArgs() {}
    // The lambda has to run before the Request is built, because the AsOptional calls read the
    // values it sets.
    optionalArgs(optionalValues)
    this.sendCommand(
      MoveToCommand.requestId,
      MoveToCommand.Request(
          position = optionalValues.positionAsOptional(),
          latch = optionalValues.latchAsOptional(),
          speed = optionalValues.speedAsOptional(),
        ),
      MoveToCommand.Request.Adapter,
      true,
    )
  }

  override fun moveToBatchable(
    optionalArgs: MoveToCommand.OptionalArgs.() -> Unit
  ): BatchableCommand<Unit> {

    // Each call gets a fresh OptionalArgs, so arguments set for one batched command do not carry
    // over into another.
    val optionalValues = object : MoveToCommand.OptionalArgs() {}
    optionalArgs(optionalValues)
    return BatchableCommand<Unit>(
      createObjectCommand(
        MoveToCommand.requestId,
        MoveToCommand.Request(
            position = optionalValues.positionAsOptional(),
            latch = optionalValues.latchAsOptional(),
            speed = optionalValues.speedAsOptional(),
          ),
        MoveToCommand.Request.Adapter,
        true,
      )
    )
  }

  // Stop passes false where calibrate and moveTo pass true; the flag goes to sendCommand
  // unchanged.
  override suspend fun stop() {

    this.sendCommand(
      StopCommand.requestId,
      StopCommand.Request(),
      StopCommand.Request.Adapter,
      false,
    )
  }

  override fun stopBatchable() =
    BatchableCommand<Unit>(
      createObjectCommand(
        StopCommand.requestId,
        StopCommand.Request(),
        StopCommand.Request.Adapter,
        false,
      )
    )

  override fun supports(attribute: ClosureControl.Attribute) =
    attributes.attributeList.contains(attribute.tag)

  override fun toString() = attributes.toString()

  // A command counts as supported only when its tag is in acceptedCommandList of the current
  // snapshot.
  override fun supports(command: ClosureControl.Command) =
    attributes.acceptedCommandList.contains(command.tag)
}
