/*
 * Implements the ClosureDimension trait over a Matter trait client and answers attribute reads by
 * delegating to the held attributes object. Each command method fills an anonymous OptionalArgs
 * object from the caller's block, turns its fields into optionals and builds the request with its
 * adapter. The suspend forms send it through sendCommand, while the Batchable forms build it with
 * createObjectCommand and wrap it in a BatchableCommand. Support checks look the tag up in the
 * attribute list or the accepted command list.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class ClosureDimensionImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ClosureDimensionTrait.Attributes,
) : MatterTraitImpl(metadata, client), ClosureDimension, ClosureDimensionTrait.Attributes by attributes {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClosureDimensionImpl) {
      return false
    }
    // Equality uses only metadata and attributes; the client is not compared.
    if (!(metadata == other.metadata)) return false
    if (!(attributes == other.attributes)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * A tag absent from attributeList means unsupported, also when the list is empty.
   */
  override fun supports(attribute: ClosureDimension.Attribute): Boolean =
      attribute.tag in attributes.attributeList

  override fun supports(command: ClosureDimension.Command): Boolean =
      command.tag in attributes.acceptedCommandList

  override suspend fun setTarget(optionalArgs: (ClosureDimensionTrait.SetTargetCommand.OptionalArgs.() -> Unit)) {
    // A fresh holder is built on each call, and the caller's block runs on it before any field is
    // read.
    val argsHolder = object : ClosureDimensionTrait.SetTargetCommand.OptionalArgs() {}.apply(optionalArgs)
    sendCommand(
      ClosureDimensionTrait.SetTargetCommand.requestId,
      ClosureDimensionTrait.SetTargetCommand.Request(
          position = argsHolder.positionAsOptional(),
          latch = argsHolder.latchAsOptional(),
          speed = argsHolder.speedAsOptional(),
        ),
      ClosureDimensionTrait.SetTargetCommand.Request.Adapter,
      true,
    )
  }

  override fun setTargetBatchable(optionalArgs: (ClosureDimensionTrait.SetTargetCommand.OptionalArgs.() -> Unit)):
      BatchableCommand<Unit> {
    val argsHolder = object : ClosureDimensionTrait.SetTargetCommand.OptionalArgs() {}.apply(optionalArgs)
    // Builds the same request as setTarget but returns it wrapped rather than sending it here.
    return createObjectCommand(
        ClosureDimensionTrait.SetTargetCommand.requestId,
        ClosureDimensionTrait.SetTargetCommand.Request(
            position = argsHolder.positionAsOptional(),
            latch = argsHolder.latchAsOptional(),
            speed = argsHolder.speedAsOptional(),
          ),
        ClosureDimensionTrait.SetTargetCommand.Request.Adapter,
        true,
      )
      .let { BatchableCommand<Unit>(it) }
  }

  override suspend fun step(
    direction: ClosureDimensionTrait.StepDirectionEnum,
    numberOfSteps: UShort,
    optionalArgs: (ClosureDimensionTrait.StepCommand.OptionalArgs.() -> Unit),
  ) {
    // Only speed comes from the block; direction and step count are passed straight into the
    // request.
    val argsHolder = object : ClosureDimensionTrait.StepCommand.OptionalArgs() {}.apply(optionalArgs)
    sendCommand(
      ClosureDimensionTrait.StepCommand.requestId,
      ClosureDimensionTrait.StepCommand.Request(
          direction = direction,
          numberOfSteps = numberOfSteps,
          speed = argsHolder.speedAsOptional(),
        ),
      ClosureDimensionTrait.StepCommand.Request.Adapter,
      true,
    )
  }

  override fun stepBatchable(
    direction: ClosureDimensionTrait.StepDirectionEnum,
    numberOfSteps: UShort,
    optionalArgs: (ClosureDimensionTrait.StepCommand.OptionalArgs.() -> Unit),
  ): BatchableCommand<Unit> {
    val argsHolder = object : ClosureDimensionTrait.StepCommand.OptionalArgs() {}.apply(optionalArgs)
    return createObjectCommand(
        ClosureDimensionTrait.StepCommand.requestId,
        ClosureDimensionTrait.StepCommand.Request(
            direction = direction,
            numberOfSteps = numberOfSteps,
            speed = argsHolder.speedAsOptional(),
          ),
        ClosureDimensionTrait.StepCommand.Request.Adapter,
        true,
      )
      .let { BatchableCommand<Unit>(it) }
  }

  /**
   * Printing the trait shows just its attribute values.
   */
  override fun toString(): String = attributes.toString()
}
