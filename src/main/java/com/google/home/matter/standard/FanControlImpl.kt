/*
 * Turns Step calls and attribute updates into client requests over one attribute snapshot. The
 * direct and batchable forms of Step share a single request builder. update returns a new instance
 * rather than changing this one.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A FanControl trait over a snapshot of its attributes; commands and writes go through the client. */
public class FanControlImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: FanControlTrait.Attributes,
) : MatterTraitImpl(metadata, client), FanControl, FanControlTrait.Attributes by attributes {
  override fun supports(attribute: FanControl.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: FanControl.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Runs the caller's lambda on a fresh OptionalValues and carries over each field it set as a
   * present OptionalValue. An unset wrap or lowestOff stays absent in the request.
   */
  private fun stepRequest(direction: FanControlTrait.StepDirectionEnum, optionalArgs: FanControlTrait.StepCommand.OptionalArgs.() -> Unit) : FanControlTrait.StepCommand.Request {
    val ov = FanControlTrait.StepCommand.OptionalValues().apply(optionalArgs)
    return FanControlTrait.StepCommand.Request(direction, ov.get(FanControlTrait.StepCommand.Request.CommandFields.wrap), ov.get(FanControlTrait.StepCommand.Request.CommandFields.lowestOff))
  }

  override suspend fun step(direction: FanControlTrait.StepDirectionEnum, optionalArgs: FanControlTrait.StepCommand.OptionalArgs.() -> Unit) =
    sendCommand(FanControlTrait.StepCommand.requestId, stepRequest(direction, optionalArgs), FanControlTrait.StepCommand.Request.Adapter, false)

  override fun stepBatchable(direction: FanControlTrait.StepDirectionEnum, optionalArgs: FanControlTrait.StepCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(FanControlTrait.StepCommand.requestId, stepRequest(direction, optionalArgs), FanControlTrait.StepCommand.Request.Adapter, false))

  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (FanControl) -> Unit, init: FanControlTrait.MutableAttributes.() -> Unit): FanControl {
    val changed = FanControlTrait.MutableAttributes(attributes).apply(init)
    val result = FanControlImpl(metadata, client, changed)
    optimisticReturn(result)
    write(FanControlTrait.MutableAttributes.Adapter, changed, false)
    return result
  }

  override fun equals(other: Any?): Boolean =
    this === other || (other is FanControlImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
