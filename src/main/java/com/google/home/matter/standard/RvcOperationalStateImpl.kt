/*
 * Wraps the RvcOperationalState cluster for one device. Attribute reads go straight to the
 * supplied attributes snapshot through interface delegation. The three commands take no arguments
 * and go through the inherited MatterTraitImpl helpers, each in two forms: a suspending call that
 * sends at once through sendCommand and decodes the reply, and a batchable form that only builds
 * the request with createObjectCommand and keeps the response adapter for decoding later.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class RvcOperationalStateImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: RvcOperationalStateTrait.Attributes,
) : MatterTraitImpl(metadata, client), RvcOperationalState, RvcOperationalStateTrait.Attributes by attributes {

  /**
   * Sends an empty Request under PauseCommand.requestId, encoded by the request adapter; the
   * response adapter turns the reply into a Response holding an ErrorStateStruct. The trailing
   * false goes to sendCommand unchanged.
   */
  override suspend fun pause(): RvcOperationalStateTrait.PauseCommand.Response {
    return sendCommand(RvcOperationalStateTrait.PauseCommand.requestId, RvcOperationalStateTrait.PauseCommand.Request(), RvcOperationalStateTrait.PauseCommand.Request.Adapter, RvcOperationalStateTrait.PauseCommand.Response.Adapter, false)
  }

  /**
   * Nothing is sent here; the BatchableCommand pairs the object command built from the request
   * with the adapter that decodes its reply once the batch runs.
   */
  override fun pauseBatchable(): BatchableCommand<RvcOperationalStateTrait.PauseCommand.Response> {
    return BatchableCommand(
      createObjectCommand(RvcOperationalStateTrait.PauseCommand.requestId, RvcOperationalStateTrait.PauseCommand.Request(), RvcOperationalStateTrait.PauseCommand.Request.Adapter, false),
      RvcOperationalStateTrait.PauseCommand.Response.Adapter,
    )
  }

  override suspend fun resume(): RvcOperationalStateTrait.ResumeCommand.Response {
    return sendCommand(RvcOperationalStateTrait.ResumeCommand.requestId, RvcOperationalStateTrait.ResumeCommand.Request(), RvcOperationalStateTrait.ResumeCommand.Request.Adapter, RvcOperationalStateTrait.ResumeCommand.Response.Adapter, false)
  }

  override fun resumeBatchable(): BatchableCommand<RvcOperationalStateTrait.ResumeCommand.Response> {
    return BatchableCommand(
      createObjectCommand(RvcOperationalStateTrait.ResumeCommand.requestId, RvcOperationalStateTrait.ResumeCommand.Request(), RvcOperationalStateTrait.ResumeCommand.Request.Adapter, false),
      RvcOperationalStateTrait.ResumeCommand.Response.Adapter,
    )
  }

  override suspend fun goHome(): RvcOperationalStateTrait.GoHomeCommand.Response {
    return sendCommand(RvcOperationalStateTrait.GoHomeCommand.requestId, RvcOperationalStateTrait.GoHomeCommand.Request(), RvcOperationalStateTrait.GoHomeCommand.Request.Adapter, RvcOperationalStateTrait.GoHomeCommand.Response.Adapter, false)
  }

  override fun goHomeBatchable(): BatchableCommand<RvcOperationalStateTrait.GoHomeCommand.Response> {
    return BatchableCommand(
      createObjectCommand(RvcOperationalStateTrait.GoHomeCommand.requestId, RvcOperationalStateTrait.GoHomeCommand.Request(), RvcOperationalStateTrait.GoHomeCommand.Request.Adapter, false),
      RvcOperationalStateTrait.GoHomeCommand.Response.Adapter,
    )
  }

  /**
   * True for tags that Attributes.read found in the payload, plus the five global tags it always
   * adds, so an optional attribute the device left out reports false.
   */
  override fun supports(attribute: RvcOperationalState.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: RvcOperationalState.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * The client is not compared, so two instances over different clients with equal metadata and
   * attributes are equal; hashCode uses the same two members, which keeps it consistent with
   * equals.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is RvcOperationalStateImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
