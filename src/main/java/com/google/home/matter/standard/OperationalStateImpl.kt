/*
 * Implements OperationalState on top of MatterTraitImpl. Attribute reads are forwarded to the
 * Attributes object passed in at construction. Each of the four commands is either sent through
 * sendCommand with an empty request and the matching response adapter, or wrapped by
 * createObjectCommand into a BatchableCommand. The support checks read the attributeList and
 * acceptedCommandList of that same Attributes object, and equality uses the metadata together with
 * the attributes.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class OperationalStateImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: OperationalStateTrait.Attributes,
) : MatterTraitImpl(metadata, client), OperationalState, OperationalStateTrait.Attributes by attributes {

  /**
   * Encodes an empty Pause request with its adapter, sends it, and decodes the reply with the
   * Response adapter; the reply's commandResponseState holds the device's error state.
   */
  override suspend fun pause(): OperationalStateTrait.PauseCommand.Response {
    return sendCommand(OperationalStateTrait.PauseCommand.requestId, OperationalStateTrait.PauseCommand.Request(), OperationalStateTrait.PauseCommand.Request.Adapter, OperationalStateTrait.PauseCommand.Response.Adapter, false)
  }

  /**
   * Creates the command object without going through sendCommand and pairs it with the Response
   * adapter, which the BatchableCommand receives for the reply.
   */
  override fun pauseBatchable(): BatchableCommand<OperationalStateTrait.PauseCommand.Response> {
    return BatchableCommand(
      createObjectCommand(OperationalStateTrait.PauseCommand.requestId, OperationalStateTrait.PauseCommand.Request(), OperationalStateTrait.PauseCommand.Request.Adapter, false),
      OperationalStateTrait.PauseCommand.Response.Adapter,
    )
  }

  override suspend fun stop(): OperationalStateTrait.StopCommand.Response {
    return sendCommand(OperationalStateTrait.StopCommand.requestId, OperationalStateTrait.StopCommand.Request(), OperationalStateTrait.StopCommand.Request.Adapter, OperationalStateTrait.StopCommand.Response.Adapter, false)
  }

  override fun stopBatchable(): BatchableCommand<OperationalStateTrait.StopCommand.Response> {
    return BatchableCommand(
      createObjectCommand(OperationalStateTrait.StopCommand.requestId, OperationalStateTrait.StopCommand.Request(), OperationalStateTrait.StopCommand.Request.Adapter, false),
      OperationalStateTrait.StopCommand.Response.Adapter,
    )
  }

  override suspend fun start(): OperationalStateTrait.StartCommand.Response {
    return sendCommand(OperationalStateTrait.StartCommand.requestId, OperationalStateTrait.StartCommand.Request(), OperationalStateTrait.StartCommand.Request.Adapter, OperationalStateTrait.StartCommand.Response.Adapter, false)
  }

  override fun startBatchable(): BatchableCommand<OperationalStateTrait.StartCommand.Response> {
    return BatchableCommand(
      createObjectCommand(OperationalStateTrait.StartCommand.requestId, OperationalStateTrait.StartCommand.Request(), OperationalStateTrait.StartCommand.Request.Adapter, false),
      OperationalStateTrait.StartCommand.Response.Adapter,
    )
  }

  override suspend fun resume(): OperationalStateTrait.ResumeCommand.Response {
    return sendCommand(OperationalStateTrait.ResumeCommand.requestId, OperationalStateTrait.ResumeCommand.Request(), OperationalStateTrait.ResumeCommand.Request.Adapter, OperationalStateTrait.ResumeCommand.Response.Adapter, false)
  }

  override fun resumeBatchable(): BatchableCommand<OperationalStateTrait.ResumeCommand.Response> {
    return BatchableCommand(
      createObjectCommand(OperationalStateTrait.ResumeCommand.requestId, OperationalStateTrait.ResumeCommand.Request(), OperationalStateTrait.ResumeCommand.Request.Adapter, false),
      OperationalStateTrait.ResumeCommand.Response.Adapter,
    )
  }

  /**
   * For example, an attributeList of [0, 4, 65528, 65529, 65531, 65532, 65533] makes
   * supports(currentPhase) false, because its tag 1 is absent.
   */
  override fun supports(attribute: OperationalState.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Compares the command's tag, 0 to 3, against acceptedCommandList; an empty list makes every
   * command unsupported.
   */
  override fun supports(command: OperationalState.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Two instances are equal only when both metadata and attributes match; the client takes no part
   * in the comparison.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is OperationalStateImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals uses, so equal instances share a hash code.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * Shows only the attribute values, not the metadata.
   */
  override fun toString(): String = attributes.toString()
}
